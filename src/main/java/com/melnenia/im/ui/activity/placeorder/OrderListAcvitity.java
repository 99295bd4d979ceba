/*
 * Shows two tabs of orders, the user's placed orders and their enrollments, in a ViewPager linked
 * to a TabLayout. Each tab is an OrderListFragment. The int extra "type" picks the starting tab: 2
 * opens the second, and any other value or a missing extra stays on the first.
 */
package com.melnenia.im.ui.activity.placeorder;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityOrderListAcvitityBinding;
import com.melnenia.im.ui.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderListAcvitity extends ImBaseActivity implements View.OnClickListener {
	/**
	 * Tab titles, indexed in step with fragmentList by the adapter below. Both lists must keep the
	 * same length and order.
	 */
	private List<String> tabList = new ArrayList<>();
	private List<Fragment> fragmentList = new ArrayList<>();

	@Override
	protected void InitView() {
		super.InitView();
		int type = getIntent().getIntExtra("type", -1);
		ActivityOrderListAcvitityBinding binding = ActivityOrderListAcvitityBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.TitleLeft.setOnClickListener(this);
		//我的下单
		tabList.add("我的下单");
		//我的报名
		tabList.add("我的报名");
		// "1" backs the first tab and "2" the second, matching the tabList order above.
		fragmentList.add(OrderListFragment.newInstance("1", ""));
		fragmentList.add(OrderListFragment.newInstance("2", ""));


		binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragmentList.get(position);
			}

			@Override
			public int getCount() {
				return fragmentList.size();
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return tabList.get(position);
			}
		});
		// Builds the tabs from the adapter, using getPageTitle for their labels.
		binding.tabLayout.setupWithViewPager(binding.viewPager);
		if (type == 2) {
			// Runs after the adapter is set, so page 1 already exists.
			binding.viewPager.setCurrentItem(1);
		}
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
	public ImPresenter returnPresenter() {
		return null;
	}
}
