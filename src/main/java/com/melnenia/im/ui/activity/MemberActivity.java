/*
 * Shows the VIP membership page and takes payment for a plan. The page loads the membership
 * introduction through MemberPresenter, lists the privileges vertically and the plans
 * horizontally, preselects the recommended plan and counts down any discount expiry. Tapping the
 * open button shows ToPayPopwindow. Choosing to pay asks PayOrderPrersenter for an order, which is
 * then paid through Alipay or WeChat. An Alipay result comes back through mHandler, and a WeChat
 * success comes back as a sticky EventBus string. Either success path finishes the activity and
 * posts "VIP_BUY_SUCCESS".
 */
package com.melnenia.im.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.MelleMex.Utils.Utils;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.im.R;
import com.melnenia.im.adpter.MemberIntroduceAdapter;
import com.melnenia.im.adpter.VipRecommendAdapter;
import com.melnenia.im.base.EventBean;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.MemberIntroduceBean;
import com.melnenia.im.bean.OrderInfoBean;
import com.melnenia.im.bean.PayResult;
import com.melnenia.im.databinding.ActivityMemberBinding;
import com.melnenia.im.mvp.contract.MemberContract;
import com.melnenia.im.mvp.contract.PayOrderContract;
import com.melnenia.im.mvp.presenter.MemberPresenter;
import com.melnenia.im.mvp.presenter.PayOrderPrersenter;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.utils.PayUtils;
import com.melnenia.im.views.ToPayPopwindow;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberActivity extends ImBaseActivity<MemberPresenter> implements MemberContract.View, View.OnClickListener, PayOrderContract.View {
    private MemberIntroduceAdapter memberpIntroduceAdapter;
    private VipRecommendAdapter vipRecommendAdapter;
    private ActivityMemberBinding binding;

    /**
     * Created with the activity itself; the pay type it holds is read both when the order is
     * requested and when the order reply is routed.
     */
    ToPayPopwindow toPayPopwindow = new ToPayPopwindow(this);

    /**
     * Stays null until the introduction loads, so getOrderNo does nothing before then.
     */
    private MemberIntroduceBean.DataBean data;
    private PayOrderPrersenter payOrderPrersenter;
    /**
     * Replaced on each load that has a discount, and cancelled both in onDestroy and when the
     * countdown reaches zero.
     */
    private Timer timer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the TimerTask from posting view updates after the activity is gone.
        if (timer != null) timer.cancel();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, a WXPAY_SUCCESS posted before register in InitView is
     * still delivered once registration happens; MAIN lets finish run directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals(EventBean.WXPAY_SUCCESS)) {
            finish();
            EventBus.getDefault().post("VIP_BUY_SUCCESS");
        }

    }


    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getPresenter().getVipIntroduce();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        memberpIntroduceAdapter = new MemberIntroduceAdapter();
        binding.recycleViewIntro.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleViewIntro.setAdapter(memberpIntroduceAdapter);

        vipRecommendAdapter = new VipRecommendAdapter();
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycleViewMeal.setLayoutManager(ll);
        binding.recycleViewMeal.setAdapter(vipRecommendAdapter);
        vipRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection lives in the adapter; getSelectPos is what getOrderNo and onClick
                // read back.
                vipRecommendAdapter.setSelet(position);
            }
        });


        binding.titleView.TitleTxt.setText(R.string.vip);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.openVIP.setOnClickListener(this);

        // The null check keeps a single payment presenter per activity instance.
        if (payOrderPrersenter == null) {
            payOrderPrersenter = new PayOrderPrersenter();
            payOrderPrersenter.attachView(this);
            payOrderPrersenter.addActivity(thisActivity);
            payOrderPrersenter.addHtHttpRequest(httpRequest);
        }
        toPayPopwindow.setOnPayClickListener(new ToPayPopwindow.onPayClick() {
            @Override
            public void onClick(int type) {
                // The type argument is ignored; getOrderNo reads the pay type from the popup
                // instead.
                getOrderNo();
            }
        });


    }

    private void getOrderNo() {
        if (data == null) {
            return;
        }
        // The index comes from the adapter, whose list was set from this same data, so it stays in
        // range of getComboInfoList.
        MemberIntroduceBean.DataBean.ComboInfoListBean selectBean = data.getComboInfoList().get(vipRecommendAdapter.getSelectPos());
        int comboId = selectBean.getId();
        payOrderPrersenter.getPayOrder(comboId, toPayPopwindow.getPayType());

    }


    @Override
    public MemberPresenter returnPresenter() {
        return new MemberPresenter();
    }

    @Override
    public void getVipIntroduceSuccess(MemberIntroduceBean bean) {
        data = bean.getData();
        List<MemberIntroduceBean.DataBean.PrivilegeInfoListBean> privilegeInfoListBean = data.getPrivilegeInfoList();
        memberpIntroduceAdapter.setNewData(privilegeInfoListBean);
        vipRecommendAdapter.setNewData(data.getComboInfoList());
        //设置默认选中
        List<MemberIntroduceBean.DataBean.ComboInfoListBean> comboInfoListBean = vipRecommendAdapter.getData();

        // The loop does not break, so the last flagged plan wins: with flags at 0 and 2, position
        // 2 ends up selected.
        for (int i = 0; i < comboInfoListBean.size(); i++) {
            if (comboInfoListBean.get(i).isIsShowRecommend()) {
                vipRecommendAdapter.setSelet(i);
            }
        }

        // The expiry is treated as an epoch-millisecond end time; any value of zero or less hides
        // the label and starts no countdown.
        binding.tvTime.setVisibility(bean.getData().getVipDiscountExpireTime() > 0 ? View.VISIBLE : View.GONE);
        if (bean.getData().getVipDiscountExpireTime() > 0) {
            final long endTime = bean.getData().getVipDiscountExpireTime();
            timer = new Timer();
            timer.schedule(new TimerTask() {

                @Override
                public void run() { runOnUiThread(() -> {

                    long currTime = System.currentTimeMillis();
                    long leftTime = endTime - currTime;
                    // Example: if endTime minus now is 125500 ms, 125500 / 1000 − 1 = 124 seconds,
                    // which formats as "0:2:4".
                    Log.d("剩余时间", formatLongToTimeStr((leftTime / 1000) - 1));
                    binding.tvTime.setText(formatLongToTimeStr((leftTime / 1000) - 1) + "后结束优惠");
                    // At zero the timer stops, the label hides, and the introduction reloads; that
                    // reload decides visibility again from the new expiry.
                    if ((leftTime / 1000) - 1 <= 0) {
                        timer.cancel();
                        binding.tvTime.setVisibility(View.GONE);
                        getPresenter().getVipIntroduce();
                    }

                }); }
            }, 0, 1000);
        }
    }

    /**
     * Formats epoch millis as a 24-hour time of day in the device's default time zone.
     */
    public static String getHMS(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss");
        return fmt.format(cal.getTime());
    }


    /**
     * Splits a second count into hours, minutes and seconds without zero padding. Example: 3725
     * gives minute 62 and second 5, then hour 1 and minute 2, so the result is "1:2:5".
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        if (second > 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }

        if (minute > 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return (hour + ":" + minute + ":" + second);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.openVIP:
                // The title and the price both come from the currently selected plan; the price is
                // passed to ImUtils.getRightMoney as a string.
                toPayPopwindow.setPayTitle("会员" + data.getComboInfoList().get(vipRecommendAdapter.getSelectPos()).getName()).setPrice(ImUtils.getRightMoney("" + data.getComboInfoList().get(vipRecommendAdapter.getSelectPos()).getPrice())).showWindow(binding.openVIP);
                break;
        }
    }

    @Override
    public void getPayOrderSuccess(OrderInfoBean orderInfoBean) {

        // Pay type 3 takes the Alipay path; every other value goes to WeChat.
        if (toPayPopwindow.getPayType() == 3) {
            toAliPay(orderInfoBean);
        } else {
            OrderInfoBean.DataBean.WxOrderInfoBean wxinfo = orderInfoBean.getData().getWxOrderInfo();
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            PayUtils payUtils = new PayUtils(wxapi, this);
            // No result comes back here; a WeChat success arrives later as the WXPAY_SUCCESS event
            // handled in onEvent.
            payUtils.payByWechat(wxinfo);
        }

    }

    private void toAliPay(OrderInfoBean orderInfoBean) {
        // The popup is dismissed before the Alipay SDK takes over the screen.
        toPayPopwindow.disMiss();
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the user finishes, so it runs on a new thread rather than the
                // UI thread.
                PayTask alipay = new PayTask(MemberActivity.this);
                Map<String, String> result = alipay.payV2(orderInfoBean.getData().getAliOrderInfo(), true);
                Message msg = new Message();
                msg.obj = result;
                // Hands the result map back to the thread mHandler was created on, so the views
                // and finish are used there.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built during activity construction with the no-argument constructor, so it binds to the main
     * thread's looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (resultStatus.equals("9000")) {
                // Does the same as the WeChat success in onEvent: close the page and broadcast
                // VIP_BUY_SUCCESS.
                finish();
                Utils.Toast(getResources().getString(R.string.pay_success));
                EventBus.getDefault().post("VIP_BUY_SUCCESS");
            } else {
                Utils.Toast(getResources().getString(R.string.pay_fail));
            }
        }

    };
}
