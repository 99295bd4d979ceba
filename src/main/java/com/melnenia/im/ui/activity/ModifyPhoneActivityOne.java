/*
 * Checks the entered login password through the presenter's checkUserPassWord and, when the
 * presenter reports success through loginSuccessPerfect, opens ForGetPassPhoneActivity with the
 * extra "type" set to 2; the title bar's left button closes the screen.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.databinding.ActivityModifyPhoneOneBinding;
import com.melnenia.im.mvp.contract.LoginContract;
import com.melnenia.im.mvp.presenter.LoginPresenter;

public class ModifyPhoneActivityOne extends ImBaseActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {
    private ActivityModifyPhoneOneBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityModifyPhoneOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loginBtn.setOnClickListener(this);
        binding.titleView.TitleLeft.setOnClickListener(this);
    }

    @Override
    public LoginPresenter returnPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginBtn:
                // An empty field stops here with a toast, so the presenter is only called with a
                // non-empty password.
                if (TextUtils.isEmpty(binding.loginPassEdittext.getText().toString())) {
                    Utils.Toast("登录密码不能为空");
                    return;
                }
                getPresenter().checkUserPassWord(binding.loginPassEdittext.getText().toString());
                break;
            case R.id.TitleLeft:
                finish();
                break;
        }
    }

    /**
     * Returns the password field's text, because that field is the only input this screen supplies
     * through the contract.
     */
    @Override
    public String getLoginName() {
        return binding.loginPassEdittext.getText().toString();
    }

    @Override
    public String getLoginPass() {
        return null;
    }

    @Override
    public void loginSuccessPerfect() {
        // This screen is not finished here, so pressing back from the opened screen returns to it.
        Intent intent2 = new Intent(thisActivity, ForGetPassPhoneActivity.class);
        intent2.putExtra("type", 2);
        startActivity(intent2);
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void loginSuccessSexSelete() {

    }

    @Override
    public void loginSuccessInviteCode() {

    }
}
