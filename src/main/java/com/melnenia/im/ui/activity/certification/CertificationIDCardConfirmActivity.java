/*
 * Shows the ID card image, name and number found by CertificationActivity. When the user taps
 * next, it passes the name and number on to CertificationMegliveActivity. The three public keys
 * name the extras that the sending screen, this screen and the liveness screen all share.
 */
package com.melnenia.im.ui.activity.certification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityCertificationIdcardConfrimBinding;

/**
 * @description：认证身份证信息确认
 */
public class CertificationIDCardConfirmActivity extends ImBaseActivity implements View.OnClickListener {

    private static final String TAG = "CertificationIDCardConf";
    /**
     * CertificationActivity writes all three keys; CertificationMegliveActivity reads the name and
     * number keys.
     */
    public static String IDCARD_PATH_STR = "idardPathStr";
    public static String IDCARD_NAME = "idardName";
    public static String IDCARD_NUM = "idardNum";

    private ActivityCertificationIdcardConfrimBinding binding;

    /**
     * Stored in fields because onClick forwards them after InitView has run.
     */
    private String Name;
    private String IDCardNum;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityCertificationIdcardConfrimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.certifigcationConfirmTitle.TitleLeft.setOnClickListener(this);
        binding.certifigcationConfirmTitle.TitleTxt.setText(getResources().getString(R.string.certifigcationConfirm));

        if (getIntent() == null)
            finish();

        String ImgPath = getIntent().getStringExtra(IDCARD_PATH_STR);
        Name = getIntent().getStringExtra(IDCARD_NAME);
        IDCardNum = getIntent().getStringExtra(IDCARD_NUM);

        Utils.LogDD(TAG, ImgPath + "===" + Name + "===" + IDCardNum);

        // If any of the three extras is empty, getIntentExtraNull from the base class is called.
        if (Utils.isEmpty(ImgPath) || Utils.isEmpty(Name) || Utils.isEmpty(IDCardNum))
            getIntentExtraNull();


        // ImgPath is a file on disk and is decoded into a bitmap here.
        Bitmap takePhotoImg = BitmapFactory.decodeFile(ImgPath);
        binding.certifigcationConfirmImg.setImageBitmap(takePhotoImg);
        binding.certifigcationConfirmName.setText(Name);
        binding.certifigcationConfirmIDCard.setText(IDCardNum);

        binding.certifigcationConfirmNext.setOnClickListener(this);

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
            case R.id.certifigcationConfirmNext:
                //直接启动活体识别
                Intent intentMeglive = new Intent(thisActivity, CertificationMegliveActivity.class);
                // Only the name and number are forwarded; the image path stays here. This screen
                // stays open, so going back from the liveness screen returns here.
                intentMeglive.putExtra(IDCARD_NAME, Name);
                intentMeglive.putExtra(IDCARD_NUM, IDCardNum);
                startActivity(intentMeglive);
                break;
        }
    }
}
