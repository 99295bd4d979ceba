/*
 * Account security menu: it shows the phone number stored under "userPhone" in shared preferences
 * and opens the phone-change or password-change screen on tap. The activity is the click listener
 * for both rows, and onClick routes by view id.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.view.View;

import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityAccountSafeBinding;

public class AccountSafeActivity extends ImBaseActivity implements View.OnClickListener {
    private ActivityAccountSafeBinding binding;

    @Override
    public ImPresenter returnPresenter() {
        return null;
    }


    @Override
    protected void InitView() {
        super.InitView();

        binding = ActivityAccountSafeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleView.TitleTxt.setText(getResources().getString(R.string.account_safe));

        // Shows whatever was last saved under userPhone; nothing is fetched from the server here.
        binding.tvMobile.setText(ImApplicaion.INSTANCE.spfUtils.getSpfString("userPhone"));

        binding.titleView.TitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });


        binding.mobile.setOnClickListener(this);
        binding.changePwd.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Only the two rows registered above reach this switch; the back button has its own
        // listener.
        switch (v.getId()) {

            case R.id.mobile:

                startActivity(new Intent(this, ModifyPhoneActivityOne.class));

                break;


            case R.id.changePwd:

                startActivity(new Intent(this, ModifyPwdActivity.class));

                break;


        }
    }

}
