/*
 * Lets the user fill in and pay for a new order: type, wanted sex, start and end time, place,
 * price in 福币, and whether video verification is needed. Pickers write into fields of the
 * activity, and the submit button checks those fields and then fetches wallet info. The wallet
 * reply opens a payment popup, and paying calls the presenter's issueOrder, whose reply opens the
 * result screen. Calls have to happen in order: the default price reply starts the province load,
 * and the place picker opens only once provinces have arrived. A sticky EventBus string carrying
 * "newWallet" refreshes the balance label after a top-up.
 */
package com.melnenia.im.ui.activity.placeorder;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MelleMex.Utils.Utils;
import com.MelleMex.Utils.popuwindowView;
import com.google.gson.Gson;
import com.melnenia.im.R;
import com.melnenia.im.base.EventBean;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.AreaSeleteBean;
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
import com.melnenia.im.databinding.ActivityIssueOrderBinding;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.AreaContract;
import com.melnenia.im.mvp.contract.PlaceOrderContract;
import com.melnenia.im.mvp.contract.WalletContract;
import com.melnenia.im.mvp.presenter.AreaPresenter;
import com.melnenia.im.mvp.presenter.PlaceOrderPresenter;
import com.melnenia.im.mvp.presenter.WalletPresenter;
import com.melnenia.im.ui.activity.wallet.WalletActivity;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.views.AreaSeleteView;
import com.melnenia.im.views.DatePicPopwindow;
import com.melnenia.im.views.DateSelectPop;
import com.melnenia.im.views.LoopViewPopwindow;
import com.melnenia.im.views.PlaceOrderTypePopwindow;
import com.melnenia.im.views.ToPayPopwindow;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * PlaceOrderPresenter is the generic presenter reached through getPresenter(). AreaPresenter and
 * WalletPresenter are built by hand and attached to this same view, which is why the class also
 * implements their contracts.
 */
public class IssueOrderActivity extends ImBaseActivity<PlaceOrderPresenter> implements PlaceOrderContract.View,
        View.OnClickListener, AreaContract.View, WalletContract.View {

    /**
     * Inflated in InitView, so it is null before that runs.
     */
    private ActivityIssueOrderBinding binding;

    private DatePicPopwindow datePicPopwindow = DatePicPopwindow.getInstance();
    private LoopViewPopwindow loopViewPopwindow = new LoopViewPopwindow();
    private PlaceOrderTypePopwindow placeOrderTypePopwindow = PlaceOrderTypePopwindow.getInstance(this);
    /**
     * One payment popup serves every submit attempt; each wallet reply sets its price and pay
     * listener again.
     */
    private ToPayPopwindow toPayPopwindow = new ToPayPopwindow(this);
    DateSelectPop dateSelectPop = new DateSelectPop();
    /**
     * Stays null until the first wallet reply, so onEvent checks it before touching it.
     */
    private TextView textBalance;

    /**
     * list and listId are parallel: the label at index i stands for the id at index i. Both are
     * rebuilt each time the sex or verification picker opens.
     */
    private List<String> list;
    private List<Integer> listId;

    /**
     * Id chosen in the sex picker: 0 any, 2 men only, 1 women only. The form check reads the label
     * text, not this default 0.
     */
    private int sexId;
    private int placeOrderId;
    private int areaId;
    /**
     * Starts true to match the selected state the checkbox gets at the end of InitView.
     */
    private boolean isAgree = true;
    private String orderNo;

    /**
     * Supplies the PlaceOrderPresenter that the rest of this class reaches through getPresenter().
     */
    @Override
    public PlaceOrderPresenter returnPresenter() {
        return new PlaceOrderPresenter();
    }

    /**
     * Each tap on the type row fetches the categories again, and this reply opens the picker
     * anchored to that row.
     */
    @Override
    public void getPlaceOrderClassifySuccess(PlaceCateGoryBean bean) {
        placeOrderTypePopwindow.setData(bean.getData()).init().showPop(findViewById(R.id.rlOrderType));
    }

    /**
     * The list, detail, enrollment, receipt, count and cancel-reason callbacks of the contract
     * have nothing to do on this screen and stay empty.
     */
    @Override
    public void getPlaceOrderListSuccess(PlaceOrderListBean.DataBean bean) {

    }

    @Override
    public void getPlaceOrderListSuccess1(PlaceOrderListBean.DataBean bean) {

    }

    @Override
    public void getPlaceOrderDetailSuccess(PlaceOrderDetailBean bean) {

    }

    /**
     * Reply to the order submitted from the payment popup. When IsNetSuccess accepts the status
     * code, the order is done; otherwise an error is shown.
     */
    @Override
    public void issueOrderSuccess(IssueOrderBean bean) {
        if (HttpInterfaceMethod.getInstance().IsNetSuccess(this, bean.getStatusCode())) {
            // Posted before this screen closes so that subscribers elsewhere can refresh their
            // order lists.
            EventBus.getDefault().post(EventBean.PLACE_ORDER_SUCCESS);
            Intent intent = new Intent(this, IssueOrderResultActivity.class);
            // type 1 together with the order number returned by the server tells
            // IssueOrderResultActivity which result to show.
            intent.putExtra("type", 1);
            intent.putExtra("orderNo", bean.getData().getOrderNo());
            startActivity(intent);
            // Closing here means Back from the result screen does not return to the filled-in
            // form.
            this.finish();
        } else {
            // Status "500004" gets no toast from this method; every other failing status shows the
            // server's error message.
            if (!bean.getStatusCode().equals("500004")) {
                ToastUtil.toastLongMessage(bean.getErrorMessage());
            }
        }
    }

    @Override
    public void payIssueOrderSuccess(HttpBean bean) {

    }

    @Override
    public void deleteOrderSuccess() {

    }

    @Override
    public void getEnrollListSuccess(EnrollListBean bean) {

    }

    @Override
    public void receiptOrderSuccess(ReceiptOrderBean bean) {

    }

    @Override
    public void receiptOrderApplySuccess(HttpBean bean) {

    }

    @Override
    public void getReceiptOrderDetailSuccess(ReceiptOrderDetailBean bean) {

    }

    @Override
    public void payReceiptOrderSuccess(HttpBean bean) {

    }

    @Override
    public void getOrderCountSuccess(OrderCountBean bean) {

    }

    @Override
    public void getOrderCancelReasnSuccess(OrderCancelReasonBean bean) {

    }

    /**
     * Reached from issueOrder once every form check has passed. It keeps the wallet info, opens
     * the payment popup with the typed price, and fixes the pay method to the wallet.
     */
    @Override
    public void getWalletInfoSuccess(WalletInfoBean walletInfoBean) {
        this.walletInfo = walletInfoBean;
        toPayPopwindow.setPrice(binding.etOrderPrice.getText().toString())
                .setPayTitle("确认付款")
                .setPayTitle("下单服务酬金")
                .showWindow(findViewById(R.id.loginBtn));
        // The pay-type row is locked to 钱包 (wallet): its drawables are removed and it stops taking
        // clicks.
        TextView typeText = (TextView) toPayPopwindow.getView(R.id.tvPayType);
        typeText.setText("钱包");
        typeText.setCompoundDrawables(null, null, null, null);
        typeText.setClickable(false);
        // Checks again at tap time against the balance in this reply. For example, balance 80 and
        // price 100 give the top-up toast, while balance 120 sends the order with count 100.
        toPayPopwindow.setOnPayClickListener(new ToPayPopwindow.onPayClick() {
            @Override
            public void onClick(int i) {
                if (walletInfoBean.getData().getBalance() < Integer.parseInt(binding.etOrderPrice.getText().toString())) {
                    ToastUtil.toastLongMessage("余额不足，请充值");
                } else {
                    int count = Integer.parseInt(binding.etOrderPrice.getText().toString());
                    String remark = binding.etOrderRemark.getText().toString();
                    // The place sent is the one shown on the form, the city name joined with the
                    // district name. cityList carries the chosen ids in province, city, district order.
                    getPresenter().issueOrder(placeOrderId, sexId, binding.placeOrderSit.getText().toString(), cityList, count, startTime, endTime, remark, isVideoIden);
                }
            }
        });
        // The balance row is hidden by default in the popup and shown only here.
        textBalance = (TextView) toPayPopwindow.getView(R.id.tvBanlance);
        textBalance.setVisibility(View.VISIBLE);

        // Chooses the label style from balance against price. For example, balance 30 and price 50
        // take the red "go top up" branch.
        if (walletInfoBean.getData().getBalance() < Integer.parseInt(binding.etOrderPrice.getText().toString())) {
            // Low-balance style: red arrow, pink text, and the label becomes a link to the wallet
            // screen.
            textBalance.setCompoundDrawablesWithIntrinsicBounds
                    (null, null, getResources()
                            .getDrawable(R.mipmap.next_red), null);
            textBalance.setTextColor(Color.parseColor("#FF5E97"));
            textBalance.setText("余额不足,去充值");
            textBalance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The check reads the label text rather than a flag because onEvent replaces
                    // this text with the new balance once the wallet is topped up to at least the price.
                    // After that, taps on the label do nothing.
                    if (textBalance.getText().toString().contains("余额不足")) {
                        Intent intent = new Intent(IssueOrderActivity.this, WalletActivity.class);
                        intent.putExtra("WALLET_TYPE", 1);
                        startActivity(intent);
                        // The popup closes when the user leaves for the wallet, so after topping
                        // up they tap submit again, which fetches fresh wallet info.
                        toPayPopwindow.disMiss();
                    } else {
                        return;
                    }
                }
            });
        } else {
            // Enough balance: black text showing the amount with a coin icon, and no tap action is
            // attached.
            textBalance.setCompoundDrawablesWithIntrinsicBounds
                    (null, null, getResources()
                            .getDrawable(R.mipmap.logo_coin), null);
            textBalance.setTextColor(Color.BLACK);
            textBalance.setText("余额:" + walletInfoBean.getData().getBalance());
            // The unit text is cleared and the coin icon takes its place.
            TextView yuan = (TextView) toPayPopwindow.getView(R.id.yuan);
            yuan.setText("");
            yuan.setCompoundDrawablesWithIntrinsicBounds
                    (null, null, getResources()
                            .getDrawable(R.mipmap.logo_coin), null);
            typeText.setText("钱包");
            typeText.setClickable(false);
            typeText.setCompoundDrawablesWithIntrinsicBounds
                    (null, null, null, null);
        }
    }

    @Override
    public void bindBankCardSuccess(HttpBean bean) {

    }

    @Override
    public void accountWithDrawSuccess(CrashOutBean bean) {

    }

    @Override
    public void getWalletRecordSuccess(WalletRecordBean bean) {

    }

    @Override
    public void getCrashOutInfoSuccess(CrashOutInfoBean bean) {

    }

    @Override
    public void getMyPlaceOrderListSuccess(MyPlaceOrderBean.DataBean bean) {

    }

    @Override
    public void getComboListSuccess(ComboBean bean) {

    }

    @Override
    public void getMyEnrollListSuccess(MyPlaceOrderBean.DataBean bean) {

    }

    @Override
    public void getCardNameSuccess(CardInfoBean bean) {

    }

    /**
     * The province request is sent whatever this reply holds, so the place picker becomes usable
     * only after this reply arrives.
     */
    @Override
    public void getDefaultPriceSuccess(DefaultPriceBean bean) {
        areaPresenter.getAreaProvince();
        if (bean != null) {
            // minPrice becomes both the hint and the lower bound checked in issueOrder. With 50
            // the hint reads "50福币起"; if no bean arrives, minPrice stays 0.
            minPrice = bean.getData().getMinPrice();
            binding.etOrderPrice.setHint(minPrice + "福币起");
        }
    }

    /**
     * Parent code of the last city picked while type is 1.
     */
    private int parentAreaId;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in InitView, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the form, registers for EventBus, asks for the default price, sets up the area
     * presenter, and wires the picker popups to the form fields.
     */
    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityIssueOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With sticky subscriptions, a "newWallet" string posted earlier is delivered right at
        // registration, before any wallet reply; the null check in onEvent covers that case.
        EventBus.getDefault().register(this);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.issue_order));
        binding.titleView.TitleLeft.setOnClickListener(this);
        // Only the second string is clickable. The span runs from the end of the first string to
        // the end of both, so a 4-character first part and a 6-character second part give span 4
        // to 10.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.ResistPassProtocol6) + getResources().getString(R.string.ResistPassProtocol5));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ImUtils.toIssueUsage(thisActivity);
            }
        }, getResources().getString(R.string.ResistPassProtocol6).length(), (getResources().getString(R.string.ResistPassProtocol6) + getResources().getString(R.string.ResistPassProtocol5)).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would never get taps.
        binding.registProtocolTxt.setMovementMethod(LinkMovementMethod.getInstance());
        binding.registProtocolTxt.setText(spannableString);
        binding.rlOrderType.setOnClickListener(this);
        binding.rlOrderSex.setOnClickListener(this);
        binding.rlOrderTime.setOnClickListener(this);
        binding.rlOrderSit.setOnClickListener(this);
        binding.rlOrderIden.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.rlOrderTime.setOnClickListener(this);
        binding.rlOrderEndTime.setOnClickListener(this);
        // Starts the chain: the default price reply, then the provinces, then the place picker.
        getPresenter().getDefaultPrice();
        // The activity's own presenter is the order presenter, so the area presenter is attached
        // by hand with the same activity and HTTP request.
        areaPresenter = new AreaPresenter();
        areaPresenter.attachView(this);
        areaPresenter.addActivity(thisActivity);
        areaPresenter.addHtHttpRequest(httpRequest);
        cityList = new ArrayList<>();
        cityList.clear();
        // One wheel popup serves two rows. type 1 fills the sex label and sexId; any other type
        // fills the verification label and isVideoIden.
        loopViewPopwindow.setOnConfirmListener(new LoopViewPopwindow.onSureClick() {
            @Override
            public void onClick(int id, String sex, int type) {
                if (type == 1) {
                    binding.placeOrderSex.setText(sex);
                    sexId = id;
                } else {
                    binding.isNeedIden.setText(sex);
                    isVideoIden = id;
                }

            }
        });
        // The chosen type name is also put into the end-time and place hints, for example "请选择" +
        // name + "地点".
        placeOrderTypePopwindow.setOnConfirmListener(new PlaceOrderTypePopwindow.onSureClick() {
            @Override
            public void onClick(int id, String value) {
                binding.placeOrderEndTime.setHint("请选择" + value + "结束时间");
                binding.placeOrderSit.setHint("请选择" + value + "地点");
                binding.placeOrderType.setText(value);
                placeOrderId = id;
            }
        });
        // One date popup serves both times. type 1 fills the start, any other type fills the end,
        // and both values are kept as the displayed text.
        dateSelectPop.setOnConfirmListener(new DateSelectPop.onSureClick() {
            @Override
            public void onClick(String value, int type) {
                if (type == 1) {
                    binding.placeOrderTime.setText(value);
                    startTime = value;
                } else {
                    binding.placeOrderEndTime.setText(value);
                    endTime = value;
                }
            }
        });
        binding.registProtocolCheck.setOnClickListener(this);
        binding.registProtocolCheck.setSelected(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlOrderType:
                getPresenter().getPlaceOrderClassify();
                break;
            case R.id.TitleLeft:
                this.finish();
                break;
            // The display order is any, men, women, but the ids are 0, 2, 1, so the id is not the
            // row index.
            case R.id.rlOrderSex:
                list = new ArrayList<>();
                listId = new ArrayList<>();
                list.clear();
                listId.clear();
                list.add("男女不限");
                list.add("只要男生");
                list.add("只要女生");
                listId.add(0);
                listId.add(2);
                listId.add(1);
                loopViewPopwindow
                        .setType(1)
                        .setData(list, listId, this)
                        .setTitlt(getResources().getString(R.string.choose_sex))
                        .showPop(findViewById(R.id.rlOrderSex));
                break;
            case R.id.rlOrderTime:
                dateSelectPop.setType(1)
                        .showPop(findViewById(R.id.rlOrderTime), this);
                break;
            case R.id.rlOrderEndTime:
                dateSelectPop.setType(2)
                        .showPop(findViewById(R.id.rlOrderEndTime), this);
                break;
            case R.id.rlOrderSit:
                showArea();
                break;
            // Verification choices map 不需要 to 0 and 需要 to 1.
            case R.id.rlOrderIden:
                list = new ArrayList<>();
                listId = new ArrayList<>();
                listId.clear();
                list.clear();
                list.add("不需要");
                list.add("需要");
                listId.add(0);
                listId.add(1);
                loopViewPopwindow
                        .setType(2)
                        .setData(list, listId, this)
                        .setTitlt(getResources().getString(R.string.is_need_video))
                        .showPop(findViewById(R.id.rlOrderIden));
                break;
            // Runs the checks and the wallet lookup; the order itself goes out only from the
            // payment popup.
            case R.id.loginBtn:
                issueOrder();
                break;
            case R.id.registProtocolCheck:
                // The flag and the checkbox's selected state are flipped together, so they always
                // match.
                isAgree = !isAgree;
                binding.registProtocolCheck.setSelected(isAgree);
                break;
            default:
                break;
        }
    }

    /**
     * Texts picked in the date popup; they stay null until picked and are sent to the server as
     * they are.
     */
    private String startTime;
    private String endTime;

    /**
     * The checks run in order and the first failure shows its toast and stops. Only when all pass
     * does a wallet request go out, and its reply continues in getWalletInfoSuccess.
     */
    private void issueOrder() {
        if (TextUtils.isEmpty(binding.placeOrderType.getText().toString())) {
            Utils.Toast("请选择类型");
            return;
        }

        if (TextUtils.isEmpty(binding.placeOrderSex.getText().toString())) {
            Utils.Toast("请选择性别");
            return;
        }

        if (TextUtils.isEmpty(binding.placeOrderTime.getText().toString())) {
            Utils.Toast("请选择开始时间");
            return;
        }

        if (TextUtils.isEmpty(binding.placeOrderEndTime.getText().toString())) {
            Utils.Toast("请选择结束时间");
            return;
        }

        if (TextUtils.isEmpty(binding.placeOrderSit.getText().toString())) {
            Utils.Toast("请选择地点");
            return;
        }
        if (TextUtils.isEmpty(binding.etOrderPrice.getText().toString())) {
            Utils.Toast("请输入金额");
            return;
        }

        if (TextUtils.isEmpty(binding.isNeedIden.getText().toString())) {
            Utils.Toast("请选择是否需要认证");
            return;
        }
        // Reached only once the price field is non-empty. With minPrice 50, an entry of 30 stops
        // here with "订单金额不能低于50".
        if (Integer.parseInt(binding.etOrderPrice.getText().toString()) < minPrice) {
            Utils.Toast("订单金额不能低于" + minPrice);
            return;
        }
        if (!isAgree) {
            Utils.Toast("请阅读并同意协议");
            return;
        }

        // A fresh wallet presenter is built and attached on every submit attempt.
        WalletPresenter walletPresenter = new WalletPresenter();
        walletPresenter.attachView(this);
        walletPresenter.addActivity(thisActivity);
        walletPresenter.addHtHttpRequest(httpRequest);
        walletPresenter.getWalletInfo();
    }


    //省/市/区县
    private String areaCacheStr1 = "";
    /**
     * City name picked last; it is joined with the district name for the place label.
     */
    private String cityName = "";
    /**
     * Province id; -1 means not picked, and such ids are left out of cityList.
     */
    private int areaCacheId1 = -1;
    private String areaCacheStr2 = "";
    private String areaCacheStr3 = "";
    private int areaCacheId2 = -1;
    private int areaCacheId3 = -1;
    /**
     * Rebuilt on each showArea call.
     */
    private com.MelleMex.Utils.popuwindowView popuwindowViewArea;
    private AreaPresenter areaPresenter;
    private int sex;
    /**
     * 0 until the default price reply sets it.
     */
    private int minPrice;

    /**
     * 0 or 1 from the verification picker; sent with the order.
     */
    private int isVideoIden;
    private WalletInfoBean walletInfo;

    /**
     * Does nothing while the province list is empty. Otherwise it opens a bottom popup and resets
     * the cached picks. It then loads province, city and district in a chain, each pick starting
     * the request for the next level.
     */
    private void showArea() {
        if (listProvince != null && listProvince.size() != 0) {
            popuwindowViewArea = new popuwindowView(thisActivity).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setStyle(R.style.AnimationBottomFade)
                    .setAtLocation(null, Gravity.BOTTOM);
            View viewArea = popuwindowViewArea.popuwindowView(R.layout.popuwindow_area);

            TextView popupAreaCacel = (TextView) viewArea.findViewById(R.id.popuAreaCacel);
            TextView popuAreaFinish = (TextView) viewArea.findViewById(R.id.popuAreaFinish);
            TextView areaSeleteArea = (TextView) viewArea.findViewById(R.id.areaSeleteArea);
            TextView popuArea1 = (TextView) viewArea.findViewById(R.id.popuArea1);
            TextView popuArea2 = (TextView) viewArea.findViewById(R.id.popuArea2);
            TextView popTitle = (TextView) viewArea.findViewById(R.id.popTitle);

            popTitle.setText("请选择地点");
            popuArea1.setVisibility(View.GONE);
            popuArea2.setVisibility(View.GONE);
            AreaSeleteView popuAreaSelete = (AreaSeleteView) viewArea.findViewById(R.id.popuAreaSelete);
            // type 1 makes city picks fill areaCacheStr1 and popuArea1.
            type = 1;
            // Clearing the cached names and ids stops a previous selection from leaking into
            // cityList.
            areaCacheStr1 = "";
            areaCacheId1 = -1;
            areaCacheStr2 = "";
            areaCacheStr3 = "";
            areaCacheId2 = -1;
            areaCacheId3 = -1;
            popupAreaCacel.setOnClickListener(v -> {
                popuwindowViewArea.cacel();
            });
            popuAreaFinish.setOnClickListener(v -> {
                // Confirming is accepted only when the selection label has text without the "请选择"
                // prompt; otherwise the perfect-selection toast appears.
                if (!TextUtils.isEmpty(areaSeleteArea.getText().toString()) && !areaSeleteArea.getText().toString().contains("请选择")) {
                    {
                        // Rebuilt from scratch with only the ids that were picked. A province and
                        // city with no district give a two-element list.
                        cityList.clear();
                        if (-1 != areaCacheId1) {
                            cityList.add(areaCacheId1);
                        }
                        if (-1 != areaCacheId2) {
                            cityList.add(areaCacheId2);
                        }
                        if (-1 != areaCacheId3) {
                            cityList.add(areaCacheId3);
                        }
                        // City name plus district name; with no district picked the district part
                        // is empty.
                        binding.placeOrderSit.setText(cityName + areaCacheStr3);
                        // areaId takes the province id, not the district id.
                        areaId = areaCacheId1;

                        Log.d("cityList", new Gson().toJson(cityList));
                        popuwindowViewArea.cacel();
                    }
                } else {
                    Utils.Toast(getResources().getString(R.string.identityPerfectSelete));
                }
            });
            cityName = "";
            // Picking a province stores its id and loads its cities by area code. Picking a city
            // stores its name and id and loads its districts. Picking a district stores its id and
            // name.
            popuAreaSelete.setProvince(listProvince, data -> {
                areaCacheId1 = data.getId();
                areaPresenter.getAreaCity(data.getAreaCode(), lis -> {
                    popuAreaSelete.setCity(lis, data2 -> {
                        cityName =data2.getAreaName();
                        areaCacheId2 = data2.getId();
                        if (type == 1) {
                            areaCacheStr1 = data2.getAreaName();
                            parentAreaId = data2.getParentCode();
                            popuArea1.setText(areaCacheStr1);
                        } else if (type == 2) {
                            areaCacheStr2 = data2.getAreaName();
                            popuArea2.setText(areaCacheStr2);
                        }
                        // The city's area code is passed as a string for the district request.
                        areaPresenter.getArea(data2.getAreaCode() + "", lis1 -> {
                            popuAreaSelete.setArea(lis1, data3 -> {
                                areaCacheId3 = data3.getId();
                                areaCacheStr3 = data3.getAreaName();
                            });
                        });
                    });
                });
            });
        }
    }

    /**
     * Created empty in InitView and refilled only when the place popup is confirmed, so it stays
     * empty until then.
     */
    private List<Integer> cityList;


    /**
     * Reply to getAreaProvince; showArea reads this list.
     */
    @Override
    public void setAreaProvince(List<AreaSeleteBean.DataBean> listProvince) {
        this.listProvince = listProvince;
    }

    /**
     * Starts empty so that showArea does nothing before the provinces arrive.
     */
    private List<AreaSeleteBean.DataBean> listProvince = new ArrayList<>();
    private List<Integer> areaList;
    /**
     * -1 until showArea sets it to 1.
     */
    int type = -1;

    /**
     * Handles strings that carry "newWallet" followed by the new balance and ignores all other
     * strings. For example, "newWallet150" with a price of 100 turns the label into "余额:150".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.contains("newWallet")) {
            // The label is only switched back to the normal balance style when the new balance is
            // at least the price now in the field. Otherwise the low-balance text
            // stays.
            if (textBalance != null && Integer.parseInt(event.replace("newWallet", "")) >= Integer.parseInt(binding.etOrderPrice.getText().toString())) {
                Log.d("newWallet",event +"  "+ Integer.parseInt(event.replace("newWallet", "")) + "   " + Integer.parseInt(binding.etOrderPrice.getText().toString()));
                textBalance.setTextColor(Color.BLACK);
                textBalance.setText("余额:" + event.replace("newWallet", ""));
            }
        }
    }


}
