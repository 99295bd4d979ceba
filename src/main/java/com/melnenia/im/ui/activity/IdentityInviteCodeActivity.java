/*
 * Invite-code gate that the user must pass or skip before reaching IdentityPerfectActivtiy. The
 * presenter pulls the typed code through getInviteCode, and a successful verify shows a dialog
 * leading onward. Two buttons both query the invite-code status, and isOnclickQuery records which
 * one was pressed so the four status callbacks react differently. A VIP_BUY_SUCCESS event on
 * EventBus, or personal info showing the user is VIP, also moves the user on. Back from the title
 * bar and the hardware key both go through ImUtils.outSelete.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.http.MinePersonalInfoBean;
import com.melnenia.im.databinding.ActivityIdentityInviteCodeBinding;
import com.melnenia.im.mvp.contract.IdentityInviteContract;
import com.melnenia.im.mvp.presenter.IdentityInvitePresenter;
import com.melnenia.im.utils.ImUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IdentityInviteCodeActivity extends ImBaseActivity<IdentityInvitePresenter>
        implements IdentityInviteContract.View, View.OnClickListener {
    private ActivityIdentityInviteCodeBinding binding;
    /**
     * True after inviteCodeFreeToGet and false after inviteCodeFreeTo; it is set before each query
     * because the status callbacks read it.
     */
    private boolean isOnclickQuery;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityIdentityInviteCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.inviteCodeTitle.TitleLeft.setOnClickListener(this);
        binding.inviteCodeBtn.setOnClickListener(this);
        binding.inviteCodeFreeTo.setOnClickListener(this);
        binding.inviteCodeFreeToGet.setOnClickListener(this);
        binding.inviteCodePayOpen.setOnClickListener(this);
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Any other string is ignored; on a match this screen finishes, RegistActivity is closed
        // through ActivityManagers, and the profile screen opens.
        if (event.equals("VIP_BUY_SUCCESS")) {
            finish();
            ActivityManagers.getInstance().finishActivity(RegistActivity.class);
            startActivity(new Intent(this, IdentityPerfectActivtiy.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft:
                // The title back button uses the same ImUtils.outSelete path as the hardware back
                // key, not finish().
                ImUtils.outSelete(thisActivity);
                break;
            case R.id.inviteCodeBtn:
                getPresenter().inviteCodeVerify();
                break;
            case R.id.inviteCodeFreeTo://免费获取
                isOnclickQuery = false;
                getPresenter().inviteCodeStatusQuery();
                break;
            case R.id.inviteCodeFreeToGet:
                isOnclickQuery = true;
                getPresenter().inviteCodeStatusQuery();
                break;
            case R.id.inviteCodePayOpen:
                startActivity(new Intent(this, MemberActivity.class));
                break;
            default:
        }
    }

    @Override
    public IdentityInvitePresenter returnPresenter() {
        return new IdentityInvitePresenter();
    }

    /**
     * 点击返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            ImUtils.outSelete(thisActivity);
            return true;
        }
        // Only back is consumed, so the default back handling never runs; other keys keep their
        // default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public String getInviteCode() {
        return binding.inviteCodeEditText.getText().toString();
    }

    @Override
    public void inviteCodeVerifySuccess() {
        // The dialog is built with setCancelable(false, false), and its only button opens the
        // profile screen and finishes this one.
        ImApplicaion.INSTANCE.alertDialog1(thisActivity).setCancelable(false, false)
                .setTitle(getResources().getString(R.string.inviteCodeSuccess1), R.color.txtColorBlack)
                .setShowMsg(getResources().getString(R.string.inviteCodeSuccess2), R.color.txtColorHint66)
                .setRightButton(getResources().getString(R.string.okay), view -> {
                    startActivity(new Intent(thisActivity, IdentityPerfectActivtiy.class));
                    finish();
                })
                .show();
    }

    @Override
    public void setInviteCodeStatusNo() {
        // Status "no": the toast shows only for inviteCodeFreeToGet, but both buttons then open
        // IdentityInviteCodeGetActivity.
        if (isOnclickQuery) {
            Utils.Toast(getResources().getString(R.string.inviteCodeGetHintStyle1GetHint1));
        }
        startActivity(new Intent(thisActivity, IdentityInviteCodeGetActivity.class));
    }

    @Override
    public void setInviteCodeStatusIng() {
        Utils.Toast(getResources().getString(R.string.inviteCodeGetHintStyle1GetHint2));
    }

    @Override
    public void setInviteCodeStatusSuccess(String code) {
        // Status success: inviteCodeFreeToGet puts the code in the field, while inviteCodeFreeTo
        // shows a hint followed by ImUtils.getPerfectPhone().
        if (isOnclickQuery) {
            binding.inviteCodeEditText.setText(code + "");
        } else {
            Utils.Toast(getResources().getString(R.string.inviteCodeGetHintStyle1GetHint3) + ImUtils.getPerfectPhone());
        }
    }

    @Override
    public void setInviteCodeStatusFail() {
        // Status failure mirrors the "no" case: a toast only for inviteCodeFreeToGet, then the
        // request screen in both cases.
        if (isOnclickQuery) {
            Utils.Toast(getResources().getString(R.string.inviteCodeGetHintStyle1GetHint4));
        }
        startActivity(new Intent(thisActivity, IdentityInviteCodeGetActivity.class));
    }


    @Override
    public void setMinePersonalInfo(MinePersonalInfoBean.DataBean mainMineBean) {
        // VIP users skip the code step; for others this callback does nothing.
        if (mainMineBean.isIsVip()) {
            startActivity(new Intent(thisActivity, IdentityPerfectActivtiy.class));
            finish();
        }
    }
}
