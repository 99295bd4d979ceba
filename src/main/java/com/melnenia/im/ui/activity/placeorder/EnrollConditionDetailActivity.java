/*
 * Shows one place order's details and its poster's profile, and runs the flow that pays a deposit
 * to enroll in that order. InitView reads the order and user beans and the order id from the
 * launching intent, then fills the layout, the two condition tabs and the agreement text. Pressing
 * the enroll button, once the agreement is accepted, chains three asynchronous calls: wallet info,
 * then the enrollment apply through the place-order presenter, then a deposit popup whose pay
 * button sends the payment. Each step starts from the previous step's success callback, and
 * walletInfo and orderNo are fields carried between them; a successful payment opens the result
 * screen and closes this one.
 */
package com.melnenia.im.ui.activity.placeorder;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnenia.im.R;
import com.melnenia.im.base.EventBean;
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
import com.melnenia.im.databinding.ActivityEnrollConditionDetailBinding;
import com.melnenia.im.enums.Sex;
import com.melnenia.im.mvp.contract.PlaceOrderContract;
import com.melnenia.im.mvp.contract.WalletContract;
import com.melnenia.im.mvp.presenter.PlaceOrderPresenter;
import com.melnenia.im.mvp.presenter.WalletPresenter;
import com.melnenia.im.ui.activity.wallet.WalletActivity;
import com.melnenia.im.ui.fragment.EnrollConditionFragment;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.views.ToPayPopwindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EnrollConditionDetailActivity extends ImBaseActivity<PlaceOrderPresenter> implements PlaceOrderContract.View, View.OnClickListener, WalletContract.View {
    private ActivityEnrollConditionDetailBinding binding;
    private PlaceOrderListBean.DataBean.ListBean.PlaceBean placeBean;
    private PlaceOrderListBean.DataBean.ListBean.UserBean userBean;
    private List<String> list = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set only by the toggle and sent with the apply request, so the state at the moment wallet
     * info returns is what the server receives.
     */
    private boolean isAnonymity;
    private String orderId;
    /**
     * Built once with the activity and reused for each deposit prompt, so its views keep whatever
     * text and listeners the last toEnroll call set.
     */
    private ToPayPopwindow toPayPopwindow = new ToPayPopwindow(this);
    /**
     * Starts true so the agreement box is preselected; while false, the enroll button only shows a
     * toast.
     */
    private boolean isAgree = true;
    /**
     * A second presenter beside the base class's place-order presenter, wired by hand in InitView;
     * only its wallet-info request is used here.
     */
    private WalletPresenter walletPresenter;
    /**
     * Saved by getWalletInfoSuccess and read later in receiptOrderSuccess to show the balance in
     * the popup.
     */
    private WalletInfoBean walletInfo;
    /**
     * Receipt order number from the apply response, handed to the result screen after payment
     * succeeds.
     */
    private String orderNo;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityEnrollConditionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The two protocol strings are joined, and characters 11 up to but not including 17 of the
        // result become a link to the usage page, drawn blue without underline; the offsets are
        // fixed, so shortening either string below 17 characters makes setSpan throw.
        SpannableStringBuilder span = new SpannableStringBuilder(getResources().getString(R.string.ResistPassProtocol6) + getResources().getString(R.string.ResistPassProtocol5));
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ImUtils.toIssueUsage(thisActivity);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);
            }
        }, 11, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        binding.registProtocolTxt.setMovementMethod(LinkMovementMethod.getInstance());
        binding.registProtocolTxt.setText(span);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.enroll));
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.registProtocolCheck.setOnClickListener(this);
        binding.registProtocolCheck.setSelected(isAgree);
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        // The extras "userData", "placeData" and "id" are expected here; placeBean and userBean
        // are dereferenced below with no null check.
        userBean = (PlaceOrderListBean.DataBean.ListBean.UserBean) getIntent().getSerializableExtra("userData");
        placeBean = (PlaceOrderListBean.DataBean.ListBean.PlaceBean) getIntent().getSerializableExtra("placeData");
        orderId = getIntent().getStringExtra("id");
        // Gender codes 0, 1 and 2 each get a fixed label; any other value leaves the layout's
        // default text.
        switch (placeBean.getOrderNeedGender()) {
            case 0:
                binding.latPlaceOrder.sexInfo.setText("男女不限");
                break;
            case 1:
                binding.latPlaceOrder.sexInfo.setText("只要女生");
                break;
            case 2:
                binding.latPlaceOrder.sexInfo.setText("只要男生");
                break;
        }
        list.add("大神认证");
        list.add("真人认证");
        // A zero or negative applicant count hides the enrollment section.
        if (placeBean.getNumberOfApplicants() <= 0) {
            binding.llEnroll.setVisibility(View.GONE);
        }
        // One fragment per tab title, so list and fragmentList stay the same size, which
        // getPageTitle relies on when it indexes list by pager position; only the first fragment
        // gets true as its first argument, and both get the same order id.
        for (int i = 0; i < list.size(); i++) {
            fragmentList.add(EnrollConditionFragment.newInstance(i == 0, orderId, 1, null,0));
        }
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.latPlaceOrder.placeOrderName.setText(placeBean.getCategory());
        binding.latPlaceOrder.placeOrderTime.setText(placeBean.getPlaceDate());
        binding.latPlaceOrder.placeOrderLocation.setText(placeBean.getLocation());
        // The reward number is shown with a coin unit suffix.
        binding.latPlaceOrder.placeOrderPrice.setText(placeBean.getReward() + "福币");
        if (placeBean.isVideoAuthentication()) {
            binding.latPlaceOrder.placeOrderWarning.setText("需要私聊视频认证");
        } else {
            binding.latPlaceOrder.placeOrderWarning.setVisibility(View.GONE);
        }
        if (placeBean.getSupplementaryDescription() == null || "".equals(placeBean.getSupplementaryDescription())) {
            binding.latPlaceOrder.llremark.setVisibility(View.GONE);
        } else {
            binding.latPlaceOrder.llremark.setVisibility(View.VISIBLE);
            binding.latPlaceOrder.placeOrderRemark.setText(placeBean.getSupplementaryDescription());
        }
        // A null or empty grade shows a gray star, hint color and a no-rating label; otherwise the
        // grade text appears with the regular star icon.
        if (userBean.getPlaceGrade() == null || userBean.getPlaceGrade().equals("")) {
            binding.latPlaceOrder.headInfo.tvStar.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.star_gray), null, null, null);
            binding.latPlaceOrder.headInfo.tvStar.setTextColor(getResources().getColor(R.color.hintColor));
            binding.latPlaceOrder.headInfo.tvStar.setText("无评分");
        } else {
            binding.latPlaceOrder.headInfo.tvStar.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.order_star), null, null, null);
            binding.latPlaceOrder.headInfo.tvStar.setText(userBean.getPlaceGrade());
        }
        ImUtils.loadImage(binding.latPlaceOrder.headInfo.findItemHeadPic.getContext(), binding.latPlaceOrder.headInfo.findItemHeadPic, userBean.getPortrait(), 1);
        binding.latPlaceOrder.headInfo.findItemLabel1.setVisibility(userBean.isIsVip() ? View.VISIBLE : View.GONE);
        binding.latPlaceOrder.headInfo.tvLevel.setText(userBean.getLevelId() + "");
        // The second badge shows when either the goddess or the reality auth status equals 3, and
        // its background is chosen from gender and those two flags.
        binding.latPlaceOrder.headInfo.findItemLabel2.setVisibility(userBean.getIsGoddessAuth() == 3 || userBean.getIsRealityAuth() == 3 ? View.VISIBLE : View.GONE);
        binding.latPlaceOrder.headInfo.findItemLabel2.setBackgroundResource(ImUtils.labelGodReality(userBean.getGender(), userBean.getIsGoddessAuth() == 3, userBean.getIsRealityAuth() == 3));
        binding.latPlaceOrder.headInfo.findItemInfo.setText(userBean.getAge() + "岁|" + userBean.getConstellation() + "|" + userBean.getProfession());
        binding.latPlaceOrder.headInfo.findItemName.setText(userBean.getUsername());
        binding.latPlaceOrder.headInfo.findItemHeadPicSex.setSelected(userBean.getGender() == Sex.WOMAN.sexKey);
        // The wallet presenter needs the view, activity and shared request object attached before
        // getWalletInfo is called from onClick.
        walletPresenter = new WalletPresenter();
        walletPresenter.attachView(this);
        walletPresenter.addActivity(thisActivity);
        walletPresenter.addHtHttpRequest(httpRequest);
        binding.toReleaseToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAnonymity = isChecked;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public PlaceOrderPresenter returnPresenter() {
        return new PlaceOrderPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.loginBtn:
                if (!isAgree) {
                    Toast.makeText(this, "请先同意协议", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Starts the chain getWalletInfoSuccess, then receiptOrderApply, then
                // receiptOrderSuccess, then toEnroll; no request is sent until the agreement is
                // accepted.
                walletPresenter.getWalletInfo();
                break;
            case R.id.registProtocolCheck:
                // Flips the flag and mirrors it in the checkbox's selected state, which is what
                // the enroll check reads.
                isAgree = !isAgree;
                binding.registProtocolCheck.setSelected(isAgree);
                break;
        }
    }

    /**
     * Builds the deposit popup from the apply response: the price is the response's deposit coin,
     * and the balance line compares the wallet balance with a tenth of the reward. For example,
     * with a reward of 200 the threshold is 20; a balance of 15 shows the red top-up link, a
     * balance of 50 shows the balance text with 50.
     */
    private void toEnroll(WalletInfoBean wallerInfo, ReceiptOrderBean receiptOrderBean) {
        // The success event is posted when the popup opens, before any payment, and again in
        // payReceiptOrderSuccess.
        EventBus.getDefault().post(EventBean.RECEIPT_ORDER_SUCCESS);
        toPayPopwindow.setPrice(String.valueOf(receiptOrderBean.getData().getDepositCoin())).setPayTitle("确认付款").setPayTitle("报名10%保证金").showWindow(findViewById(R.id.loginBtn));
        TextView tvPayType = (TextView) toPayPopwindow.getView(R.id.tvPayType);
        TextView textBalance = (TextView) toPayPopwindow.getView(R.id.tvBanlance);
        textBalance.setVisibility(View.VISIBLE);
        // The deposit is 10% of the reward
        if (wallerInfo.getData().getBalance() < placeBean.getReward() * 0.1) {
            textBalance.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.next_red), null);
            textBalance.setTextColor(Color.parseColor("#FF5E97"));
            textBalance.setText("余额不足,去充值");
            textBalance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap re-checks that the label still reads the insufficient text before
                    // opening WalletActivity with WALLET_TYPE 1 and closing the popup.
                    if (textBalance.getText().toString().contains("余额不足")) {
                        Intent intent = new Intent(EnrollConditionDetailActivity.this, WalletActivity.class);
                        intent.putExtra("WALLET_TYPE", 1);
                        startActivity(intent);
                        toPayPopwindow.disMiss();
                    }
                }
            });
        } else {
            textBalance.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.logo_coin), null);
            textBalance.setTextColor(Color.BLACK);
            // Reached only when the balance is at least a tenth of the reward yet not positive,
            // such as a zero reward with a zero balance; the label then shows the insufficient
            // text in red.
            if (wallerInfo.getData().getBalance() <= 0) {
                textBalance.setTextColor(Color.parseColor("#FF5E97"));
                textBalance.setText("余额不足,去充值");
            } else {
                textBalance.setText("余额:" + wallerInfo.getData().getBalance());
            }
        }
        ((TextView) toPayPopwindow.getView(R.id.yuan)).setText("");
        ((TextView) toPayPopwindow.getView(R.id.yuan)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.logo_coin), null);
        // The payment type is fixed to the wallet, made unclickable and stripped of its arrow
        // icon.
        tvPayType.setText("钱包");
        tvPayType.setClickable(false);
        tvPayType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        toPayPopwindow.setOnPayClickListener(new ToPayPopwindow.onPayClick() {
            @Override
            public void onClick(int payCode) {
                // payCode is ignored; payment always uses the receipt order number from this apply
                // response.
                getPresenter().payReceiptOrder(receiptOrderBean.getData().getReceiptOrderNo());
            }
        });
    }

    @Override
    public void getOrderCountSuccess(OrderCountBean bean) {

    }

    @Override
    public void getPlaceOrderClassifySuccess(PlaceCateGoryBean bean) {

    }

    @Override
    public void getPlaceOrderListSuccess(PlaceOrderListBean.DataBean bean) {

    }

    @Override
    public void getPlaceOrderListSuccess1(PlaceOrderListBean.DataBean bean) {

    }

    @Override
    public void getMyPlaceOrderListSuccess(MyPlaceOrderBean.DataBean bean) {

    }

    @Override
    public void getOrderCancelReasnSuccess(OrderCancelReasonBean bean) {

    }

    @Override
    public void issueOrderSuccess(IssueOrderBean bean) {

    }

    @Override
    public void payIssueOrderSuccess(HttpBean bean) {

    }


    @Override
    public void getReceiptOrderDetailSuccess(ReceiptOrderDetailBean bean) {

    }


    @Override
    public void getDefaultPriceSuccess(DefaultPriceBean bean) {

    }

    @Override
    public void receiptOrderApplySuccess(HttpBean bean) {

    }

    @Override
    public void getEnrollListSuccess(EnrollListBean bean) {

    }

    @Override
    public void getMyEnrollListSuccess(MyPlaceOrderBean.DataBean bean) {

    }

    @Override
    public void getPlaceOrderDetailSuccess(PlaceOrderDetailBean bean) {

    }

    @Override
    public void deleteOrderSuccess() {

    }

    @Override
    public void payReceiptOrderSuccess(HttpBean bean) {
        // Type 2 and the orderNo saved in receiptOrderSuccess go to the result screen; finishing
        // here keeps the back button from returning to the paid enrollment.
        Intent intent = new Intent(this, IssueOrderResultActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
        finish();
        EventBus.getDefault().post(EventBean.RECEIPT_ORDER_SUCCESS);
    }

    @Override
    public void receiptOrderSuccess(ReceiptOrderBean bean) {
        // Stores the receipt order number for payReceiptOrderSuccess, then opens the deposit popup
        // with the wallet info saved in the previous step.
        if (bean != null)
            orderNo = bean.getData().getReceiptOrderNo();
        toEnroll(walletInfo, bean);
    }

    @Override
    public void getWalletInfoSuccess(WalletInfoBean walletInfo) {
        // Kept for toEnroll; the apply request uses the intent's order id and the current
        // anonymity toggle.
        this.walletInfo = walletInfo;
        getPresenter().receiptOrderApply(orderId, isAnonymity);
    }

    /**
     * The remaining wallet callbacks have empty bodies, since this screen requests only wallet
     * info from that presenter.
     */
    @Override
    public void getComboListSuccess(ComboBean bean) {

    }

    @Override
    public void getCrashOutInfoSuccess(CrashOutInfoBean bean) {

    }

    @Override
    public void getWalletRecordSuccess(WalletRecordBean bean) {

    }

    @Override
    public void accountWithDrawSuccess(CrashOutBean bean) {

    }

    @Override
    public void bindBankCardSuccess(HttpBean httpBean) {

    }

    @Override
    public void getCardNameSuccess(CardInfoBean bean) {

    }
}
