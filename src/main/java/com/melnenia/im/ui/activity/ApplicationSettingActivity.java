/*
 * Settings menu that routes each row tap to another screen or action. InitView makes the activity
 * the click listener for the back button and every row, and shows the current cache size. onClick
 * then switches on the view id to open account security, stealth settings, order notifications,
 * policy pages or About Us, or to clear the cache or log out.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.view.View;

import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityApplicationSettingBinding;
import com.melnenia.im.ui.activity.placeorder.NotifySettingActivity;
import com.melnenia.im.utils.CleanDataUtils;
import com.melnenia.im.utils.ImUtils;

public class ApplicationSettingActivity
        extends ImBaseActivity implements View.OnClickListener {
    private ActivityApplicationSettingBinding binding;

    @Override
    protected void InitView() {
        super.InitView();

        binding = ActivityApplicationSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titltView.TitleTxt.setText(getResources().getString(R.string.appsetting));
        binding.titltView.TitleLeft.setOnClickListener(this);
        binding.accountSafe.setOnClickListener(this);
        binding.concealSetting.setOnClickListener(this);
        binding.platformSpec.setOnClickListener(this);
        binding.userActionCacel.setOnClickListener(this);
        binding.userPrivacyPolicy.setOnClickListener(this);
        binding.aboutUs.setOnClickListener(this);
        binding.cleanCache.setOnClickListener(this);
        binding.loginOut.setOnClickListener(this);
        binding.notifySetting.setOnClickListener(this);

        // The size text is computed once here; clearAllCache is later handed this same TextView.
        binding.tvCache.setText(CleanDataUtils.getTotalCacheSize(this));
    }

    @Override
    public ImPresenter returnPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {


            case R.id.accountSafe:   // 账号安全

                startActivity(new Intent(this, AccountSafeActivity.class));

                break;


            case R.id.concealSetting:   // 跳转 隐身设置

                startActivity(new Intent(this, UserConcealSettingActivity.class));

                break;


            case R.id.notifySetting:   // 接单设置

                startActivity(new Intent(this, NotifySettingActivity.class));

                break;


            case R.id.platformSpec:  // 平台使用规范

                // The three policy rows delegate to ImUtils helpers, each given this activity as
                // context.
                ImUtils.toPlatformUsage(this);


                break;


            case R.id.userActionCacel:  // 使用者行为规范

                ImUtils.toUserProtocol(this);


                break;

            case R.id.userPrivacyPolicy:  // 使用者隐私政策

                ImUtils.toPrivacyProtocol(this);

                break;

            case R.id.aboutUs:  // 关于我们

                startActivity(new Intent(this, AboutUsActivity.class));

                break;

            case R.id.cleanCache:  // 清除缓存


                // Clears cached data and passes tvCache along, so the shown size is handled there
                // rather than recomputed in this class.
                CleanDataUtils.clearAllCache(this, binding.tvCache);


                break;

            case R.id.loginOut:  //退出登录

                // The login screen is requested first and logout(this, false) runs after it, so
                // the session is ended only once the next screen is already on its way.
                final Intent intent = new Intent(this, LoginActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);

                logout(this, false);


                break;


            // The title bar's back button shares this listener and simply closes the screen.
            case R.id.TitleLeft:

                finish();

                break;

        }

    }
}
