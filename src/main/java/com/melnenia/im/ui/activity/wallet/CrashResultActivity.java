/*
 * Shows the outcome of a withdrawal from the WalletRecordBean.DataBean passed as the "data" extra.
 * The order status picks the view. Status 1 shows the success layout, 5 the failure layout with
 * the reason, and 2 the pending layout with account and amount; any other status leaves the layout
 * as inflated. The OK button only finishes the screen.
 */
package com.melnenia.im.ui.activity.wallet;

import android.view.View;

import com.bumptech.glide.Glide;
import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.WalletRecordBean;
import com.melnenia.im.databinding.ActivityCrashResultBinding;

public class CrashResultActivity extends ImBaseActivity {
    private ActivityCrashResultBinding binding;
    private WalletRecordBean.DataBean dataBean;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityCrashResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        // The "data" extra must be present. When CrashOutActivity opens this screen, only status,
        // amount and account text are set on the record.
        dataBean = (WalletRecordBean.DataBean) getIntent().getSerializableExtra("data");
        if (dataBean.getOrderStatus() == 1) {
            binding.success.setVisibility(View.VISIBLE);
            binding.applyIng.setVisibility(View.GONE);
            Glide.with(binding.ivResult.getContext()).load(R.mipmap.face_check_success).into(binding.ivResult);
            binding.tvResult.setText("提现成功");
            binding.tvPrice.setText(dataBean.getTradeCoin() + "元");
            binding.tvOrderNo.setText(dataBean.getOrderNo());
            binding.tvPayType.setText(dataBean.getPayTypeText());
        } else if (dataBean.getOrderStatus() == 5) {
            binding.success.setVisibility(View.VISIBLE);
            binding.applyIng.setVisibility(View.GONE);
            binding.tvOrderNo.setText(dataBean.getOrderNo());
            binding.tvPrice.setText(dataBean.getTradeCoin() + "元");
            binding.tvResult.setText("提现失败");
            // In the failure layout the label beside tvPayType is replaced with the reason label,
            // so that field shows the failure reason instead of the account.
            binding.reason.setText("失败原因");
            binding.tvPayType.setText(dataBean.getFailReason());
            Glide.with(binding.ivResult.getContext()).load(R.mipmap.face_chek_fail).into(binding.ivResult);
        } else if (dataBean.getOrderStatus() == 2) {
            binding.applyIng.setVisibility(View.VISIBLE);
            binding.success.setVisibility(View.GONE);
            binding.accountInfo.setText(dataBean.getPayTypeText());
            binding.crashOutMoney.setText(dataBean.getTradeCoin() + "元");
        }

    }

    @Override
    public ImPresenter returnPresenter() {
        // No presenter; this screen only displays the extra.
        return null;
    }
}
