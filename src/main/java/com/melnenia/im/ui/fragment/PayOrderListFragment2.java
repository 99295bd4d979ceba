/*
 * Shows one category's place orders as a paged, filterable list inside a parent fragment. Filter
 * popups write the time, region, sex and price fields; each confirm, refresh, load-more or resume
 * sets page and tag and calls initData, which sends them with the parsed categoryId to
 * placeOrderPresenter. The reply arrives in getPlaceOrderListSuccess, where tag decides whether
 * rows replace or extend the list. Tapping an order that is not yet received first asks
 * fragmentMinePresenter for the user's info, and setMinePersonalInfo later uses the saved position
 * to open the enroll screen or a certification prompt. EventBus string events refresh the list
 * only while this page is visible.
 */
package com.melnenia.im.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelleMex.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.im.R;
import com.melnenia.im.adpter.PlaceOrderListAdapter;
import com.melnenia.im.base.BaseLazyLoadingFragment;
import com.melnenia.im.base.EventBean;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.AccountStatusBean;
import com.melnenia.im.bean.AreaSeleteBean;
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
import com.melnenia.im.bean.http.AlbumBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.bean.http.MinePersonalInfoBean;
import com.melnenia.im.mvp.contract.AreaContract;
import com.melnenia.im.mvp.contract.FragmentMineContract;
import com.melnenia.im.mvp.contract.PlaceOrderContract;
import com.melnenia.im.mvp.presenter.AreaPresenter;
import com.melnenia.im.mvp.presenter.FragmentMinePresenter;
import com.melnenia.im.mvp.presenter.PlaceOrderPresenter;
import com.melnenia.im.ui.activity.PersonalInfoActivity;
import com.melnenia.im.ui.activity.certification.CertificationCenterActivity;
import com.melnenia.im.ui.activity.placeorder.EnrollConditionDetailActivity;
import com.melnenia.im.ui.activity.placeorder.IssueOrderActivity;
import com.melnenia.im.ui.activity.placeorder.ReceiptOrderDetailActivity;
import com.melnenia.im.views.AreaFilterPopwindow;
import com.melnenia.im.views.SexSelectPop;
import com.melnenia.im.views.TimeFilterPopwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three presenter contracts because it drives three presenters; many callbacks of the
 * shared contracts have no role on this screen and stay empty.
 */
public class PayOrderListFragment2 extends BaseLazyLoadingFragment implements View.OnClickListener, PlaceOrderContract.View, AreaContract.View, FragmentMineContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the first argument; only the value "0" makes the list refresh itself as soon as
     * the activity is created.
     */
    private String mType;
    /**
     * Read from the second argument and passed through Integer.parseInt on every request, so it
     * must hold a decimal integer string or parseInt throws NumberFormatException, including when
     * it was never set and is null.
     */
    private String categoryId;
    private TextView timeFilter;
    private TextView areaFilter;
    private TextView sexFilter;
    private TextView priceFilter;

    private SexSelectPop sexSelectPop;//性别筛选和价格排序
    private FragmentAboutSingle parentFragment;
    private ImageView ivIssue;
    private AreaPresenter areaPresenter;

    //区域筛选和时间筛选
    private TimeFilterPopwindow timeFilterPopwindow = new TimeFilterPopwindow();
    AreaFilterPopwindow areaFilterPopwindow = new AreaFilterPopwindow();
    private List<String> titleList;
    private List<Integer> listId;
    private PlaceOrderListAdapter placeOrderListAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page number sent to the server; filters, refresh and resume reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    private int tag = 1;//1刷新，2，加载
    private String startTime = null;
    private String endTime = null;
    private Integer sexId;//性别id 2男1女0不限
    private Integer regionId;
    private Boolean priceSort;//true从高到低，false从低到高，null不限
    private PlaceOrderPresenter placeOrderPresenter;
    private FragmentMinePresenter fragmentMinePresenter;
    /**
     * Row index saved by the last enroll tap, read later when the personal-info reply arrives; it
     * indexes the adapter's data as it stands at that time.
     */
    private int position;


    /**
     * Mirrors the last setUserVisibleHint value so that onEvent refreshes only the page the user
     * is looking at.
     */
    private boolean isVisibleToUser;

    /**
     * param1 becomes mType and param2 becomes categoryId once initView reads the arguments.
     */
    public static PayOrderListFragment2 newInstance(String param1, String param2) {
        PayOrderListFragment2 fragment = new PayOrderListFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_order_list;
    }

    @Override
    protected String getLogTag() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * autoRefresh animates the header and fires the refresh listener set in initView, so a type
     * "0" page loads its first page with cleared filters here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mType != null&&mType.equals("0")){
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Pairs with the registration in initView so the bus no longer holds this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it touches the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals(EventBean.RECEIPT_ORDER_SUCCESS) && isVisibleToUser) {
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Reads the arguments, binds views and click handlers, creates the three presenters and wires
     * every popup and list listener; the fields set here are used by all later callbacks.
     */
    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_PARAM1);
            categoryId = getArguments().getString(ARG_PARAM2);
        }
        // EventBus throws if the same subscriber registers twice, hence the check before
        // registering.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        timeFilter = view.findViewById(R.id.timeFilter);
        areaFilter = view.findViewById(R.id.areaFilter);
        sexFilter = view.findViewById(R.id.sexFilter);
        priceFilter = view.findViewById(R.id.priceFilter);
        ivIssue = view.findViewById(R.id.placeOrder);
        recyclerView = view.findViewById(R.id.recycleView);




        timeFilter.setOnClickListener(this);
        areaFilter.setOnClickListener(this);
        sexFilter.setOnClickListener(this);
        priceFilter.setOnClickListener(this);
        ivIssue.setOnClickListener(this);

        ivIssue.setOnClickListener(this);
        // The cast throws ClassCastException if this fragment is hosted by any other parent type.
        parentFragment = ((FragmentAboutSingle) getParentFragment());


        // Each presenter gets this view, the host activity and the shared request object before it
        // can issue calls.
        areaPresenter = new AreaPresenter();
        areaPresenter.attachView(this);
        areaPresenter.addActivity(getActivity());
        areaPresenter.addHtHttpRequest(ImBaseActivity.httpRequest);

        placeOrderListAdapter = new PlaceOrderListAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(placeOrderListAdapter);

        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);

        placeOrderPresenter = new PlaceOrderPresenter();
        placeOrderPresenter.attachView(this);
        placeOrderPresenter.addActivity(getActivity());
        placeOrderPresenter.addHtHttpRequest(ImBaseActivity.httpRequest);

        fragmentMinePresenter = new FragmentMinePresenter();
        fragmentMinePresenter.attachView(this);
        fragmentMinePresenter.addActivity(getActivity());
        fragmentMinePresenter.addHtHttpRequest(ImBaseActivity.httpRequest);

        sexSelectPop = new SexSelectPop(getActivity());

        //性别和价格排序确定点击
        sexSelectPop.setOnConfirmListener(new SexSelectPop.onSureClick() {
            @Override
            public void onClick(int type, Integer choseType) {
                // Type 1 comes from the sex list and stores its id; any other type is the price
                // list, where null means no order, 1 maps to priceSort true and any other id to
                // false; for example choosing 从低到高 gives id 2, so priceSort becomes false.
                if (type == 1) {
                    sexId = choseType;
                } else {
                    if (choseType==null){
                        priceSort=null;
                    }else {
                        if (choseType==1){
                            priceSort=true;
                        }else {
                            priceSort=false;
                        }
                    }
                }
                // A new filter starts again from page 1 and replaces the list.
                page = tag = 1;
                initData();
            }
        });
        //区域选择回调
        areaFilterPopwindow.setOnConfirmListener(new AreaFilterPopwindow.onSureClick() {
            @Override
            public void onClick(int num) {
                regionId = num;
                page = tag = 1;
                initData();
            }
        });
        placeOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<PlaceOrderListBean.DataBean.ListBean> data = adapter.getData();
                // Both the enroll button and the whole row lead to the same branch.
                if (view.getId() == R.id.toEnroll || view.getId() == R.id.item) {
                    // An order already received goes straight to its receipt detail, keyed by the
                    // receipt order number with orderType "1".
                    if (data.get(position).getUser().isReceipt()) {//已接单
                        Intent intent = new Intent(getActivity(), ReceiptOrderDetailActivity.class);
                        intent.putExtra("orderId", data.get(position).getPlace().getReceiptOrderNo());
                        intent.putExtra("orderType", "1");
                        startActivity(intent);
                    } else {
                        // Enrolling needs the user's verification state first, so the tap only
                        // requests personal info and records the row; setMinePersonalInfo finishes
                        // the navigation.
                        fragmentMinePresenter.getMinePersonalInfo();
                        PayOrderListFragment2.this.position = position;
                    }
                } else if (view.getId() == R.id.findItemHeadPic) {
                    Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);

                    intent.putExtra("personUserId",data.get(position).getUser().getUserId());
                    intent.putExtra("isOrder","isOrder");
                    Utils.scanForActivity(getActivity()).startActivity(intent);


                }


            }
        });
        smartRefreshLayout.setEnableLoadmore(true);
        // 刷新加载监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh goes back to page 1 and replace mode, and clears time, region
                // and sex; priceSort is left as it was.
                page = 1;
                tag = 1;
                clearData();//清楚筛选项
                initData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page in append mode; for example after pages 1 and 2
                // are shown, page becomes 3 and tag 2, so the reply is added below the existing
                // rows.
                page++;
                tag = 2;
                initData();
            }
        });


        //时间筛选
        timeFilterPopwindow.setOnConfirmListener(new TimeFilterPopwindow.onSureClick() {
            @Override
            public void onClick(int type, String time1, String time2) {
                // Type 1 clears the time range; any other type uses the two times as start and
                // end, then the list reloads from page 1 and the popup is closed.
                if (type == 1) {
                    startTime = null;
                    endTime = null;
                } else {
                    startTime = time1;
                    endTime = time2;
                }
                page = tag = 1;
                initData();
                timeFilterPopwindow.disMiss();
            }


        });
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Every resume reloads the first page with the current filters.
        page = tag = 1;
        initData();
    }

    /**
     * Sends the current page and filters; a null startTime, endTime, regionId, sexId or priceSort
     * is passed on as is.
     */
    protected void initData() {
        placeOrderPresenter.getPlaceOrderList(page, Integer.parseInt(categoryId), startTime, endTime, regionId, sexId, priceSort);
    }


    @Override
    public void onClick(View view) {
        // Time filter opens its popup directly, area first loads provinces and opens its popup in
        // setAreaProvince, and the sex and price buttons fill the shared SexSelectPop with labels
        // and ids.
        switch (view.getId()) {
            case R.id.timeFilter:
                timeFilterPopwindow.showPop(timeFilter, timeFilter, getActivity());
                break;
            case R.id.areaFilter:
                areaPresenter.getAreaProvince();
                break;
            case R.id.priceFilter:
                // Fresh lists are built on each click because sex and price share titleList,
                // listId and the same popup.
                titleList = new ArrayList<>();
                listId = new ArrayList<>();
                listId.clear();
                titleList.clear();
                titleList.add("不限");
                titleList.add("从高到低");
                titleList.add("从低到高");
                // Ids line up with the labels by index: null for no order, 1 for high to low, 2
                // for low to high; the listener above is told type 2 for this list.
                listId.add(null);
                listId.add(1);
                listId.add(2);
                sexSelectPop.setData(titleList, listId, 2).showPop(timeFilter, priceFilter);
                break;
            case R.id.sexFilter:
                titleList = new ArrayList<>();
                listId = new ArrayList<>();
                listId.clear();
                titleList.clear();
                titleList.add("只要男生");
                titleList.add("只要女生");
                titleList.add("男女不限");
                // Ids follow the sexId rule on the field: 2 for male, 1 for female, 0 for either;
                // this list is handed over with type 1.
                listId.add(2);
                listId.add(1);
                listId.add(0);
                sexSelectPop.setData(titleList, listId, 1).showPop(timeFilter, sexFilter);
                break;
            case R.id.placeOrder:
                startActivity(new Intent(getActivity(), IssueOrderActivity.class));
                break;
        }
    }

    /**
     * Called when the province request returns; the popup also receives areaPresenter and reports
     * the chosen region through the listener set in initView.
     */
    @Override
    public void setAreaProvince(List<AreaSeleteBean.DataBean> dataBeans) {
        areaFilterPopwindow.showPop(areaPresenter, dataBeans, areaFilter, areaFilter, getActivity());
    }

    /**
     * Stops both the refresh and load-more indicators, since the reply does not say which started
     * the request.
     */
    @Override
    public void getPlaceOrderListSuccess(PlaceOrderListBean.DataBean dataBean) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // An empty or missing page installs a "暂无数据" empty view before the rows are applied.
        if (dataBean.getList() == null || dataBean.getList().size() == 0) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_nodate1, null, false);
            TextView textView = inflate.findViewById(R.id.textView);
            textView.setText("暂无数据");
            placeOrderListAdapter.setEmptyView(inflate);
        }
        // tag 1 replaces the adapter data, so filters, refresh and resume show only the new page;
        // tag 2 appends.
        if (tag == 1) {
            placeOrderListAdapter.setNewData(dataBean.getList());
        } else {
            placeOrderListAdapter.addData(dataBean.getList());
        }
    }

    /**
     * Resets the filters that refresh clears; priceSort is not touched here.
     */
    private void clearData() {
        startTime = null;
        endTime = null;
        regionId = null;
        sexId = null;
    }


    /**
     * The callbacks from here to setMinePersonalInfo belong to the contracts but are not needed by
     * this list and do nothing.
     */
    @Override
    public void getPlaceOrderListSuccess1(PlaceOrderListBean.DataBean dataBean) {

    }

    @Override
    public void getPlaceOrderDetailSuccess(PlaceOrderDetailBean dataBean) {

    }

    @Override
    public void receiptOrderApplySuccess(HttpBean respBean) {

    }

    @Override
    public void getMyEnrollListSuccess(MyPlaceOrderBean.DataBean dataBean) {

    }

    @Override
    public void getMyPlaceOrderListSuccess(MyPlaceOrderBean.DataBean dataBean) {

    }

    @Override
    public void getPlaceOrderClassifySuccess(PlaceCateGoryBean dataBean) {

    }

    @Override
    public void receiptOrderSuccess(ReceiptOrderBean dataBean) {

    }

    @Override
    public void issueOrderSuccess(IssueOrderBean dataBean) {

    }

    @Override
    public void payIssueOrderSuccess(HttpBean respBean) {

    }

    @Override
    public void payReceiptOrderSuccess(HttpBean respBean) {

    }

    @Override
    public void getReceiptOrderDetailSuccess(ReceiptOrderDetailBean dataBean) {

    }

    @Override
    public void getOrderCountSuccess(OrderCountBean dataBean) {

    }

    @Override
    public void getOrderCancelReasnSuccess(OrderCancelReasonBean dataBean) {

    }

    @Override
    public void getAccountStatusSuccess(AccountStatusBean dataBean) {

    }

    /**
     * Answers the request made from an enroll tap; a null reply is ignored and nothing opens.
     */
    @Override
    public void setMinePersonalInfo(MinePersonalInfoBean.DataBean dataBean) {
        if (dataBean == null) return;
        // Only the value 3 opens the enroll detail; any other value shows a dialog whose confirm
        // button opens the certification center.
        if (dataBean.getIsRealityAuth() == 3) {
            // Reads the row at the saved position from the adapter's current data and passes its
            // place order number, user and place objects to the enroll screen.
            List<PlaceOrderListBean.DataBean.ListBean> data = placeOrderListAdapter.getData();
            Intent intent = new Intent(getActivity(), EnrollConditionDetailActivity.class);
            intent.putExtra("id", data.get(position).getPlace().getPlaceOrderNo());
            intent.putExtra("userData", data.get(position).getUser());
            intent.putExtra("placeData", data.get(position).getPlace());
            startActivity(intent);
        } else {

            // The cancel button has no listener and only closes the dialog.
            ImApplicaion.INSTANCE.alertDialog(getActivity())
                    .setShowMsg("完成真人认证之后才能报名")
                    .setLeftButton(getResources().getString(R.string.cacel), R.color.txtColorBlack, null)
                    .setRightButton(getResources().getString(R.string.confrim), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), CertificationCenterActivity.class));
                        }
                    })
                    .show();


        }

    }

    @Override
    public void setMineAlbum(List<AlbumBean.DataBean.ListBean> dataBeans) {

    }

    @Override
    public void getEnrollListSuccess(EnrollListBean dataBean) {

    }

    @Override
    public void getDefaultPriceSuccess(DefaultPriceBean dataBean) {

    }
}
