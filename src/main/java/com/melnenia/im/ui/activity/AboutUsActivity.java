/*
 * Shows the app version and a back button on the About Us screen, without a presenter.
 */
package com.melnenia.im.ui.activity;

import android.view.View;

import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityAboutUsBinding;
import com.melnenia.im.utils.AppUtils;

public class AboutUsActivity extends ImBaseActivity {


    private ActivityAboutUsBinding binding;

    @Override
    public ImPresenter returnPresenter() {
        // No presenter, since this screen makes no requests.
        return null;
    }

    @Override
    protected void InitView() {
        super.InitView();

        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Prefixes the version name, so a version name of "1.2.0" is shown as "V1.2.0".
        binding.tvVersion.setText("V" + AppUtils.getVersionName(this));

        binding.titleView.TitleTxt.setText(R.string.aboutus);

        binding.titleView.TitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

    }

}
