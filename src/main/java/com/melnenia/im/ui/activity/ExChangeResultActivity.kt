/*
 * Shows the result of an exchange by copying the orderNo and orderInfo intent extras into two text
 * views; tvFinish closes the screen. A missing extra sets the text to null, which a TextView
 * displays as empty.
 */
package com.melnenia.im.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melnenia.im.R
import com.melnenia.im.databinding.ActivityExChangeResultBinding

class ExChangeResultActivity : AppCompatActivity() {

    lateinit var binding: ActivityExChangeResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ex_change_result)
        binding = ActivityExChangeResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.orderNo.text = intent.getStringExtra("orderNo")
        binding.exchangeInfo.text = intent.getStringExtra("orderInfo")

        binding.tvFinish.setOnClickListener { finish() }

    }
}
