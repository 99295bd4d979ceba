/*
 * Password-change form. checkPwd validates the old, new and confirmation fields in a fixed order,
 * stopping at the first failure with a toast, and only then sends the old and new passwords to the
 * presenter's modifyLoginPwd. The presenter reports success through loginSuccessPerfect, which
 * starts LoginActivity and then calls logout for this activity. The other LoginContract.View
 * callbacks are empty, and both getters return null because this screen passes its values directly
 * as arguments.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.databinding.ActivityModifyPwdBinding;
import com.melnenia.im.mvp.contract.LoginContract;
import com.melnenia.im.mvp.presenter.LoginPresenter;
import com.melnenia.im.utils.ImUtils;

public class ModifyPwdActivity extends ImBaseActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {
    private ActivityModifyPwdBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityModifyPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.registTitle.TitleLeft.setOnClickListener(this);
        binding.registBtn.setOnClickListener(this);
    }

    @Override
    public LoginPresenter returnPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.registBtn:
                // All validation and the request live in checkPwd, so the click handler stays a
                // simple dispatch.
                checkPwd();

                break;
        }
    }

    @Override
    public void loginSuccessPerfect() {
        Utils.Toast("修改成功！");
        // LoginActivity is started before logout runs, with FLAG_ACTIVITY_CLEAR_TASK set on the
        // intent.
        Intent intent = new Intent(ModifyPwdActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        logout(ModifyPwdActivity.this, false);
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

    /**
     * Each failed check shows a toast and returns, so later checks and the network call never run.
     * The old password gets an emptiness check and then ImUtils.checkLoginPass; the new password
     * and the confirmation get only checkLoginPass.
     */
    public void checkPwd() {
        if (Utils.isEmpty(binding.oldPwd.getText().toString())) {
            Utils.Toast(getResources().getString(R.string.loginPassHint));
            return;
        }
        if (!ImUtils.checkLoginPass(binding.oldPwd.getText().toString())) {
            Utils.Toast(getResources().getString(R.string.passHint));
            return;
        }
        if (!ImUtils.checkLoginPass(binding.newPwd.getText().toString())) {
            Utils.Toast(getResources().getString(R.string.passHint));
            return;
        }
        if (!ImUtils.checkLoginPass(binding.sureNewPwd.getText().toString())) {
            Utils.Toast(getResources().getString(R.string.passHint));
            return;
        }
        // Both sides are trimmed before comparing, so "abc123 " and "abc123" count as matching.
        // The untrimmed new password is what gets sent.
        if (!binding.newPwd.getText().toString().trim().equals(binding.sureNewPwd.getText().toString().trim())) {
            Utils.Toast("两次输入密码不一致");
            return;
        }

        // modifyLoginPwd is only called when both the new password and the confirmation are
        // non-empty.
        if (!TextUtils.isEmpty(binding.sureNewPwd.getText().toString()) && !TextUtils.isEmpty
                (binding.newPwd.getText().toString())) {
            getPresenter().modifyLoginPwd(binding.oldPwd.getText().toString(), binding.newPwd.getText().toString());
        }
    }

    @Override
    public String getLoginName() {
        return null;
    }

    @Override
    public String getLoginPass() {
        return null;
    }
}
