/*
 * Receives the name and number from the confirm screen and, when the button is tapped, hands them
 * to FaceIdLivenessMethod, which is built with the base class's httpRequest.
 */
package com.melnenia.im.ui.activity.certification;

import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityCertificationMegliveBinding;
import com.melnenia.im.faceid.faceIDLiveness.FaceIdLivenessMethod;

/**
 * @description：认证活体
 */
public class CertificationMegliveActivity extends ImBaseActivity implements View.OnClickListener {

    private ActivityCertificationMegliveBinding binding;

    private String name;
    private String idcardNum;

    /**
     * Built in InitView, and onClick checks it for null before use.
     */
    private FaceIdLivenessMethod faceIdLivenessMethod;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityCertificationMegliveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.certifigcationMegliveTitle.TitleLeft.setOnClickListener(this);
        binding.certifigcationMegliveTitle.TitleTxt.setText(getResources().getString(R.string.certifigcationMeglive));
        binding.certifigcationMegliveBtn.setOnClickListener(this);

        if (getIntent() == null)
            finish();

        name = getIntent().getStringExtra(CertificationIDCardConfirmActivity.IDCARD_NAME);
        idcardNum = getIntent().getStringExtra(CertificationIDCardConfirmActivity.IDCARD_NUM);

        // An empty name or number leads to getIntentExtraNull.
        if (Utils.isEmpty(name) || Utils.isEmpty(idcardNum))
            getIntentExtraNull();

        faceIdLivenessMethod = new FaceIdLivenessMethod(thisActivity, httpRequest);


    }


    @Override
    public ImPresenter returnPresenter() {
        return null;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();

                break;
            case R.id.certifigcationMegliveBtn:
                //开始活体识别
                if (faceIdLivenessMethod != null) {
                    // Each tap starts a new run with the same name and number.
                    faceIdLivenessMethod.FaceIdLiveness(name, idcardNum);
                }
                break;
        }
    }
}
