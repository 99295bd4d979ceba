/*
 * Shows the login form and sends the user on to the screen that matches the login result. The
 * phone field is prefilled, and a dialog points to the notification settings when notifications
 * are off. The login button goes through LoginActivityPermissionsDispatcher, whose callbacks here
 * call the presenter's login once permissions are granted or plainly denied, but open the settings
 * page instead after a never-ask-again refusal. The form is read through getLoginName and
 * getLoginPass, and each loginSuccess method of the contract finishes this screen.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.view.View;

import com.MelleMex.Utils.SystemUtil;
import com.MelleMex.Utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.databinding.ActivityLoginBinding;
import com.melnenia.im.mvp.contract.LoginContract;
import com.melnenia.im.mvp.presenter.LoginPresenter;
import com.melnenia.im.utils.AppUtils;

import permissions.dispatcher.PermissionRequest;

public class LoginActivity extends ImBaseActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {
    private static final String TAG = "LoginActivity";
    private ActivityLoginBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // An smsPhone extra fills the phone field first; a stored userPhone, set below, overwrites
        // it, so the stored number wins when both exist.
        if (getIntent() != null && !Utils.isEmpty(getIntent().getStringExtra("smsPhone"))) {
            binding.loginPhoneEdittext.setText(getIntent().getStringExtra("smsPhone"));
        }

        binding.loginTitle.setText(getResources().getString(R.string.welcome) +
                getResources().getString(R.string.appName));
        binding.loginBtn.setOnClickListener(this);
        binding.loginForget.setOnClickListener(this);
        binding.loginRegist.setOnClickListener(this);

        boolean notificationflag = AppUtils.isNotificationEnabled(LoginActivity.this);
        if (ImApplicaion.INSTANCE.spfUtils.getSpfString("userPhone") != null) {
            binding.loginPhoneEdittext.setText(ImApplicaion.INSTANCE.spfUtils.getSpfString("userPhone"));
        }
        // The dialog does not block login: cancel just closes it, and the right button calls
        // AppUtils.toPushSetting.
        if (!notificationflag) {
            ImApplicaion.INSTANCE.alertDialog(thisActivity)
                    .setShowMsg("检测到应用未开启通知栏权限,为了更良好的使用体验,请前往开启")
                    .setLeftButton(getResources().getString(R.string.cacel), R.color.txtColorBlack, null)
                    .setRightButton(getResources().getString(R.string.confrim), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppUtils.toPushSetting(thisActivity);
                        }
                    }).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                LoginActivityPermissionsDispatcher.toLoginPermissionWithCheck(LoginActivity.this);
                break;
            case R.id.loginForget:
                Intent intent = new Intent(thisActivity, ForGetPassPhoneActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.loginRegist:
                startActivity(new Intent(thisActivity, BeforeRegActivity.class));
                break;
        }
    }

    @Override
    protected boolean isAddIMEvent() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(thisActivity)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public LoginPresenter returnPresenter() {
        return new LoginPresenter();
    }

    @Override
    public String getLoginName() {
        return binding.loginPhoneEdittext.getText().toString();
    }

    @Override
    public String getLoginPass() {
        return binding.loginPassEdittext.getText().toString();
    }

    @Override
    public void loginSuccess() {
        startActivity(new Intent(thisActivity, MainActivity.class));
        finish();
    }

    @Override
    public void loginSuccessSexSelete() {
        startActivity(new Intent(thisActivity, IdentitySexSeleteActivity.class));
        finish();
    }

    @Override
    public void loginSuccessInviteCode() {
        startActivity(new Intent(thisActivity, IdentityPerfectActivtiy.class));
        finish();
    }

    @Override
    public void loginSuccessPerfect() {
        startActivity(new Intent(thisActivity, IdentityPerfectActivtiy.class));
        finish();
    }

    void toLoginPermission() {
        getPresenter().login();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant result so the dispatcher can match request code 4 and call the
        // toLoginPermission callbacks below.
        LoginActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void toLoginPermissionRaionale(PermissionRequest request) {
        // Proceeds at once without showing any explanation, so the system prompt appears again
        // straight away.
        request.proceed();
    }

    void toLoginPermissionDenied() {
        Utils.Toast(getResources().getString(R.string.permissionHint1));
        // Login still goes ahead after a plain denial; only the toast marks the missing
        // permissions.
        getPresenter().login();
    }

    void toLoginPermissionNeverAskAgain() {
        // Never ask again does not log in: the user is sent to SystemUtil's settings page and must
        // tap login again afterwards.
        Utils.Toast(getResources().getString(R.string.permissionHint2));
        SystemUtil.getInstance().toSettingPage(thisActivity);
    }
}
