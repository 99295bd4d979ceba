/*
 * Phone-number entry screen shared by two flows, chosen by the int extra type. With type 1 it asks
 * UserPresenter.checkUser whether the number is registered and, on success, sends a
 * forgot-password SMS through a separately built SmsPresenter. Any other value, including the
 * default -1 when the extra is missing, requests a mobile-change SMS instead. Both SMS callbacks
 * open SmsVerifyActivity with the typed number and a string naming the flow. An unregistered
 * number raises a dialog offering to retype or to register.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.view.View;

import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.databinding.ActivityForgetPassPhoneBinding;
import com.melnenia.im.mvp.contract.SmsContract;
import com.melnenia.im.mvp.contract.UserContract;
import com.melnenia.im.mvp.presenter.SmsPresenter;
import com.melnenia.im.mvp.presenter.UserPresenter;

public class ForGetPassPhoneActivity extends ImBaseActivity<UserPresenter> implements View.OnClickListener, UserContract.View, SmsContract.View {
    private ActivityForgetPassPhoneBinding binding;
    /**
     * Read once in InitView; it picks the title, the hint and which request the button sends.
     */
    private int type;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityForgetPassPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.forgetTitle.TitleLeft.setOnClickListener(this);
        binding.forgetBtn.setOnClickListener(this);
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            binding.tvTitle.setText(getResources().getString(R.string.forgetPassPhone));
            binding.forgetPhoneEdittext.setHint(getResources().getString(R.string.phoneHint));
        } else {
            // The non-1 branch sets hard-coded title and hint text instead of string resources.
            binding.tvTitle.setText("输入新手机号码");
            binding.forgetPhoneEdittext.setHint("输入11位手机号码");
        }
    }

    @Override
    public UserPresenter returnPresenter() {
        return new UserPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.forgetBtn:
                if (type == 1) {
                    // The current field text is sent as is; no format check happens on this
                    // screen.
                    getPresenter().checkUser(binding.forgetPhoneEdittext.getText().toString());
                } else {
                    getPresenter().smsModifyMobile(binding.forgetPhoneEdittext.getText().toString());
                }
                break;
        }
    }

    /**
     * Callbacks left empty here belong to the contracts but are not used by either flow on this
     * screen.
     */
    @Override
    public void bindAliAccountSuccess() {
    }

    @Override
    public void setCheckUserSuccess(boolean isSuccess) {
        // The left button clears the field; the right button opens RegistActivity with the number
        // prefilled under smsPhone, and this screen stays open beneath it.
        if (!isSuccess) {
            ImApplicaion.INSTANCE.alertDialog(thisActivity).setTitle(getResources().getString(R.string.alerdailogTitle))
                    .setShowMsg(getResources().getString(R.string.forgetPassPhoneIsNo1) + binding.forgetPhoneEdittext.getText().toString() + getResources().getString(R.string.forgetPassPhoneIsNo2))
                    .setLeftButton(getResources().getString(R.string.forgetPassPhoneIsNoAgainInput), view -> binding.forgetPhoneEdittext.setText(""))
                    .setRightButton(getResources().getString(R.string.forgetPassPhoneIsNoToRegist), view -> {
                        Intent intent = new Intent(thisActivity, RegistActivity.class).putExtra("smsPhone", binding.forgetPhoneEdittext.getText().toString());
                        startActivity(intent);
                    })
                    .show();
        } else {
            // A fresh SmsPresenter is built for each successful check and wired with this activity
            // and http request, so smsForgetPassSuccess arrives on this View.
            SmsPresenter aloginPresenter = new SmsPresenter();
            aloginPresenter.attachView(this);
            aloginPresenter.addActivity(thisActivity);
            aloginPresenter.addHtHttpRequest(httpRequest);
            aloginPresenter.smsForgetPass(binding.forgetPhoneEdittext.getText().toString());
        }
    }

    @Override
    public void setForgetPassSuccess() {
    }

    @Override
    public void setRegistSuccess() {
    }

    @Override
    public void smsForgetPassSuccess() {
        Intent intent = new Intent(thisActivity, SmsVerifyActivity.class);
        // The number is read from the field when the callback runs, so an edit made after the
        // request is what the verify screen receives.
        intent.putExtra("smsPhone", binding.forgetPhoneEdittext.getText().toString());
        intent.putExtra("typesmsVerify", "typesmsVerifyForget");
        startActivity(intent);
    }

    @Override
    public void smsModifyMobileSuccess() {
        Intent intent = new Intent(thisActivity, SmsVerifyActivity.class);
        intent.putExtra("smsPhone", binding.forgetPhoneEdittext.getText().toString());
        intent.putExtra("typesmsVerify", "typesmsVerifyModify");
        startActivity(intent);
    }

    @Override
    public void smsRegistSuccess() {
    }

    @Override
    public void smsForgetPassVerifySuccess() {
    }

    @Override
    public void sureModifyPhoneSuccess() {
    }
}
