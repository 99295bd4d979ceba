/*
 * Shows who signed up for an order as two tabs, each an EnrollConditionFragment for the same order
 * and status taken from the intent. Tab titles come from a parallel list. setChoose lets other
 * code switch the visible tab. No presenter is used, so returnPresenter returns null.
 */
package com.melnenia.im.ui.activity.placeorder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityEnrollConditionBinding;
import com.melnenia.im.ui.fragment.EnrollConditionFragment;

import java.util.ArrayList;
import java.util.List;

/** 报名情况 */
public class EnrollConditionActivity extends ImBaseActivity {
    private ActivityEnrollConditionBinding binding;
    private List<String> list = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityEnrollConditionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.TitleTxt.setText("报名情况");
        binding.titleView.TitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String orderId = getIntent().getStringExtra("orderId");
        // status falls back to -1 when the intent has no "status" extra.
        int status = getIntent().getIntExtra("status", -1);
        list.add("大神认证");
        list.add("真人认证");
        // Only the first tab's fragment gets true as its first argument; the other arguments are
        // the same for both tabs.
        for (int i = 0; i < list.size(); i++) {
            fragmentList.add(EnrollConditionFragment.newInstance(i == 0, orderId, 2, "2", status));
        }
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles and fragments are built in the same order, so position i of list names
                // fragment i.
                return list.get(position);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * The TabLayout is linked to this pager, so its highlighted tab follows this change.
     */
    public void setChoose(int position) {
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public ImPresenter returnPresenter() {
        return null;
    }
}
