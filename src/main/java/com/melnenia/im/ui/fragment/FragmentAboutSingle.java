/*
 * Hosts the order screen: a tab strip of order categories over a swipeable set of order-list
 * pages, plus buttons for placing an order, viewing orders and browsing every category. InitView
 * attaches two presenters to this fragment and requests the category list;
 * getPlaceOrderClassifySuccess turns the reply into tab entries, and initTabData then builds one
 * page per tab and binds the tab strip to the pager. The place-order button first asks the server
 * whether placing is allowed, then opens the issue-order screen or a membership prompt. Of the
 * presenter callbacks, only the category reply drives the UI here.
 */
package com.melnenia.im.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.MelleMex.Http.HttpRequest;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.melnenia.im.R;
import com.melnenia.im.base.BaseFragment;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.AccountStatusBean;
import com.melnenia.im.bean.DefaultPriceBean;
import com.melnenia.im.bean.EnrollListBean;
import com.melnenia.im.bean.IsPlaceOrderBaen;
import com.melnenia.im.bean.IssueOrderBean;
import com.melnenia.im.bean.MyPlaceOrderBean;
import com.melnenia.im.bean.OrderCancelReasonBean;
import com.melnenia.im.bean.OrderCountBean;
import com.melnenia.im.bean.PlaceCateGoryBean;
import com.melnenia.im.bean.PlaceOrderDetailBean;
import com.melnenia.im.bean.PlaceOrderListBean;
import com.melnenia.im.bean.ReceiptOrderBean;
import com.melnenia.im.bean.ReceiptOrderDetailBean;
import com.melnenia.im.bean.TabBean;
import com.melnenia.im.bean.http.AlbumBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.bean.http.MinePersonalInfoBean;
import com.melnenia.im.databinding.FragmentPlaceOrderBinding;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.FragmentMineContract;
import com.melnenia.im.mvp.contract.PlaceOrderContract;
import com.melnenia.im.mvp.presenter.FragmentMinePresenter;
import com.melnenia.im.mvp.presenter.PlaceOrderPresenter;
import com.melnenia.im.ui.activity.MemberActivity;
import com.melnenia.im.ui.activity.placeorder.AllOrderClassifyActivity;
import com.melnenia.im.ui.activity.placeorder.IssueOrderActivity;
import com.melnenia.im.ui.activity.placeorder.OrderListAcvitity;
import com.melnenia.im.utils.TablayoutUtils;
import com.evdeto.GsonCustom;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于单
 */
public class FragmentAboutSingle extends BaseFragment implements PlaceOrderContract.View, View.OnClickListener, FragmentMineContract.View {

    private FragmentPlaceOrderBinding binding;
    /**
     * Holds the page created last in initTabData; each new page overwrites it.
     */
    private PayOrderListFragment2 payOrderListFragment2;
    /**
     * Pages and tabs share an index: page i was built from mTabList entry i, and the adapter reads
     * titles from mTabList by the same position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<TabBean> mTabList = new ArrayList<>();
    private PlaceOrderPresenter placeOrderPresenter;
    private FragmentMinePresenter fragmentMinePresenter;

    @Override
    protected View viewget(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentPlaceOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void InitView() {

        binding.moreTab.setOnClickListener(this);
        binding.tvOrder.setOnClickListener(this);
        binding.placeOrder.setOnClickListener(this);

        // Both presenters get this fragment as their view, the host activity and the shared
        // request object from ImBaseActivity, so replies come back through the callbacks below.
        placeOrderPresenter = new PlaceOrderPresenter();
        placeOrderPresenter.attachView(this);
        placeOrderPresenter.addActivity(getActivity());
        placeOrderPresenter.addHtHttpRequest(ImBaseActivity.httpRequest);

        fragmentMinePresenter = new FragmentMinePresenter();
        fragmentMinePresenter.attachView(this);
        fragmentMinePresenter.addActivity(getActivity());
        fragmentMinePresenter.addHtHttpRequest(ImBaseActivity.httpRequest);

        // Starts the chain that fills the tabs; nothing is shown in the pager until
        // getPlaceOrderClassifySuccess runs initTabData.
        placeOrderPresenter.getPlaceOrderClassify();
    }


    /**
     * Appends one page per tab, so it expects mTabList to be fully built and fragmentList empty.
     * Each page gets its index and the tab's id as strings. For example, tab 1 with id 5 gives
     * newInstance("1", "5").
     */
    private void initTabData() {
        for (int i = 0; i < mTabList.size(); i++) {
            payOrderListFragment2 = PayOrderListFragment2.newInstance(i + "", mTabList.get(i).getId() + "");
            fragmentList.add(payOrderListFragment2);
        }
        // The pages come from this fragment's child manager, so they follow this fragment's view.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
                return mTabList.get(position).getName();
            }

            // The empty body skips FragmentPagerAdapter's own destroyItem, which would detach the
            // page. Pages that scroll out of range therefore stay attached.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        });
        // Binding after the adapter is set lets the tab strip create one tab per page, titled by
        // getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }


    /**
     * Only position 0 changes anything visible: it writes the number into the view of tab index 1.
     * The notifyAll then wakes any thread waiting on the tab layout's monitor, whatever the
     * position.
     */
    public void changeTabText(int position, int number) {
        if (position == 0) {
            TextView textView = (TextView) TablayoutUtils.getTabView(1, binding.tabLayout);
            textView.setText(String.valueOf(number));
        }
        synchronized (binding.tabLayout) {
            binding.tabLayout.notifyAll();
        }
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(getActivity())
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.placeOrder://下单
                HttpRequest request = HttpInterfaceMethod.getInstance().Instance(getActivity());
                // The check runs on the server. Its reply decides the next screen: if placing is
                // allowed, the issue-order screen opens. If placing is refused and no unlock count
                // remains (0), a dialog offers membership. If placing is refused but the remaining
                // unlock count is above 0, the issue-order screen opens anyway.
                HttpInterfaceMethod.getInstance().isPlaceOrder(request, response -> {
                    IsPlaceOrderBaen baen = GsonCustom.Gson(getActivity(), response, IsPlaceOrderBaen.class);
                    // A null result from the parser ends the handler without any navigation.
                    if (baen == null) return;
                    if (baen.getData().isIsAllowPlace()) {
                        startActivity(new Intent(getActivity(), IssueOrderActivity.class));
                    } else if (baen.getData().isIsAllowPlace() && baen.getData().getResidueUnlockCount() > 0) {
                        startActivity(new Intent(getActivity(), IssueOrderActivity.class));
                    } else if (!baen.getData().isIsAllowPlace()) {
                        if (baen.getData().getResidueUnlockCount() == 0) {
                            ImApplicaion.INSTANCE.alertDialog(getActivity())
                                    .setShowMsg("您本月下单次数已用完，开通会员可享下单不限次哦!")
                                    .setLeftButton(getResources().getString(R.string.cacel), R.color.txtColorBlack, null)
                                    .setRightButton(getResources().getString(R.string.openVip), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(getActivity(), MemberActivity.class));
                                        }
                                    }).show();
                        } else {
                            startActivity(new Intent(getActivity(), IssueOrderActivity.class));
                        }

                    }
                });
                break;
            case R.id.tvOrder://订单
                startActivity(new Intent(getActivity(), OrderListAcvitity.class));
                break;
            case R.id.moreTab://订单分类
                startActivity(new Intent(getActivity(), AllOrderClassifyActivity.class));
                break;
        }
    }

    @Override
    public void getPlaceOrderClassifySuccess(PlaceCateGoryBean baen) {
        List<PlaceCateGoryBean.DataBean> data = baen.getData();
        List<PlaceCateGoryBean.DataBean.CategoriesBean> categories = data.get(0).getCategories();
        if (categories != null) {
            categories.add(0, new PlaceCateGoryBean.DataBean.CategoriesBean(0, "推荐"));
            for (int i = 0; i < categories.size(); i++) {
                mTabList.add(new TabBean(categories.get(i).getCategoryName(), categories.get(i).getSubCategoryId()));
            }
        }
        initTabData();
    }

    @Override
    public void setMinePersonalInfo(MinePersonalInfoBean.DataBean bean) {
        // The personal-info reply is only logged as JSON; nothing on screen uses it.
        Log.d("setMinePersonalInfo", new Gson().toJson(bean));
    }

    /**
     * The remaining order, enrollment, payment, account and count callbacks have empty bodies, so
     * those replies leave this screen unchanged.
     */
    @Override
    public void getPlaceOrderListSuccess(PlaceOrderListBean.DataBean bean) {

    }

    @Override
    public void getPlaceOrderListSuccess1(PlaceOrderListBean.DataBean bean) {

    }

    @Override
    public void getMyPlaceOrderListSuccess(MyPlaceOrderBean.DataBean bean) {

    }

    @Override
    public void getMyEnrollListSuccess(MyPlaceOrderBean.DataBean bean) {

    }

    @Override
    public void issueOrderSuccess(IssueOrderBean bean) {

    }

    @Override
    public void getPlaceOrderDetailSuccess(PlaceOrderDetailBean bean) {

    }

    @Override
    public void getEnrollListSuccess(EnrollListBean bean) {

    }

    @Override
    public void receiptOrderApplySuccess(HttpBean bean) {

    }

    @Override
    public void receiptOrderSuccess(ReceiptOrderBean bean) {

    }

    @Override
    public void getReceiptOrderDetailSuccess(ReceiptOrderDetailBean baen) {

    }

    @Override
    public void payIssueOrderSuccess(HttpBean bean) {

    }

    @Override
    public void getAccountStatusSuccess(AccountStatusBean bean) {

    }

    @Override
    public void getOrderCountSuccess(OrderCountBean bean) {

    }

    @Override
    public void getDefaultPriceSuccess(DefaultPriceBean bean) {

    }

    @Override
    public void payReceiptOrderSuccess(HttpBean bean) {

    }

    @Override
    public void getOrderCancelReasnSuccess(OrderCancelReasonBean bean) {

    }

    @Override
    public ImPresenter returnPresenter() {
        // Returns no presenter; the two presenters are created and held by this fragment in
        // InitView.
        return null;
    }

    @Override
    public void setMineAlbum(List<AlbumBean.DataBean.ListBean> list) {

    }
}
