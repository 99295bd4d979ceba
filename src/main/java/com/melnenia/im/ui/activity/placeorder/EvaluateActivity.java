/*
 * Shows the evaluation screen and sets its title to the rating string; no other views are bound.
 */
package com.melnenia.im.ui.activity.placeorder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melnenia.im.R;
import com.melnenia.im.databinding.ActivityEvaluateBinding;

public class EvaluateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is replaced straight away by the binding's root, which InitView inflates and
        // sets.
        setContentView(R.layout.activity_order_evalute);
        InitView();
    }

    protected void InitView() {
        ActivityEvaluateBinding binding=ActivityEvaluateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.enroll_score));
    }
}
