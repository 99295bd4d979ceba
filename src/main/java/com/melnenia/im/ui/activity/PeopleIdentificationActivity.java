/*
 * Hosts a three-step real-person verification in one activity, placing fragments tagged step1,
 * step2 and step3 into R.id.framLayout. InitView recovers existing fragments by tag and asks the
 * presenter for the status. getFaceCheckStatusSuccess then picks the first step to show, or
 * forwards to PeopleGodAttestataionActivity. setSelfImgUrl stores the first image and oneNext
 * moves on to step two only once that image is set. setTakePhotoUrl then requests twoFaceCheck on
 * both images, and either outcome shows step three with the result.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.FaceCheckResultBean;
import com.melnenia.im.bean.http.FaceCheckStatusBean;
import com.melnenia.im.databinding.LayoutPeopleIndenficationBinding;
import com.melnenia.im.mvp.contract.AttestationContract;
import com.melnenia.im.mvp.presenter.AttestationPersenter;
import com.melnenia.im.ui.fragment.AttestationFragmentStep1;
import com.melnenia.im.ui.fragment.AttestationFragmentStep2;
import com.melnenia.im.ui.fragment.AttestationFragmentStep3;

public class PeopleIdentificationActivity extends ImBaseActivity<AttestationPersenter> implements View.OnClickListener, AttestationContract.View {

    private LayoutPeopleIndenficationBinding binding;
    private AttestationFragmentStep1 attestationFragmentStep1;
    private AttestationFragmentStep2 attestationFragmentStep2;
    private AttestationFragmentStep3 attestationFragmentStep3;
    /**
     * imgUrl is set by setSelfImgUrl and gates oneNext. twoImgUrl holds the second image, which is
     * sent together with imgUrl.
     */
    private String imgUrl = null;
    private String twoImgUrl = null;


    @Override
    public AttestationPersenter returnPresenter() {
        return new AttestationPersenter();
    }

    @Override
    protected void InitView() {
        super.InitView();
        binding = LayoutPeopleIndenficationBinding.inflate(getLayoutInflater());
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleTxt.setText("真人认证");
        setContentView(binding.getRoot());
        // After the activity is recreated, these lookups return the fragments already attached, so
        // the show methods reuse them instead of adding duplicates. On a first launch they are
        // null.
        attestationFragmentStep1 = (AttestationFragmentStep1) getSupportFragmentManager().findFragmentByTag("step1");
        attestationFragmentStep2 = (AttestationFragmentStep2) getSupportFragmentManager().findFragmentByTag("step2");
        attestationFragmentStep3 = (AttestationFragmentStep3) getSupportFragmentManager().findFragmentByTag("step3");
        getPresenter().getFaceCheckStatus();
    }

    /**
     * hideFragment also hides step one, but the show call comes later in the same transaction, so
     * step one ends up visible.
     */
    public void showStepOne() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (attestationFragmentStep1 == null) {
            attestationFragmentStep1 = new AttestationFragmentStep1();
            transaction.add(R.id.framLayout, attestationFragmentStep1, "step1");
        }
        if (attestationFragmentStep3 != null) {
            transaction.hide(attestationFragmentStep3);
        }
        // Steps one and two are both hidden before the target step is shown again.
        hideFragment(transaction);
        transaction.show(attestationFragmentStep1);
        transaction.commit();
    }

    public void showStepTwo() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (attestationFragmentStep2 == null) {
            attestationFragmentStep2 = new AttestationFragmentStep2();
            transaction.add(R.id.framLayout, attestationFragmentStep2, "step2");
        }
        hideFragment(transaction);
        transaction.show(attestationFragmentStep2);
        transaction.commit();
    }

    /**
     * Step three is added only once. The bean is passed to it after commit, so a repeat call
     * updates the same instance.
     */
    public void showStepThree(FaceCheckResultBean bean) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(transaction);
        if (attestationFragmentStep3 == null) {
            attestationFragmentStep3 = new AttestationFragmentStep3();
            transaction.add(R.id.framLayout, attestationFragmentStep3, "step3");
        }
        transaction.show(attestationFragmentStep3);
        transaction.commit();
        attestationFragmentStep3.showFaceChek(bean);
    }

    /**
     * Hides only steps one and two; each caller handles step three itself.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (attestationFragmentStep1 != null) {
            transaction.hide(attestationFragmentStep1);
        }
        if (attestationFragmentStep2 != null) {
            transaction.hide(attestationFragmentStep2);
        }
    }

    /**
     * Resets whichever step fragments exist without changing which one is visible.
     */
    public void reCheck() {
        if (attestationFragmentStep1 != null) {
            attestationFragmentStep1.reCheck();
        }
        if (attestationFragmentStep2 != null) {
            attestationFragmentStep2.reCheck();
        }
    }

    public void oneNext() {
        // Blocks moving to step two until setSelfImgUrl has supplied the first image.
        if (imgUrl == null) {
            Utils.Toast("请先上传图片！");
            return;
        }
        showStepTwo();
    }

    public void setSelfImgUrl(String url) {
        imgUrl = url;
    }

    /**
     * Both callbacks, faceCheckSuccess and faceCheckFail, lead to showStepThree with the
     * presenter's bean.
     */
    public void setTakePhotoUrl(String url) {
        twoImgUrl = url;
        getPresenter().twoFaceCheck(imgUrl, twoImgUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
        }
    }

    @Override
    public void faceCheckSuccess(FaceCheckResultBean bean) {
        showStepThree(bean);
    }

    @Override
    public void faceCheckFail(FaceCheckResultBean bean) {
        showStepThree(bean);
    }

    @Override
    public void getFaceCheckStatusSuccess(FaceCheckStatusBean bean) {
        FaceCheckResultBean faceCheckResultBean = new FaceCheckResultBean();
        // Only a goddess status of 0 stays on this screen. Any other value opens
        // PeopleGodAttestataionActivity and finishes this one so that back does not return here.
        if (bean.getData().getIsGoddessAuth() == 0) {//未做大神认证
            if (bean.getData().getIsRealityAuth() == 0) {//未做真人认证
                showStepOne();
            } else if (bean.getData().getIsRealityAuth() == 1) {

            } else if (bean.getData().getIsRealityAuth() == 2) {//真人认证失败
                // A locally built bean with status code "1111" drives step three for the failed
                // case.
                faceCheckResultBean.setStatusCode("1111");
                showStepThree(faceCheckResultBean);
            } else {
                faceCheckResultBean.setStatusCode("000000");
                // setCode is called on getData() of a newly constructed bean, so this branch needs
                // that method to return non-null for a fresh bean.
                faceCheckResultBean.getData().setCode(200);
                showStepThree(faceCheckResultBean);
            }
        } else {
            startActivity(new Intent(PeopleIdentificationActivity.this, PeopleGodAttestataionActivity.class));
            finish();
        }
    }
}
