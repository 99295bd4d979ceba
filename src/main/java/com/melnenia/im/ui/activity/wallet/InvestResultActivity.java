/*
 * Displays the outcome of a top-up from the extras set by InvestActivity's Alipay handler. A
 * payType of 3 shows the Alipay label; any other value, including a missing one (-1), shows the
 * WeChat label. The price is shown as a coin count. A result of 1 shows the success icon and text,
 * and any other value, including the default -1, shows the failure ones. The OK button only
 * finishes the screen.
 */
package com.melnenia.im.ui.activity.wallet;

import android.view.View;

import com.bumptech.glide.Glide;
import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityInvestResultBinding;

public class InvestResultActivity extends ImBaseActivity {

    private ActivityInvestResultBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityInvestResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        int result = getIntent().getIntExtra("result", -1);
        int payType = getIntent().getIntExtra("payType", -1);
        String orderNo = getIntent().getStringExtra("orderNo");
        String price = getIntent().getStringExtra("price");

        binding.tvPayType.setText(payType == 3 ? getResources().getString(R.string.alipay) : getResources().getString(R.string.wechat));
        binding.tvOrderNo.setText(orderNo);
        // The price extra holds the coin count, so it gets the 个 suffix; a missing extra shows as
        // "null个".
        binding.tvPrice.setText(price+"个");
        if (result == 1) {
            Glide.with(binding.ivResult.getContext()).load(R.mipmap.face_check_success).into(binding.ivResult);
            binding.tvResult.setText(getResources().getString(R.string.invest_success));
        } else {
            binding.tvResult.setText(getResources().getString(R.string.invest_fail));
            Glide.with(binding.ivResult.getContext()).load(R.mipmap.face_chek_fail).into(binding.ivResult);
        }
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public ImPresenter returnPresenter() {
        // No presenter; this screen only reads extras.
        return null;
    }
}
