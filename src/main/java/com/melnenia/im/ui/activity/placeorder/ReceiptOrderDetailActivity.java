/*
 * Shows one receipt order: loads it by the id passed in, lays out the screen by its status, and
 * offers the pay, cancel, refund, delete and review actions that status allows. InitView wires two
 * presenters and asks for the detail, and every reply lands in getReceiptOrderDetailSuccess, which
 * fills orderInfo and sets the two action buttons' labels. onClick then picks an action by reading
 * those labels, so the labels act as the screen's state. Payment, cancel and refund go through
 * presenter calls or other screens, and they come back as callbacks, an EventBus event or a
 * broadcast. Each of these calls getReceiptOrderDetail again.
 */
package com.melnenia.im.ui.activity.placeorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.EventBean;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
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
import com.melnenia.im.databinding.ActivityReceiptOrderDetailBinding;
import com.melnenia.im.dialog.OrderCancelPopwindow;
import com.melnenia.im.enums.Sex;
import com.melnenia.im.mvp.contract.PlaceOrderContract;
import com.melnenia.im.mvp.contract.WalletContract;
import com.melnenia.im.mvp.presenter.PlaceOrderPresenter;
import com.melnenia.im.mvp.presenter.WalletPresenter;
import com.melnenia.im.ui.activity.EvaluateDetailActivity;
import com.melnenia.im.ui.activity.PersonalInfoActivity;
import com.melnenia.im.ui.activity.wallet.WalletActivity;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.views.ToPayPopwindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for both the wallet and the place-order contracts. Most callbacks from those
 * interfaces are left empty, and only the receipt-order detail, wallet info, pay, apply,
 * cancel-reason and delete paths are handled.
 */
public class ReceiptOrderDetailActivity extends ImBaseActivity implements View.OnClickListener, WalletContract.View, PlaceOrderContract.View {
    private ActivityReceiptOrderDetailBinding binding;
    private String orderId;
    private WalletPresenter walletPresenter;
    /**
     * Built once with the activity and reused for every payment prompt. toEnroll sets its price,
     * titles and balance row again each time it opens.
     */
    private ToPayPopwindow toPayPopwindow = new ToPayPopwindow(this);
    private PlaceOrderPresenter placeOrderPresenter;
    /**
     * Holds the last order detail from the server, and only getReceiptOrderDetailSuccess sets it.
     * Click handlers and callbacks that read it need at least one detail reply to have arrived
     * first.
     */
    private ReceiptOrderDetailBean.DataBean orderInfo;
    /**
     * Listens for the refund-success broadcast so the screen reloads after DrawBackActivity
     * finishes.
     */
    private DataReceiver dataReceiver;

    /**
     * Runs on the main thread for string events. On the confirm-success event it reloads the
     * detail, including the event this activity posts itself after paying or applying.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        if (msg.equals(EventBean.CONFRIM_USER_SUCCESS)) {
            placeOrderPresenter.getReceiptOrderDetail(orderId);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when InitView created the receiver, because unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        if (dataReceiver!=null){
            unregisterReceiver(dataReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityReceiptOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        // The star in the shared head-info layout is not used on this screen.
        binding.orderLayout.headInfo.tvStar.setVisibility(View.GONE);

        // The receiver is matched only on the action string, and DataReceiver reloads when it sees
        // that action.
        dataReceiver = new DataReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DRAW_BACK_SUCCESS");
        registerReceiver(dataReceiver, intentFilter);

        // The id given by the caller is reused for every later reload, from the event, the
        // broadcast and payment success.
        orderId = getIntent().getStringExtra("orderId");
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleTxt.setText("订单详情");
        // Registered before the first request, so a confirm-success event posted from elsewhere
        // while the detail loads still triggers a refresh.
        EventBus.getDefault().register(this);
        // Both presenters get the same activity and httpRequest. The wallet one serves only the
        // balance lookup before payment, and the place-order one serves all order calls.
        walletPresenter = new WalletPresenter();
        walletPresenter.attachView(this);
        walletPresenter.addActivity(thisActivity);
        walletPresenter.addHtHttpRequest(httpRequest);
        placeOrderPresenter = new PlaceOrderPresenter();
        placeOrderPresenter.attachView(this);
        placeOrderPresenter.addActivity(thisActivity);
        placeOrderPresenter.addHtHttpRequest(httpRequest);
        binding.toEnroll.setOnClickListener(this);
        binding.cancelOrder.setOnClickListener(this);
        binding.orderLayout.headInfo.findItemHeadPic.setOnClickListener(this);
        placeOrderPresenter.getReceiptOrderDetail(orderId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.cancelOrder:
                // "取消订单" is set for status 0. It first fetches the cancel reasons, and the actual
                // cancel happens later in getOrderCancelReasnSuccess after the user picks one.
                if (binding.cancelOrder.getText().toString().contains("取消订单")) {
                    placeOrderPresenter.getCancelEnrollReason();
                } else if (binding.cancelOrder.getText().toString().contains("删除订单")) {
                    // "删除订单" is shown for closed and completed orders. Deletion asks for
                    // confirmation, and the left button has no handler, so it only closes the
                    // dialog.
                    ImApplicaion.INSTANCE.alertDialog(this)
                            .setShowMsg("删除后订单不可恢复，确定删除该笔订单吗?")
                            .setLeftButton(getResources().getString(R.string.cacel), R.color.txtColorBlack, null)
                            .setRightButton(getResources().getString(R.string.confrim), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Deletes by the receipt order number with a fixed second
                                    // argument of 1. The result arrives in deleteOrderSuccess.
                                    placeOrderPresenter.deleteEnroll(orderInfo.getReceiptOrderNo(), 1);
                                }
                            }).show();
                } else if (binding.cancelOrder.getText().toString().contains("申请退款")) {
                    // "申请退款" is shown for status 1. DrawBackActivity receives the receipt order
                    // number, the current status and order type "2", and this screen refreshes
                    // when the refund-success broadcast comes back.
                    Intent intent = new Intent(thisActivity, DrawBackActivity.class);
                    intent.putExtra("orderId", orderInfo.getReceiptOrderNo());
                    intent.putExtra("status", orderInfo.getStatus());
                    intent.putExtra("orderType", "2");
                    startActivity(intent);

                }
                break;
            case R.id.findItemHeadPic:
                if (orderInfo != null) {
                    // The placing user's profile opens only from status 2 upward. For example, a
                    // status 1 (awaiting confirmation) order or a closed order with a negative
                    // status ignores avatar taps.
                    if (orderInfo.getStatus() >= 2) {
                        Intent intent1 = new Intent(this, PersonalInfoActivity.class);
                        intent1.putExtra("personUserId", orderInfo.getPlaceUserId());
                        Utils.scanForActivity(this).startActivity(intent1);
                    }
                }
                break;
            case R.id.toEnroll:
                // "付款" only starts the balance lookup. The payment popup opens when
                // getWalletInfoSuccess calls toEnroll with the result.
                if (binding.toEnroll.getText().toString().equals("付款")) {
                    walletPresenter.getWalletInfo();
                } else if (binding.toEnroll.getText().toString().equals("评价")) {
                    // Reviews are keyed by the place order number rather than the receipt order
                    // number. The reviewer is given the placing user's id as a string and the
                    // username.
                    Intent intent = new Intent(this, OrderEvaluateActivity.class);
                    intent.putExtra("orderId", orderInfo.getPlaceOrderNo());
                    intent.putExtra("orderType", "2");
                    intent.putExtra("userId", "" + orderInfo.getPlaceUserId());
                    intent.putExtra("userName", orderInfo.getUsername());
                    startActivity(intent);

                } else if (binding.toEnroll.getText().toString().equals("查看评价")) {
                    // Opens the existing review for the same place order number and order type
                    // "2".
                    Intent intent = new Intent(this, EvaluateDetailActivity.class);
                    intent.putExtra("orderId", orderInfo.getPlaceOrderNo());
                    intent.putExtra("orderType", "2");
                    startActivity(intent);

                }
                break;
        }
    }

    @Override
    public void getMyPlaceOrderListSuccess(MyPlaceOrderBean.DataBean dataBean) {

    }

    @Override
    public void getMyEnrollListSuccess(MyPlaceOrderBean.DataBean dataBean) {

    }

    @Override
    public void getPlaceOrderListSuccess(PlaceOrderListBean.DataBean dataBean) {

    }

    @Override
    public void getPlaceOrderListSuccess1(PlaceOrderListBean.DataBean dataBean) {

    }

    @Override
    public void getEnrollListSuccess(EnrollListBean enrollListBean) {

    }

    @Override
    public void getPlaceOrderDetailSuccess(PlaceOrderDetailBean placeOrderDetailBean) {

    }

    @Override
    public void getReceiptOrderDetailSuccess(ReceiptOrderDetailBean receiptOrderDetailBean) {
        orderInfo = receiptOrderDetailBean.getData();
        // Concatenating with "" turns the level into a String so setText shows it as text.
        binding.orderLayout.headInfo.tvLevel.setText(orderInfo.getPlaceUserLevelId()+"");
        // The gender requirement of the order: 1 shows women only, 2 shows men only, and any other
        // value shows no preference.
        if (orderInfo.getPlaceGender() == 1) {
            binding.orderLayout.sexInfo.setText("只要女生");
        } else if (orderInfo.getPlaceGender() == 2) {
            binding.orderLayout.sexInfo.setText("只要男生");
        } else {
            binding.orderLayout.sexInfo.setText("男女不限");
        }
        binding.tvRemark.setText(orderInfo.getTips());

        // Each status sets the status text and icon, decides what the two buttons say or whether
        // they show, and shows only the time and deposit rows that status has data for. A status
        // not listed here leaves the layout defaults.
        switch (orderInfo.getStatus()) {
            // For -2, closed, the pay-time and close-time rows show only when the server sent
            // non-empty values, and the close time reuses the confirm-time row under a new label.
            case -2:
                binding.tvOrderStatus.setText("订单关闭");
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_order_close);
                binding.cancelOrder.setText("删除订单");
                binding.toEnroll.setVisibility(View.GONE);
                //未支付
                if (orderInfo.getPayTime()==null||"".equals(orderInfo.getPayTime())){
                    binding.rlPayTime.setVisibility(View.GONE);
                }else {
                    binding.view4.setVisibility(View.VISIBLE);
                    binding.rlPayTime.setVisibility(View.VISIBLE);
                    binding.payTime.setText(orderInfo.getPayTime());
                }
                if (orderInfo.getCloseTime()==null||"".equals(orderInfo.getCloseTime())){
                    binding.rlConfirmTime.setVisibility(View.GONE);
                }else {
                    binding.rlConfirmTime.setVisibility(View.VISIBLE);
                    binding.view3.setVisibility(View.VISIBLE);
                    binding.sureTime.setText("订单关闭时间");
                    binding.tvConfirmTime.setText(orderInfo.getCloseTime());
                }
                break;
            // -3 and -1 share one layout. It is the same as -2, plus a deposit row marked as
            // returned when the deposit is above zero; for example a depositCoin of 20 shows
            // "20福币(已退)".
            case -3:
            case -1:
                binding.tvOrderStatus.setText("订单关闭");
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_order_close);
                binding.toEnroll.setVisibility(View.GONE);
                binding.cancelOrder.setText("删除订单");
                // A deposit of zero or less hides the deposit row completely instead of showing
                // "0福币(已退)".
                if (orderInfo.getDepositCoin()>0){
                    binding.rlDeposit.setVisibility(View.VISIBLE);
                    binding.view2.setVisibility(View.VISIBLE);
                    binding.tvDesposit.setText(orderInfo.getDepositCoin() + "福币(已退)");
                }else {
                    binding.rlDeposit.setVisibility(View.GONE);
                }
                //已支付
                if (orderInfo.getPayTime()==null||"".equals(orderInfo.getPayTime())){
                    binding.rlPayTime.setVisibility(View.GONE);
                }else {
                    binding.view4.setVisibility(View.VISIBLE);
                    binding.rlPayTime.setVisibility(View.VISIBLE);
                    binding.payTime.setText(orderInfo.getPayTime());
                }
                if (orderInfo.getCloseTime()==null||"".equals(orderInfo.getCloseTime())){
                    binding.rlConfirmTime.setVisibility(View.GONE);
                }else {
                    binding.rlConfirmTime.setVisibility(View.VISIBLE);
                    binding.view3.setVisibility(View.VISIBLE);
                    binding.sureTime.setText("订单关闭时间");
                    binding.tvConfirmTime.setText(orderInfo.getCloseTime());
                }
                break;
            // -4 shows no pay-time row at all. If a close time exists it hides view4 and reuses
            // the confirm-time row for the close time.
            case -4:
                binding.tvOrderStatus.setText("订单关闭");
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_order_close);
                binding.cancelOrder.setText("删除订单");
                binding.toEnroll.setVisibility(View.GONE);
                // The VISIBLE set here is replaced by one of the two branches below, so the
                // depositCoin check alone decides the row.
                binding.rlDeposit.setVisibility(View.VISIBLE);
                if (orderInfo.getDepositCoin()<=0){
                    binding.rlDeposit.setVisibility(View.GONE);
                }else {
                    binding.rlDeposit.setVisibility(View.VISIBLE);
                    binding.tvDesposit.setText(orderInfo.getDepositCoin() + "福币(已退)");
                }
                if (orderInfo.getCloseTime()==null||"".equals(orderInfo.getCloseTime())){
                    binding.rlConfirmTime.setVisibility(View.GONE);
                }else {
                    binding.rlConfirmTime.setVisibility(View.VISIBLE);
                    binding.view3.setVisibility(View.VISIBLE);
                    binding.view4.setVisibility(View.GONE);
                    binding.sureTime.setText("订单关闭时间");
                    binding.tvConfirmTime.setText(orderInfo.getCloseTime());
                }
                break;
            // Status 0 is the only one that labels the buttons "取消订单" and "付款", which onClick
            // reads to start cancellation or payment.
            case 0:
                binding.tvOrderStatus.setText("待付款");
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_clock);
                binding.cancelOrder.setText("取消订单");
                binding.toEnroll.setText("付款");
                binding.rlPayTime.setVisibility(View.GONE);

                break;
            // Status 2, awaiting fulfilment, hides both buttons and shows the deposit, pay and
            // confirm times.
            case 2:
                binding.tvOrderStatus.setText("待履约");
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_clock);
                binding.cancelOrder.setVisibility(View.GONE);
                binding.toEnroll.setVisibility(View.GONE);
                binding.view2.setVisibility(View.VISIBLE);
                binding.view3.setVisibility(View.VISIBLE);
                binding.view4.setVisibility(View.VISIBLE);
                binding.rlConfirmTime.setVisibility(View.VISIBLE);
                binding.rlPayTime.setVisibility(View.VISIBLE);
                binding.rlDeposit.setVisibility(View.VISIBLE);
                binding.tvDesposit.setText(orderInfo.getDepositCoin() + "福币");
                binding.tvConfirmTime.setText(orderInfo.getConfirmTime());
                break;
            // Status 3, completed, hides the remark and adds the finish-time row. Its delete
            // button is shown again because an earlier status on this screen may have hidden it.
            case 3:
                binding.tvOrderStatus.setText("已完成");
                binding.tvRemark.setVisibility(View.GONE);
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_finish);
                binding.toEnroll.setVisibility(View.GONE);
                binding.cancelOrder.setVisibility(View.VISIBLE);
                binding.cancelOrder.setText("删除订单");
                binding.view2.setVisibility(View.VISIBLE);
                binding.view4.setVisibility(View.VISIBLE);
                binding.view3.setVisibility(View.VISIBLE);
                binding.view5.setVisibility(View.VISIBLE);
                binding.rlConfirmTime.setVisibility(View.VISIBLE);
                binding.rlFinishTime.setVisibility(View.VISIBLE);
                binding.rlPayTime.setVisibility(View.VISIBLE);
                binding.rlDeposit.setVisibility(View.VISIBLE);
                binding.tvDesposit.setText(orderInfo.getDepositCoin() + "福币");
                binding.tvConfirmTime.setText(orderInfo.getConfirmTime());
                binding.tvFinishTime.setText(orderInfo.getFinishTime());
                break;
            // Status 1, awaiting confirmation, relabels the cancel button "申请退款", which is how
            // onClick knows to open the refund screen.
            case 1:
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_clock);
                binding.tvOrderStatus.setText("待确认");
                binding.cancelOrder.setText("申请退款");
                binding.toEnroll.setVisibility(View.GONE);
                binding.view2.setVisibility(View.VISIBLE);
                binding.view4.setVisibility(View.VISIBLE);
                binding.rlPayTime.setVisibility(View.VISIBLE);
                binding.rlDeposit.setVisibility(View.VISIBLE);
                binding.rlPayTime.setVisibility(View.VISIBLE);
                binding.payTime.setText(orderInfo.getPayTime());
                binding.tvDesposit.setText(orderInfo.getDepositCoin() + "福币");
                break;
            // 4 and 5 both show the dispute block with its apply time. The confirm-time and
            // dispute-finish rows appear only when the server sent a non-empty value, and a
            // missing finish time also hides its divider view7.
            case 4:
            case 5:
                binding.tvOrderStatus.setText("纠纷/退款");
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_clock);
                binding.cancelOrder.setVisibility(View.GONE);
                binding.toEnroll.setVisibility(View.GONE);
                binding.layoutDispute.setVisibility(View.VISIBLE);
                binding.rlDeposit.setVisibility(View.VISIBLE);
                binding.view2.setVisibility(View.VISIBLE);
                binding.view3.setVisibility(View.VISIBLE);
                binding.view4.setVisibility(View.VISIBLE);
                binding.rlPayTime.setVisibility(View.VISIBLE);
                binding.tvApplyTime.setText(orderInfo.getDisputeApplyTime());
                binding.tvDesposit.setText(orderInfo.getDepositCoin() + "福币");
                binding.payTime.setText(orderInfo.getPayTime());
                if (orderInfo.getConfirmTime()==null||"".equals(orderInfo.getConfirmTime())){
                    binding.rlConfirmTime.setVisibility(View.GONE);
                }else {
                    binding.rlConfirmTime.setVisibility(View.VISIBLE);
                    binding.tvConfirmTime.setText(orderInfo.getConfirmTime());
                }
                if (orderInfo.getDisputeFinishTime()==null||"".equals(orderInfo.getDisputeFinishTime())){
                    binding.rlDealTime.setVisibility(View.GONE);
                    binding.view7.setVisibility(View.GONE);
                }else {
                    binding.rlDealTime.setVisibility(View.VISIBLE);
                    binding.dealTime.setText(orderInfo.getDisputeFinishTime());
                }
                break;
        }

        // Runs after the status switch so it can override it: a completed order has its toEnroll
        // button hidden above, but an appraiseStatus of 1 shows it again as "评价". Any other value
        // keeps the switch's choice.
        if (orderInfo.getAppraiseStatus() == 1) {
            binding.toEnroll.setVisibility(View.VISIBLE);
            binding.toEnroll.setText("评价");
        } else if (orderInfo.getAppraiseStatus() == 2) {
            binding.toEnroll.setText("查看评价");
            binding.toEnroll.setVisibility(View.VISIBLE);

        }
        ImUtils.loadImage(binding.orderLayout.headInfo.findItemHeadPic.getContext(), binding.orderLayout.headInfo.findItemHeadPic, orderInfo.getPortrait(), 1);
        // The sex icon's selected state means female, compared against the key of the WOMAN enum.
        binding.orderLayout.headInfo.findItemHeadPicSex.setSelected(orderInfo.getGender() == Sex.WOMAN.sexKey);
        // Joins age, constellation and profession as "<age>岁|<constellation>|<profession>"; a null
        // field would print as "null".
        binding.orderLayout.headInfo.findItemInfo.setText(orderInfo.getAge() + "岁" + "|" + orderInfo.getConstellation() + "|" + orderInfo.getProfession());
        binding.orderLayout.headInfo.findItemName.setText(orderInfo.getUsername());
        binding.orderLayout.placeOrderName.setText(orderInfo.getTitle());
        binding.orderLayout.placeOrderTime.setText(orderInfo.getOrderTime());
        binding.orderLayout.placeOrderLocation.setText(orderInfo.getAreaInfo());
        binding.orderLayout.placeOrderPrice.setText(orderInfo.getTradeCoin() + "福币");
        // The video-auth warning line is hidden rather than emptied when the order does not need
        // it.
        if (orderInfo.isIsVideoAuth()) {
            binding.orderLayout.placeOrderWarning.setText("需要私聊视频认证");
        } else {
            binding.orderLayout.placeOrderWarning.setVisibility(View.GONE);
        }
        // The description block shows only for a non-null, non-empty description.
        if (orderInfo.getDescription() != null && !orderInfo.getDescription().equals("")) {
            binding.orderLayout.llremark.setVisibility(View.VISIBLE);
            binding.orderLayout.placeOrderRemark.setText(orderInfo.getDescription());
        } else {
            binding.orderLayout.llremark.setVisibility(View.GONE);
        }
        binding.tvOrderNumber.setText(orderInfo.getReceiptOrderNo());
        binding.tvCrateTime.setText(orderInfo.getCreateTime());
        // Runs for every status after the switch, so the pay-time text always matches the latest
        // detail. The switch alone decides whether its row is visible.
        binding.payTime.setText(orderInfo.getPayTime());

    }

    @Override
    public void deleteOrderSuccess() {

    }

    @Override
    public void getWalletInfoSuccess(WalletInfoBean walletInfoBean) {
        toEnroll(walletInfoBean);
    }

    @Override
    public void accountWithDrawSuccess(CrashOutBean bean) {

    }

    @Override
    public void getCrashOutInfoSuccess(CrashOutInfoBean crashOutInfoBean) {

    }

    @Override
    public void getCardNameSuccess(CardInfoBean cardInfoBean) {

    }

    @Override
    public void bindBankCardSuccess(HttpBean httpBean) {

    }

    @Override
    public void getWalletRecordSuccess(WalletRecordBean walletRecordBean) {

    }

    /**
     * Fills and opens the shared payment popup anchored to the toEnroll button, shows the wallet
     * as the only pay method, and sends the payment only when the popup's pay action is clicked.
     */
    private void toEnroll(WalletInfoBean walletInfoBean) {
        // The price shown is depositCoin. The second setPayTitle call is the last one made, so the
        // popup gets that title.
        toPayPopwindow.setPrice(String.valueOf(orderInfo.getDepositCoin())).setPayTitle("确认付款").setPayTitle("报名10%保证金").showWindow(findViewById(R.id.toEnroll));
        TextView tvPayType = (TextView) toPayPopwindow.getView(R.id.tvPayType);
        TextView textBalance = (TextView) toPayPopwindow.getView(R.id.tvBanlance);
        textBalance.setVisibility(View.VISIBLE);
        // The balance is compared with 10% of the trade price. For example, a tradeCoin of 200
        // gives a threshold of 20.0: a balance of 15 shows the red top-up link, and a balance of
        // 25 shows "余额:25".
        if (walletInfoBean.getData().getBalance() < (orderInfo.getTradeCoin() * 0.10)) {
            textBalance.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.next_red), null);
            textBalance.setTextColor(Color.parseColor("#FF5E97"));
            textBalance.setText("余额不足,去充值");
            // The label is checked again on tap, so the top-up link opens the wallet (WALLET_TYPE
            // 1) and closes the popup only while the warning text is showing.
            textBalance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (textBalance.getText().toString().contains("余额不足")) {
                        Intent intent = new Intent(ReceiptOrderDetailActivity.this, WalletActivity.class);
                        intent.putExtra("WALLET_TYPE", 1);
                        startActivity(intent);
                        toPayPopwindow.disMiss();
                    }
                }
            });

        } else {
            textBalance.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.logo_coin), null);
            textBalance.setTextColor(Color.BLACK);
            // Also reached when the 10% threshold is 0, as with a tradeCoin of 0. A balance of 0
            // then shows the red warning, but this branch sets no top-up click listener.
            if (walletInfoBean.getData().getBalance() <= 0) {
                textBalance.setTextColor(Color.parseColor("#FF5E97"));
                textBalance.setText("余额不足,去充值");
            } else {
                textBalance.setText("余额:" + walletInfoBean.getData().getBalance());

            }

        }
        ((TextView) toPayPopwindow.getView(R.id.yuan)).setText("");
        ((TextView) toPayPopwindow.getView(R.id.yuan)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.logo_coin), null);
        // Payment is fixed to the wallet, so the method row shows "钱包" and its arrow and
        // clickability are removed.
        tvPayType.setText("钱包");
        tvPayType.setClickable(false);
        tvPayType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // The chosen payType is ignored. Payment always uses the receipt order number, and the
        // result comes back in payReceiptOrderSuccess.
        toPayPopwindow.setOnPayClickListener(new ToPayPopwindow.onPayClick() {
            @Override
            public void onClick(int payType) {
                placeOrderPresenter.payReceiptOrder(orderInfo.getReceiptOrderNo());
            }
        });
    }

    @Override
    public void payReceiptOrderSuccess(HttpBean httpBean) {
        placeOrderPresenter.getReceiptOrderDetail(orderId);
        EventBus.getDefault().post(EventBean.CONFRIM_USER_SUCCESS);
    }

    @Override
    public void receiptOrderApplySuccess(HttpBean httpBean) {
        placeOrderPresenter.getReceiptOrderDetail(orderInfo.getReceiptOrderNo());
        EventBus.getDefault().post(EventBean.CONFRIM_USER_SUCCESS);
    }

    @Override
    public void getOrderCancelReasnSuccess(OrderCancelReasonBean orderCancelReasonBean) {
        OrderCancelPopwindow abandPopwindow = new OrderCancelPopwindow(this);
        abandPopwindow.setData(orderCancelReasonBean.getData()).showPop(binding.cancelOrder);
        abandPopwindow.setOnConfirmListener(new OrderCancelPopwindow.onSureClick() {
            @Override
            public void onClick(int id) {
                placeOrderPresenter.userCancelEnroll(id, orderInfo.getReceiptOrderNo());
            }
        });
    }

    @Override
    public void getPlaceOrderClassifySuccess(PlaceCateGoryBean placeCateGoryBean) {

    }

    @Override
    public void getDefaultPriceSuccess(DefaultPriceBean defaultPriceBean) {

    }

    @Override
    public ImPresenter returnPresenter() {
        return null;
    }

    @Override
    public void receiptOrderSuccess(ReceiptOrderBean receiptOrderBean) {

    }

    @Override
    public void getComboListSuccess(ComboBean comboBean) {

    }

    @Override
    public void issueOrderSuccess(IssueOrderBean dataBean) {

    }

    @Override
    public void payIssueOrderSuccess(HttpBean httpBean) {

    }

    @Override
    public void getOrderCountSuccess(OrderCountBean orderCountBean) {

    }


    /**
     * An inner class so it can reach the activity's presenter and orderId. It is registered in
     * InitView and unregistered in onDestroy.
     */
    public class DataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again here even though the filter has only this one action.
            if ("DRAW_BACK_SUCCESS".equals(intent.getAction())) {
                placeOrderPresenter.getReceiptOrderDetail(orderId);
            }
        }
    }
}
