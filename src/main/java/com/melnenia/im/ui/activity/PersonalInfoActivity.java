/*
 * Shows another user's profile, identified by the int extra "personUserId", and lets the viewer
 * like, chat with, choose or apply to view that user. InitView wires the view binding, EventBus, a
 * separate DynamicPresenter and a broadcast receiver. Each onResume either renders a locally built
 * blocked state or asks the presenter for profile data, which arrives in setDataInfo. When the
 * profile is not blocked, setDataInfo reloads the dynamics, and the first dynamics result requests
 * the album, which is rendered by loadAlbum. Presenter callbacks, the click handler, EventBus
 * strings and the receiver all share listDynamic, listAlbum, sex, remark and userName.
 */
package com.melnenia.im.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.ScreenUtils;
import com.MelleMex.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.im.R;
import com.melnenia.im.base.EventBean;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.dao.DynamicListBean;
import com.melnenia.im.bean.http.AlbumBean;
import com.melnenia.im.bean.http.PersonalDataBean;
import com.melnenia.im.bean.http.PicUploadStatusBean;
import com.melnenia.im.bean.http.UserInfoBean;
import com.melnenia.im.databinding.ActivityPersonalInfoBinding;
import com.melnenia.im.enums.Sex;
import com.melnenia.im.mvp.contract.DynamiContract;
import com.melnenia.im.mvp.contract.PersonalInfoContract;
import com.melnenia.im.mvp.contract.PicUploadContract;
import com.melnenia.im.mvp.presenter.DynamicPresenter;
import com.melnenia.im.mvp.presenter.PersonalInfoPresenter;
import com.melnenia.im.mvp.presenter.PicUploadPresenter;
import com.melnenia.im.ui.activity.placeorder.EnrollConditionActivity;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.utils.RecyclerViewUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description： 个人信息
 */
public class PersonalInfoActivity extends ImBaseActivity<PersonalInfoPresenter> implements PersonalInfoContract.View, View.OnClickListener, DynamiContract.DynamicInfoListImpl, PicUploadContract.View {
    /**
     * Inflated in InitView; every view read or write below goes through this binding.
     */
    private ActivityPersonalInfoBinding binding;
    /**
     * Created in InitView only after a valid user ID is found. It is wired by hand rather than
     * through returnPresenter, and its list results come back through the callback passed to
     * getDynamicInfoList.
     */
    private DynamicPresenter dynamicPresenter;
    /**
     * The dynamic adapter is built over this same list instance, so it must be cleared and
     * refilled in place, never reassigned.
     */
    private List<DynamicListBean> listDynamic = new ArrayList<>();
    /**
     * Both adapters stay null until their first non-empty result, then are only notified.
     */
    private BaseQuickAdapter baseQuickAdapterDynamic, baseQuickAdapterAlbum;
    // 用户ID和当前性别
    private int personalInfoUserId, sex = Sex.NO_KNOW.sexKey;
    // 标记当前展开与收起状态
    private boolean isInfoDetail, isHasLike, isRealyityAuth, isGetAlbum;
    /**
     * Pixel threshold set in onWindowFocusChanged. The title shows the name once the scroll offset
     * reaches it; while it is still 0, any offset shows the name.
     */
    private int scrollHeight = 0;
    /**
     * A non-empty remark is shown in place of userName. A non-null placeOrder forces the full
     * detail view, shows the choose button and is passed on to confrimUser and the chat screen.
     */
    private String remark, userName, placeOrder;
    /**
     * Registered in InitView and unregistered in onDestroy; it stays null if InitView returns
     * early.
     */
    private DataReceiver dataReceiver;// 阅后即焚广播


    @Override
    protected void InitView() {
        super.InitView();
        // The binding must exist before setContentView and before any listener below uses it.
        binding = ActivityPersonalInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with the unconditional unregister in onDestroy; this registration happens even on
        // the early-return path.
        EventBus.getDefault().register(this);
        if (getIntent() == null) getIntentExtraNull();
        // 获取用户ID和来源
        personalInfoUserId = getIntent().getIntExtra("personUserId", -1);
        // 如果无ID，则视为无intent
        if (personalInfoUserId == -1) {
            // The return skips presenter and receiver setup, so dynamicPresenter and dataReceiver
            // stay null.
            getIntentExtraNull();
            return;
        }
        placeOrder = getIntent().getStringExtra("placeOrder");
        // 隐藏当前 个人 的 聊天按钮
        if (getIntent().getStringExtra("isOrder") != null) {
            binding.personalInfoInfoChat.setVisibility(View.GONE);
        }
        getPresenter().uploadRead(personalInfoUserId);
        binding.personalInfoTitle.TitleLeft.setOnClickListener(this);
        // 初始化获取动态
        dynamicPresenter = new DynamicPresenter();
        // The activity and the shared httpRequest must be added before resetDynamic issues a
        // request through this presenter.
        dynamicPresenter.addActivity(thisActivity);
        dynamicPresenter.addHtHttpRequest(httpRequest);
        // 阅后即焚广播
        IntentFilter intentFilter = new IntentFilter();
        // The action string must match the check in DataReceiver.onReceive.
        intentFilter.addAction("burnAfterStart");
        dataReceiver = new DataReceiver();
        registerReceiver(dataReceiver, intentFilter);
    }

    /**
     * Clears and notifies before requesting, because setDynamicInfoList appends; without the
     * clear, each profile refresh would duplicate the list.
     */
    private void resetDynamic() {
        if (dynamicPresenter != null) {
            listDynamic.clear();
            if (baseQuickAdapterDynamic != null) {
                baseQuickAdapterDynamic.notifyDataSetChanged();
            }
            dynamicPresenter.getDynamicInfoList(1, 3, -1, -1, personalInfoUserId, this);
        }
    }

    private void resetPersonal() {
        getPresenter().getDataInfo(personalInfoUserId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A true "personBlack" flag is consumed once and reset to false. That resume renders the
        // blocked state locally without a request, and the next resume reloads from the presenter.
        if (ImApplicaion.INSTANCE.spfUtils.getSpfBoolean("personBlack")) {
            ImApplicaion.INSTANCE.spfUtils.setSpfBoolean("personBlack", false);
            blackLast();
        } else {
            resetPersonal();
        }
    }

    //主动拉黑
    private void blackLast() {
        // Builds a bean with freeze false and blacklist "-1". setDataInfo reads this as
        // isBlackLast, shows the hide layout with the Hint3 text and returns before any other
        // field is read.
        PersonalDataBean.DataBean dataBean = new PersonalDataBean.DataBean();
        dataBean.setFreeze(false);
        dataBean.setBlacklist("-1");
        setDataInfo(dataBean);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.TitleLeft:
                finish();
                break;
            // 设置
            case R.id.TitleRight:
                // The remark travels under the key "personUserIdRemake".
                Intent intent = new Intent(thisActivity, PersonalSettingActivity.class);
                intent.putExtra("personUserId", personalInfoUserId);
                intent.putExtra("personUserIdRemake"
                    , remark);
                startActivity(intent);
                break;
            case R.id.personalChoose:
                // Only the right button calls confrimUser; success is handled in
                // confrimUserSuccess.
                ImApplicaion.INSTANCE.alertDialog(thisActivity)
                    .setShowMsg("\n选择后不可更改，确认选择" + ImUtils.getStrSex(personalInfoUserId, sex) + "来完成你的下单吗?")
                    .setLeftButton(getResources().getString(R.string.cacel), R.color.txtColorBlack, null)
                    .setRightButton(getResources().getString(R.string.confrim), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getPresenter().confrimUser(placeOrder, personalInfoUserId);
                        }
                    }).show();
                break;
            // 跳转相册
            case R.id.personalInfoAlbum:
                Intent intentAlbum = new Intent(thisActivity, PersonalAlbumActivty.class);
                intentAlbum.putExtra("personUserIdSex", sex);
                intentAlbum.putExtra("personUserId", personalInfoUserId);
                startActivity(intentAlbum);
                break;
            // 申请查看
            case R.id.personalInfoApplyBtn:
                // Cancel closes the dialog; the right button opens the single-picture picker
                // through ImUtils.toGetPicSingle.
                ImApplicaion.INSTANCE.alertDialog(thisActivity)
                    .setShowMsg(getResources().getString(R.string.personalInfoInfoHintApplyHint3))
                    .setLeftButton(getResources().getString(R.string.cacel), null)
                    .setRightButton(getResources().getString(R.string.personalInfoInfoHintApplyHint4), view1 -> ImUtils.toGetPicSingle(thisActivity)).show();
                break;
            // 跳转动态列表
            case R.id.personalInfoDynumic:
            // The dynamics header and its "more" view open the same screen with the same extras.
            case R.id.personalInfoDynumicMore:
                Intent intentDynamic = new Intent(thisActivity, DynamicMoreActivity.class);
                intentDynamic.putExtra("personUserIdSex", sex);
                intentDynamic.putExtra("personUserId", personalInfoUserId);
                startActivity(intentDynamic);
                break;
            case R.id.personalInfoInfoChat:
                // The presenter answers in setChatCreate, which decides between opening the chat,
                // unlocking it or offering membership.
                getPresenter().getChatCreate(personalInfoUserId);
                break;
            // 收藏
            case R.id.personalInfoLike:
                // The selection flips as soon as the request is sent; no response is checked here,
                // and the next setDataInfo resets it from isHasJoinLikeList.
                dynamicPresenter.like(personalInfoUserId);
                isHasLike = !isHasLike;
                binding.personalInfoLike.setSelected(isHasLike);
                break;
            // 展开与收起详情
            case R.id.personalInfoNextTopBottom:
                // Every setDataInfo call collapses the section again by resetting this flag to
                // false.
                isInfoDetail = !isInfoDetail;
                binding.personalInfoNextTopBottom.setSelected(isInfoDetail);
                binding.personalInfoNextLayout.setVisibility(isInfoDetail ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public PersonalInfoPresenter returnPresenter() {
        return new PersonalInfoPresenter();
    }

    @Override
    public void finishLoadmore() {

    }

    @Override
    public void setDataInfo(PersonalDataBean.DataBean dataBean) {
        // A null bean leaves the current screen as it is.
        if (dataBean == null) return;
        boolean isFreeze = dataBean.isFreeze();// 账号是否被封；
        // "1" and "-1" are the only blacklist values treated as blocked; blackLast supplies "-1".
        boolean isBlack = dataBean.getBlacklist().equals("1");
        boolean isBlackLast = dataBean.getBlacklist().equals("-1");


        boolean isLastOnline = false;//在线时间是否隐藏
        boolean isYardAway = false;//距离是否隐藏
        // As used below, 0 shows the apply button, 1 the pending state and 2 the full details. The
        // value stays -1 when the privacy data is null and placeOrder is null. The apply layout is
        // then shown, but none of the three branches fills it.
        int isApply = -1;//是否申请
        // 获取隐私设置
        if (dataBean.getUserPrivacy() != null) {
            isLastOnline = dataBean.getUserPrivacy().isHideOnLineTime();
            isYardAway = dataBean.getUserPrivacy().isHideDistance();
            // homeSetting 0 opens the details. Otherwise, an existing application maps status 0 to
            // 1, status 1 to 2 and status 2 to 0. No application, or a null flag or status, gives
            // 0, and other status values leave -1.
            if (dataBean.getUserPrivacy().getHomeSetting() == 0) {
                isApply = 2;
            } else {
                if (dataBean.getUserPrivacy().isHasHomeSettingApply() != null && dataBean.getUserPrivacy().isHasHomeSettingApply()
                        && dataBean.getUserPrivacy().getHomeSettingApplyStatus() != null) {
                    // 等待回复
                    if (dataBean.getUserPrivacy().getHomeSettingApplyStatus() == 0) {
                        isApply = 1;
                    }
                    else if (dataBean.getUserPrivacy().getHomeSettingApplyStatus() == 1) {
                        isApply = 2;
                    }
                    else if (dataBean.getUserPrivacy().getHomeSettingApplyStatus() == 2) {
                        isApply = 0;
                    }
                } else {
                    isApply = 0;
                }
            }
        }
        // Opening from an order overrides the privacy result, so the details are always shown.
        if (placeOrder != null) {
            binding.personalChoose.setVisibility(View.VISIBLE);
            isApply = 2;
        }
        // sex must be updated before the getStrSex calls below and before loadAlbum or the
        // adapters read it.
        sex = dataBean.getGender();
        // 检查是否开启交友冻结或拉黑
        binding.personalChoose.setText("选择" + ImUtils.getStrSex(personalInfoUserId, sex));
        // In any of the three blocked states the settings button is hidden and the hide layout
        // shows one message. The order is freeze, then black, then blackLast, so a frozen account
        // that is also blacklisted gets Hint1.
        binding.personalInfoTitle.TitleRight.setVisibility(isFreeze || isBlack || isBlackLast ? View.GONE : View.VISIBLE);
        binding.personalInfoHideLayout.setVisibility(isFreeze || isBlack || isBlackLast ? View.VISIBLE : View.GONE);
        binding.personalInfoShowLayout.setVisibility(isFreeze || isBlack || isBlackLast ? View.GONE : View.VISIBLE);
        if (isFreeze || isBlack || isBlackLast) {
            binding.personalInfoHideTxt.setText(isFreeze ? getResources().getString(R.string.personalInfoInfoHint1) :
                isBlack ? getResources().getString(R.string.personalInfoInfoHint2) + ImUtils.getStrSex(personalInfoUserId, sex) + getResources().getString(R.string.personalInfoInfoHint4) :
                    isBlackLast ? getResources().getString(R.string.personalInfoInfoHint3) + ImUtils.getStrSex(personalInfoUserId, sex) + getResources().getString(R.string.personalInfoInfoHint4) : "");
            // Returning here skips resetDynamic, so a blocked profile loads no dynamics and no
            // album.
            return;
        }
        // Label2 is shown when either this value or getIsGodAuth equals 3.
        isRealyityAuth = dataBean.getIsRealityAuth() == 3;
        // Runs on every non-blocked refresh, which includes every ordinary onResume.
        resetDynamic();
        // For the viewer's own profile, the settings button, the like button and the gift layout
        // are hidden.
        boolean isMyself = ImUtils.isOneself(dataBean.getUserId());
        // 设置按钮
        binding.personalInfoTitle.TitleRight.setOnClickListener(this);
        // 嘉宾选择
        binding.personalChoose.setOnClickListener(this);
        binding.personalInfoTitle.TitleRight.setVisibility(isMyself ? View.GONE : View.VISIBLE);
        binding.personalInfoTitle.TitleRightView.setBackgroundResource(R.mipmap.find_selete);
        ImUtils.loadImage(thisActivity, binding.personalInfoHeadPic, dataBean.getPortrait() + "", 1);
        remark = dataBean.getRemark();
        userName = dataBean.getUsername();
        binding.personalInfoName.setText(Utils.isEmpty(remark) ? userName : remark);
        binding.personalInfoLabel1.setVisibility(dataBean.isVip() ? View.VISIBLE : View.GONE);
        binding.tvLevel.setText(dataBean.getLevelId() + "");
        binding.personalInfoLabel2.setVisibility(dataBean.getIsGodAuth() == 3 || isRealyityAuth ? View.VISIBLE : View.GONE);
        binding.personalInfoLabel2.setBackgroundResource(ImUtils.labelGodReality(sex, dataBean.getIsGodAuth() == 3, isRealyityAuth));
        // 收藏
        binding.personalInfoLike.setOnClickListener(this);
        isHasLike = dataBean.isHasJoinLikeList();
        binding.personalInfoLike.setSelected(isHasLike);
        binding.personalInfoLike.setVisibility(isMyself ? View.GONE : View.VISIBLE);
        // 状态
        if (dataBean.isOffLine()) {
            binding.personalInfoStatus.setBackgroundResource(R.drawable.corners_3_lightgray);
            binding.personalInfoStatus.setTextColor(getResources().getColor(R.color.txtColorHint99));
        } else {
            binding.personalInfoStatus.setTextColor(getResources().getColor(R.color.smsColor));
            binding.personalInfoStatus.setBackgroundResource(R.drawable.corners_3_lightblue);
        }
        // Text order: hidden, then online, then a value of 0 or less shows "在线". Over 24 it shows
        // days, so 30 gives 30 / 24 days, while exactly 24 still shows as "24小时前".
        if (isLastOnline) {
            binding.personalInfoStatus.setText(getResources().getString(R.string.personalInfoSecret));
        } else {
            if (dataBean.isOnLine()) {
                binding.personalInfoStatus.setText(getResources().getString(R.string.personalInfoOnline));
            } else {
                if (dataBean.getDistanceLastTime() <= 0) {
                    binding.personalInfoStatus.setText("在线");
                } else {
                    if (dataBean.getDistanceLastTime() > 24) {
                        binding.personalInfoStatus.setText((dataBean.getDistanceLastTime() / 24) + "天前");
                    } else {
                        binding.personalInfoStatus.setText(dataBean.getDistanceLastTime() + "小时前");
                    }
                }
            }
        }
        // 距离
        binding.personalInfoDistance.setVisibility(isYardAway ? View.GONE : View.VISIBLE);
        String yardStr;
        // Values over 1000 become km at one decimal, rounded half-up: 1550 becomes 1.55 and then
        // "1.6km". Exactly 1000 stays "1000m".
        if (dataBean.getDistance() > 1000) {
            yardStr = new BigDecimal(dataBean.getDistance() + "").divide(new BigDecimal(1000)).setScale(1, BigDecimal.ROUND_HALF_UP) + "km";
        } else {
            yardStr = dataBean.getDistance() + "m";
        }
        // The city prefix is added only when it is non-null; a hidden distance shows the secret
        // text in place of yardStr.
        if (dataBean.getCurrentCity() == null) {
            binding.personalInfoDistance.setText(isYardAway ? getResources().getString(R.string.personalInfoDistance) + getResources().getString(R.string.personalInfoSecret) :
                getResources().getString(R.string.personalInfoDistanceHint) + yardStr);
        } else {
            binding.personalInfoDistance.setText(dataBean.getCurrentCity() + " " + (isYardAway ? getResources().getString(R.string.personalInfoDistance) + getResources().getString(R.string.personalInfoSecret) :
                getResources().getString(R.string.personalInfoDistanceHint) + yardStr));
        }
        // 名字
        binding.personalInfoNickName.setText(ImUtils.strEmpty(userName));
        // 生日
        binding.personalInfoBirthday.setText(dataBean.getAge() + getResources().getString(R.string.age) + "·" + dataBean.getConstellation());
        // 职业
        binding.personalInfoJob.setText(dataBean.getProfession() + "");
        // The detail section starts collapsed on every refresh, matching the reset flag.
        isInfoDetail = false;
        binding.personalInfoNextLayout.setVisibility(View.GONE);
        binding.personalInfoNextTopBottom.setOnClickListener(this);
        // State 2 shows the expand toggle and the dynamics, plus the gift layout when the profile
        // is not the viewer's own. Any other state shows the apply layout.
        binding.personalInfoNextTopBottom.setVisibility(isApply == 2 ? View.VISIBLE : View.GONE);
        binding.personalInfoApplyLayout.setVisibility(isApply == 2 ? View.GONE : View.VISIBLE);
        binding.personalInfoDynumicLayout.setVisibility(isApply == 2 ? View.VISIBLE : View.GONE);
        binding.personalInfoGiftLayout.setVisibility(isApply == 2 && !isMyself ? View.VISIBLE : View.GONE);
        // 申请查看  显示模糊图片
        if (isApply == 0) {
            binding.personalInfoApplyTxt.setText(ImUtils.getStrSex(personalInfoUserId, sex) + getResources().getString(R.string.personalInfoInfoHintApplyHint1)
                + ImUtils.getStrSex(personalInfoUserId, sex) + getResources().getString(R.string.personalInfoInfoHintApplyHint11));
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_lock);
            binding.personalInfoApplyBtn.setVisibility(View.VISIBLE);
            binding.personalInfoApplyBtn.setOnClickListener(this);
        } else if (isApply == 1) {// 等待审核
            binding.personalInfoApplyTxt.setText(getResources().getString(R.string.personalInfoInfoHintApplyHint2));
            binding.personalInfoApplyBtn.setVisibility(View.GONE);
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_apply);
        } else if (isApply == 2) {
            // 身高
            binding.personalInfoHeight.setText(dataBean.getStature() + "CM");
            // 体重
            binding.personalInfoWeight.setText(dataBean.getWeight() + "KG");
            // The receipt grade falls back to "暂无" when null or empty. The place grade falls back
            // only when null, and only that case greys the text.
            if (dataBean.getReceiptGrade() == null || "".equals(dataBean.getReceiptGrade())) {
                binding.enrollOrderSorce.setText("暂无");
            } else {
                binding.enrollOrderSorce.setText(dataBean.getReceiptGrade());
            }
            if (dataBean.getPlaceGrade() == null) {
                binding.placeOrderSorce.setText("暂无");
                binding.placeOrderSorce.setTextColor(getResources().getColor(R.color.txtColorHint99));
            } else {
                binding.placeOrderSorce.setText(dataBean.getPlaceGrade());
            }
            // 居住城市
            binding.personalInfoCity.setText(ImUtils.strArray(dataBean.getResidentCityArray(), "/"));
            // 交友展示
            binding.personalInfoShow.setText(ImUtils.strArray(dataBean.getDatingShows(), "/"));
            // 交友对象
            binding.personalInfoObject.setText(ImUtils.strArray(dataBean.getExpectObjects(), "/"));
            // 自我介绍
            binding.personalInfoInfo.setText(ImUtils.strEmpty(dataBean.getSelfIntroduction()));
            // 个性标签
            binding.personalInfoTag.setText(ImUtils.strArray(dataBean.getSelfLabels(), "/"));
            // 启动聊天按钮
            binding.personalInfoInfoChat.setOnClickListener(this);
            // This is installed only in the full-detail branch. The cast selects View's scroll
            // listener, whose second argument i1 is the vertical scroll offset; the title shows
            // the name once it reaches scrollHeight and is blank otherwise.
            binding.personalInfoNestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, i, i1, i2, i3) -> binding.personalInfoTitle.TitleTxt.setText(i1 >= scrollHeight ? Utils.isEmpty(remark) ? userName : remark : ""));
        }
    }

    @Override
    public void confrimUserSuccess() {

        Utils.Toast("报名人确认成功");
        // Subscribers elsewhere receive CONFRIM_USER_SUCCESS before this screen and the enrollment
        // screen are closed.
        EventBus.getDefault().post(EventBean.CONFRIM_USER_SUCCESS);
        finish();
        // ActivityManagers is asked to close the enrollment condition screen and this activity
        // class as well.
        ActivityManagers.getInstance().finishActivity(EnrollConditionActivity.class);
        ActivityManagers.getInstance().finishActivity(PersonalInfoActivity.class);
    }

    @Override
    public void applylookSucces() {
        // Reloads the profile so setDataInfo redraws the apply section from the new status.
        resetPersonal();
    }

    @Override
    public void setDynamicInfoList(List<DynamicListBean> listBeans) {
        // Only the first result requests album page 1. The flag is never reset, so later profile
        // refreshes reload dynamics but not the album; the album refreshes through the
        // "uploadSuccess" event instead.
        if (!isGetAlbum) {
            getPresenter().getAlbum(personalInfoUserId, 1, 8);
            isGetAlbum = true;
        }
        // Appends to the shared list, which resetDynamic cleared before the request.
        listDynamic.addAll(listBeans);
        binding.personalInfoDynumicName.setText(ImUtils.getStrSex(personalInfoUserId, sex) + getResources().getString(R.string.personalInfoDynumic));
        binding.personalInfoDynumic.setOnClickListener(this);
        // An empty result disables the header click, hides the "more" view and shows the empty
        // image and text instead of the list.
        binding.personalInfoDynumic.setEnabled(listBeans != null && listBeans.size() != 0);
        binding.personalInfoDynumicMore.setOnClickListener(this);
        binding.personalInfoDynumicMore.setVisibility(listBeans != null && listBeans.size() != 0 ? View.VISIBLE : View.GONE);
        binding.personalInfoDynumicInclude.layoutRelativeLayout.setVisibility(View.VISIBLE);
        binding.personalInfoDynumicInclude.layoutNoDataImg.setVisibility(listBeans != null && listBeans.size() != 0 ? View.GONE : View.VISIBLE);
        binding.personalInfoDynumicInclude.layoutNoDataTxt.setVisibility(listBeans != null && listBeans.size() != 0 ? View.GONE : View.VISIBLE);
        binding.personalInfoDynumicInclude.layoutRecyclerView.setVisibility(listBeans != null && listBeans.size() != 0 ? View.VISIBLE : View.GONE);
        if (listBeans.size() == 0) {
            binding.personalInfoDynumicInclude.layoutNoDataImg.setBackgroundResource(R.mipmap.empty_dy);
            binding.personalInfoDynumicInclude.layoutNoDataTxt.setText(ImUtils.getStrSex(personalInfoUserId, sex) + getResources().getString(R.string.personalInfoInfoHintDynumicNo));
        } else {
            if (baseQuickAdapterDynamic == null) {
                // The adapter is created once over listDynamic and dynamicPresenter; later results
                // only notify it.
                baseQuickAdapterDynamic = RecyclerViewUtils.getInstance().initDynamicPerson(thisActivity, binding.personalInfoDynumicInclude.layoutRecyclerView, listDynamic, dynamicPresenter);
            } else {
                baseQuickAdapterDynamic.notifyDataSetChanged();
            }
            // 主动拉黑成功
            RecyclerViewUtils.getInstance().setBackListOnclick(() -> blackLast());
        }
    }


    @Override
    public void setAlbum(List<AlbumBean.DataBean.ListBean> listBeans, int totalBages) {
        // Appends to listAlbum; the "uploadSuccess" handler clears it before reloading.
        listAlbum.addAll(listBeans);
        albumTotal = totalBages;
        loadAlbum();
    }

    @Override
    public void setChatCreate(boolean isCreate, int freeUserCount) {
        // An existing chat opens directly. Otherwise a VIP unlocks with argument 4, and a non-VIP
        // with a free count above 0 confirms and then unlocks with argument 1. A count of 0 offers
        // MemberActivity instead.
        if (isCreate) {
            setChatUnlockSuccess();
        } else {
            UserInfoBean.DataBean userBean = ImApplicaion.INSTANCE.getUserInfoBean(thisActivity);
            // 如果是VIP则无限开启
            if (userBean != null && userBean.isIsVip()) {
                getPresenter().getChatUnlock(personalInfoUserId, 4);
            }
            // 否则就消耗
            else {
                if (freeUserCount > 0) {
                    ImApplicaion.INSTANCE.alertDialog(thisActivity)
                            .setShowMsg(getResources().getString(R.string.personalToChatHint1))
                            .setLeftButton(getResources().getString(R.string.cacel), R.color.txtColorBlack, null)
                            .setRightButton(getResources().getString(R.string.confrim), view -> getPresenter().getChatUnlock(personalInfoUserId, 1)).show();
                } else {
                    ImApplicaion.INSTANCE.alertDialog(thisActivity)
                            .setShowMsg(getResources().getString(R.string.personalToChatHint2))
                            .setLeftButton(getResources().getString(R.string.personalToChatHint3), R.color.txtColorBlack, null)
                            .setRightButton(getResources().getString(R.string.personalToChatHint4), view -> {
                                // 跳转会员页
                                startActivity(new Intent(PersonalInfoActivity.this, MemberActivity.class));
                            }).show();
                }
            }
        }
    }

    @Override
    public void setChatUnlockSuccess() {
        // Name order: a non-empty remark, else a non-empty userName, else an empty string.
        ImApplicaion.INSTANCE.startChatActivity(personalInfoUserId, Utils.isEmpty(remark) ? Utils.isEmpty(userName) ? "" : userName : remark, placeOrder);
    }


    private int albumTotal;
    private List<AlbumBean.DataBean.ListBean> listAlbum = new ArrayList<>();

    /**
     * Called from setAlbum and from DataReceiver, and redraws the whole album section from
     * listAlbum. It also shows the nextDyna view when listDynamic has items.
     */
    private void loadAlbum() {
        binding.personalInfoAlbumName.setText(ImUtils.getStrSex(personalInfoUserId, sex) + getResources().getString(R.string.personalInfoAlnum));
        binding.personalInfoAlbum.setOnClickListener(this);
        binding.personalInfoAlbum.setEnabled(listAlbum != null && listAlbum.size() != 0);
        // The pay layout is hidden on every redraw.
        binding.personalInfoPayLayout.setVisibility(View.GONE);
        binding.personalInfoAlbumInclude.layoutRelativeLayout.setVisibility(View.VISIBLE);
        binding.personalInfoAlbumInclude.layoutNoDataImg.setVisibility(listAlbum != null && listAlbum.size() != 0 ? View.GONE : View.VISIBLE);
        binding.personalInfoAlbumInclude.layoutNoDataTxt.setVisibility(listAlbum != null && listAlbum.size() != 0 ? View.GONE : View.VISIBLE);
        binding.nextAlbum.setVisibility(listAlbum != null && listAlbum.size() != 0 ? View.VISIBLE : View.GONE);
        binding.nextDyna.setVisibility(listDynamic != null && listDynamic.size() != 0 ? View.VISIBLE : View.GONE);
        binding.personalInfoAlbumInclude.layoutRecyclerView.setVisibility(listAlbum != null && listAlbum.size() != 0 ? View.VISIBLE : View.GONE);
        if (listAlbum != null && listAlbum.size() != 0) {
            if (baseQuickAdapterAlbum == null) {
                // sex, the user ID and albumTotal are handed over only when the adapter is first
                // created; later calls only notify it.
                baseQuickAdapterAlbum = RecyclerViewUtils.getInstance().initAlbum(thisActivity, binding.personalInfoAlbumInclude.layoutRecyclerView, listAlbum, sex, personalInfoUserId, albumTotal);
            } else {    // 适配器刷新
                baseQuickAdapterAlbum.notifyDataSetChanged();
            }
        } else {
            binding.personalInfoAlbumInclude.layoutNoDataImg.setBackgroundResource(R.mipmap.empty_album);
            binding.personalInfoAlbumInclude.layoutNoDataTxt.setText(ImUtils.getStrSex(personalInfoUserId, sex) + getResources().getString(R.string.personalInfoInfoHintAlbumNo));
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, gained or lost, and recomputes the title threshold.
        int[] location = new int[2];  // 获取昵称位置，用于标题显示的滚动阈值
        binding.personalInfoNickName.getLocationOnScreen(location);
        // For example, a top of 900 px and a height of 60 px, with 55 dp converted to 165 px, give
        // 900 − 60 − 165 = 675.
        scrollHeight = location[1] - binding.personalInfoNickName.getHeight() - ScreenUtils.getInstance().dip2px(thisActivity, 55.0F);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0x11 with RESULT_OK is handled. An empty or missing "select_result"
        // list returns without uploading.
        if (requestCode == 0x11 && resultCode == RESULT_OK) {
            try {//单选
                ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                if (paths == null || paths.size() == 0) {
                    return;
                }
                // A new upload presenter is built per result, with this activity as its view, so
                // the uploaded URLs come back in setPicList.
                PicUploadPresenter picUploadPresenter = new PicUploadPresenter();
                picUploadPresenter.attachView(this);
                picUploadPresenter.addActivity(thisActivity);
                picUploadPresenter.addHtHttpRequest(httpRequest);
                picUploadPresenter.getPicList(paths);
            } catch (Exception e) {
                Utils.LogDD("PersonalInfoActivity", e.toString());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String str) {
        switch (str) {
            // The album list is cleared before page 1 is reloaded, because setAlbum appends.
            case "uploadSuccess":
                listAlbum.clear();
                getPresenter().getAlbum(personalInfoUserId, 1, 8);
                break;
            case "VIP_BUY_SUCCESS":

                break;
        }
    }

    @Override
    public void setPicList(List<PicUploadStatusBean> picUrls) {
        // Only the first uploaded URL is sent with applylook; a null or empty list sends nothing.
        if (picUrls != null && picUrls.size() != 0)
            getPresenter().applylook(personalInfoUserId, picUrls.get(0).getPicUrl());
    }

    @Override
    public void setPicList2(List<String> picUrls) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is null when InitView returned early for a missing user ID, so it is
        // unregistered only when present.
        if (dataReceiver != null) {
            unregisterReceiver(dataReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * The receiver is an inner class so it can update listAlbum directly. Registered without a
     * handler, it runs on the main thread, the same thread as the other list updates.
     */
    public class DataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "burnAfterStart".equals(intent.getAction())) {
                for (int i = 0; i < listAlbum.size(); i++) {
                    // A missing "burnAfterId" yields -1. Every album item with the matching photo
                    // ID is marked destroyed before the whole section is redrawn.
                    if (listAlbum.get(i).getPhotoId() == intent.getIntExtra("burnAfterId", -1)) {
                        listAlbum.get(i).setIsDestroy(true);
                    }
                }
                loadAlbum();
            }
        }
    }
}
