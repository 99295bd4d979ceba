/*
 * Shows the real name and ID number from the cached user info; the only input is the back button.
 */
package com.melnenia.im.ui.activity.certification;

import android.view.View;

import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.UserInfoBean;
import com.melnenia.im.databinding.ActivityCertificationResultBinding;

/**
 * @description：认证结果
 */
public class CertificationResultActivity extends ImBaseActivity implements View.OnClickListener {

    private ActivityCertificationResultBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityCertificationResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.certifigcationResultTitle.TitleLeft.setOnClickListener(this);
        binding.certifigcationResultTitle.TitleTxt.setText(getResources().getString(R.string.certifigcationResult));

        //显示认证后信息
        UserInfoBean.DataBean userInfoBean = ImApplicaion.INSTANCE.getUserInfoBean(thisActivity);
        // Without cached user info, both fields keep their layout text.
        if (userInfoBean == null)
            return;

        // A missing real name is shown as empty text.
        binding.certifigcationResultName.setText(userInfoBean.getRealName() == null ? "" : userInfoBean.getRealName());
        // Unlike the name, the number is set as it comes, with no null check.
        binding.certifigcationResultIDCard.setText(userInfoBean.getIdNumber());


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
        }
    }
}
