/*
 * Checks an SMS code for one of several flows chosen by the "typesmsVerify" extra:
 * "typesmsVerifyForget", "typesmsVerifyRegist", "typesmsVerifyBindAli", or any other value, which
 * is treated as a mobile-number change. On entry it shows a sent toast and starts a resend
 * countdown on the code button without sending anything itself. The code button asks a newly wired
 * SmsPresenter to send a fresh code for the current flow. When all digits are typed,
 * onInputCompleted submits the code through SmsPresenter or UserPresenter. Success callbacks then
 * move on: forgotten password opens ForgetPassSetActivity, registration opens
 * IdentitySexSeleteActivity, binding opens CrashOutActivity, and a mobile change runs a check,
 * then sureModifyPhone, then returns to login and logs out.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.CountDownTimerTxt;
import com.MelleMex.Utils.Utils;
import com.MelleMex.Views.PasswordInputView;
import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.databinding.ActivitySmsVerifyBinding;
import com.melnenia.im.mvp.contract.SmsContract;
import com.melnenia.im.mvp.contract.UserContract;
import com.melnenia.im.mvp.presenter.SmsPresenter;
import com.melnenia.im.mvp.presenter.UserPresenter;
import com.melnenia.im.ui.activity.wallet.CrashOutActivity;

import org.greenrobot.eventbus.EventBus;

public class SmsVerifyActivity extends ImBaseActivity<UserPresenter> implements View.OnClickListener, PasswordInputView.InputListener, UserContract.View, SmsContract.View {
    private static final String TAG = "SmsVerifyActivity";

    private ActivitySmsVerifyBinding binding;
    private CountDownTimerTxt mCountDownTimer;
    private String phone;
    private String smsCodeStr;
    private String typeSmsVerify;
    /**
     * Read from "smsPhonePass" and used only by the registration flow.
     */
    private String pass;
    /**
     * Read from "INVITE_CODE" and passed as-is to regist, so it may be null.
     */
    private String inviteCode;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivitySmsVerifyBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        phone = getIntent().getStringExtra("smsPhone");
        typeSmsVerify = getIntent().getStringExtra("typesmsVerify");
        inviteCode = getIntent().getStringExtra("INVITE_CODE");
        Log.d("typeSmsVerify", " " + typeSmsVerify);
        pass = getIntent().getStringExtra("smsPhonePass");
        if (Utils.isEmpty(phone) || Utils.isEmpty(typeSmsVerify)) {
            getIntentExtraNull();
            // Returning here skips the setup below, which would dereference phone and
            // typeSmsVerify. It also means mCountDownTimer can stay null.
            return;
        }
        binding.smsVerifyTitle.TitleLeft.setOnClickListener(this);
        // An 11-character phone is grouped 3-4-4 after the hint, e.g. "13812345678" shows as "138
        // 1234 5678". Any other length appends nothing.
        binding.smsVerifyHint.setText(getResources().getString(R.string.smsVerifyHint) + (phone.length() == 11 ? phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11) : ""));
        binding.smsVerifyPasswordInputView.requestFocus();
        binding.smsVerifyPasswordInputView.setInputListener(this);
        binding.smsVerifyCodeGet.setOnClickListener(this);
        // The timer drives the text and colours of the code button using the two hint strings,
        // with a total of 60000 passed in. onDestroy stops it.
        mCountDownTimer = new CountDownTimerTxt(thisActivity, binding.smsVerifyCodeGet,
                60000,
                thisActivity.getResources().getColor(R.color.txtColorBlack),
                1,
                getResources().getString(R.string.smsVerifyHint1),
                thisActivity.getResources().getColor(R.color.smsColor),
                thisActivity.getResources().getColor(R.color.smsColor),
                getResources().getString(R.string.smsVerifyHint2));
        startDownTimer();
    }

    /**
     * Shared by entry and by the resend success callbacks: shows the sent toast, then starts the
     * countdown.
     */
    private void startDownTimer() {
        Utils.Toast(getResources().getString(R.string.smsCodeSendSuccess));
        mCountDownTimer.Start();
    }

    @Override
    public UserPresenter returnPresenter() {
        return new UserPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.TitleLeft) {
            finish();
        } else if (id == R.id.smsVerifyCodeGet) {
            if (typeSmsVerify.equals("typesmsVerifyForget")) {
                SmsPresenter smsPresenter = new SmsPresenter();
                smsPresenter.attachView(this);
                smsPresenter.addActivity(thisActivity);
                smsPresenter.addHtHttpRequest(httpRequest);
                smsPresenter.smsForgetPass(phone);
            } else if (typeSmsVerify.equals("typesmsVerifyRegist")) {
                SmsPresenter smsPresenter = new SmsPresenter();
                smsPresenter.attachView(this);
                smsPresenter.addActivity(thisActivity);
                smsPresenter.addHtHttpRequest(httpRequest);
                // The same pass value fills two argument slots of smsRegist.
                smsPresenter.smsRegist(phone, pass, pass, true);
            } else if (typeSmsVerify.equals("typesmsVerifyBindAli")) {
                SmsPresenter smsPresenter = new SmsPresenter();
                smsPresenter.attachView(this);
                smsPresenter.addActivity(thisActivity);
                smsPresenter.addHtHttpRequest(httpRequest);
                smsPresenter.smsBindAliAccount(phone);
            } else {
                SmsPresenter smsPresenter = new SmsPresenter();
                smsPresenter.attachView(this);
                smsPresenter.addActivity(thisActivity);
                smsPresenter.addHtHttpRequest(httpRequest);
                smsPresenter.smsModifyMobile(phone);
                startDownTimer();
            }
        }
    }

    /**
     * text is the complete code. The bind and mobile-change branches read it again from the input
     * view instead.
     */
    @Override
    public void onInputCompleted(String text) {
        smsCodeStr = text;
        if (typeSmsVerify.equals("typesmsVerifyForget")) {
            SmsPresenter smsPresenter = new SmsPresenter();
            smsPresenter.attachView(this);
            smsPresenter.addActivity(thisActivity);
            smsPresenter.addHtHttpRequest(httpRequest);
            smsPresenter.smsForgetPassVerify(phone, smsCodeStr);
        } else if (typeSmsVerify.equals("typesmsVerifyRegist")) {
            getPresenter().regist(phone, pass, smsCodeStr, inviteCode);
        } else if (typeSmsVerify.equals("typesmsVerifyBindAli")) {
            // The account details are read from the launching intent only at this point, so they
            // must be supplied there for the bind flow.
            String accountName = getIntent().getStringExtra("accountName");
            String accountNo = getIntent().getStringExtra("accountNo");
            getPresenter().bindAliAccount(accountName, accountNo, binding.smsVerifyPasswordInputView.getText().toString());
        } else {
            getPresenter().modifyPhoneCheck(phone, binding.smsVerifyPasswordInputView.getText().toString());
        }
    }

    @Override
    public void smsRegistSuccess() {
        startDownTimer();
    }

    @Override
    public void smsModifyMobileSuccess() {
    }

    @Override
    public void smsForgetPassSuccess() {
        startDownTimer();
    }

    @Override
    public void smsForgetPassVerifySuccess() {
        Utils.Toast("忘记密码校验成功");
        // The verified phone is passed on, and this screen stays open behind the password-setting
        // screen.
        Intent intent = new Intent(thisActivity, ForgetPassSetActivity.class);
        intent.putExtra("smsPhone", phone);
        startActivity(intent);
    }

    @Override
    public void setCheckUserSuccess(boolean result) {
        // Second step of the mobile change: once the check callback arrives, sureModifyPhone is
        // called for the same phone.
        getPresenter().sureModifyPhone(phone);
    }

    @Override
    public void sureModifyPhoneSuccess() {
        Utils.Toast(getResources().getString(R.string.phone_modify_success));
        Intent intent = new Intent(SmsVerifyActivity.this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every existing screen, so login becomes the
        // only activity before logout runs.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        logout(this, false);
    }

    @Override
    public void setRegistSuccess() {
        Utils.Toast("注册成功");
        // Closes the login and registration screens tracked by ActivityManagers, so Back after
        // registering cannot return to them.
        ActivityManagers.getInstance().finishActivity(LoginActivity.class);
        ActivityManagers.getInstance().finishActivity(RegistActivity.class);
        startActivity(new Intent(thisActivity,IdentitySexSeleteActivity.class));
        finish();
    }

    @Override
    public void setForgetPassSuccess() {
        getPresenter().smsModifyMobile(phone);
    }

    @Override
    public void bindAliAccountSuccess() {
        // Posts the String "bindSuccess" on the default EventBus so String subscribers can react
        // before the cash-out screen opens.
        EventBus.getDefault().post("bindSuccess");
        startActivity(new Intent(this, CrashOutActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the early return in InitView, where the timer is never created.
        if (mCountDownTimer != null) {
            mCountDownTimer.Stop();
        }
    }

}
