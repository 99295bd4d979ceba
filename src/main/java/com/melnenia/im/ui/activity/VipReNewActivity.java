/*
 * VIP renewal screen: it loads the privilege list and purchasable plans through MemberPresenter,
 * shows the user's name, level and expiry from the application's user info, and lets the user pick
 * a plan in a horizontal list. Tapping the open button shows ToPayPopwindow with the selected
 * plan's title and price. Its pay click asks PayOrderPrersenter for an order, and
 * getPayOrderSuccess sends that order to Alipay or WeChat. The Alipay result comes back through
 * mHandler, and the WeChat result comes back as an EventBus string. Both close the screen on
 * success. The loaded plan data is shared state that must arrive before any payment step can run.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Utils.Utils;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.im.R;
import com.melnenia.im.adpter.MemberIntroduceAdapter;
import com.melnenia.im.adpter.VipRecommendAdapter;
import com.melnenia.im.base.EventBean;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.MemberIntroduceBean;
import com.melnenia.im.bean.OrderInfoBean;
import com.melnenia.im.bean.PayResult;
import com.melnenia.im.bean.http.UserInfoBean;
import com.melnenia.im.databinding.ActivityVipRenewBinding;
import com.melnenia.im.interfaces.HttpSuccess;
import com.melnenia.im.mvp.contract.MemberContract;
import com.melnenia.im.mvp.contract.PayOrderContract;
import com.melnenia.im.mvp.presenter.MemberPresenter;
import com.melnenia.im.mvp.presenter.PayOrderPrersenter;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.utils.PayUtils;
import com.melnenia.im.views.ToPayPopwindow;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipReNewActivity extends ImBaseActivity<MemberPresenter> implements MemberContract.View, View.OnClickListener, PayOrderContract.View {

    /**
     * Passed to WXAPIFactory.createWXAPI each time a WeChat order is paid.
     */
    private static final String WX_APPID = "YOUR_WECHAT_APP_ID";

    private ActivityVipRenewBinding binding;
    private MemberIntroduceAdapter memberpIntroduceAdapter;
    /**
     * Constructed with this activity during field initialisation, before InitView runs. Its pay
     * type is read both when the order is requested and when the order result is routed.
     */
    ToPayPopwindow toPayPopwindow = new ToPayPopwindow(this);
    /**
     * Null until getVipIntroduceSuccess. The open button and getOrderNo both return early while it
     * is null.
     */
    private MemberIntroduceBean.DataBean data;
    private PayOrderPrersenter payOrderPrersenter;
    private VipRecommendAdapter vipRecommendAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // The WeChat payment path reports success only through this event. Any other string is
        // ignored.
        if (event.equals(EventBean.WXPAY_SUCCESS)) {
            finish();
            Utils.Toast(getResources().getString(R.string.pay_success));
        }
    }

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityVipRenewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Asynchronous; the plans and privileges arrive in getVipIntroduceSuccess.
        getPresenter().getVipIntroduce();

        EventBus.getDefault().register(VipReNewActivity.this);

        memberpIntroduceAdapter = new MemberIntroduceAdapter();
        binding.recycleViewIntro.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleViewIntro.setAdapter(memberpIntroduceAdapter);

        vipRecommendAdapter = new VipRecommendAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recycleViewMeal.setLayoutManager(linearLayoutManager);
        binding.recycleViewMeal.setAdapter(vipRecommendAdapter);
        // Refreshes the user info, then reads it back from the application. The loading dialog is
        // closed on both success and failure.
        ImApplicaion.INSTANCE.getUserInfo(thisActivity, new HttpSuccess() {
            @Override
            public void success() {
                LoadingDialog2.cacel();
                UserInfoBean.DataBean userInfoBean = ImApplicaion.INSTANCE.getUserInfoBean(thisActivity);
                binding.memEndtime.setText(getResources().getString(R.string.mem_end_time) + userInfoBean.getVipOverdueTime());
                binding.tvName.setText(userInfoBean.getUsername());
                binding.tvLevel.setText(userInfoBean.getLevelId() + "");
            }

            @Override
            public void fail() {
                LoadingDialog2.cacel();
            }
        });

        vipRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped plan. getOrderNo and the open button read it back through
                // getSelectPos.
                vipRecommendAdapter.setSelet(position);
            }
        });

        // Created once and attached to this view, so getPayOrderSuccess on this activity receives
        // the order result.
        if (payOrderPrersenter == null) {
            payOrderPrersenter = new PayOrderPrersenter();
            payOrderPrersenter.attachView(VipReNewActivity.this);
            payOrderPrersenter.addActivity(thisActivity);
            payOrderPrersenter.addHtHttpRequest(httpRequest);
        }
        binding.titleView.TitleTxt.setText(R.string.vip);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.rlVip.setOnClickListener(this);
        binding.openVIP.setOnClickListener(this);
        // The avatar URL comes from the "pic" intent extra.
        ImUtils.loadImage(this, binding.ivHead, getIntent().getStringExtra("pic"), 1);

        toPayPopwindow.setOnPayClickListener(new ToPayPopwindow.onPayClick() {
            @Override
            public void onClick(int type) {
                // The clicked type is not passed on. getOrderNo reads the pay type from the popup
                // itself.
                getOrderNo();
            }
        });
    }

    private void getOrderNo() {
        if (data == null) return;
        // Looks up the selected plan's id by the adapter's selected position in the loaded plan
        // list, and requests an order for that id with the chosen pay type.
        int id = data.getComboInfoList().get(vipRecommendAdapter.getSelectPos()).getId();
        payOrderPrersenter.getPayOrder(id, toPayPopwindow.getPayType());
    }

    @Override
    public MemberPresenter returnPresenter() {
        return new MemberPresenter();
    }

    @Override
    public void getVipIntroduceSuccess(MemberIntroduceBean memberIntroduceBean) {
        MemberIntroduceBean.DataBean data = memberIntroduceBean.getData();
        this.data = data;
        List<MemberIntroduceBean.DataBean.PrivilegeInfoListBean> privilegeInfoList = data.getPrivilegeInfoList();
        memberpIntroduceAdapter.setNewData(privilegeInfoList);
        vipRecommendAdapter.setNewData(data.getComboInfoList());
        // Marks the recommended plan as selected. The loop does not stop at the first match, so if
        // several plans are recommended, the last one wins. If none is, the adapter keeps its own
        // default selection.
        List<MemberIntroduceBean.DataBean.ComboInfoListBean> comboInfoList = vipRecommendAdapter.getData();
        for (int i = 0; i < comboInfoList.size(); i++) {
            if (comboInfoList.get(i).isIsShowRecommend()) {
                vipRecommendAdapter.setSelet(i);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.rlVip:
                startActivity(new Intent(this, VipLevelActivity.class));
                break;
            case R.id.openVIP:
                // the plan list has not been loaded yet
                if (data == null) break;
                // Builds the popup title by prefixing the selected plan's name with "会员". The
                // price goes through ImUtils.getRightMoney as a string before the popup is
                // anchored to the button.
                toPayPopwindow.setPayTitle("会员"+data.getComboInfoList().get(vipRecommendAdapter.getSelectPos()).getName())
                        .setPrice(ImUtils.getRightMoney("" + data.getComboInfoList().get(vipRecommendAdapter.getSelectPos()).getPrice()))
                        .showWindow(binding.openVIP);
                break;
        }
    }

    @Override
    public void getPayOrderSuccess(OrderInfoBean orderInfoBean) {
        // pay type 3 is Alipay, anything else goes through WeChat
        if (toPayPopwindow.getPayType() == 3) {
            toAliPay(orderInfoBean);
        } else {
            // WeChat path: a new IWXAPI is built for each order and PayUtils launches the payment.
            // The outcome arrives later through onEvent.
            OrderInfoBean.DataBean.WxOrderInfoBean wxOrderInfo = orderInfoBean.getData().getWxOrderInfo();
            IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APPID);
            PayUtils payUtils = new PayUtils(api, this);
            payUtils.payByWechat(wxOrderInfo);
        }
    }

    private void toAliPay(OrderInfoBean orderInfoBean) {
        // The popup is closed before the Alipay flow starts, because the SDK's own payment screen
        // takes over.
        toPayPopwindow.disMiss();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow finishes, so it runs on a new thread. The
                // result map is posted back through mHandler so the UI is updated on the main
                // thread.
                PayTask alipay = new PayTask(VipReNewActivity.this);
                Map<String, String> result = alipay.payV2(orderInfoBean.getData().getAliOrderInfo(), true);
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during field initialisation, so it is bound to the main thread's looper, and
     * handleMessage runs on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is always the result map sent by the payment thread in toAliPay, which is
            // the only sender to this handler.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (resultStatus.equals("9000")) {
                finish();
                Utils.Toast(getResources().getString(R.string.pay_success));
            } else {
                // Any status other than the success code, including a cancelled payment, shows the
                // failure toast and keeps the screen open.
                Utils.Toast(getResources().getString(R.string.pay_fail));
            }
        }
    };
}
