/*
 * Registration screen: the phone number comes from the intent, and the user enters a password
 * twice, an optional invite code and agrees to the terms. Tapping register asks UserPresenter
 * whether the phone is already registered. setCheckUserSuccess then either offers a dialog to
 * re-enter or log in, or builds a SmsPresenter to request the registration SMS with both passwords
 * and the agreement flag. smsRegistSuccess caches the phone and password in preferences and moves
 * on to SmsVerifyActivity. The agreement text is built from four string resources, with the middle
 * two acting as links.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.databinding.ActivityRegistBinding;
import com.melnenia.im.mvp.contract.SmsContract;
import com.melnenia.im.mvp.contract.UserContract;
import com.melnenia.im.mvp.presenter.SmsPresenter;
import com.melnenia.im.mvp.presenter.UserPresenter;
import com.melnenia.im.utils.ImUtils;

/**
 * 名称：注册面板
 */
public class RegistActivity extends ImBaseActivity<UserPresenter> implements View.OnClickListener, UserContract.View, SmsContract.View{
    private ActivityRegistBinding registBinding;

    /**
     * Read from the "smsPhone" extra, falling back to "PHONE"; also reused in dialogs and passed
     * on to the next screens.
     */
    private String phone;
    //状态
    private boolean isAgree; //是否同意用户协议

    @Override
    protected void InitView() {
        super.InitView();
        registBinding = ActivityRegistBinding.inflate(getLayoutInflater());
        setContentView(registBinding.getRoot());
        registBinding.registTitle.TitleLeft.setOnClickListener(this);
        registBinding.registBtn.setOnClickListener(this);
        // A non-empty "smsPhone" wins over "PHONE"; an empty or missing one leaves phone null so
        // the fallback below applies.
        if (null!=getIntent()){
            String smsVerifyForgetPassPhoneXX=getIntent().getStringExtra("smsPhone");
            if (!Utils.isEmpty(smsVerifyForgetPassPhoneXX)){
                phone=smsVerifyForgetPassPhoneXX;
            }
        }
        if (phone==null) phone=getIntent().getStringExtra("PHONE");
        String text1=getResources().getString(R.string.ResistPassProtocol1);
        String text2=getResources().getString(R.string.ResistPassProtocol2);
        String text3=getResources().getString(R.string.ResistPassProtocol3);
        String text4=getResources().getString(R.string.ResistPassProtocol4);
        // Span offsets come from the lengths of the pieces: with lengths 4, 6, 6, the user
        // protocol link covers [4,10), the privacy link [10,16), the recolor span [4,16), and
        // text4 stays plain.
        SpannableString spannableString = new SpannableString(text1+text2+text3+text4);
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ImUtils.toUserProtocol(thisActivity);
            }
        };
        spannableString.setSpan(span1, text1.length(), (text1+text2).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan span3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ImUtils.toPrivacyProtocol(thisActivity);
            }
        };
        spannableString.setSpan(span3, (text1+text2).length(), (text1+text2+text3).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //可点击文字修改颜色
        UnderlineSpan span2= new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Recolors both links and turns off their underline.
                ds.setColor(getResources().getColor(R.color.smsColor));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(span2, text1.length(), (text1+text2+text3).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans would not react to taps.
        registBinding.registProtocolTxt.setMovementMethod(LinkMovementMethod.getInstance());//设置可点击文本类
        registBinding.registProtocolTxt.setText(spannableString);

        registBinding.registProtocolCheck.setOnClickListener(this);
        // The agreement checkbox is shown through the selected state, starting from isAgree, which
        // is false.
        registBinding.registProtocolCheck.setSelected(isAgree);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.registBtn:
                // Only the phone is checked here; passwords and the agreement flag are read later
                // in setCheckUserSuccess.
                getPresenter().checkUser(phone);
                break;
            case R.id.registProtocolCheck:
                isAgree=!isAgree;
                registBinding.registProtocolCheck.setSelected(isAgree);
                break;
        }
    }

    @Override
    public UserPresenter returnPresenter() {
        return new UserPresenter();
    }

    @Override
    public void setCheckUserSuccess(boolean isRegistered) {
        // Already registered: the left button returns RESULT_OK to the caller with "smsPhone", and
        // the right button closes any open LoginActivity and opens a new one with the phone filled
        // in.
        if (isRegistered){
            ImApplicaion.INSTANCE.alertDialog(thisActivity)
                    .setTitle(getResources().getString(R.string.alerdailogTitle))
                    .setShowMsg(getResources().getString(R.string.ResistUserIsHas1)+phone+getResources().getString(R.string.ResistUserIsHas2))
                    .setLeftButton(getResources().getString(R.string.ResistUserAgainInput), v->{
                        Intent intent=getIntent();
                        setResult(RESULT_OK,intent);
                        intent.putExtra("smsPhone",phone);
                        finish();
                    })
                    .setRightButton(getResources().getString(R.string.ResistUserToLogin), v -> {
                        ActivityManagers.getInstance().finishActivity(LoginActivity.class);
                        Intent intent=new Intent(thisActivity, LoginActivity.class);
                        intent.putExtra("smsPhone",phone);
                        startActivity(intent);
                    })
                    .show();

            return;
        }
        // A second presenter for SMS calls; it is attached to this view and given this activity
        // and the shared httpRequest so its results reach smsRegistSuccess.
        SmsPresenter smsPresenter=new SmsPresenter();
        smsPresenter.attachView(this);
        smsPresenter.addActivity(thisActivity);
        smsPresenter.addHtHttpRequest(httpRequest);
        smsPresenter.smsRegist(phone,registBinding.registPass.getText().toString(),registBinding.registPassAgain.getText().toString(),isAgree);
    }

    /**
     * Callbacks this screen does not use are left empty.
     */
    @Override
    public void setRegistSuccess() {

    }

    @Override
    public void smsRegistSuccess() {
        // Phone and password are cached under "registCacheName" and "registCachePass", then passed
        // with the invite code and the "typesmsVerifyRegist" type to the verification screen.
        ImApplicaion.INSTANCE.spfUtils.setSpfString("registCacheName",phone);
        ImApplicaion.INSTANCE.spfUtils.setSpfString("registCachePass",registBinding.registPass.getText().toString());

        Intent intent=new Intent(thisActivity,SmsVerifyActivity.class);
        intent.putExtra("smsPhone",phone);
        intent.putExtra("smsPhonePass",registBinding.registPass.getText().toString());
        intent.putExtra("typesmsVerify","typesmsVerifyRegist");
        intent.putExtra("INVITE_CODE",registBinding.inviteCode.getText().toString());
        startActivity(intent);
    }

    @Override
    public void smsForgetPassSuccess() {

    }

    @Override
    public void setForgetPassSuccess() {

    }

    @Override
    public void sureModifyPhoneSuccess() {

    }

    @Override
    public void smsModifyMobileSuccess() {

    }

    @Override
    public void smsForgetPassVerifySuccess() {

    }

    @Override
    public void bindAliAccountSuccess() {

    }
}
