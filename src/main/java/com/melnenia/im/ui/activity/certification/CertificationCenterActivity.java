/*
 * Hub screen with two entries: certifigcationGod and certifigcationVerify. On start it asks
 * AttestationPersenter for the face check status, which arrives in getFaceCheckStatusSuccess and
 * is kept in faceData, and the first entry routes on that. The verify entry reads the cached user
 * info and, unless isVerify is already 3, refreshes it from the server before choosing between
 * CertificationResultActivity and CertificationActivity.
 */
package com.melnenia.im.ui.activity.certification;

import android.content.Intent;
import android.view.View;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.FaceCheckResultBean;
import com.melnenia.im.bean.http.FaceCheckStatusBean;
import com.melnenia.im.bean.http.UserInfoBean;
import com.melnenia.im.databinding.ActivityCertificationCenterBinding;
import com.melnenia.im.interfaces.HttpSuccess;
import com.melnenia.im.mvp.contract.AttestationContract;
import com.melnenia.im.mvp.presenter.AttestationPersenter;
import com.melnenia.im.ui.activity.PeopleGodAttestataionActivity;
import com.melnenia.im.ui.activity.PeopleIdentificationActivity;

/**
 * @description：认证中心
 */
public class CertificationCenterActivity extends ImBaseActivity<AttestationPersenter> implements View.OnClickListener, AttestationContract.View {

    private ActivityCertificationCenterBinding binding;

    /**
     * Null until the status request succeeds, so a tap on the first entry before then does
     * nothing.
     */
    private FaceCheckStatusBean faceData;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityCertificationCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.certifigcationTitle.TitleLeft.setOnClickListener(this);
        binding.certifigcationTitle.TitleTxt.setText(getResources().getString(R.string.certifigcationCenter));


        UserInfoBean.DataBean userInfo = ImApplicaion.INSTANCE.getUserInfoBean(thisActivity);
        // The entry is hidden when no cached user info exists.
        binding.certifigcationGod.setVisibility(userInfo == null ? View.GONE : View.VISIBLE);
        if (null != userInfo) {
            binding.certifigcationGod.setText("真人/大神认证");
        }
        binding.certifigcationGod.setOnClickListener(this);
        binding.certifigcationVerify.setOnClickListener(this);

        // Its only effect here is to fill faceData through getFaceCheckStatusSuccess.
        getPresenter().getFaceCheckStatus();
    }


    @Override
    public AttestationPersenter returnPresenter() {
        return new AttestationPersenter();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.certifigcationGod://真人/大神
                if(null == faceData){
                    return;
                }
                // An isRealityAuth of 3 opens PeopleGodAttestataionActivity, and any other value
                // opens PeopleIdentificationActivity.
                if(faceData.getData().getIsRealityAuth()==3) {
                    startActivity(new Intent(CertificationCenterActivity.this, PeopleGodAttestataionActivity.class));
                }else{
                    startActivity(new Intent(CertificationCenterActivity.this, PeopleIdentificationActivity.class));
                }



                break;
            case R.id.certifigcationVerify://实名认证

                UserInfoBean.DataBean _userInfoBeam = ImApplicaion.INSTANCE.getUserInfoBean(thisActivity);

                // Without cached user info the tap does nothing.
                if (_userInfoBeam == null)
                    return;

                // If the cached isVerify is 3, the screen goes straight to the result screen with
                // no network call.
                if (_userInfoBeam.getIsVerify() == 3) {
                    startActivity(new Intent(thisActivity, CertificationResultActivity.class));
                } else {

                    LoadingDialog2.show(thisActivity);

                    //重新更新用户信息
                    ImApplicaion.INSTANCE.getUserInfo(thisActivity, new HttpSuccess() {
                        @Override
                        public void success() {
                            LoadingDialog2.cacel();

                            UserInfoBean.DataBean userInfoBean = ImApplicaion.INSTANCE.getUserInfoBean(thisActivity);
                            if (userInfoBean == null)
                                return;

                            if (userInfoBean.getIsVerify() == 3) {
                                startActivity(new Intent(thisActivity, CertificationResultActivity.class));
                            } else {
                                startActivity(new Intent(thisActivity, CertificationActivity.class));
                            }
                        }

                        @Override
                        public void fail() {
                            // On failure the dialog closes and no screen opens.
                            LoadingDialog2.cacel();
                        }
                    });
                }

                break;

        }
    }


    /**
     * Required by AttestationContract.View; the body is empty, and the same holds for
     * faceCheckSuccess.
     */
    @Override
    public void faceCheckFail(FaceCheckResultBean bean) {

    }

    @Override
    public void faceCheckSuccess(FaceCheckResultBean bean) {

    }

    @Override
    public void getFaceCheckStatusSuccess(FaceCheckStatusBean bean) {
        faceData=bean;
    }
}
