/*
 * Shows one of several wallet balances, chosen by the WALLET_TYPE extra, with a paged list of its
 * records, and routes taps to top-up, withdrawal, exchange or help screens. InitView styles the
 * screen for the type and asks the presenter for wallet info. getWalletInfoSuccess stores that
 * info, shows the balance and then starts record loading at page 1, and the records arrive in
 * getWalletRecordSuccess. Pull-to-refresh and load-more share the page and tag fields, so the
 * record callback knows whether to replace or append. EventBus string events reload the info after
 * a top-up or mark the withdrawal account as bound, and isRealName reads the stored info before
 * withdrawal opens.
 */
package com.melnenia.im.ui.activity.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.google.gson.Gson;
import com.melnenia.im.R;
import com.melnenia.im.adpter.WalletrecordAdapter;
import com.melnenia.im.base.EventBean;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.CardInfoBean;
import com.melnenia.im.bean.ComboBean;
import com.melnenia.im.bean.CrashOutBean;
import com.melnenia.im.bean.CrashOutInfoBean;
import com.melnenia.im.bean.WalletInfoBean;
import com.melnenia.im.bean.WalletRecordBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.bean.http.UserInfoBean;
import com.melnenia.im.databinding.ActivityWalletBinding;
import com.melnenia.im.interfaces.HttpSuccess;
import com.melnenia.im.mvp.contract.WalletContract;
import com.melnenia.im.mvp.presenter.WalletPresenter;
import com.melnenia.im.ui.activity.certification.CertificationActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletActivity extends ImBaseActivity<WalletPresenter> implements WalletContract.View, View.OnClickListener {
    /**
     * Record page number sent to the presenter; it is reset to 1 whenever the list reloads from
     * the top and bumped before each load-more request.
     */
    private int page = 1;
    private int tag = 1;//1下拉，2上拉
    private int walletType;//0 佣金 1福币 2酬金
    /**
     * Balance text passed on to the withdrawal and exchange screens; it starts as the "balance"
     * extra and is replaced by the loaded figure for the current type.
     */
    private String banlance;
    /**
     * Help text shown by the question button; it starts as the "tips" extra and is replaced by the
     * type's own tips once wallet info arrives.
     */
    private String tips;
    private ActivityWalletBinding binding;
    /**
     * Set only by the "investSuccess" event and never cleared, so after the first top-up every
     * later info load posts the sticky newWallet event.
     */
    private String lastEvent;
    /**
     * Last wallet info that had a non-null body; it stays null until the first such load, and
     * every gate that reads it backs off while it is null.
     */
    private WalletInfoBean data;

    private WalletrecordAdapter walletrecordAdapter;

    @Override
    public WalletPresenter returnPresenter() {
        return new WalletPresenter();
    }

    @Override
    protected void InitView() {
        super.InitView();
        // Inflating through view binding and setting the content view must come before any binding
        // field below is touched.
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.tvInvest.setOnClickListener(this);
        binding.tvQuestion.setOnClickListener(this);
        binding.tvCarshOut.setOnClickListener(this);
        // Registered here and unregistered in onDestroy, so events reach the activity only while
        // it is alive.
        EventBus.getDefault().register(this);
        // The adapter gets the presenter and activity up front; its rows arrive later through
        // setNewData and addData.
        walletrecordAdapter = new WalletrecordAdapter(getPresenter(), thisActivity);
        binding.recycleView.setAdapter(walletrecordAdapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_line));
        binding.recycleView.addItemDecoration(decoration);
        // Types 1 and 2 each get their own background, title, icon and exchange label; any other
        // value, including the default 0, gets the commission look and hides the exchange button.
        walletType = getIntent().getIntExtra("WALLET_TYPE", 0);
        banlance = getIntent().getStringExtra("balance");
        tips = getIntent().getStringExtra("tips");
        if (walletType == 1) {
            binding.walletBack.setBackgroundResource(R.mipmap.back_wallet);
            binding.titleView.TitleTxt.setText("福币");
            binding.coinName.setText("福币");
            Drawable drawable = getResources().getDrawable(R.mipmap.logo_coin);
            binding.coinCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            binding.tvCarshOut.setText("兑换");
        } else if (walletType == 2) {
            binding.walletBack.setBackgroundResource(R.mipmap.wallet_back1);
            binding.titleView.TitleTxt.setText("酬金");
            binding.coinName.setText("酬金");
            Drawable drawable = getResources().getDrawable(R.mipmap.coin_choujin);
            binding.coinCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            binding.tvCarshOut.setText("兑换");
            binding.tvInvest.setTextColor(Color.WHITE);
            binding.tvInvest.setBackgroundResource(R.drawable.corners_25_wallet1);
            binding.tvInvest.setTextColor(Color.WHITE);
            binding.tvInvest.setText("提现");
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.coin_commission);
            binding.coinCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            binding.walletBack.setBackgroundResource(R.mipmap.wallet_back2);
            binding.titleView.TitleTxt.setText("佣金");
            binding.coinName.setText("佣金");
            binding.tvCarshOut.setVisibility(View.GONE);
            binding.tvInvest.setBackgroundResource(R.drawable.corners_25_wallet1);
            binding.tvInvest.setTextColor(Color.WHITE);
            binding.tvInvest.setText("提现");
        }
        // Lets the load-more gesture fire even when the list is shorter than the screen, so a
        // short first page can still ask for more.
        binding.smartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and marks tag 1, so the callback replaces the list
                // instead of appending.
                page = 1;
                tag = 1;
                getPresenter().getWalletRecord(page, walletType);
            }
        });
        binding.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the first load-more after page 1
                // sends page 2, the next sends 3, and so on.
                page++;
                tag = 2;
                getPresenter().getWalletRecord(page, walletType);
            }
        });
        // Only wallet info is requested here; the first record page is requested from
        // getWalletInfoSuccess once the info arrives.
        getPresenter().getWalletInfo();

    }

    /**
     * Runs on the main thread, so the presenter call and field updates happen where the UI expects
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String eventbean) {
        if (eventbean.equals("investSuccess")) {
            // Remembering the event makes the info load that follows broadcast the new balance to
            // other subscribers.
            lastEvent = eventbean;
            getPresenter().getWalletInfo();
        } else if (eventbean.equals(EventBean.BIND_CARD_SUCCESS)) {
            // Flips the cached flag so later withdrawal checks pass without reloading the info; if
            // no info has loaded yet, the event changes nothing.
            if (data != null) {
                data.getData().setIsBindWithdrawAccount(true);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getSelfInfo() {
        ImApplicaion.INSTANCE.getUserInfo(thisActivity, new HttpSuccess() {
            @Override
            public void success() {
                LoadingDialog2.cacel();
                UserInfoBean.DataBean userInfo = ImApplicaion.INSTANCE.getUserInfoBean(thisActivity);
                Log.d("个人信息", new Gson().toJson(userInfo));
                if (userInfo == null) return;
                if (userInfo.getIsVerify() != 3) {
                    ImApplicaion.INSTANCE.alertDialog(WalletActivity.this)
                            .setShowMsg("请先完成实名认证")
                            .setLeftButton(getResources().getString(R.string.cacel), null)
                            .setRightButton(getResources().getString(R.string.confrim), view -> startActivity(new Intent(thisActivity, CertificationActivity.class)))
                            .show();
                } else {
                    if (data == null) return;
                    if (data.getData().isIsBindWithdrawAccount()) {
                        Intent intent = new Intent(WalletActivity.this, CrashOutActivity.class);
                        intent.putExtra("WALLET_TYPE", walletType);
                        intent.putExtra("balance", banlance);
                        startActivity(intent);
                    } else {

                        ImApplicaion.INSTANCE.alertDialog(WalletActivity.this)
                                .setShowMsg("请先绑定到账银行卡")
                                .setLeftButton(getResources().getString(R.string.cacel), null)
                                .setRightButton(getResources().getString(R.string.confrim), view -> {
                                    Intent intent = new Intent(WalletActivity.this, BindAliActivity.class);
                                    intent.putExtra("realName", userInfo.getRealName());
                                    intent.putExtra("idNumber", userInfo.getIdNumber());
                                    startActivity(intent);
                                })
                                .show();
                    }
                }
            }

            @Override
            public void fail() {
                LoadingDialog2.cacel();
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Each case either acts at once or fills intent, and one shared startActivity call at the
        // end launches it; a null intent means nothing opens.
        switch (view.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.tvInvest:
                // Type 1 needs only the loaded minimum recharge amount, so a tap before the info
                // loads does nothing.
                if (walletType == 1) { //福币不用实名，直接跳转充值
                    if (data == null) break;
                    intent = new Intent(this, InvestActivity.class);
                    intent.putExtra("minPrice", data.getData().getMinRechargeCoin());
                } else if (walletType == 2 || walletType == 3) {
                    if (isRealName()) {
                        intent = new Intent(this, CrashOutActivity.class);
                        intent.putExtra("balance", banlance);
                        intent.putExtra("WALLET_TYPE", walletType);
                    }
                }
                break;
            case R.id.tvQuestion:
                // The message is the current tips value, so it shows the passed-in extra until the
                // wallet info replaces it.
                ImApplicaion.INSTANCE.alertDialog(this)
                        .setShowMsg(tips)
                        .setRightButton(getResources().getString(R.string.confrim), view1 -> {
                        })
                        .show();
                break;
            case R.id.tvCarshOut:
                // Passes the current balance text and type, so the exchange screen works on the
                // same wallet as this one.
                intent = new Intent(this, WalletExchangeActivity.class);
                intent.putExtra("balance", banlance);
                intent.putExtra("WALLET_TYPE", walletType);

                break;
        }
        if (intent != null) startActivity(intent);

    }

    @Override
    public void getWalletInfoSuccess(WalletInfoBean data) {
        //获取记录
        page = 1;
        tag = 1;
        // Every info load, including the one after a top-up event, reloads the records from page 1
        // and replaces the list, and this request is sent even when the body below turns out to be
        // null.
        getPresenter().getWalletRecord(page, walletType);
        if (data.getData() == null) return;
        // Only responses with a body are cached, so a reply without one leaves the earlier info in
        // place.
        this.data = data;
        // The sticky post carries the balance field whatever the wallet type; for example, a
        // balance of 12.5 posts "newWallet12.5".
        if (lastEvent != null)
            EventBus.getDefault().postSticky("newWallet" + data.getData().getBalance());
        // The shown balance field depends on the type: 1 uses balance, 2 uses rewardBalance, and
        // any other value uses commissionBalance.
        // The loaded balance and tips replace those passed in (order screens pass none).
        if (walletType == 1) {
            // The assignment inside setText keeps banlance equal to the shown text, so the next
            // screens get exactly the figure the user saw.
            binding.coinCount.setText(banlance = this.data.getData().getBalance() + "");
            tips = this.data.getData().getTips();
        } else if (walletType == 2) {
            binding.coinCount.setText(banlance = this.data.getData().getRewardBalance() + "");
            tips = this.data.getData().getRewardTips();
        } else {
            binding.coinCount.setText(banlance = this.data.getData().getCommissionBalance() + "");
            tips = this.data.getData().getCommissionTips();
        }
    }
    /**
     * Checks verification first and account binding second, showing at most one dialog that links
     * to the matching fix. It returns true only when info is loaded, verified and bound, and while
     * info is null it returns false without any dialog.
     */
    private boolean isRealName(){
        if (data != null) {
            if (!data.getData().isVerify()) {
                ImApplicaion.INSTANCE.alertDialog(this)
                        .setShowMsg("请先完成实名认证")
                        .setLeftButton(getResources().getString(R.string.cacel), R.color.txtColorBlack, null)
                        .setRightButton(getResources().getString(R.string.sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(WalletActivity.this, CertificationActivity.class));
                            }
                        })
                        .show();
            } else if (!data.getData().isBindWithdrawAccount()) {
                // Reached only for a verified user, so someone who is not verified always sees the
                // verification prompt and never the binding one.
                ImApplicaion.INSTANCE.alertDialog(this)
                        .setShowMsg("请先绑到账卡")
                        .setLeftButton(getResources().getString(R.string.cacel), R.color.txtColorBlack, null)
                        .setRightButton(getResources().getString(R.string.sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(WalletActivity.this, BindAliActivity.class));
                            }
                        })
                        .show();
            }

        }
        return data != null && data.getData().isVerify() && data.getData().isBindWithdrawAccount();
    }


    @Override
    public void getWalletRecordSuccess(WalletRecordBean walletRecordBean) {
        // Both finish calls run whichever gesture started the request, so the spinner stops for
        // refresh and load-more alike.
        binding.smartRefreshLayout.finishLoadmore();
        binding.smartRefreshLayout.finishRefresh();
        List<WalletRecordBean.DataBean> data = walletRecordBean.getData();
        // Takes each record's month from the second dash-separated piece of createTime; for
        // example, a piece "07" parses to 7. Each createTime therefore needs at least one dash and
        // a numeric second piece, or split[1] or parseInt throws.
        for (int i = 0; i < data.size(); i++) {
            String[] split = data.get(i).getCreateTime().split("-");
            data.get(i).setMonth(Integer.parseInt(split[1]));
        }
        // An empty page installs the no-data layout as the adapter's empty view and leaves the
        // current rows untouched, whether the request came from refresh or from load-more.
        if (data.size() <= 0) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_nodate1, null, false);
            walletrecordAdapter.setEmptyView(inflate);
        } else

            if (tag == 1) {
            walletrecordAdapter.setNewData(data);
        } else {
            walletrecordAdapter.addData(data);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * This callback and the empty ones below are required by WalletContract.View but do nothing on
     * this screen.
     */
    @Override
    public void accountWithDrawSuccess(CrashOutBean crashOutBean) {

    }

    @Override
    public void bindBankCardSuccess(HttpBean httpBean) {

    }

    @Override
    public void getCardNameSuccess(CardInfoBean cardInfoBean) {

    }

    @Override
    public void deleteOrderSuccess() {

    }

    @Override
    public void getComboListSuccess(ComboBean comboBean) {

    }

    @Override
    public void getCrashOutInfoSuccess(CrashOutInfoBean crashOutInfoBean) {

    }
}
