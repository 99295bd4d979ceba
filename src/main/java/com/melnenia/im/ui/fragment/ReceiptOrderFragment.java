/*
 * Shows one tab of the user's order list and lets the user act on each entry, loading data through
 * PlaceOrderPresenter.getMyEnrollList with pull-to-refresh and paging. When orderType is "1" the
 * entries are orders the user placed; otherwise they are enrollments. The fields page and tag hold
 * the paging state: a refresh resets both to 1 and replaces the adapter data, and load-more
 * increments page and appends. Item buttons are told apart by their visible text. Before an
 * asynchronous presenter call, they store orderNo, reword and payType in fields, and the callback
 * (cancel reasons, wallet info) reads those fields back. Successful pay, apply and draw-back
 * events reload from page 1, which only works after initView has run initEvent to build the
 * presenters and views.
 */
package com.melnenia.im.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.melnenia.im.ui.activity.placeorder.OrderEvaluateActivity;
import com.melnenia.im.ui.activity.placeorder.PlaceOrderDetailActivity;
import com.melnenia.im.ui.activity.placeorder.ReceiptOrderDetailActivity;
import com.melnenia.im.ui.activity.wallet.WalletActivity;
import com.melnenia.im.views.ToPayPopwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both the order presenter and the wallet presenter, so it must implement
 * every callback of both contracts. Only the callbacks for requests this class issues have bodies.
 */
public class ReceiptOrderFragment extends BaseLazyLoadingFragment implements PlaceOrderContract.View, View.OnClickListener, WalletContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private SmartRefreshLayout smartRefreshLayout;
    private OrderListAdapter orderListAdapter;
    private PlaceOrderPresenter placeOrderPresenter;
    /**
     * One-based page number sent with each list request; reset to 1 on every refresh path.
     */
    private int page = 1;
    private int tag = 1; // tag=1 下拉刷新 tag=2 上拉加载
    private String idList;
    private String orderNo;
    /**
     * List filter: -1 means no filter, 4 also includes 5, and any other value is sent as-is (see
     * onLazyLoad).
     */
    private Integer status;
    /**
     * Kept as a string but parsed with Integer.parseInt for the adapter and the parent count, so
     * it must be numeric; "1" selects the placed-order branches everywhere.
     */
    private String orderType;
    private View rootView;
    /**
     * Request code for the refund screen; it is started through the parent fragment, so the result
     * goes to the parent's onActivityResult.
     */
    private int code = 100002;
    /**
     * Receives the rows of each refresh page only; load-more rows go straight to the adapter.
     */
    List<MyPlaceOrderBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Position of the last child view clicked in the list.
     */
    private int currentPos = -1;
    private OrderListFragment parentFragment;
    private View layNodata;
    /**
     * Amount for the pending payment. It is the reward for placed orders and the deposit coin for
     * enrollments, and toEnroll compares it with the wallet balance.
     */
    private long reword;
    private WalletPresenter walletPresenter;
    /**
     * 1 pays a placed order and 2 pays an enrollment deposit. It is set on the pay button click
     * and read both when the popup is built and when the pay button is pressed.
     */
    private int payType;

    private RecyclerView recyclerView;
    private String mParam2;
    private DataReceiver dataReceiver;
    /**
     * Last value passed to setUserVisibleHint; the pull-to-refresh listener only reloads while it
     * is true.
     */
    private boolean isVisibleToUser;

    /**
     * Stores the values directly, but onCreate overwrites them from the arguments whenever
     * arguments exist.
     */
    public ReceiptOrderFragment(Integer status, String orderType) {
        this.status = status;
        this.orderType = orderType;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        // Only CONFRIM_USER_SUCCESS is matched, and it takes no action; other strings posted on
        // the bus are ignored.
        switch (message) {
            case EventBean.CONFRIM_USER_SUCCESS:

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is created in initEvent, so the null check covers a fragment destroyed
        // before its view was built.
        if (dataReceiver != null)
            getActivity().unregisterReceiver(dataReceiver);
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Bundle.putInt needs a primitive, so a null status is stored as -1, which onLazyLoad treats
     * as no filter. For example, newInstance(null, "2") yields status -1 and orderType "2".
     */
    public static ReceiptOrderFragment newInstance(Integer param1, String param2) {
        ReceiptOrderFragment fragment = new ReceiptOrderFragment(param1, param2);
        Bundle args = new Bundle();
        if (param1 == null)
            args.putInt(ARG_PARAM1, -1);
        else
            args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected String getLogTag() {
        return null;
    }

    @Override
    protected void initView(View view) {
        rootView = view;
        initEvent();

    }

    /**
     * Reloads the first page each time the tab becomes active.
     */
    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Resets both paging fields so the reply replaces the list rather than appending to it.
        page = tag = 1;
        onLazyLoad();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // After newInstance the key is always present, so a null status arrives here as -1 and
            // not as the getInt default of 0.
            status = getArguments().getInt(ARG_PARAM1);
            orderType = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Saved for the refresh listener in initEvent.
        this.isVisibleToUser = isVisibleToUser;
        Log.d("setUserVisibleHint", "" + isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void getMyPlaceOrderListSuccess(MyPlaceOrderBean.DataBean bean) {

    }

    @Override
    public void getPlaceOrderClassifySuccess(PlaceCateGoryBean bean) {

    }

    @Override
    public void issueOrderSuccess(IssueOrderBean bean) {

    }

    @Override
    public void receiptOrderSuccess(ReceiptOrderBean bean) {

    }

    @Override
    public void getMyEnrollListSuccess(MyPlaceOrderBean.DataBean bean) {
        // Both indicators are closed whichever one started the request, since a single callback
        // serves refresh and load-more.
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
        if (tag == 1) {
            // Only a first-page reply reports the total, so load-more pages never overwrite the
            // count shown by the parent for this order type and status.
            parentFragment.setOrderCount(Integer.parseInt(orderType), status, bean.getTotal());
        }
        // An empty or null refresh page clears the adapter and shows a "暂无数据" view.
        if (tag == 1 && (bean.getList() == null || bean.getList().size() == 0)) {
            orderListAdapter.setNewData(null);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_nodate1, null, false);
            TextView textView = view.findViewById(R.id.textView);
            textView.setText("暂无数据");
            orderListAdapter.setEmptyView(view);
        }

        if (tag == 1) {

            if (bean.getList() != null) {
                list.addAll(bean.getList());
            }
            // setNewData replaces the rows, including with null on an empty page; the else branch
            // appends load-more rows and skips a null list.
            orderListAdapter.setNewData(bean.getList());
        } else {
            if (bean.getList() != null) {
                orderListAdapter.addData(bean.getList());
            }

        }
    }

    @Override
    public void getPlaceOrderDetailSuccess(PlaceOrderDetailBean bean) {

    }

    @Override
    public void receiptOrderApplySuccess(HttpBean bean) {
        // After a successful action, the list is reloaded from the first page.
        page = tag = 1;
        onLazyLoad();
    }

    @Override
    public void getReceiptOrderDetailSuccess(ReceiptOrderDetailBean bean) {

    }

    @Override
    public void getOrderCountSuccess(OrderCountBean bean) {
    }

    @Override
    public void accountWithDrawSuccess(CrashOutBean bean) {

    }

    @Override
    public void getCrashOutInfoSuccess(CrashOutInfoBean bean) {

    }

    @Override
    public void bindBankCardSuccess(HttpBean bean) {

    }

    @Override
    public void getPlaceOrderListSuccess(PlaceOrderListBean.DataBean bean) {

    }

    @Override
    public void getPlaceOrderListSuccess1(PlaceOrderListBean.DataBean bean) {

    }

    @Override
    public void getEnrollListSuccess(EnrollListBean bean) {

    }

    @Override
    public void getWalletInfoSuccess(WalletInfoBean bean) {
        // This reply arrives after a pay button press, and toEnroll uses the payType, reword and
        // orderNo stored at that press.
        toEnroll(bean);
    }

    @Override
    public void getWalletRecordSuccess(WalletRecordBean bean) {

    }

    public void onLazyLoad() {
        // Maps status to the id filter: -1 gives null, 4 gives "4,5", and 2 gives "2". The
        // comparisons unbox status, so it must not be null here.
        if (-1 == status) {
            idList = null;
        } else if (status == 4) {
            idList = "4,5";
        } else {
            idList = String.valueOf(status);
        }
        // placeOrderPresenter is created at the end of initEvent, so this must not run before
        // initView.
        placeOrderPresenter.getMyEnrollList(idList, page);
    }

    @Override
    public void deleteOrderSuccess() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("onHiddenChanged", "" + hidden);
    }

    public void initEvent() {
        // Integer.parseInt throws NumberFormatException if orderType is not a number.
        orderListAdapter = new OrderListAdapter(getActivity(), Integer.parseInt(orderType));
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        recyclerView = rootView.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(orderListAdapter);
        // Assumes the parent is an OrderListFragment; the cast fails with ClassCastException
        // otherwise, and getMyEnrollListSuccess depends on it for setOrderCount.
        parentFragment = (OrderListFragment) getParentFragment();
        layNodata = rootView.findViewById(R.id.layoutNoData);
        walletPresenter = new WalletPresenter();
        walletPresenter.attachView(this);
        walletPresenter.addActivity(getActivity());
        // Both presenters share the static httpRequest of ImBaseActivity.
        walletPresenter.addHtHttpRequest(ImBaseActivity.httpRequest);
        //注册广播
        dataReceiver = new DataReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DRAW_BACK_SUCCESS");
        // Registered on the activity, so it is unregistered from the activity in onDestroy.
        getActivity().registerReceiver(dataReceiver, intentFilter);
        // Lets load-more fire even when a short page does not fill the screen.
        smartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                tag = 1;
                page = 1;
                // A refresh on a tab that is not visible resets the paging fields but sends no
                // request.
                if (isVisibleToUser)
                    onLazyLoad();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                tag = 2;
                // The page number is advanced before the request, so after page 1 the next call
                // asks for page 2.
                page++;
                onLazyLoad();
            }
        });
        orderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads the adapter's current rows, so position indexes what is displayed,
                // including rows appended by load-more.
                List<MyPlaceOrderBean.DataBean.ListBean> data = adapter.getData();
                currentPos = position;
                if (view.getId() == R.id.cancelOrder) {
                    // Placed orders are identified by getOrderNo, and enrollments by
                    // getReceiptOrderNo.
                    if (orderType.equals("1")) {
                        orderNo = data.get(position).getOrderNo();
                        reword = data.get(position).getReward();
                        TextView textView = (TextView) view;
                        // One view id carries several actions, so the branch is chosen by the
                        // label text the adapter set on the button.
                        if (textView.getText().toString().contains("申请退款")) {
                            Intent intent = new Intent(getActivity(), DrawBackActivity.class);
                            intent.putExtra("orderId", data.get(position).getOrderNo());
                            intent.putExtra("status", data.get(position).getStatus());
                            intent.putExtra("orderType", orderType);
                            // Started from the parent fragment with the request code, unlike the
                            // enrollment refund below, which uses a plain startActivity.
                            getParentFragment().startActivityForResult(intent, code);
                        } else if (textView.getText().toString().contains("取消订单")) {
                            // orderNo was stored above; getOrderCancelReasnSuccess reads it when
                            // the user confirms a reason.
                            placeOrderPresenter.getOrderCancelReasn(data.get(position).getOrderNo());
                        } else if (textView.getText().toString().contains("删除订单")) {
                            ImApplicaion.INSTANCE.alertDialog(getActivity()).setShowMsg(" 删除后订单不可恢复，确定删除该笔订单吗?")
                                    .setLeftButton(getResources().getString(R.string.cacel), R.color.txtColorBlack, null)
                                    .setRightButton(getResources().getString(R.string.confrim), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The delete request runs only on the dialog's right
                                            // button; the left button has no listener.
                                            placeOrderPresenter.deleteOrder(data.get(position).getOrderNo(), 0);
                                        }
                                    }).show();
                        }
                    } else {
                        orderNo = data.get(position).getReceiptOrderNo();
                        TextView textView = (TextView) view;
                        if (textView.getText().toString().contains("取消订单")) {
                            // The reason request takes no order number, so the cancel confirmation
                            // relies on the orderNo stored just above.
                            placeOrderPresenter.getCancelEnrollReason();
                        } else if (textView.getText().toString().contains("删除订单")) {
                            ImApplicaion.INSTANCE.alertDialog(getActivity()).setShowMsg(" 删除后订单不可恢复，确定删除该笔订单吗?")
                                    .setLeftButton(getResources().getString(R.string.cacel), R.color.txtColorBlack, null)
                                    .setRightButton(getResources().getString(R.string.confrim), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            placeOrderPresenter.deleteEnroll(data.get(position).getReceiptOrderNo(), 0);
                                        }
                                    }).show();
                        }
                        else if (textView.getText().toString().contains("申请退款")){
                            Intent intent = new Intent(getActivity(), DrawBackActivity.class);
                            intent.putExtra("orderId", data.get(position).getReceiptOrderNo());
                            intent.putExtra("status", data.get(position).getStatus());
                            intent.putExtra("orderType", orderType);
                            startActivity(intent);
                        }
                        else if (textView.getText().toString().contains("查看处理进度")){
                            Intent intent = new Intent(getActivity(), ReceiptOrderDetailActivity.class);
                            intent.putExtra("orderId", data.get(position).getReceiptOrderNo());
                            startActivity(intent);
                        }
                    }
                } else if (view.getId() == R.id.toEnroll) {
                    TextView textView = (TextView) view;
                    if (orderType.equals("1")) {
                        // The same toEnroll view shows different labels depending on the order's
                        // state, and each label leads to its own action.
                        if (textView.getText().toString().contains("报名人确认")) {
                            Intent intent = new Intent(getActivity(), PlaceOrderDetailActivity.class);
                            intent.putExtra("orderId", data.get(position).getOrderNo());
                            intent.putExtra("orderType", orderType);
                            startActivity(intent);
                        } else if (textView.getText().toString().contains("付款")) {
                            // The amount and order are stored before the asynchronous wallet
                            // request, because getWalletInfoSuccess only receives the wallet bean.
                            reword = data.get(position).getReward();
                            orderNo = data.get(position).getOrderNo();
                            payType = 1;
                            walletPresenter.getWalletInfo();
                        } else if (textView.getText().toString().contains("确认完成")) {
                            ImApplicaion.INSTANCE.alertDialog(getActivity()).setShowMsg("确认已经完成该笔下单吗?")
                                    .setLeftButton(getResources().getString(R.string.cacel), R.color.txtColorBlack, null)
                                    .setRightButton(getResources().getString(R.string.confrim), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            placeOrderPresenter.confirmComplete(data.get(position).getOrderNo());
                                        }
                                    }).show();

                        }
                    } else {
                        // For enrollments the amount is the deposit coin and not the reward.
                        if (textView.getText().toString().contains("付款")) {
                            payType = 2;
                            orderNo =  data.get(position).getReceiptOrderNo();
                            reword = data.get(position).getDepositCoin();
                            walletPresenter.getWalletInfo();

                        } else if (textView.getText().toString().equals("评价")) {
                            Intent intent = new Intent(getActivity(), OrderEvaluateActivity.class);
                            // Evaluation refers to the placed order and the user who placed it,
                            // not to the enrollment number.
                            intent.putExtra("orderId", data.get(position).getPlaceOrderNo());
                            intent.putExtra("orderType", orderType);
                            intent.putExtra("userId", data.get(position).getPlaceUserId());
                            intent.putExtra("userName", data.get(position).getUsername());
                            startActivity(intent);
                        } else if (textView.getText().toString().contains("查看评价")) {
                            Intent intent = new Intent(getActivity(), EvaluateDetailActivity.class);
                            intent.putExtra("orderId", data.get(position).getPlaceOrderNo());
                            intent.putExtra("orderType", orderType);
                            startActivity(intent);
                        }
                    }

                }
            }
        });
        orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<MyPlaceOrderBean.DataBean.ListBean> data = adapter.getData();
                Intent intent;
                // A row tap opens the placed-order detail for orderType "1" and the enrollment
                // detail otherwise.
                if (orderType.equals("1")) {
                    intent = new Intent(getActivity(), PlaceOrderDetailActivity.class);
                    intent.putExtra("orderId", data.get(position).getOrderNo());
                    intent.putExtra("orderType", orderType);
                    // The row bean is cast to Serializable for the extra; this throws
                    // ClassCastException if the bean does not implement it.
                    intent.putExtra("userInfo", (Serializable) data.get(position));
                } else {
                    intent = new Intent(getActivity(), ReceiptOrderDetailActivity.class);
                    intent.putExtra("orderId", data.get(position).getReceiptOrderNo());
                }
                startActivity(intent);
            }
        });
        // Created after the listeners are attached. The listeners only fire on user actions, which
        // come after initView returns.
        placeOrderPresenter = new PlaceOrderPresenter();
        placeOrderPresenter.attachView(this);
        placeOrderPresenter.addActivity(getActivity());
        placeOrderPresenter.addHtHttpRequest(ImBaseActivity.httpRequest);
    }

    @Override
    public void payIssueOrderSuccess(HttpBean bean) {
        // A paid order changes its status, so the list reloads from the first page.
        page = tag = 1;
        onLazyLoad();
    }

    @Override
    public void payReceiptOrderSuccess(HttpBean bean) {
        page = tag = 1;
        onLazyLoad();
    }

    @Override
    public void getOrderCancelReasnSuccess(OrderCancelReasonBean bean) {
        OrderCancelPopwindow orderCancelPopwindow = new OrderCancelPopwindow(getActivity());
        // The popup is shown before the listener is attached. pos is the index of the reason
        // picked in the popup.
        orderCancelPopwindow.setData(bean.getData()).showPop(rootView);
        orderCancelPopwindow.setOnConfirmListener(new OrderCancelPopwindow.onSureClick() {
            @Override
            public void onClick(int pos) {
                // The two cancel calls take their arguments in opposite order: order number first
                // for placed orders, reason index first for enrollments.
                if (orderType.equals("1"))
                    placeOrderPresenter.userCancelOrder(orderNo, pos);
                else
                    placeOrderPresenter.userCancelEnroll(pos, orderNo);
            }
        });
    }

    @Override
    public void getDefaultPriceSuccess(DefaultPriceBean bean) {

    }

    @Override
    public void getComboListSuccess(ComboBean bean) {

    }

    @Override
    public void getCardNameSuccess(CardInfoBean bean) {

    }


    /**
     * Builds the wallet payment popup for the pending payment, using the amount, type and order
     * stored by the click handler.
     */
    private void toEnroll(WalletInfoBean bean) {

        ToPayPopwindow toPayPopwindow = new ToPayPopwindow(getActivity());
        // Called on the newly created popup before it is shown.
        toPayPopwindow.disMiss();
        // Both branches set two titles in a row and differ only in the second. The price is the
        // whole-number reword, so 50 becomes "50".
        if (payType == 1)
            toPayPopwindow.setPrice(String.valueOf(reword))
                    .setPayTitle("确认付款").setPayTitle("下单").showWindow(rootView);
        else
            toPayPopwindow.setPrice(String.valueOf(reword))
                    .setPayTitle("确认付款").setPayTitle("报名10%保证金").showWindow(rootView);
        TextView view = (TextView) toPayPopwindow.getView(R.id.tvPayType);
        final TextView textBalance = (TextView) toPayPopwindow.getView(R.id.tvBanlance);
        textBalance.setVisibility(View.VISIBLE);
        // With balance 30 and reword 50, the row shows a red recharge link. With balance 80, it
        // shows "余额:80". With balance 0 and reword 0, the else branch shows the recharge text but
        // attaches no click listener.
        if (bean.getData().getBalance() < reword) {
            textBalance.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.next_red), null);
            textBalance.setTextColor(Color.parseColor("#FF5E97"));
            textBalance.setText("余额不足,去充值");
            textBalance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The label is checked again before leaving, so a tap only opens the wallet
                    // while the recharge text is shown.
                    if (textBalance.getText().toString().contains("余额不足")) {
                        Intent intent = new Intent(getActivity(), WalletActivity.class);
                        // Opens the wallet screen with WALLET_TYPE 1 and closes the popup.
                        intent.putExtra("WALLET_TYPE", 1);
                        startActivity(intent);
                        toPayPopwindow.disMiss();
                    }
                }
            });
        } else {
            textBalance.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.logo_coin), null);
            textBalance.setTextColor(Color.BLACK);
            if (bean.getData().getBalance() <= 0) {
                //余额不足
                textBalance.setTextColor(Color.parseColor("#FF5E97"));
                textBalance.setText("余额不足,去充值");
            } else
                textBalance.setText("余额:" + bean.getData().getBalance());
        }
        // The currency text is cleared and replaced by the coin icon, matching the wallet balance
        // row.
        TextView yuan = (TextView) toPayPopwindow.getView(R.id.yuan);
        yuan.setText("");
        yuan.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.logo_coin), null);
        view.setText("钱包");
        // The payment method is fixed to the wallet: the row is not clickable and its arrow icon
        // is removed.
        view.setClickable(false);
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        toPayPopwindow.setOnPayClickListener(new ToPayPopwindow.onPayClick() {
            @Override
            public void onClick(int pos) {
                // payType and orderNo are read when the button is pressed. The pay success
                // callbacks then reload the list from page 1.
                if (payType == 1)
                    placeOrderPresenter.payIssueOrder(orderNo);
                else
                    placeOrderPresenter.payReceiptOrder(orderNo);
            }
        });
    }

    /**
     * Listens for the DRAW_BACK_SUCCESS broadcast registered in initEvent.
     */
    public class DataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("DRAW_BACK_SUCCESS".equals(intent.getAction())) {
                // autoRefresh triggers the refresh listener, which reloads only while this tab is
                // marked visible.
                smartRefreshLayout.autoRefresh();
            }
        }
    }
}
