/*
 * Top-up screen: the user picks a package from a three-column grid or types a custom coin count,
 * chooses a payment method in ToPayPopwindow, and pays through Alipay or WeChat. getComboList
 * fills the grid, and the button validates the input and opens the popup. The popup's callback
 * calls getOrderNo, which asks PayOrderPrersenter to create an order. getPayOrderSuccess starts
 * the chosen SDK. For Alipay the result returns through mHandler, which opens
 * InvestResultActivity; a WeChat cancel event closes the order. WalletPresenter from the base
 * class loads packages and closes orders, while a hand-attached PayOrderPrersenter creates the
 * charge.
 */
package com.melnenia.im.ui.activity.wallet;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.MelleMex.Utils.Utils;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.im.R;
import com.melnenia.im.adpter.InvestAdapter;
import com.melnenia.im.base.EventBean;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.CardInfoBean;
import com.melnenia.im.bean.ComboBean;
import com.melnenia.im.bean.CrashOutBean;
import com.melnenia.im.bean.CrashOutInfoBean;
import com.melnenia.im.bean.OrderInfoBean;
import com.melnenia.im.bean.PayResult;
import com.melnenia.im.bean.WalletInfoBean;
import com.melnenia.im.bean.WalletRecordBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.databinding.ActivityInvestBinding;
import com.melnenia.im.mvp.contract.PayOrderContract;
import com.melnenia.im.mvp.contract.WalletContract;
import com.melnenia.im.mvp.presenter.PayOrderPrersenter;
import com.melnenia.im.mvp.presenter.WalletPresenter;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.utils.PayUtils;
import com.melnenia.im.views.ToPayPopwindow;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvestActivity extends ImBaseActivity<WalletPresenter> implements WalletContract.View
        , View.OnClickListener, PayOrderContract.View {

    private ActivityInvestBinding binding;

    private InvestAdapter investAdapter;

    /**
     * Built in the field initializer with this activity. Its pay type decides both the SDK used
     * and the result screen's label, with 3 meaning Alipay.
     */
    private ToPayPopwindow toPayPopwindow = new ToPayPopwindow(this);

    /**
     * Package list from the server. It stays null until getComboListSuccess, and while it is null
     * package purchases do nothing.
     */
    private ComboBean comData;
    /**
     * Smallest custom amount, from the minPrice extra, 1 when absent.
     */
    private int minPrice;

    private PayOrderPrersenter payOrderPrersenter;
    /**
     * Order returned by accountCharge. onEvent and mHandler read its order number to close or
     * report the order, so both need an order to have been created first.
     */
    private OrderInfoBean investBean;
    /**
     * Coin count of the current order as text, passed to the result screen as price.
     */
    private String investPrice;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals(EventBean.WXPAY_SUCCESS)) {

        } else if (event.equals(EventBean.WXPAY_CANCEL)) {
            // A WeChat cancel closes the order created for this payment.
            getPresenter().closeOrder(investBean.getData().getOrderNo());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityInvestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.TitleTxt.setText(R.string.invest);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);

        EventBus.getDefault().register(this);
        minPrice = getIntent().getIntExtra("minPrice", 1);
        binding.etInvest.setHint("自定义数量,最少" + minPrice + "个");
        investAdapter = new InvestAdapter();
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycleView.setAdapter(investAdapter);
        // Tapping a package clears the custom field first. That clear fires afterTextChanged,
        // which selects 0, and setSelet then moves the selection to the tapped position.
        investAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                binding.etInvest.setText("");
                investAdapter.setSelet(position);
            }
        });
        binding.etInvest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Custom text and package choice exclude each other: typing deselects every
                // package (-1), and clearing the field falls back to the first package.
                if (TextUtils.isEmpty(s)) {
                    investAdapter.setSelet(0);
                } else {
                    investAdapter.setSelet(-1);
                }
            }
        });

        // This presenter is not created by the base class, so it is attached to this view,
        // activity and httpRequest here, once.
        if (payOrderPrersenter == null) {
            payOrderPrersenter = new PayOrderPrersenter();
            payOrderPrersenter.attachView(this);
            payOrderPrersenter.addActivity(thisActivity);
            payOrderPrersenter.addHtHttpRequest(httpRequest);
        }

        toPayPopwindow.setOnPayClickListener(new ToPayPopwindow.onPayClick() {
            @Override
            public void onClick(int payWar) {
                // The payWar argument is not used; getOrderNo reads the pay type from the popup
                // itself.
                getOrderNo();
            }
        });
        getPresenter().getComboList();
    }

    private void getOrderNo() {
        if (comData == null) {
            return;
        }

        // An empty field means a package order, whose id and coin count come from the selected
        // position. Otherwise the typed count is charged with a null package id.
        if (TextUtils.isEmpty(binding.etInvest.getText().toString())) {
            int comId = comData.getData().get(investAdapter.getSelectPos()).getId();
            int coin = comData.getData().get(investAdapter.getSelectPos()).getCoin();
            investPrice = String.valueOf(coin);
            payOrderPrersenter.accountCharge(coin, comId, toPayPopwindow.getPayType());
        } else {
            investPrice = binding.etInvest.getText().toString();
            payOrderPrersenter.accountCharge(Integer.parseInt(binding.etInvest.getText().toString()), null, toPayPopwindow.getPayType());
        }
    }

    @Override
    public WalletPresenter returnPresenter() {
        return new WalletPresenter();
    }

    @Override
    public void getComboListSuccess(ComboBean comData) {
        if (comData == null) {
            return;
        }
        this.comData = comData;
        // The adapter shows the packages, and getOrderNo and onClick index comData by the
        // adapter's selected position.
        investAdapter.setNewData(comData.getData());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;

            case R.id.loginBtn:
                // Only a custom amount is checked against minPrice. With minPrice 10, typing 5
                // shows the toast and typing 10 continues.
                if (!TextUtils.isEmpty(binding.etInvest.getText().toString())) {
                    if (Integer.parseInt(binding.etInvest.getText().toString()) < minPrice) {
                        ToastUtil.toastShortMessage("最少充值" + minPrice + "个");
                        return;
                    }
                }
                // Without a package list only a custom amount can go on. The expressions below
                // read comData only when the field is empty, so they never reach a null list.
                if (comData == null && TextUtils.isEmpty(binding.etInvest.getText().toString())) {
                    return;
                }
                String payTitle = getResources().getString(R.string.invest_coin)
                        + (TextUtils.isEmpty(binding.etInvest.getText().toString()) ? comData.getData().get(investAdapter.getSelectPos()).getCoin() : binding.etInvest.getText().toString()) + "个";
                // For a package the price shown is its price passed through ImUtils.getRightMoney.
                // For a custom amount the typed count itself is shown as the price.
                toPayPopwindow.setPayTitle(payTitle).setPrice(TextUtils.isEmpty(binding.etInvest.getText().toString())
                        ? ImUtils.getRightMoney(comData.getData().get(investAdapter.getSelectPos()).getPrice())
                        : binding.etInvest.getText().toString()).showWindow(binding.loginBtn);
                break;

            default:
                break;
        }
    }


    @Override
    public void getWalletInfoSuccess(WalletInfoBean bean) {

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
    public void getPayOrderSuccess(OrderInfoBean investBean) {
        this.investBean = investBean;
        // Pay type 3 goes to Alipay; any other type is handled as WeChat using the order's
        // wxOrderInfo.
        if (toPayPopwindow.getPayType() == 3) {
            toAliPay(investBean);
        } else {
            OrderInfoBean.DataBean.WxOrderInfoBean wxOrder = investBean.getData().getWxOrderInfo();
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            PayUtils payUtils = new PayUtils(api, this);
            payUtils.payByWechat(wxOrder);
        }
    }

    @Override
    public void accountWithDrawSuccess(CrashOutBean bean) {

    }

    @Override
    public void getCrashOutInfoSuccess(CrashOutInfoBean bean) {

    }

    private void toAliPay(OrderInfoBean orderInfoBean) {
        // The popup closes before payment. PayTask.payV2 blocks, so it runs on a new thread and
        // its result map is handed to mHandler.
        toPayPopwindow.disMiss();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(InvestActivity.this);
                Map<String, String> result = alipay.payV2(orderInfoBean.getData().getAliOrderInfo(), true);
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void deleteOrderSuccess() {

    }

    // Receives the Alipay result posted from the payment thread
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the result status is used; the return value of getResult is ignored.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            // The intent carries order number, pay type and coin count. result is 1 when the
            // status is "9000" and 2 for any other status.
            Intent intent = new Intent(InvestActivity.this, InvestResultActivity.class);
            intent.putExtra("orderNo", investBean.getData().getOrderNo());
            intent.putExtra("payType", toPayPopwindow.getPayType());
            intent.putExtra("price", investPrice);
            if (resultStatus.equals("9000")) {
                intent.putExtra("result", 1);
                // On success this screen finishes and posts "investSuccess". On failure it stays
                // open and the order is closed through the presenter. In both cases the result
                // screen is started.
                finish();
                Utils.Toast(getResources().getString(R.string.pay_success));
                EventBus.getDefault().post("investSuccess");
            } else {
                intent.putExtra("result", 2);
                Utils.Toast(getResources().getString(R.string.pay_fail));
                getPresenter().closeOrder(investBean.getData().getOrderNo());
            }
            startActivity(intent);
        }

    };

}
