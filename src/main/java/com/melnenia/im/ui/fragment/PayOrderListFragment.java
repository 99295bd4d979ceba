/*
 * Shows a pull-to-refresh list of place orders for one category and narrows it by time range,
 * region and sex pickers. InitView reads the two arguments, wires up the adapter, popups and
 * listeners, creates both presenters and makes the first request. Every list query goes through
 * PlaceOrderPresenter.getPlaceOrderList, and its reply comes back in getPlaceOrderListSuccess. The
 * fields page, tag, startTime, endTime, regionId and categoryId are the shared query state: filter
 * callbacks write them, loadData reads them, and tag decides whether a reply replaces or extends
 * the list. Province data is fetched only when asked for, through AreaPresenter, and arrives in
 * setAreaProvince, which opens the region popup.
 */
package com.melnenia.im.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.im.R;
import com.melnenia.im.adpter.PlaceOrderListAdapter;
import com.melnenia.im.base.BaseFragment;
import com.melnenia.im.base.EventBean;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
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
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.databinding.FragmentPayOrderListBinding;
import com.melnenia.im.mvp.contract.AreaContract;
import com.melnenia.im.mvp.contract.PlaceOrderContract;
import com.melnenia.im.mvp.presenter.AreaPresenter;
import com.melnenia.im.mvp.presenter.PlaceOrderPresenter;
import com.melnenia.im.ui.activity.placeorder.EnrollConditionDetailActivity;
import com.melnenia.im.ui.activity.placeorder.IssueOrderActivity;
import com.melnenia.im.views.AreaFilterPopwindow;
import com.melnenia.im.views.SexSelectPop;
import com.melnenia.im.views.TimeFilterPopwindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters at once: list replies arrive through the PlaceOrderContract
 * callbacks, of which only getPlaceOrderListSuccess does any work, and province lists arrive
 * through AreaContract.
 */
public class PayOrderListFragment extends BaseFragment implements PlaceOrderContract.View, View.OnClickListener, AreaContract.View {

    /**
     * Argument keys: param1 holds the list type read into mParam1, and param2 holds the category
     * id, which must parse as an int for every request.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    //类型
    private String mParam1;
    private FragmentPayOrderListBinding binding;
    private PlaceOrderListAdapter placeOrderListAdapter;
    /**
     * Kept as a string and parsed on each request; clearData overwrites it with "0".
     */
    private String categoryId;
    private PlaceOrderPresenter placeOrderPresenter;
    private RecyclerView recyclerView;
    private boolean priceSort;
    private AreaPresenter areaPresenter;
    private SexSelectPop sexSelectPop;

    private boolean isVisibleToUser;


    @Override
    public void onResume() {
        super.onResume();

    }

    public PayOrderListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory rather than the constructor so InitView finds both arguments; for example
     * newInstance("2", "5") hides the place-order button and queries category 5.
     */
    public static PayOrderListFragment newInstance(String param1, String param2) {
        PayOrderListFragment fragment = new PayOrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private List<Integer> cityList;
    private List<AreaSeleteBean.DataBean> listProvince = new ArrayList<>();

    /**
     * Runs on the main thread when the place-order-success string is posted. The filters are
     * dropped and categoryId becomes "0", so the next request asks for category 0 with no time
     * range and region 0, keeping the current page and tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String mMag){
        if (mMag.equals(EventBean.PLACE_ORDER_SUCCESS)){
            clearData();
            loadData();
        }
    }


    @Override
    protected View viewget(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentPayOrderListBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    protected void InitView() {

        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            categoryId = getArguments().getString(ARG_PARAM2);
        }

        // Type "2" hides the place-order button; this equals call relies on the arguments having
        // been set, as newInstance does.
        if (mParam1.equals("2")){
            binding.placeOrder.setVisibility(View.GONE);
        }

        placeOrderListAdapter = new PlaceOrderListAdapter();
        recyclerView = binding.recycleView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(placeOrderListAdapter);
        // Registers the item child click handler on the adapter just created.
        getData();

        areaPresenter = new AreaPresenter();
        areaPresenter.attachView(this);
        areaPresenter.addActivity(getActivity());
        areaPresenter.addHtHttpRequest(ImBaseActivity.httpRequest);
        cityList = new ArrayList<>();
        cityList.clear();

        binding.placeOrder.setOnClickListener(this);
        binding.timeFilter.setOnClickListener(this);
        binding.areaFilter.setOnClickListener(this);
        binding.sexFilter.setOnClickListener(this);
        // Paging by scrolling starts switched off, so the load-more listener below only fires once
        // it is enabled.
        binding.smartRefreshLayout.setEnableLoadmore(false);
        sexSelectPop = new SexSelectPop(getActivity());
        sexSelectPop.setOnConfirmListener(new SexSelectPop.onSureClick() {
            @Override
            public void onClick(int pos, Integer strDate) {
                loadData();
            }
        });

        // timeFilterPopwindow and areaFilterPopwindow are field initializers, so they already
        // exist here even though they are declared further down.
        timeFilterPopwindow.setOnConfirmListener(new TimeFilterPopwindow.onSureClick() {
            @Override
            public void onClick(int type, String startTime, String endTime) {

                // Type 1 clears the time range so the request sends null start and end; any other
                // type stores the given start and end strings.
                if (type == 1){

                    PayOrderListFragment.this.startTime = null;
                    PayOrderListFragment.this.endTime = null;

                }else {
                    PayOrderListFragment.this.startTime = startTime;
                    PayOrderListFragment.this.endTime = endTime;
                }

                loadData();

                timeFilterPopwindow.disMiss();
            }
        });

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1 in replace mode but queries with null times
                // and region 0 rather than the stored filters. The list then shows the whole
                // category until another filter is confirmed.
                page = 1;
                tag = 1;
                placeOrderPresenter.getPlaceOrderList(page, Integer.parseInt(categoryId), null, null, 0, 1,false);
            }
        });

        binding.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Moves to the next page in append mode; tag 2 makes the reply go through addData.
                page++;
                tag = 2;
                loadData();
            }
        });

        areaFilterPopwindow.setOnConfirmListener(new AreaFilterPopwindow.onSureClick() {
            @Override
            public void onClick(int regionId) {
                // A regionId of 0 is the value clearData uses for no region.
                PayOrderListFragment.this.regionId = regionId;
                loadData();
            }
        });

        // The presenter is built after the listeners because they only call it on user action; the
        // loadData call below needs it attached first.
        placeOrderPresenter = new PlaceOrderPresenter();
        placeOrderPresenter.attachView(this);
        placeOrderPresenter.addActivity(getActivity());
        placeOrderPresenter.addHtHttpRequest(ImBaseActivity.httpRequest);
        loadData();
    }

    private void getData() {
        // Logs the adapter's identity hash to tell instances apart in logcat.
        Log.d("HttpRequest数据  地址值", "" + System.identityHashCode(placeOrderListAdapter));
        placeOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the toEnroll child opens the detail screen, passing the row's order number
                // as id plus its user and place objects.
                if (view.getId() == R.id.toEnroll){
                    List<PlaceOrderListBean.DataBean.ListBean> listDetail = adapter.getData();
                    Intent intent = new Intent(getActivity(), EnrollConditionDetailActivity.class);
                    intent.putExtra("id",listDetail.get(position).getPlace().getPlaceOrderNo());
                    intent.putExtra("userData",listDetail.get(position).getUser());
                    intent.putExtra("placeData",listDetail.get(position).getPlace());
                    startActivity(intent);
                }
            }
        });

    }

    //获取全部、进行中等订单
    private int page = 1;
    /**
     * 1 means the next reply replaces the list and 2 means it is appended; loadData itself leaves
     * tag as it is.
     */
    private int tag = 1;
    private String startTime = null;
    private String endTime = null;
    private int regionId = 0;
    private long configTime = -1;

    /**
     * Requests with all the current query fields; the trailing 1 and false are fixed for this
     * screen. Integer.parseInt throws NumberFormatException if categoryId is not numeric.
     */
    public void loadData(){
        placeOrderPresenter.getPlaceOrderList(page, Integer.parseInt(categoryId), startTime, endTime, regionId, 1,false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.timeFilter:
                // The popups anchor to views found in the host activity, so these ids must be in
                // its layout.
                timeFilterPopwindow.showPop(getActivity().findViewById(R.id.timeFilter), (TextView) getActivity().findViewById(R.id.timeFilter), getActivity());
                break;
            case R.id.areaFilter:
                // The area filter first fetches provinces; the popup opens later in
                // setAreaProvince.
                areaPresenter.getAreaProvince();
                break;
            case R.id.sexFilter:
                // The sex popup is anchored at the time filter view while writing its choice into
                // the sexFilter text view.
                sexSelectPop.showPop(getActivity().findViewById(R.id.timeFilter), (TextView) getActivity().findViewById(R.id.sexFilter));
                break;
            case R.id.placeOrder:
                Intent intent = new Intent(getActivity(),IssueOrderActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public ImPresenter returnPresenter() {
        // Returns null; the presenters here are created and attached by hand in InitView.
        return null;
    }

    @Override
    public void getPlaceOrderClassifySuccess(PlaceCateGoryBean t) {

    }

    @Override
    public void getPlaceOrderListSuccess(PlaceOrderListBean.DataBean t) {
        // Both indicators are stopped, whichever action started the request.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadmore();

        List<PlaceOrderListBean.DataBean.ListBean> list = t.getList();

        // For example, after a refresh (tag 1) a 10-row page replaces everything, while after a
        // load-more (tag 2) it is added after the existing rows.
        if (tag == 1) {
            placeOrderListAdapter.setNewData(list);
            placeOrderListAdapter.notifyDataSetChanged();
        } else {
            placeOrderListAdapter.addData(list);
        }
    }

    @Override
    public void getPlaceOrderListSuccess1(PlaceOrderListBean.DataBean t) {

    }

    @Override
    public void issueOrderSuccess(IssueOrderBean t) {

    }

    @Override
    public void payIssueOrderSuccess(HttpBean t) {

    }

    @Override
    public void getEnrollListSuccess(EnrollListBean t) {

    }

    @Override
    public void getPlaceOrderDetailSuccess(PlaceOrderDetailBean t) {

    }

    @Override
    public void getMyPlaceOrderListSuccess(MyPlaceOrderBean.DataBean t) {

    }

    @Override
    public void getMyEnrollListSuccess(MyPlaceOrderBean.DataBean t) {

    }

    @Override
    public void getReceiptOrderDetailSuccess(ReceiptOrderDetailBean t) {

    }

    @Override
    public void getDefaultPriceSuccess(DefaultPriceBean t) {

    }

    @Override
    public void receiptOrderSuccess(ReceiptOrderBean t) {

    }

    @Override
    public void receiptOrderApplySuccess(HttpBean t) {

    }

    @Override
    public void payReceiptOrderSuccess(HttpBean t) {

    }

    @Override
    public void getOrderCountSuccess(OrderCountBean t) {

    }

    @Override
    public void getOrderCancelReasnSuccess(OrderCancelReasonBean t) {

    }

    private void perClick(){
        // Starts the refresh animation, which runs the OnRefreshListener set in InitView.
        binding.smartRefreshLayout.autoRefresh();
    }

    TimeFilterPopwindow timeFilterPopwindow = new TimeFilterPopwindow();
    AreaFilterPopwindow areaFilterPopwindow = new AreaFilterPopwindow();

    @Override
    public void setAreaProvince(List<AreaSeleteBean.DataBean> areaPro) {
        // Passes the presenter along so the popup can make further area requests through it.
        areaFilterPopwindow.showPop(areaPresenter, areaPro, getActivity().findViewById(R.id.areaFilter), (TextView) getActivity().findViewById(R.id.areaFilter), getActivity());
    }



    /**
     * Resets the category and filters but not page or tag.
     */
    private void clearData(){
        categoryId = "0";
        startTime = null;
        endTime = null;
        regionId = 0;
    }


}
