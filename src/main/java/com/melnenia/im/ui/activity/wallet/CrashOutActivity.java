/*
 * Lets the user withdraw a whole-number amount from one of three wallet balances to the account
 * the server returns. InitView reads the wallet type and balance from the intent, wires the clicks
 * and asks the presenter for the withdrawal limits. getCrashOutInfoSuccess stores those limits in
 * data and fills in the account and limit texts. The withdraw button checks the entered amount
 * against the limits and shows the shared confirmation popup, whose callback asks the presenter to
 * withdraw. accountWithDrawSuccess then opens CrashResultActivity with the outcome, finishes and
 * posts an EventBus string.
 */
package com.melnenia.im.ui.activity.wallet;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.CardInfoBean;
import com.melnenia.im.bean.ComboBean;
import com.melnenia.im.bean.CrashOutBean;
import com.melnenia.im.bean.CrashOutInfoBean;
import com.melnenia.im.bean.WalletInfoBean;
import com.melnenia.im.bean.WalletRecordBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.databinding.ActivityCrashOutBinding;
import com.melnenia.im.mvp.contract.WalletContract;
import com.melnenia.im.mvp.presenter.WalletPresenter;
import com.melnenia.im.utils.FormatNumUtil;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.views.CrashOutPopwindow;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CrashOutActivity extends ImBaseActivity<WalletPresenter> implements WalletContract.View, View.OnClickListener {

    private ActivityCrashOutBinding binding;

    /**
     * Obtained through getInstance rather than built here; InitView sets its pay listener and
     * onDestroy clears it.
     */
    CrashOutPopwindow crashOutPopwindow = CrashOutPopwindow.getInstance();

    /**
     * Wallet kind from the WALLET_TYPE extra, 0 when absent. Values 1, 2 and 3 pick the coin icon,
     * 2 also changes the balance wording, and the value is sent with the withdrawal request.
     */
    private int type;

    /**
     * Limits, rate and account from the server. It stays null until getCrashOutInfoSuccess runs,
     * and the withdraw button does nothing while it is null.
     */
    private CrashOutInfoBean.DataBean data;
    /**
     * Caller's balance text, shown unchanged twice in the available-amount line; null if the extra
     * is missing.
     */
    private String balance;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The popup is shared, so its listener would otherwise keep this finished activity.
        crashOutPopwindow.setOnPayClickListener(null);
    }

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityCrashOutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);

        type = getIntent().getIntExtra("WALLET_TYPE", 0);
        balance = getIntent().getStringExtra("balance");

        binding.titleView.TitleTxt.setText(getResources().getString(R.string.crashOut));
        binding.titleView.TitleLeft.setOnClickListener(this);

        binding.rlBind.setOnClickListener(this);
        binding.carshOutBtn.setOnClickListener(this);

        // Any other type, including the default 0, leaves tvCoin with its layout background.
        switch (type) {
            case 1:
                binding.tvCoin.setBackgroundResource(R.mipmap.logo_coin);
                break;
            case 2:
                binding.tvCoin.setBackgroundResource(R.mipmap.coin_choujin);
                break;
            case 3:
                binding.tvCoin.setBackgroundResource(R.mipmap.coin_commission);
                break;
        }

        crashOutPopwindow.setOnPayClickListener(new CrashOutPopwindow.onPayClick() {
            @Override
            public void onClick() {
                // The field is read again when the popup is confirmed, so the amount sent is
                // whatever it holds at that moment, parsed as an int and sent with the wallet
                // type.
                getPresenter().accountWithDraw(Integer.parseInt(binding.etCount.getText().toString()), type);
            }
        });

        // The reply arrives in getCrashOutInfoSuccess; until then withdraw clicks are ignored.
        getPresenter().getCrashOutInfo();

    }


    @Override
    public WalletPresenter returnPresenter() {
        return new WalletPresenter();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;

            case R.id.rlBind:
                // This screen finishes, so it is not kept beneath card management.
                startActivity(new Intent(CrashOutActivity.this, BankCardManageActivity.class));
                finish();
                break;

            case R.id.carshOutBtn:
                // Checks run in this order: empty, not a positive whole number, limits not loaded,
                // below minimum, above maximum. The first failure stops the click, with a toast
                // except when the limits are not loaded yet.
                if (TextUtils.isEmpty(binding.etCount.getText())) {
                    Utils.Toast("请输入提现数");
                    return;
                }
                // isDigitsOnly rejects signs, decimal points and spaces, so only whole numbers
                // pass; the second test then rejects zero values such as "0" or "000".
                if (!TextUtils.isDigitsOnly(binding.etCount.getText()) || Double.parseDouble(binding.etCount.getText().toString()) <= 0) {
                    Utils.Toast("提现金额不正确");
                    return;
                }
                if (data == null) {
                    return;
                }
                // Limits are given in cents
                if (Double.parseDouble(binding.etCount.getText().toString()) < data.getSingleMinMoney() / 100.0) {
                    ToastUtil.toastShortMessage("提现金额最少" + data.getSingleMinMoney() / 100.0 + "元");
                    return;
                }
                if (Double.parseDouble(binding.etCount.getText().toString()) > data.getSingleMaxMoney() / 100.0) {
                    ToastUtil.toastShortMessage("提现金额最大" + data.getSingleMaxMoney() / 100.0 + "元");
                    return;
                }
                // The popup gets the server's rate and the amount as an int. The withdrawal waits
                // for the popup's pay callback set in InitView.
                crashOutPopwindow.showPop(binding.carshOutBtn, this, data.getRate(), Integer.parseInt(binding.etCount.getText().toString()));
                break;

            default:
                break;
        }

    }


    @Override
    public void getCrashOutInfoSuccess(CrashOutInfoBean bean) {
        // Stored even when null, which keeps the withdraw button inert.
        data = bean.getData();
        if (data == null) {
            return;
        }
        ImUtils.loadImage(this, binding.ivImage, data.getBankLogo(), 1);
        binding.bankName.setText(data.getWithdrawAccountName());
        binding.tvAliAccount.setText(data.getWithdrawAccountNo());

        SpannableStringBuilder builder;
        // Type 2 and the other types differ only in the label word. The balance appears both as a
        // count and as money, so a balance of "50" reads as 50 个 and 50 元.
        if (type == 2) {
            builder = new SpannableStringBuilder("可提现酬金" + balance + "个,即" + balance + "元");
        } else {
            builder = new SpannableStringBuilder("可提现佣金 " + balance + "个,即" + balance + "元");
        }
        binding.crashOutCount.setText(builder);

        // The minimum is converted from cents, so 500 shows as 5.0, followed by the crash_min text
        // and then the rate with a percent sign.
        binding.tvRote.setText(data.getSingleMinMoney() / 100.0 + getResources().getString(R.string.crash_min)
                + getResources().getString(R.string.crash_rate) + data.getRate() + "%");
        // Per-withdrawal maximum and daily limit, both converted from cents; the daily limit also
        // goes through FormatNumUtil.formatString2.
        binding.tvMoneyMax.setText(getResources().getString(R.string.crash_max)
                + data.getSingleMaxMoney() / 100.0 + "元," + getResources().getString(R.string.crash_max_day)
                + FormatNumUtil.formatString2(String.valueOf(data.getDayLimitMoney() / 100.0)) + "元");
        binding.tvCrashTime.setText(getResources().getString(R.string.crash_time) + data.getStartTime() + "-" + data.getEndTime());

    }

    @Override
    public void accountWithDrawSuccess(CrashOutBean bean) {
        // A null data field ends the handling with no navigation, so this screen stays open.
        if (bean.getData() == null) {
            return;
        }
        // Builds a record from the server status plus the amount and account still shown on
        // screen. CrashResultActivity picks its layout from that status.
        WalletRecordBean.DataBean dataBean = new WalletRecordBean.DataBean();
        dataBean.setOrderStatus(bean.getData().getStatus());
        // This field already passed the whole-number checks before the popup was shown.
        dataBean.setTradeCoin(Long.parseLong(binding.etCount.getText().toString()));
        dataBean.setPayTypeText(binding.tvAliAccount.getText().toString());
        Intent intent = new Intent(CrashOutActivity.this, CrashResultActivity.class);
        intent.putExtra("data", dataBean);
        startActivity(intent);
        finish();
        // Posts the same "investSuccess" string that InvestActivity posts after a successful
        // Alipay payment.
        EventBus.getDefault().post("investSuccess");
    }

    /**
     * The WalletContract.View callbacks from here down are left empty by this screen.
     */
    @Override
    public void getWalletInfoSuccess(WalletInfoBean bean) {

    }

    @Override
    public void getWalletRecordSuccess(WalletRecordBean bean) {

    }

    @Override
    public void getComboListSuccess(ComboBean comData) {

    }


    @Override
    public void getCardNameSuccess(CardInfoBean bean) {

    }

    @Override
    public void bindBankCardSuccess(HttpBean bean) {

    }

    @Override
    public void deleteOrderSuccess() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
    }

}
