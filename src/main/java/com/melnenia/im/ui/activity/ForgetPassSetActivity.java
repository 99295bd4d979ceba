/*
 * Last step of the forgot-password flow. It takes the phone number handed on as smsPhone and sends
 * it with the two typed password fields to UserPresenter.forgetPass. On success it closes itself
 * along with the SMS-verify and phone-entry screens.
 */
package com.melnenia.im.ui.activity;

import android.view.View;

import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.databinding.ActivityForgetPassSetBinding;
import com.melnenia.im.mvp.contract.UserContract;
import com.melnenia.im.mvp.presenter.UserPresenter;

public class ForgetPassSetActivity extends ImBaseActivity<UserPresenter> implements UserContract.View, View.OnClickListener {
    private ActivityForgetPassSetBinding binding;
    private String phone;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityForgetPassSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing intent and an empty phone number both go to getIntentExtraNull.
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        phone = getIntent().getStringExtra("smsPhone");
        if (Utils.isEmpty(phone)) {
            getIntentExtraNull();
        }
        binding.forGetSetTitle.TitleLeft.setOnClickListener(this);
        binding.forGetSetBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.forGetSetBtn:
                // Both password fields are passed raw; any matching or length rule is left to the
                // presenter.
                getPresenter().forgetPass(phone, binding.forGetSetEdittext1.getText().toString(), binding.forGetSetEdittext2.getText().toString());
                break;
        }
    }

    @Override
    public UserPresenter returnPresenter() {
        return new UserPresenter();
    }

    @Override
    public void bindAliAccountSuccess() {
    }

    @Override
    public void setForgetPassSuccess() {
        // Closing SmsVerifyActivity and ForGetPassPhoneActivity through ActivityManagers means
        // finishing here does not return the user to any step of the flow.
        ActivityManagers.getInstance().finishActivity(SmsVerifyActivity.class);
        ActivityManagers.getInstance().finishActivity(ForGetPassPhoneActivity.class);
        finish();
    }


    @Override
    public void setCheckUserSuccess(boolean isSuccess) {
    }

    @Override
    public void setRegistSuccess() {
    }

    @Override
    public void smsModifyMobileSuccess() {
    }

    @Override
    public void sureModifyPhoneSuccess() {
    }
}
