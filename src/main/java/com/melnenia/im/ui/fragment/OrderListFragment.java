/*
 * Hosts a tab bar and a pager of order lists, one page per order status, for one of two order sets
 * chosen by the param1 argument. onLazyLoad reads the arguments and asks the presenter for counts
 * for that set. getOrderCountSuccess builds six tab titles with counts, six child fragments keyed
 * by status and the pager adapter. setOrderCount later rewrites a single title by position, so it
 * relies on that build having happened. The presenter is created in initEvent, and every other
 * contract callback is left empty here.
 */
package com.melnenia.im.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnenia.im.base.BaseLazyFragment;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.DefaultPriceBean;
import com.melnenia.im.bean.EnrollListBean;
import com.melnenia.im.bean.IssueOrderBean;
import com.melnenia.im.bean.MyPlaceOrderBean;
import com.melnenia.im.bean.OrderCancelReasonBean;
import com.melnenia.im.bean.OrderCountBean;
import com.melnenia.im.bean.PlaceCateGoryBean;
import com.melnenia.im.bean.PlaceOrderDetailBean;
import com.melnenia.im.bean.PlaceOrderListBean;
import com.melnenia.im.bean.ReceiptOrderBean;
import com.melnenia.im.bean.ReceiptOrderDetailBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.databinding.FragmentOrderListBinding;
import com.melnenia.im.mvp.contract.PlaceOrderContract;
import com.melnenia.im.mvp.presenter.PlaceOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseLazyFragment implements PlaceOrderContract.View, View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private FragmentOrderListBinding binding;

    /**
     * Tab titles, index-aligned with fragmentList; filled only in getOrderCountSuccess.
     */
    private List<String> tabList = new ArrayList<>();

    /**
     * Child pages in tab order: index 0 for all statuses, then statuses 0 through 4.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private PlaceOrderPresenter placeOrderPresenter;

    /**
     * Null until counts arrive; setOrderCount checks it before refreshing titles.
     */
    private FragmentPagerAdapter fragmentPagerAdapter;

    /**
     * Arguments are read back in onLazyLoad, where param1 must be non-null because it is compared
     * with equals.
     */
    public static OrderListFragment newInstance(String param1, String param2) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps orderStatus to the tab one index higher, e.g. status 2 with count 3 sets tab 3 to its
     * label plus (3), and count 0 leaves the bare label. Statuses 4 and 5 share tab 5; any other
     * status only refreshes. tabList must already hold six titles or set throws
     * IndexOutOfBoundsException.
     */
    public void setOrderCount(int isSender, int orderStatus, int count) {
        switch (orderStatus) {
            case 0: // 待付款
                tabList.set(1, count > 0 ? "待付款("+count+")" : "待付款");
                break;
            case 1: // 待确认
                tabList.set(2, count > 0 ? "待确认("+count+")" : "待确认");
                break;
            case 2: // 待履约
                tabList.set(3, count > 0 ? "待履约("+count+")" : "待履约");
                break;
            case 3: // 已完成
                tabList.set(4, count > 0 ? "已完成("+count+")" : "已完成");
                break;
            case 4: // 纠纷
            case 5:
                tabList.set(5, count > 0 ? "纠纷退款("+count+")" : "纠纷退款");
                break;
        }
        // TabLayout, bound through setupWithViewPager, rereads getPageTitle when the adapter
        // reports a change.
        if (fragmentPagerAdapter != null) {
            fragmentPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOrderCountSuccess(OrderCountBean orderCount) {
        OrderCountBean.DataBean data = orderCount.getData();
        // param1 "2" reads the wait-prefixed count getters, any other value the second group; e.g.
        // 4 pending payments gives the label followed by (4), and 0 gives the bare label.
        if (mParam1.equals("2")) {
            tabList.add("全部");
            tabList.add("待付款" + (data.getWaitPayCount() > 0 ? ("(" + data.getWaitPayCount() + ")") : ""));
            tabList.add("待确认" +(data.getWaitConfirmCount() > 0 ? ("(" + data.getWaitConfirmCount() + ")") : ""));
            tabList.add("待履约" +(data.getWaitExecCount() > 0 ? ("(" + data.getWaitExecCount() + ")") : ""));
            // The completed tab never shows a count in this method.
            tabList.add("已完成");
            tabList.add("纠纷/退款" + (data.getWaitRefundCount() > 0 ? ("(" + data.getWaitRefundCount() + ")") : ""));
        } else {
            tabList.add("全部");
            tabList.add("待付款" +(data.getPendingPayment() > 0 ? ("(" + data.getPendingPayment() + ")") : ""));
            tabList.add("待确认" +(data.getToBeConfirmed() > 0 ? ("(" + data.getToBeConfirmed() + ")") : ""));
            tabList.add("待履约" +(data.getPendingPerformance() > 0 ? ("(" + data.getPendingPerformance() + ")") : ""));
            tabList.add("已完成");
            tabList.add("纠纷/退款" + (data.getDisputeOrRefund() > 0 ? ("(" + data.getDisputeOrRefund() + ")") : ""));
        }

        // null is the all-statuses page; 0 to 4 match the status cases in setOrderCount.
        List<Integer> stateList = new ArrayList<>();
        stateList.add(null);
        stateList.add(0);
        stateList.add(1);
        stateList.add(2);
        stateList.add(3);
        stateList.add(4);

        // param1 "1" gets OrderFragment pages, any other value ReceiptOrderFragment pages.
        if (mParam1.equals("1")) {
            for (int i = 0; i < stateList.size(); i++) {
                fragmentList.add(OrderFragment.newInstance(stateList.get(i), mParam1));
            }
        } else {
            for (int i = 0; i < stateList.size(); i++) {
                fragmentList.add(ReceiptOrderFragment.newInstance(stateList.get(i), mParam1));
            }
        }

        // Each call appends to both lists and builds a new adapter, so the lists are expected to
        // be empty beforehand; the child fragment manager keeps the pages nested in this fragment.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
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
        };

        binding.viewPager.setAdapter(fragmentPagerAdapter);
        // Runs after setAdapter, so the tabs are created from getPageTitle straight away.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("onPageSelected", position + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // Without arguments mParam1 stays null and the equals call below throws
        // NullPointerException.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Uses placeOrderPresenter, so initEvent must have run before this.
        if (mParam1.equals("1")) {
            placeOrderPresenter.getPlaceOrderCount();
        } else {
            placeOrderPresenter.getReceiptOrderCount();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentOrderListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initEvent() {
        // Before any request, the presenter is attached to this view, the host activity and the
        // shared httpRequest from ImBaseActivity.
        placeOrderPresenter = new PlaceOrderPresenter();
        placeOrderPresenter.attachView(this);
        placeOrderPresenter.addActivity(getActivity());
        placeOrderPresenter.addHtHttpRequest(ImBaseActivity.httpRequest);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the first tab only logs.
                if (tab.getPosition() == 0) {
                    Log.d("onTabReselected", "11");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("onActivityResult","onActivityResult2");
    }

    /**
     * This and the callbacks below are no-ops; getOrderCountSuccess is the only callback this
     * fragment acts on.
     */
    @Override
    public void issueOrderSuccess(IssueOrderBean data) {

    }

    @Override
    public void getPlaceOrderListSuccess(PlaceOrderListBean.DataBean data) {

    }

    @Override
    public void getPlaceOrderListSuccess1(PlaceOrderListBean.DataBean data) {

    }

    @Override
    public void getPlaceOrderClassifySuccess(PlaceCateGoryBean data) {

    }

    @Override
    public void getPlaceOrderDetailSuccess(PlaceOrderDetailBean orderDetailBean) {

    }

    @Override
    public void getOrderCancelReasnSuccess(OrderCancelReasonBean data) {

    }

    @Override
    public void getDefaultPriceSuccess(DefaultPriceBean data) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getEnrollListSuccess(EnrollListBean data) {

    }

    @Override
    public void receiptOrderSuccess(ReceiptOrderBean receiptOrder) {

    }

    @Override
    public void receiptOrderApplySuccess(HttpBean receiptOrder) {

    }

    @Override
    public void getMyPlaceOrderListSuccess(MyPlaceOrderBean.DataBean data) {

    }

    @Override
    public void getMyEnrollListSuccess(MyPlaceOrderBean.DataBean data) {

    }

    @Override
    public void getReceiptOrderDetailSuccess(ReceiptOrderDetailBean orderDetailBean) {

    }

    @Override
    public void payReceiptOrderSuccess(HttpBean receiptOrder) {

    }

    @Override
    public void payIssueOrderSuccess(HttpBean receiptOrder) {

    }


}
