/*
 * Lets the user pick a sex and passes the choice on to the next step. Tapping the man or woman
 * option stores its key in the sex field and marks only that option as selected, while sex()
 * exposes the key through the contract. On seleteSuccess the key is cached in shared preferences
 * under registCacheSex, and IdentityPerfectActivtiy is opened in place of this screen. Both the
 * title's left button and the back key go to ImUtils.outSelete.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.databinding.ActivityIdentitySexSeleteBinding;
import com.melnenia.im.enums.Sex;
import com.melnenia.im.mvp.contract.IdentitySexSeleteContract;
import com.melnenia.im.mvp.presenter.IdentitySexSeletePresenter;
import com.melnenia.im.utils.ImUtils;

public class IdentitySexSeleteActivity extends ImBaseActivity<IdentitySexSeletePresenter> implements View.OnClickListener, IdentitySexSeleteContract.View {
    /**
     * Starts as the NO_KNOW key, so confirming without tapping either option passes that key on.
     */
    private int sex = Sex.NO_KNOW.sexKey;
    private ActivityIdentitySexSeleteBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityIdentitySexSeleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.sexSeleteTitle.TitleLeft.setOnClickListener(this);
        binding.sexSeleteMan.setOnClickListener(this);
        binding.sexSeleteWoman.setOnClickListener(this);
        binding.sexSeleteBtn.setOnClickListener(this);
    }

    @Override
    public IdentitySexSeletePresenter returnPresenter() {
        return new IdentitySexSeletePresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft:
                ImUtils.outSelete(thisActivity);
                break;
            case R.id.sexSeleteBtn:
                // This only asks the presenter to confirm; saving runs separately through
                // confirmSeleteOnclick, which calls the presenter's saveSelete.
                getPresenter().confirmSelete();
                break;
            case R.id.sexSeleteMan:
                sex = Sex.MAN.sexKey;
                binding.sexSeleteMan.setSelected(true);
                binding.sexSeleteWoman.setSelected(false);
                break;
            case R.id.sexSeleteWoman:
                sex = Sex.WOMAN.sexKey;
                binding.sexSeleteMan.setSelected(false);
                binding.sexSeleteWoman.setSelected(true);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ImUtils.outSelete(thisActivity);
            return true;
        }
        // Only back is consumed here; other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int sex() {
        return sex;
    }

    @Override
    public void confirmSeleteOnclick() {
        getPresenter().saveSelete();
    }

    @Override
    public void seleteSuccess() {
        // The key is stored before the next screen starts, and finish removes this screen so that
        // back does not return to it.
        ImApplicaion.INSTANCE.spfUtils.setSpfInt("registCacheSex", sex());
        startActivity(new Intent(thisActivity, IdentityPerfectActivtiy.class));
        finish();
    }
}
