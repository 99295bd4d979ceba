/*
 * A compound view that inflates imageview_with_text into itself and shows a level number over one
 * of three background images, picked by level range. Every constructor calls initStyle, so both
 * child views are bound before setLevel can use them.
 */
package com.melnenia.im.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.melnenia.im.R

class WithTextImageView : RelativeLayout {

    lateinit var imageView: ImageView
    lateinit var tvLevel: TextView

    constructor(context: Context?) : super(context) {
        initStyle()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs,
            defStyle) {
        initStyle()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initStyle()
    }

    private fun initStyle() {
        // Passing this as the root attaches the inflated layout to this RelativeLayout and returns
        // this view, so the lookups below search its new children.
        val view = LayoutInflater.from(context).inflate(R.layout.imageview_with_text, this)
        imageView = view.findViewById<ImageView>(R.id.image)!!
        tvLevel = view.findViewById<TextView>(R.id.tvLevel)!!
    }

    fun setLevel(level: Int) {
        tvLevel.text = level.toString()
        // Levels -1 to 10 give img_back1 and 11 to 20 give img_back2; anything else, such as -5 or
        // 25, gives img_back3.
        if (-1 <= level && 10 >= level) {
            imageView.setBackgroundResource(R.mipmap.img_back1)
        } else if (11 <= level && 20 >= level) {
            imageView.setBackgroundResource(R.mipmap.img_back2)
        } else {
            imageView.setBackgroundResource(R.mipmap.img_back3)
        }
    }

}
