/*
 * Shows one tab of the user's order list: orders the user placed when orderType is "1", otherwise
 * orders the user enrolled in, filtered by a status code. onLazyLoad builds the filter and asks
 * PlaceOrderPresenter for a page. The results return through getMyPlaceOrderListSuccess or
 * getMyEnrollListSuccess, where the tag field decides whether rows are replaced or appended. Row
 * buttons are told apart by their label text and lead to detail screens, cancel or delete dialogs,
 * or payment. Payment runs from WalletPresenter.getWalletInfo to getWalletInfoSuccess, then to the
 * toEnroll pay popup, then to payIssueOrder or payReceiptOrder, and ends with a reload. Fields
 * such as orderNo, reword and payType are set before each asynchronous call and read later in its
 * callback.
 */
package com.melnenia.im.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.im.R;
import com.melnenia.im.adpter.OrderListAdapter;
import com.melnenia.im.base.BaseLazyLoadingFragment;
import com.melnenia.im.base.EventBean;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.CardInfoBean;
import com.melnenia.im.bean.ComboBean;
import com.melnenia.im.bean.CrashOutBean;
import com.melnenia.im.bean.CrashOutInfoBean;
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
import com.melnenia.im.bean.WalletInfoBean;
import com.melnenia.im.bean.WalletRecordBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.dialog.OrderCancelPopwindow;
import com.melnenia.im.mvp.contract.PlaceOrderContract;
import com.melnenia.im.mvp.contract.WalletContract;
import com.melnenia.im.mvp.presenter.PlaceOrderPresenter;
import com.melnenia.im.mvp.presenter.WalletPresenter;
import com.melnenia.im.ui.activity.EvaluateDetailActivity;
import com.melnenia.im.ui.activity.placeorder.DrawBackActivity;
import com.melnenia.im.ui.activity.placeorder.IssueOrderResultActivity;
import com.melnenia.im.ui.activity.placeorder.OrderEvaluateActivity;
import com.melnenia.im.ui.activity.placeorder.OrderListAcvitity;
import com.melnenia.im.ui.activity.placeorder.PlaceOrderDetailActivity;
import com.melnenia.im.ui.activity.placeorder.ReceiptOrderDetailActivity;
import com.melnenia.im.ui.activity.wallet.WalletActivity;
import com.melnenia.im.views.ToPayPopwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters, so both sets of callbacks arrive on this one object and
 * each ignores what it does not use. It is meant to sit inside an OrderListFragment, which
 * initEvent casts from getParentFragment.
 */
public class OrderFragment extends BaseLazyLoadingFragment implements PlaceOrderContract.View ,View.OnClickListener, WalletContract.View {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Created at the end of initEvent, so onLazyLoad and the event handlers can only run after
     * initView.
     */
    private PlaceOrderPresenter placeOrderPresenter;
    /**
     * Mirrors setUserVisibleHint. It lets only the tab on screen react to pull-to-refresh and to
     * EventBus reload events.
     */
    private boolean isVisibleToUser;
    private OrderListAdapter orderListAdapter;
    /**
     * Number of the last page shown. Reset to 1 on every reload and raised only when an appended
     * page arrives.
     */
    private int page = 1;
    private OrderListFragment parentFragment;
    /**
     * Set to 1 for a first-page load that replaces the rows, or 2 for load more that appends them.
     */
    private int tag = 1;
    /**
     * "1" selects placed orders. Any other value selects enroll orders, though the enroll result
     * is kept only for "2".
     */
    private String orderType;
    private View rootView;
    /**
     * A value of -1 means no status filter. It is compared against int literals, so it unboxes,
     * and a null value would throw NullPointerException there.
     */
    private Integer status;
    private int currentPos = -1;
    /**
     * Status filter string rebuilt by onLazyLoad and by the draw-back event before each request.
     */
    private String idList;
    private WalletPresenter walletPresenter;
    /**
     * Order number of the row last acted on. The cancel popup, the pay popup and
     * payIssueOrderSuccess read it later, after their asynchronous calls return.
     */
    private String orderNo;
    private OrderListAcvitity orderListAcvitity;
    /**
     * Amount shown in the pay popup and compared with the wallet balance: the reward for a placed
     * order, or the deposit for an enrollment.
     */
    private long reword;
    /**
     * 1 means paying a placed order's reward and 2 means paying an enrollment deposit. It picks
     * the popup title and the pay endpoint.
     */
    private int payType;

    /**
     * Values stored here are overwritten in onCreate whenever arguments are present, which
     * newInstance always sets.
     */
    public OrderFragment(Integer status, String orderType) {
        this.status = status;
        this.orderType = orderType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the fragment stops receiving events once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam2;


    /**
     * A Bundle int cannot hold null, so a null status is stored as -1. onCreate reads it back, so
     * newInstance(null, "1") yields an unfiltered placed-order list.
     */
    public static OrderFragment newInstance(Integer param1, String param2) {
        OrderFragment fragment = new OrderFragment(param1,param2);
        Bundle args = new Bundle();
        if (param1 == null){
            args.putInt(ARG_PARAM1, -1);
        }else {
            args.putInt(ARG_PARAM1, param1);
        }
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Runs on the main thread, and only the visible tab reacts. After a draw-back event it
     * requests the enroll list at the current page whatever orderType is, and
     * getMyEnrollListSuccess then drops the result unless orderType is "2".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String action) {
        if (action.equals(EventBean.CONFRIM_USER_SUCCESS) && isVisibleToUser) {
            page = tag = 1;
            onLazyLoad();
        }else if (action.equals(EventBean.DRAW_BACK_SUCCESS) && isVisibleToUser) {
            if (-1 == status) {
                idList = null;
            } else if (status == 4) {
                idList = "4,5";
            } else {
                idList = String.valueOf(status);
            }
            placeOrderPresenter.getMyEnrollList(idList, page);
        }
    }

    @Override
    protected void initView(View rootView) {
        // Kept as the anchor view for the cancel and pay popups.
        this.rootView = rootView;
        initEvent();
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        Log.d("onFragmentResume","onFragmentResume");
        // Each resume resets to the first page and reloads, so returning from a detail or pay
        // screen shows fresh data.
        page = tag = 1;
        onLazyLoad();
    }

    @Override
    protected String getLogTag() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the arguments are read. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // Overwrites the constructor values with the Bundle values, which is how a null status
            // becomes -1.
            status = getArguments().getInt(ARG_PARAM1);
            orderType = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only records the flag. Loading is driven by onFragmentResume, not by this hint.
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
//    删除订单成功
    public void deleteOrderSuccess() {

    }

    @Override
    public void receiptOrderSuccess(ReceiptOrderBean bean) {

    }

    @Override
    public void getMyPlaceOrderListSuccess(MyPlaceOrderBean.DataBean bean) {
        // Both loaders are stopped before any early return, so the spinner ends even when this
        // fragment ignores the result.
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
        // The presenter's view is this object, so a placed-order result can still arrive when this
        // tab's type does not match. The guard keeps only type "1" results.
        if (bean == null || !orderType.equals("1")){
            return;
        }
        // tag 1 marks a first page or refresh. Only then is the total reported to the parent and
        // the rows replaced. tag 2 appends the page and moves page on to it.
        if (tag == 1){
            // orderType is "1" here, so this reports setOrderCount(1, status, total) to the parent
            // for the tab badge.
            parentFragment.setOrderCount(Integer.parseInt(orderType),status,bean.getTotal());
        }
        // An empty page sets the empty view and still falls through. With tag 1, the empty list
        // replaces the rows so the empty view shows.
        if (bean.getList() == null || bean.getList().size() == 0){
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_nodate1, null, false);
            TextView view = inflate.findViewById(R.id.textView);
            view.setText("暂无数据");
            orderListAdapter.setEmptyView(inflate);
        }
        if (tag == 1){
            orderListAdapter.setNewData(bean.getList());
        }else {
            // page is raised only after a page arrives. For example, with page 1, load more
            // requests 2, and page becomes 2 once it is appended.
            page ++;
            orderListAdapter.addData(bean.getList());
        }
    }

    @Override
    public void receiptOrderApplySuccess(HttpBean bean) {
        // autoRefresh fires the refresh listener, which reloads only when this tab is visible.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void getOrderCancelReasnSuccess(OrderCancelReasonBean bean) {
        // The reason id picked in the popup is sent together with the orderNo stored when the
        // row's cancel button was tapped. The two cancel calls take these arguments in opposite
        // orders.
        OrderCancelPopwindow popwindow = new OrderCancelPopwindow(getActivity());
        popwindow
                .setData(bean.getData())
                .showPop(rootView);
        popwindow.setOnConfirmListener(new OrderCancelPopwindow.onSureClick() {
            @Override
            public void onClick(int data) {
                if (orderType.equals("1")){
                    placeOrderPresenter.userCancelOrder(orderNo,data);
                }else {
                    placeOrderPresenter.userCancelEnroll(data,orderNo);
                }
            }
        });
    }

    @Override
    public void getOrderCountSuccess(OrderCountBean bean) {

    }

    @Override
    public void getMyEnrollListSuccess(MyPlaceOrderBean.DataBean bean) {
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
        // Same guard as the placed-order handler but for type "2". No total is reported to the
        // parent for enrollments.
        if (bean == null || !orderType.equals("2")){
            return;
        }
        // An empty result only sets the empty view. The existing rows stay, and page is not
        // raised, so load more past the last page keeps page where it was.
        if (bean.getList() == null || bean.getList().size() <=0){
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_nodate1, null, false);
            TextView view = inflate.findViewById(R.id.textView);
            view.setText("暂无数据");
            orderListAdapter.setEmptyView(inflate);
        }else {
            if (tag == 1){
                orderListAdapter.setNewData(bean.getList());
            }else {
                page ++;
                orderListAdapter.addData(bean.getList());
            }
        }
    }

    @Override
    public void getPlaceOrderListSuccess(PlaceOrderListBean.DataBean placeOrderListBean) {


    }

    @Override
    public void getPlaceOrderListSuccess1(PlaceOrderListBean.DataBean placeOrderListBean) {

    }

    @Override
    public void getPlaceOrderDetailSuccess(PlaceOrderDetailBean bean) {

    }

    @Override
    public void getPlaceOrderClassifySuccess(PlaceCateGoryBean bean) {

    }

    @Override
    public void getDefaultPriceSuccess(DefaultPriceBean bean) {

    }

    @Override
    public void getCrashOutInfoSuccess(CrashOutInfoBean bean) {

    }

    @Override
    public void getCardNameSuccess(CardInfoBean bean) {

    }

    @Override
    public void getComboListSuccess(ComboBean bean) {

    }

    @Override
    public void accountWithDrawSuccess(CrashOutBean bean) {

    }

    @Override
    public void getReceiptOrderDetailSuccess(ReceiptOrderDetailBean bean) {

    }

    /**
     * Builds the status filter. -1 means no filter (null), 4 asks for both 4 and 5 ("4,5"), and
     * any other status is sent alone, e.g. 2 becomes "2". Type "1" requests the placed-order list
     * and any other type requests the enroll list.
     */
    public void onLazyLoad() {
        if (-1 == status) {
            idList = null;
        } else if (status == 4) {
            idList = "4,5";
        } else {
            idList = String.valueOf(status);
        }
        if (orderType.equals("1")) {
            if (status == -1){
                placeOrderPresenter.getMyPlaceOrderList(page, null);
            }else {
                placeOrderPresenter.getMyPlaceOrderList(page, idList);
            }
        } else {
            // The enroll request takes its arguments as filter first, then page, the reverse of
            // the placed-order call.
            placeOrderPresenter.getMyEnrollList(idList, page);
        }
    }

    public void initEvent() {
        // The adapter gets the type as an int, so a non-numeric orderType would throw
        // NumberFormatException here.
        orderListAdapter = new OrderListAdapter(getActivity(), Integer.parseInt(orderType));
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        recyclerView = rootView.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(orderListAdapter);
        // Used only to fetch the balance before a payment. Its result arrives in
        // getWalletInfoSuccess.
        walletPresenter = new WalletPresenter();
        walletPresenter.attachView(this);
        walletPresenter.addActivity(getActivity());
        walletPresenter.addHtHttpRequest(ImBaseActivity.httpRequest);
        // Cast to OrderListFragment, so hosting this fragment elsewhere would throw
        // ClassCastException. The parent receives order totals from getMyPlaceOrderListSuccess.
        parentFragment = (OrderListFragment) this.getParentFragment();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull on a tab that is not visible starts no request.
                if (isVisibleToUser){
                    tag = 1;
                    page = 1;
                    onLazyLoad();
                }
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load more requests the next page. page moves on to it only when it arrives, so a
                // failed request asks for the same page again.
                tag = 2;
                page ++;
                onLazyLoad();
                page --;
            }
        });
        // Dispatches on the button id first, then on the label text the adapter put on the button.
        // The same button therefore means different actions depending on the order's state and on
        // orderType.
        orderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyPlaceOrderBean.DataBean.ListBean> data = adapter.getData();
                currentPos = position;
                if (view.getId() == R.id.cancelOrder){
                    if (orderType.equals("1")){
                        //发布的按钮： 申请退款、 取消订单、 删除订单、 查看处理进度
                        orderNo = data.get(position).getOrderNo();
                        // The reward is stored along with the order number for every left-button
                        // tap, whatever action the label selects.
                        reword = data.get(position).getReward();
                        TextView textView = (TextView) view;
                        // Refunds open DrawBackActivity with the order number, the row status and
                        // the type.
                        if (textView.getText().toString().contains("申请退款")){
                            Intent intent = new Intent(getActivity(), DrawBackActivity.class);
                            intent.putExtra("orderId",data.get(position).getOrderNo());
                            intent.putExtra("status",data.get(position).getStatus());
                            intent.putExtra("orderType", orderType);
                            startActivity(intent);
                        }else if (textView.getText().toString().contains("取消订单")){
                                // The reasons load asynchronously. The popup opens in
                                // getOrderCancelReasnSuccess and cancels the orderNo stored above.
                                placeOrderPresenter.getOrderCancelReasn(data.get(position).getOrderNo());
                        }else if (textView.getText().toString().contains("删除订单")){
                            // Deletion runs only from the confirm button. The cancel button has no
                            // listener and only closes the dialog.
                            ImApplicaion.INSTANCE.alertDialog(getActivity())
                                    .setShowMsg(" 删除后订单不可恢复，确定删除该笔订单吗?")
                                    .setLeftButton(getResources().getString(R.string.cacel),R.color.txtColorBlack, null)
                                    .setRightButton(getResources().getString(R.string.confrim),  new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            placeOrderPresenter.deleteOrder(data.get(position).getOrderNo(),0);
                                        }
                                    })
                                    .show();
                        }else if (textView.getText().toString().contains( "查看处理进度")){
                            Intent intent = new Intent(getActivity(), PlaceOrderDetailActivity.class);
                            intent.putExtra("orderId",data.get(position).getOrderNo());
                            intent.putExtra("orderType", orderType);
                            startActivity(intent);
                        }
                    }else {
                        //报名的按钮： 取消订单、 删除订单、 申请退款
                        orderNo = data.get(position).getReceiptOrderNo();
                        // Enroll rows are identified by their receipt order number rather than the
                        // placed order number.
                        TextView textView = (TextView) view;
                        if (textView.getText().toString().contains("取消订单")){
                            // Enroll cancel reasons are fetched without an order number. The
                            // stored orderNo is attached when a reason is picked.
                            placeOrderPresenter.getCancelEnrollReason();
                        }else if (textView.getText().toString().contains("删除订单")){
                            ImApplicaion.INSTANCE.alertDialog(getActivity())
                                    .setShowMsg(" 删除后订单不可恢复，确定删除该笔订单吗?")
                                    .setLeftButton(getResources().getString(R.string.cacel),R.color.txtColorBlack, null)
                                    .setRightButton(getResources().getString(R.string.confrim), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            placeOrderPresenter.deleteEnroll(data.get(position).getReceiptOrderNo(),0);
                                        }
                                    })
                                    .show();
                        }else if (textView.getText().toString().contains("申请退款")){
                            Intent intent = new Intent(getActivity(), DrawBackActivity.class);
                            intent.putExtra("orderId",data.get(position).getReceiptOrderNo());
                            intent.putExtra("status",data.get(position).getStatus());
                            intent.putExtra("orderType", orderType);
                            startActivity(intent);
                        }
                    }
                }else if (view.getId() == R.id.toEnroll){
                    // Labels are matched with contains, except "评价", which uses equals. The "查看评价"
                    // label also contains "评价", so equals keeps the evaluate branch from catching
                    // the view-evaluation button.
                    TextView textView = (TextView) view;
                    if (orderType.equals("1")){
                        //发布的按钮： 报名人确认、 付款、 确认完成、 评价、 查看评价
                        if (textView.getText().toString().contains("报名人确认")){
                            // Confirming applicants opens the placed order's detail screen, the
                            // same screen a row tap opens.
                            Intent intent = new Intent(getActivity(), PlaceOrderDetailActivity.class);
                            intent.putExtra("orderId",data.get(position).getOrderNo());
                            intent.putExtra("orderType", orderType);
                            startActivity(intent);
                        }else if (textView.getText().toString().contains("付款")){
                            //下单悬赏金
                            reword = data.get(position).getReward();
                            // reword, orderNo and payType must be set before the wallet call,
                            // because toEnroll reads them when the balance returns.
                            orderNo = data.get(position).getOrderNo();
                            payType = 1;
                            // Asynchronous. Nothing is shown until getWalletInfoSuccess opens the
                            // pay popup.
                            walletPresenter.getWalletInfo();
                        }else if (textView.getText().toString().contains("确认完成")){
                            ImApplicaion.INSTANCE.alertDialog(getActivity())
                                    .setShowMsg("确认已经完成该笔下单吗?")
                                    .setLeftButton(getResources().getString(R.string.cacel),R.color.txtColorBlack, null)
                                    .setRightButton(getResources().getString(R.string.confrim), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Completion is confirmed only through the dialog's
                                            // confirm button, using the order number of the tapped
                                            // row.
                                            placeOrderPresenter.confirmComplete(data.get(position).getOrderNo());
                                        }
                                    })
                                    .show();
                        }else if (textView.getText().toString().equals("评价") ){
                            Intent intent = new Intent(getActivity(), OrderEvaluateActivity.class);
                            intent.putExtra("orderId",data.get(position).getOrderNo());
                            intent.putExtra("orderType", orderType);
                            // The evaluation screen also receives the other party's id and name
                            // from the row.
                            intent.putExtra("userId",data.get(position).getTargetUserId());
                            intent.putExtra("userName",data.get(position).getTargetUserName());
                            startActivity(intent);
                        }else if (textView.getText().toString().contains("查看评价")){
                            Intent intent = new Intent(getActivity(), EvaluateDetailActivity.class);
                            intent.putExtra("orderId",data.get(position).getOrderNo());
                            intent.putExtra("orderType", orderType);
                            startActivity(intent);
                        }
                    }else {
                        //报名的按钮： 付款
                        if (textView.getText().toString().contains("付款")){
                            //报名人10%保证金
                            payType = 2;
                            // For an enrollment, the amount is the deposit and the order number is
                            // the receipt order number, and payType 2 sends payment to
                            // payReceiptOrder.
                            orderNo = data.get(position).getReceiptOrderNo();
                            reword = data.get(position).getDepositCoin();
                            walletPresenter.getWalletInfo();
                        }
                    }
                }
            }
        });
        // A row tap opens the detail screen for its type. Placed orders also pass the row itself
        // as "userInfo", a cast that needs ListBean to be Serializable or it throws
        // ClassCastException.
        orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                List<MyPlaceOrderBean.DataBean.ListBean> data = adapter.getData();
                Intent intent;
                if (orderType.equals("1")){
                    intent = new Intent(getActivity(), PlaceOrderDetailActivity.class);
                    intent.putExtra("orderId",data.get(i).getOrderNo());
                    intent.putExtra("orderType", orderType);
                    intent.putExtra("userInfo",(Serializable) data.get(i));
                }else {
                    intent = new Intent(getActivity(), ReceiptOrderDetailActivity.class);
                    intent.putExtra("orderId",data.get(i).getReceiptOrderNo());
                }
                startActivity(intent);
            }
        });

        // Created last, but the listeners above use it only when they fire, which is after
        // initEvent returns.
        placeOrderPresenter = new PlaceOrderPresenter();
        placeOrderPresenter.attachView(this);
        placeOrderPresenter.addActivity(getActivity());
        placeOrderPresenter.addHtHttpRequest(ImBaseActivity.httpRequest);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getEnrollListSuccess(EnrollListBean bean) {

    }

    @Override
    public void bindBankCardSuccess(HttpBean bean) {

    }

    @Override
    public void getWalletInfoSuccess(WalletInfoBean bean) {
        // Every wallet result opens the pay popup. The balance is fetched only from the two pay
        // buttons.
        toEnroll(bean);
    }

    @Override
    public void getWalletRecordSuccess(WalletRecordBean bean) {

    }

    private void toEnroll(WalletInfoBean bean){
        // A new popup is built on each call, so nothing from an earlier payment carries over.
        ToPayPopwindow toPayPopwindow = new ToPayPopwindow(getActivity());
        toPayPopwindow.disMiss();

        if (payType == 1){
            toPayPopwindow.setPrice(String.valueOf(reword))
                    .setPayTitle("确认付款")
                    .setPayTitle("下单服务酬金")
                    .showWindow(rootView);

        }else{
            toPayPopwindow.setPrice(String.valueOf(reword))
                    .setPayTitle("确认付款")
                    .setPayTitle("报名10%保证金")
                    .showWindow(rootView);
        }

        TextView view = (TextView) toPayPopwindow.getView(R.id.tvPayType);
        TextView textBalance = (TextView) toPayPopwindow.getView(R.id.tvBanlance);
        textBalance.setVisibility(View.VISIBLE);
        // Too little balance shows a red, tappable hint. With balance 50 and reword 80, tapping
        // opens WalletActivity with WALLET_TYPE 1 and closes the popup.
        if (bean.getData().getBalance() < reword){
            Drawable nav_up = getResources().getDrawable(R.mipmap.next_red);
            textBalance.setCompoundDrawablesWithIntrinsicBounds(null, null,nav_up, null);
            textBalance.setTextColor(Color.parseColor("#FF5E97"));
            textBalance.setText("余额不足,去充值");
            textBalance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textBalance.getText().toString().contains("余额不足")){
                        Intent intent;
                        intent = new Intent(getActivity(), WalletActivity.class);
                        intent.putExtra("WALLET_TYPE", 1);
                        startActivity(intent);
                        toPayPopwindow.disMiss();
                    }
                }
            });
        }else {
            Drawable nav_up = getResources().getDrawable(R.mipmap.logo_coin);
            textBalance.setCompoundDrawablesWithIntrinsicBounds(null, null,nav_up, null);
            textBalance.setTextColor(Color.BLACK);
            // This case needs a balance of at least reword but no more than 0, which happens only
            // when reword is 0 or less, for example both 0. The text then reads as insufficient
            // but has no click handler.
            if (bean.getData().getBalance()<=0){
                textBalance.setTextColor(Color.parseColor("#FF5E97"));
                textBalance.setText("余额不足,去充值");
            }else {
                textBalance.setText("余额:" + bean.getData().getBalance());
            }
        }
        ((TextView)toPayPopwindow.getView(R.id.yuan)).setText("");
        // The currency label's text is cleared and the coin icon shown in its place.
        Drawable nav_up = getResources().getDrawable(R.mipmap.logo_coin);
        ((TextView)toPayPopwindow.getView(R.id.yuan)).setCompoundDrawablesWithIntrinsicBounds(null, null,nav_up, null);
        // Payment is fixed to the wallet: the method label cannot be clicked and shows no trailing
        // icon.
        view.setText("钱包");
        view.setClickable(false);
        Drawable nav_up1 = null;
        view.setCompoundDrawablesWithIntrinsicBounds(null, null,nav_up1, null);

        // The type passed to the pay listener is ignored. payType and orderNo, stored when the pay
        // button was tapped, choose the endpoint and the order.
        toPayPopwindow.setOnPayClickListener(new ToPayPopwindow.onPayClick() {
            @Override
            public void onClick(int type) {
                if (payType == 1){
                    placeOrderPresenter.payIssueOrder(orderNo);
                }else {
                    placeOrderPresenter.payReceiptOrder(orderNo);
                }
            }
        });
    }

    @Override
    public void payIssueOrderSuccess(HttpBean bean) {
        // Opens the result screen for the placed order that was just paid, using the stored
        // orderNo.
        Intent intent = new Intent(getActivity(), IssueOrderResultActivity.class);
        intent.putExtra("type",3);
        intent.putExtra("orderNo",orderNo);
        startActivity(intent);
        // The list is reloaded from the first page after the result screen is started.
        page = tag = 1;
        onLazyLoad();
    }

    @Override
    public void payReceiptOrderSuccess(HttpBean bean) {
        // A paid enrollment deposit reloads the first page directly, without a result screen.
        page = tag = 1;
        onLazyLoad();
    }

    @Override
    public void issueOrderSuccess(IssueOrderBean bean) {

    }
}
