package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.MelleMex.Adapter.ViewPagerFragmentAadapter;
import com.MelleMex.Utils.Utils;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.UserReportTypeBean;
import com.melnenia.im.databinding.ActivityMainBinding;
import com.melnenia.im.imconfig.thirdpush.HUAWEIHmsMessageService;
import com.melnenia.im.imconfig.thirdpush.OPPOPushImpl;
import com.melnenia.im.imconfig.thirdpush.ThirdPushTokenMgr;
import com.melnenia.im.imconfig.thirdpush.offline.OfflineMessageDispatcher;
import com.melnenia.im.imconfig.utils.BrandUtil;
import com.melnenia.im.mvp.contract.UserReportContract;
import com.melnenia.im.mvp.presenter.UserReportPresenter;
import com.melnenia.im.ui.fragment.FragmentAboutSingle;
import com.melnenia.im.ui.fragment.FragmentFind;
import com.melnenia.im.ui.fragment.FragmentMessage;
import com.melnenia.im.ui.fragment.FragmentMine;
import com.tencent.imsdk.v2.V2TIMSignalingInfo;
import com.tencent.liteav.model.CallModel;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.vivo.push.PushClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen. It holds four tabs in a ViewPager and a message unread badge, processes a call
 * invite delivered through onNewIntent, and registers vendor push tokens.
 */
public class MainActivity extends ImBaseActivity implements View.OnClickListener, ConversationManagerKit.MessageUnreadWatcher, ViewPager.OnPageChangeListener, UserReportContract.View {

    private static final String TAG = "MainActivity";

    private FragmentMessage fragmentMessage;
    private FragmentAboutSingle fragmentAboutSingle;
    private FragmentFind fragmentFind;
    private FragmentMine fragmentMine;

    private CallModel mCallModel;
    private UserReportPresenter userReport;
    private boolean isGetVideo = false;

    private ActivityMainBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mainFind.setOnClickListener(this);
        binding.mainAboutSingle.setOnClickListener(this);
        binding.mainMessage.setOnClickListener(this);
        binding.mainMine.setOnClickListener(this);
        // Unread counts from this watcher arrive in updateUnread.
        ConversationManagerKit.getInstance().addUnreadWatcher(this);

        loadFragment();
        prepareThirdPushToken();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The call is only stored here. onResume, which runs after onNewIntent, processes it.
        super.onNewIntent(intent);
        Utils.LogDD(TAG, "onNewIntent");
        // Null when the intent has no "chatInfo". In that case onResume does nothing.
        mCallModel = (CallModel) intent.getSerializableExtra("chatInfo");
    }

    @Override
    protected void onResume() {
        Utils.LogDD(TAG, "onResume");
        super.onResume();
        if (mCallModel != null) {
            ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(ImApplicaion.INSTANCE)).stopCall();
            V2TIMSignalingInfo info = new V2TIMSignalingInfo();
            info.setInviteID(mCallModel.callId);
            info.setInviteeList(mCallModel.invitedList);
            info.setGroupID(mCallModel.groupId);
            info.setInviter(mCallModel.sender);
            info.setData(mCallModel.data);
            ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(ImApplicaion.INSTANCE)).processInvite(info.getInviteID(),info.getInviter(), info.getGroupID(), info.getInviteeList(), info.getData());
            // Cleared so a later resume does not process the same invite again.
            mCallModel = null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mainAboutSingle:
                // Tab indices must match the order used in loadFragment: 0 AboutSingle, 1 Find, 2
                // Message, 3 Mine. Passing false switches without the scroll animation.
                binding.mainVerpager.setCurrentItem(0, false);
                resetMenuState(0);
                break;
            case R.id.mainFind:
                binding.mainVerpager.setCurrentItem(1, false);
                resetMenuState(1);
                break;
            case R.id.mainMessage:
                binding.mainVerpager.setCurrentItem(2, false);
                resetMenuState(2);
                break;
            case R.id.mainMine:
                binding.mainVerpager.setCurrentItem(3, false);
                resetMenuState(3);
                break;
        }
    }

    /**
     * Marks exactly one tab button as selected. An index outside 0..3 clears all four.
     */
    private void resetMenuState(int select) {
        binding.mainAboutSingle.setSelected(select == 0);
        binding.mainFind.setSelected(select == 1);
        binding.mainMessage.setSelected(select == 2);
        binding.mainMine.setSelected(select == 3);
    }

    /**
     * Existing fragment instances are reused, but every call sets a new adapter and adds another
     * page listener.
     */
    private synchronized void loadFragment() {
        List<Fragment> fragments = new ArrayList<>();
        if (fragmentAboutSingle == null) {
            fragmentAboutSingle = new FragmentAboutSingle();
        }
        if (fragmentFind == null) {
            fragmentFind = new FragmentFind();
        }
        if (fragmentMessage == null) {
            fragmentMessage = new FragmentMessage();
        }
        if (fragmentMine == null) {
            fragmentMine = new FragmentMine();
        }
        fragments.add(fragmentAboutSingle);
        fragments.add(fragmentFind);
        fragments.add(fragmentMessage);
        fragments.add(fragmentMine);
        ViewPagerFragmentAadapter mainPager = new ViewPagerFragmentAadapter(getSupportFragmentManager(), fragments);
        binding.mainVerpager.setAdapter(mainPager);
        // A limit of 3 with four pages keeps every tab alive once created, so switching never
        // rebuilds a fragment.
        binding.mainVerpager.setOffscreenPageLimit(3);
        binding.mainVerpager.setCurrentItem(0);
        resetMenuState(0);
        binding.mainVerpager.addOnPageChangeListener(this);
        ImApplicaion.INSTANCE.getUserInfo(thisActivity, null);

        getAudioReport();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }


    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }


    @Override
    public void onPageSelected(int arg0) {
        // Keeps the buttons in step when the page is changed by swipe as well as by tap.
        resetMenuState(arg0);
    }

    @Override
    public ImPresenter returnPresenter() {
        return null;
    }

    private void getAudioReport() {
        // Wired by hand because returnPresenter gives this activity no presenter.
        userReport = new UserReportPresenter();
        userReport.attachView(this);
        userReport.addActivity(thisActivity);
        userReport.addHtHttpRequest(httpRequest);
        // Request type 3 first; type 4 follows once the first result arrives
        userReport.userReportType(3);
    }

    @Override
    public void userReportSuccess() {

    }

    @Override
    public void userReportType(List<UserReportTypeBean.DataBean> list) {
        // The type 4 request is sent only once. Its own response also lands here and stops.
        if (!isGetVideo) {
            userReport.userReportType(4);
            isGetVideo = true;
        }
    }

    @Override
    public void updateUnread(int count) {
        binding.mainMessageUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // For example, 5 shows "5" and 150 shows "99+", while 0 hides the badge. updateBadge still
        // receives the raw count.
        String unreadStr = count + "";
        if (count > 99) {
            unreadStr = "99+";
        }
        binding.mainMessageUnread.setText(unreadStr);
        HUAWEIHmsMessageService.updateBadge(this, count);
    }

    private void prepareThirdPushToken() {
        if (BrandUtil.isBrandHuawei()) {
            // HMS getToken blocks, so it runs on the shared executor off the UI thread.
            ImApplicaion.INSTANCE.getExecutorService().execute(() -> {
                try {
                    String appId = AGConnectServicesConfig.fromContext(this).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(MainActivity.this).getToken(appId, "HCM");
                    Utils.LogDD("TPushIM", "huawei get token:" + token);
                    // An empty token is not forwarded.
                    if (!TextUtils.isEmpty(token)) {
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    }
                } catch (ApiException e) {
                    Utils.LogDD("TPushIM", "huawei get token failed, " + e);
                }
            });
        } else if (BrandUtil.isBrandVivo()) {
            Utils.LogDD(TAG, "vivo support push: " + PushClient.getInstance(getApplicationContext()).isSupport());
            PushClient.getInstance(getApplicationContext()).turnOnPush(status -> {
                // Status 0 means push was turned on. Only then is the regId read and forwarded.
                if (status == 0) {
                    String regId = PushClient.getInstance(getApplicationContext()).getRegId();
                    Utils.LogDD("TPushIM", "vivopush open vivo push success regId = " + regId);
                    //这里把regId传给第三方做统一推送
                    ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
                    ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                } else {
                    Utils.LogDD("TPushIM", "vivopush open vivo push fail state = " + status);
                }
            });
        } else if (BrandUtil.isBrandOppo()) {
            // Registers only on devices that support this push service.
            if (HeytapPushManager.isSupportPush()) {
                OPPOPushImpl oppoPush = new OPPOPushImpl();
                oppoPush.createNotificationChannel(MainActivity.this);
                HeytapPushManager.register(MainActivity.this, "", "", oppoPush);
            }
        }
    }

    private void startMain() {
        OfflineMessageBean bean = OfflineMessageDispatcher.parseOfflineMessage(getIntent());
        if (bean != null) {
            OfflineMessageDispatcher.redirect(bean);
            finish();
        }
    }
}
