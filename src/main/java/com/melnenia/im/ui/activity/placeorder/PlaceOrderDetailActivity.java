/*
 * Shows one order the user placed and rebuilds the screen each time its detail arrives from
 * PlaceOrderPresenter. getPlaceOrderDetailSuccess turns the numeric status into labels and
 * visibility for two buttons, and onClick picks an action from the text those buttons now show, so
 * every action depends on the last load. Payment goes through a second presenter, WalletPresenter,
 * whose wallet-info callback opens the pay popup; confirming it calls payIssueOrder. Each
 * successful change reloads the detail and posts CONFRIM_USER_SUCCESS on EventBus, which this
 * screen also listens for. Statuses 2 to 5 fetch a single enrollee card; other statuses show a
 * two-tab fragment pager.
 */
package com.melnenia.im.ui.activity.placeorder;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.melnenia.im.R;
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
import com.melnenia.im.databinding.ActivityPlaceOrderBinding;
import com.melnenia.im.dialog.OrderCancelPopwindow;
import com.melnenia.im.mvp.contract.PlaceOrderContract;
import com.melnenia.im.mvp.contract.WalletContract;
import com.melnenia.im.mvp.presenter.PlaceOrderPresenter;
import com.melnenia.im.mvp.presenter.WalletPresenter;
import com.melnenia.im.ui.activity.EvaluateDetailActivity;
import com.melnenia.im.ui.activity.PersonalInfoActivity;
import com.melnenia.im.ui.activity.wallet.WalletActivity;
import com.melnenia.im.ui.fragment.EnrollConditionFragment;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.views.ToPayPopwindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both the order and wallet view contracts, so callbacks from two presenters land on
 * this one activity.
 */
public class PlaceOrderDetailActivity extends ImBaseActivity<PlaceOrderPresenter>
        implements PlaceOrderContract.View, View.OnClickListener, WalletContract.View {

    private ActivityPlaceOrderBinding binding;
    /**
     * Pager pages, kept index-aligned with the titles in list; initTab refills both together.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String orderNo;
    /**
     * Parsed from the "orderType" extra and turned back into a string when passed to
     * DrawBackActivity.
     */
    private int orderType;
    /**
     * Stays false until a delete is confirmed, and is never reset, so every later
     * receiptOrderApplySuccess also finishes the screen.
     */
    private boolean isDelete;
    /**
     * Null until the first detail load; click handlers that read it are reached only through
     * labels that a load sets.
     */
    private PlaceOrderDetailBean.DataBean.OrderInfoBean orderInfo;
    private MyPlaceOrderBean.DataBean.ListBean userInfo;
    private List<String> list = new ArrayList<>();
    /**
     * Created with the activity and reused for every payment attempt; toEnroll dismisses it before
     * showing it again.
     */
    private ToPayPopwindow toPayPopwindow = new ToPayPopwindow(this);
    private WalletPresenter walletPresenter;

    /**
     * Status source for the whole screen; getPlaceOrderDetailSuccess replaces it on every reload.
     */
    private PlaceOrderDetailBean.DataBean.PlaceInfoBean placeInfo;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in InitView, so no event reaches this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void InitView() {
        // Builds the view, reads the launch extras, wires the wallet presenter and then asks for
        // the order detail; nothing is shown until that request answers.
        super.InitView();
        binding = ActivityPlaceOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toEnroll.setOnClickListener(this);
        binding.cancelOrder.setOnClickListener(this);
        binding.rlEnroll.setOnClickListener(this);
        binding.rlApplyDetail.setOnClickListener(this);
        binding.titleView.TitleTxt.setText("订单详情");
        binding.titleView.TitleLeft.setOnClickListener(this);

        // The shared order layout's header and its star rating are not used on this screen.
        binding.orderLayout.headInfo.getRoot().setVisibility(View.GONE);
        binding.orderLayout.headInfo.tvStar.setVisibility(View.GONE);

        // Registered before the first load, so a CONFRIM_USER_SUCCESS posted by another screen
        // triggers a reload here.
        EventBus.getDefault().register(this);
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        orderNo = getIntent().getStringExtra("orderId");
        // The extra is a string, for example "1" becomes 1.
        orderType = Integer.parseInt(getIntent().getStringExtra("orderType"));
        userInfo = (MyPlaceOrderBean.DataBean.ListBean) getIntent().getSerializableExtra("userInfo");

        // A separate presenter for wallet calls; it gets this view, the activity and the shared
        // HTTP request so its callbacks arrive in getWalletInfoSuccess.
        walletPresenter = new WalletPresenter();
        walletPresenter.attachView(this);
        walletPresenter.addActivity(thisActivity);
        walletPresenter.addHtHttpRequest(httpRequest);

        // The one initial request; every later refresh calls the same method.
        getPresenter().getPlaceOrderDetail(orderNo);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Only the confirm-user event triggers a reload; other string events are ignored.
        if (event.equals(EventBean.CONFRIM_USER_SUCCESS)) {
            getPresenter().getPlaceOrderDetail(orderNo);
        }
    }


    /**
     * Builds the two-tab pager of enrollment conditions, passing the current order status to each
     * fragment.
     */
    private void initTab(int status) {
        // Both lists are cleared first, so a reload rebuilds the two tabs instead of adding more.
        list.clear();
        list.add("大神认证");
        list.add("真人认证");
        fragmentList.clear();


        for (int i = 0; i < list.size(); i++) {
            // The first argument is true only for the first tab (i == 0); the other arguments are
            // fixed except the order number and status.
            EnrollConditionFragment fragment = EnrollConditionFragment.newInstance(i == 0, orderNo, 2, "", status);
            fragmentList.add(fragment);
        }
        // A new adapter is set on each call, and its counts read the rebuilt lists, so the pager
        // always has two pages.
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
                return list.get(position);
            }
        });
        // Takes the tab titles from getPageTitle, which means from list.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Moves the pager to the given page: 0 is the first tab, 1 the second.
     */
    public void setChoose(int item) {
        binding.viewPager.setCurrentItem(item);
    }

    @Override
    public PlaceOrderPresenter returnPresenter() {
        return new PlaceOrderPresenter();
    }

    /**
     * Both action buttons are matched by their current text, not by a stored state, so their
     * meaning follows the last status that getPlaceOrderDetailSuccess applied.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.rlEnroll:
                Intent enroll = new Intent(this, EnrollConditionActivity.class);
                enroll.putExtra("orderId", orderNo);
                startActivity(enroll);
                break;
            case R.id.rlApplyDetail:
                Intent intent = new Intent(this, DisputeDetailActivity.class);
                intent.putExtra("orderId", orderNo);
                startActivity(intent);
                break;
            case R.id.cancelOrder:
                if (binding.cancelOrder.getText().toString().contains("取消订单")) {
                    // Cancelling first loads the server's reasons; the popup opens in
                    // getOrderCancelReasnSuccess.
                    getPresenter().getOrderCancelReasn(orderNo);
                } else if (binding.cancelOrder.getText().toString().contains("申请退款")) {
                    // Refund opens DrawBackActivity with the order number, current status and
                    // order type as a string.
                    Intent draw = new Intent(this, DrawBackActivity.class);
                    draw.putExtra("orderId", orderNo);
                    draw.putExtra("status", placeInfo.getStatus());
                    draw.putExtra("status", placeInfo.getStatus());
                    draw.putExtra("orderType", String.valueOf(orderType));
                    startActivity(draw);
                } else if (binding.cancelOrder.getText().toString().contains("删除订单")) {
                    // Asks for confirmation, since the message says a deleted order cannot be
                    // restored.
                    ImApplicaion.INSTANCE.alertDialog(this).setShowMsg("删除后订单不可恢复，确定删除该笔订单吗?")
                            .setLeftButton(getResources().getString(R.string.cacel), R.color.txtColorBlack, null)
                            .setRightButton(getResources().getString(R.string.confrim), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The flag is set, so a confirmed delete lets
                                    // receiptOrderApplySuccess close the screen.
                                    isDelete = true;
                                    getPresenter().deleteOrder(orderNo, 1);
                                }
                            }).show();
                }
                break;
            case R.id.toEnroll:
                // Statuses where enrollees must be confirmed open the enrollment screen with the
                // current status.
                if (binding.toEnroll.getText().toString().contains("报名人确认")) {
                    Intent toEnroll = new Intent(PlaceOrderDetailActivity.this, EnrollConditionActivity.class);
                    toEnroll.putExtra("orderId", orderNo);
                    toEnroll.putExtra("status", placeInfo.getStatus());
                    startActivity(toEnroll);
                } else if (binding.toEnroll.getText().toString().contains("付款")) {
                    // Payment starts by fetching the wallet balance; the pay popup is built in
                    // toEnroll once the balance arrives.
                    walletPresenter.getWalletInfo();
                } else if (binding.toEnroll.getText().toString().contains("确认完成")) {
                    // Completion is sent only after the user confirms in the dialog.
                    ImApplicaion.INSTANCE.alertDialog(this).setShowMsg("确认已经完成该笔下单吗?")
                            .setLeftButton(getResources().getString(R.string.cacel), R.color.txtColorBlack, null)
                            .setRightButton(getResources().getString(R.string.confrim), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getPresenter().confirmComplete(orderNo);
                                }
                            }).show();
                } else if (binding.toEnroll.getText().toString().equals("评价")) {
                    // The label must equal the evaluate text exactly, because the view-evaluation
                    // label also contains it and must fall through to the next branch.
                    Intent intent1 = new Intent(this, OrderEvaluateActivity.class);
                    intent1.putExtra("orderId", orderInfo.getOrderNo());
                    intent1.putExtra("orderType", "1");
                    intent1.putExtra("userId", orderInfo.getTargetUserId());
                    intent1.putExtra("userName", orderInfo.getTargetUserName());
                    startActivity(intent1);
                }else if(binding.toEnroll.getText().toString().contains("查看评价")){
                    // Opens the existing evaluation for this order with type "1", the same type
                    // used when writing one.
                    intent = new Intent(thisActivity, EvaluateDetailActivity.class);
                    intent.putExtra("orderId", orderInfo.getOrderNo());
                    intent.putExtra("orderType", "1");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void getPlaceOrderDetailSuccess(PlaceOrderDetailBean bean) {
        // With no data the screen keeps its previous state and no buttons change.
        if (bean.getData() == null) {
            return;
        }
        PlaceOrderDetailBean.DataBean detailBean = bean.getData();
        placeInfo = detailBean.getPlaceInfo();
        orderInfo = detailBean.getOrderInfo();
        // Examples: 0 awaiting payment, 1 awaiting confirmation, 2 awaiting fulfilment, 3
        // completed, 4 refunding, 5 dispute or refund, and -1 to -5 closed.
        int status = detailBean.getPlaceInfo().getStatus();

        // For statuses 2 to 5 the enrollee list is fetched, and getEnrollListSuccess shows one
        // enrollee card; other statuses get the tab pager instead.
        if (status == 2 || status == 3 ||
                status == 4 || status == 5) {
            getPresenter().getEnrollList(1, orderNo, null, true);
        } else {
            initTab(placeInfo.getStatus());
        }
        //确认接单时间
        if (orderInfo.getAffirmReceiptTime() != null && !"".equals(orderInfo.getAffirmReceiptTime())) {
            // The receipt-confirmed row appears only when that time is present; showOrderClose
            // hides it again for closed orders.
            binding.rlDeposit.setVisibility(View.VISIBLE);
            binding.view4.setVisibility(View.VISIBLE);
            binding.tvDesposit.setText(orderInfo.getAffirmReceiptTime());
        } else {
            binding.rlDeposit.setVisibility(View.GONE);
            binding.view4.setVisibility(View.GONE);
        }

        // Sets status text, icon and both button labels; the labels set here decide which branch
        // onClick takes.
        switch (status) {
            // Awaiting payment: time rows are hidden and the buttons become cancel and pay.
            case 0:
                binding.rlPayTime.setVisibility(View.GONE);//付款时间隐藏
                binding.view3.setVisibility(View.GONE);
                binding.view4.setVisibility(View.GONE);
                binding.view5.setVisibility(View.GONE);
                binding.view6.setVisibility(View.GONE);
                binding.rlConfirmTime.setVisibility(View.GONE);
                binding.rlFinishTime.setVisibility(View.GONE);
                binding.tvOrderStatus.setText("待付款");//待付款
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_clock);
                binding.cancelOrder.setText("取消订单");
                binding.toEnroll.setText("付款");
                binding.enrollUserInfo.setVisibility(View.GONE);
                binding.llEnrollFrag.setVisibility(View.GONE);
                break;
            // Awaiting confirmation: shows pay time, offers refund and enrollee confirmation, and
            // shows the fragment area.
            case 1:
                binding.rlPayTime.setVisibility(View.VISIBLE);
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_clock);
                binding.tvOrderStatus.setText("待确认");
                binding.cancelOrder.setText("申请退款");
                binding.toEnroll.setText("报名人确认");
                binding.payTime.setText(orderInfo.getPayTime());
                binding.enrollUserInfo.setVisibility(View.GONE);
                binding.llEnrollFrag.setVisibility(View.VISIBLE);

                break;
            // Awaiting fulfilment: enrollee row shown, buttons become refund and confirm
            // completion.
            case 2:
                binding.rlEnroll.setVisibility(View.VISIBLE);
                binding.view6.setVisibility(View.VISIBLE);
                binding.tvOrderStatus.setText("待履约");
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_clock);
                binding.payTime.setText(orderInfo.getPayTime());
                binding.cancelOrder.setText("申请退款");
                binding.toEnroll.setText("确认完成");
                break;
            // Completed: the second button is hidden and the first deletes the order; finish time
            // is shown.
            case 3:
                binding.tvOrderStatus.setText("已完成");
                binding.tvRemark.setVisibility(View.GONE);
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_finish);
                binding.rlEnroll.setVisibility(View.VISIBLE);
                binding.view6.setVisibility(View.VISIBLE);
                binding.toEnroll.setVisibility(View.GONE);
                binding.payTime.setText(orderInfo.getPayTime());
                binding.cancelOrder.setText("删除订单");
                binding.rlFinishTime.setVisibility(View.VISIBLE);
                binding.tvFinishTime.setText(orderInfo.getAccomplishTime());
                break;
            // Refunding: the whole bottom bar is hidden and the dispute block shows only the apply
            // time.
            case 4:
                binding.tvOrderStatus.setText("退款中");
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_clock);
                binding.rlBottom.setVisibility(View.GONE);
                binding.toEnroll.setVisibility(View.GONE);
                binding.layoutDispute.setVisibility(View.VISIBLE);
                binding.rlEnroll.setVisibility(View.VISIBLE);
                binding.view6.setVisibility(View.VISIBLE);
                binding.rlDealTime.setVisibility(View.GONE);
                binding.payTime.setText(orderInfo.getPayTime());
                binding.view8.setVisibility(View.GONE);
                // Reads the dispute info without a null check, so statuses 4 and 5 rely on the
                // server sending it.
                binding.tvApplyTime.setText(detailBean.getDisputeDisposeInfo().getApplyTime());
                break;
            // Dispute or refund: shows both apply and dispose times and leaves only the delete
            // action.
            case 5:
                binding.tvOrderStatus.setText("纠纷/退款");
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_clock);
                binding.layoutDispute.setVisibility(View.VISIBLE);
                binding.view6.setVisibility(View.VISIBLE);
                binding.rlDealTime.setVisibility(View.VISIBLE);
                binding.dealTime.setText(detailBean.getDisputeDisposeInfo().getDisposeTime());
                binding.tvApplyTime.setText(detailBean.getDisputeDisposeInfo().getApplyTime());
                binding.payTime.setText(orderInfo.getPayTime());
                binding.rlEnroll.setVisibility(View.VISIBLE);
                binding.toEnroll.setVisibility(View.GONE);
                binding.cancelOrder.setText("删除订单");
                break;
            // Every closed status from -1 to -5 gets the same labels and the closed layout from
            // showOrderClose.
            case -1:
                binding.tvOrderStatus.setText("订单关闭");
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_order_close);
                binding.toEnroll.setVisibility(View.GONE);
                binding.cancelOrder.setText("删除订单");
                binding.enrollUserInfo.setVisibility(View.GONE);
                binding.llEnrollFrag.setVisibility(View.VISIBLE);
                showOrderClose();
                break;
            case -2:
                binding.tvOrderStatus.setText("订单关闭");
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_order_close);
                binding.toEnroll.setVisibility(View.GONE);
                binding.cancelOrder.setText("删除订单");
                binding.enrollUserInfo.setVisibility(View.GONE);
                binding.llEnrollFrag.setVisibility(View.VISIBLE);
                showOrderClose();
                break;
            case -3:
                binding.tvOrderStatus.setText("订单关闭");
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_order_close);
                binding.toEnroll.setVisibility(View.GONE);
                binding.cancelOrder.setText("删除订单");
                binding.enrollUserInfo.setVisibility(View.GONE);
                binding.llEnrollFrag.setVisibility(View.VISIBLE);
                showOrderClose();
                break;
            case -4:
            case -5:
                binding.tvOrderStatus.setText("订单关闭");
                binding.ivOrderStatus.setBackgroundResource(R.mipmap.icon_order_close);
                binding.toEnroll.setVisibility(View.GONE);
                binding.cancelOrder.setText("删除订单");
                binding.enrollUserInfo.setVisibility(View.GONE);
                binding.llEnrollFrag.setVisibility(View.VISIBLE);
                showOrderClose();
                break;
        }

        // Tips text is set for every status, although status 3 hides this view.
        binding.tvRemark.setText(placeInfo.getTips());


        //评价状态显示
        if (orderInfo.getAppraiseStatus() == 3) {
            // The appraisal status runs after the status switch and overrides it: 3 hides the
            // second button, 1 shows it as evaluate and 2 as view evaluation, even where the
            // switch had hidden it.
            binding.toEnroll.setVisibility(View.GONE);
        } else if (orderInfo.getAppraiseStatus() == 1) {//可以各自评论，自己未评论
            binding.toEnroll.setText("评价");
            binding.toEnroll.setVisibility(View.VISIBLE);
        } else if (orderInfo.getAppraiseStatus() == 2) {//已评论
            binding.toEnroll.setText("查看评价");
            binding.toEnroll.setVisibility(View.VISIBLE);
        }

        // With no receipts the fragment area is hidden, overriding statuses such as 1 or -1 that
        // showed it.
        if (placeInfo.getReceiptNum() <= 0) {
            binding.llEnrollFrag.setVisibility(View.GONE);
        }

        binding.orderLayout.placeOrderName.setText(placeInfo.getCategorySub());
        binding.orderLayout.placeOrderTime.setText(placeInfo.getTimeLimit());

        binding.orderLayout.placeOrderLocation.setText(placeInfo.getRegionString());
        // The reward is shown as a number with a fixed unit suffix.
        binding.orderLayout.placeOrderPrice.setText(placeInfo.getReward() + "福币");
        // Gender 1 means women only, 2 men only, any other value means no preference.
        if (placeInfo.getGender() == 1) {
            binding.orderLayout.sexInfo.setText("只要女生");
        } else if (placeInfo.getGender() == 2) {
            binding.orderLayout.sexInfo.setText("只要男生");
        } else {
            binding.orderLayout.sexInfo.setText("男女不限");
        }


        // The warning is shown only when video authentication is required; otherwise its view is
        // hidden.
        if (placeInfo.isVideoAuthentication()) {
            binding.orderLayout.placeOrderWarning.setText("需要私聊视频认证");
        } else {
            binding.orderLayout.placeOrderWarning.setVisibility(View.GONE);
        }
        // The remark block is shown only for a non-empty description.
        if (placeInfo.getSupplementaryDescription() != null && !placeInfo.getSupplementaryDescription().equals("")) {
            binding.orderLayout.llremark.setVisibility(View.VISIBLE);
            binding.orderLayout.placeOrderRemark.setText(placeInfo.getSupplementaryDescription());
        } else {
            binding.orderLayout.llremark.setVisibility(View.GONE);
        }

        if (orderInfo != null) {
            // Falls back to the order number from the intent when the detail has none.
            binding.tvOrderNumber.setText(orderInfo.getOrderNo() == null ? orderNo : orderInfo.getOrderNo());
            binding.tvCrateTime.setText(orderInfo.getOrderCreateTime());
        }

        // Runs after every label is final, so the simulated tap opens the action that matches the
        // loaded status. The extras are removed once used, so later reloads (after payment,
        // cancel or an event) do not tap the button again.
        if (getIntent().getStringExtra("orderCancel") != null) {
            getIntent().removeExtra("orderCancel");
            binding.cancelOrder.performClick();
        }
        if (getIntent().getStringExtra("confirmEnroll") != null) {
            getIntent().removeExtra("confirmEnroll");
            binding.toEnroll.performClick();
        }

    }


    /**
     * Closed-order layout: hides the deposit, confirm and finish rows, then reuses the
     * confirm-time row to show the close time.
     */
    private void showOrderClose() {
        binding.rlDeposit.setVisibility(View.GONE);
        binding.view4.setVisibility(View.GONE);
        binding.view5.setVisibility(View.GONE);
        binding.rlConfirmTime.setVisibility(View.GONE);
        binding.rlFinishTime.setVisibility(View.GONE);
        // Turned visible again after the hide above, because this row now holds the close time.
        binding.rlConfirmTime.setVisibility(View.VISIBLE);

        // Pay time appears only for a closed order that had been paid, that is with a non-null pay
        // time.
        if (orderInfo.getPayTime() != null) {
            binding.rlPayTime.setVisibility(View.VISIBLE);
            binding.payTime.setText(orderInfo.getPayTime());
        } else {
            binding.rlPayTime.setVisibility(View.GONE);
            binding.view3.setVisibility(View.GONE);
        }

        binding.TimeTxt.setText("订单关闭时间");

        binding.tvConfirmTime.setText(orderInfo.getCloseTime());

    }


    @Override
    public void getPlaceOrderListSuccess(PlaceOrderListBean.DataBean bean) {

    }

    @Override
    public void getPlaceOrderListSuccess1(PlaceOrderListBean.DataBean bean) {

    }

    @Override
    public void getPlaceOrderClassifySuccess(PlaceCateGoryBean bean) {

    }

    @Override
    public void getOrderCancelReasnSuccess(OrderCancelReasonBean bean) {
        // The popup is anchored to the cancel button and filled with the reasons just loaded.
        OrderCancelPopwindow popwindow = new OrderCancelPopwindow(this);
        popwindow.setData(bean.getData()).showPop(binding.cancelOrder);
        popwindow.setOnConfirmListener(new OrderCancelPopwindow.onSureClick() {
            @Override
            public void onClick(int reasonId) {
                // Cancels with the chosen reason id; the result arrives in a success callback that
                // reloads the detail.
                getPresenter().userCancelOrder(orderInfo.getOrderNo(), reasonId);
            }
        });
    }

    @Override
    public void issueOrderSuccess(IssueOrderBean bean) {

    }

    @Override
    public void receiptOrderSuccess(ReceiptOrderBean bean) {

    }

    @Override
    public void receiptOrderApplySuccess(HttpBean bean) {
        // Reloads this screen and tells other screens to refresh; because this activity is
        // registered too, onEvent here requests the detail a second time.
        getPresenter().getPlaceOrderDetail(orderNo);
        EventBus.getDefault().post(EventBean.CONFRIM_USER_SUCCESS);
        // A confirmed delete closes the screen once this success arrives.
        if (isDelete) {
            finish();
        }
    }

    @Override
    public void getWalletInfoSuccess(WalletInfoBean bean) {
        // The only wallet callback used here: a balance arrival always leads to the pay popup.
        toEnroll(bean);
    }

    @Override
    public void getWalletRecordSuccess(WalletRecordBean bean) {

    }

    @Override
    public void getCardNameSuccess(CardInfoBean bean) {

    }

    @Override
    public void bindBankCardSuccess(HttpBean bean) {

    }

    @Override
    public void getComboListSuccess(ComboBean bean) {

    }

    @Override
    public void getDefaultPriceSuccess(DefaultPriceBean bean) {

    }

    /**
     * Builds the pay popup from the current reward and the wallet balance; wallet is the only pay
     * method offered.
     */
    private void toEnroll(WalletInfoBean bean) {
        // Any popup still open from an earlier tap is closed before it is set up again.
        toPayPopwindow.disMiss();
        toPayPopwindow.setPrice(String.valueOf(placeInfo.getReward()))
                .setPayTitle("确认付款").setPayTitle("下单服务酬金").showWindow(findViewById(R.id.toEnroll));
        TextView tvPayType = (TextView) toPayPopwindow.getView(R.id.tvPayType);
        TextView textBalance = (TextView) toPayPopwindow.getView(R.id.tvBanlance);
        textBalance.setVisibility(View.VISIBLE);//余额
        // Example: balance 50 and reward 80 give the pink recharge prompt; balance 100 and reward
        // 80 show "余额:100" in black.
        if (bean.getData().getBalance() < placeInfo.getReward()) {
            textBalance.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.next_red), null);
            textBalance.setTextColor(Color.parseColor("#FF5E97"));
            textBalance.setText("余额不足,去充值");
            // Tapping the recharge prompt opens WalletActivity with WALLET_TYPE 1 and closes the
            // popup.
            textBalance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (textBalance.getText().toString().contains("余额不足")) {
                        Intent intent = new Intent(PlaceOrderDetailActivity.this, WalletActivity.class);
                        intent.putExtra("WALLET_TYPE", 1);
                        startActivity(intent);
                        toPayPopwindow.disMiss();
                    }
                }
            });
        } else {
            textBalance.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.logo_coin), null);
            textBalance.setTextColor(Color.BLACK);
            // When the balance is not below the reward but is zero, for example both 0, the
            // recharge text is shown without a tap handler.
            if (bean.getData().getBalance() > 0) {
                textBalance.setText("余额:" + bean.getData().getBalance());
            } else {
                textBalance.setTextColor(Color.parseColor("#FF5E97"));
                textBalance.setText("余额不足,去充值");
            }

        }
        TextView yuan = (TextView) toPayPopwindow.getView(R.id.yuan);
        // The currency text is cleared and replaced by the coin icon.
        yuan.setText("");
        yuan.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.logo_coin), null);
        // Pay type is fixed to wallet and cannot be tapped to change.
        tvPayType.setText("钱包");
        tvPayType.setClickable(false);
        tvPayType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);


        toPayPopwindow.setOnPayClickListener(new ToPayPopwindow.onPayClick() {


            @Override
            public void onClick(int payType) {
                // The chosen pay type is not used; payment always goes through payIssueOrder for
                // this order.
                getPresenter().payIssueOrder(orderInfo.getOrderNo());
            }
        });
    }

    @Override
    public void payIssueOrderSuccess(HttpBean bean) {
        // After payment the detail reloads, which moves the buttons on from pay, and other screens
        // are told to refresh.
        getPresenter().getPlaceOrderDetail(orderNo);
        EventBus.getDefault().post(EventBean.CONFRIM_USER_SUCCESS);
    }

    @Override
    public void deleteOrderSuccess() {

    }

    @Override
    public void payReceiptOrderSuccess(HttpBean bean) {

    }

    @Override
    public void getMyPlaceOrderListSuccess(MyPlaceOrderBean.DataBean bean) {

    }

    @Override
    public void getMyEnrollListSuccess(MyPlaceOrderBean.DataBean bean) {

    }

    @Override
    public void getOrderCountSuccess(OrderCountBean bean) {

    }

    @Override
    public void getReceiptOrderDetailSuccess(ReceiptOrderDetailBean bean) {

    }

    @Override
    public void getCrashOutInfoSuccess(CrashOutInfoBean bean) {

    }

    @Override
    public void accountWithDrawSuccess(CrashOutBean bean) {

    }

    @Override
    public void getEnrollListSuccess(EnrollListBean bean) {

        // Logs the whole response as JSON under the callback's name.
        Log.d("getEnrollListSuccess", new Gson().toJson(bean));
        // An empty or missing list leaves the enrollee card and fragment area unchanged.
        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            binding.enrollUserInfo.setVisibility(View.VISIBLE);
            binding.llEnrollFrag.setVisibility(View.GONE);
            List<EnrollListBean.DataBean.ListBean> listBeanList = bean.getData().getList();
            // Only the first enrollee is shown on the card.
            final EnrollListBean.DataBean.ListBean listBean = listBeanList.get(0);
            ImUtils.loadImage(binding.findItemHeadPic1.getContext(), binding.findItemHeadPic1,
                    listBean.getPortrait(), 1);
            binding.tvName.setText(listBean.getUsername());
            binding.tvTime.setText(listBean.getRegistrationTime());
            // A missing grade is shown as no rating.
            if (listBean.getReceiptGrade() == null) {
                binding.tvStar.setText("无评分");
            } else {
                binding.tvStar.setText(listBean.getReceiptGrade());
            }


            // An auth value of 3 counts as verified for both the goddess and reality badges.
            binding.findItemLabel.setBackgroundResource(ImUtils.labelGodReality(listBean.getGender(), listBean.getIsGoddessAuth() == 3 ? true : false,
                    listBean.getIsRealityAuth() == 3 ? true : false));
            // Gender 1 shows the female icon; any other value shows the male one.
            if (listBean.getGender() == 1) {
                binding.sexLogo.setBackgroundResource(R.drawable.sex_logo_woman);
            } else {
                binding.sexLogo.setBackgroundResource(R.drawable.sex_logo_man);
            }

            // Tapping the head opens that enrollee's profile by user id.
            binding.rlHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(PlaceOrderDetailActivity.this, PersonalInfoActivity.class);
                    intent.putExtra("personUserId", listBean.getUserId());
                    startActivity(intent);
                }
            });
        }
    }
}
