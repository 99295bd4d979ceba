/*
 * Runs a chat screen built on the Tencent IM UI kit and, for one-to-one chats, adds a paged banner
 * of the orders shared with the peer. The conversation comes from the intent, either as an
 * offline-push payload or as a serialized ChatInfo. chat() rebuilds the chat layout from it on
 * each resume and new intent when the intent carries one, while loadPlaceOrder() requests the
 * order list on creation, on restart and after order actions. Audio calls, video calls and
 * location sharing first pass generated permission checks. A call then waits for the presenter's
 * getBlackShip answer before it starts, and a picked location's map screenshot is uploaded before
 * the location is sent as a custom JSON message. In group chats a tappable banner steps through
 * the unread @ mentions.
 */
package com.melnenia.im.imconfig.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.MelleMex.Utils.SystemUtil;
import com.MelleMex.Utils.Utils;
import com.library.amap.MapSearchActivity;
import com.melnenia.im.R;
import com.melnenia.im.base.EventBean;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.ChatOrderBean;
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
import com.melnenia.im.bean.http.AlbumBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.bean.http.PersonalDataBean;
import com.melnenia.im.bean.http.PicUploadStatusBean;
import com.melnenia.im.databinding.ActivityChatBinding;
import com.melnenia.im.imconfig.helper.ChatLayoutHelper;
import com.melnenia.im.imconfig.helper.LocationBean;
import com.melnenia.im.imconfig.thirdpush.offline.OfflineMessageDispatcher;
import com.melnenia.im.mvp.contract.BlackShipContract;
import com.melnenia.im.mvp.contract.PersonalInfoContract;
import com.melnenia.im.mvp.contract.PicUploadContract;
import com.melnenia.im.mvp.contract.PlaceOrderContract;
import com.melnenia.im.mvp.presenter.BlackShipPresenter;
import com.melnenia.im.mvp.presenter.PersonalInfoPresenter;
import com.melnenia.im.mvp.presenter.PicUploadPresenter;
import com.melnenia.im.mvp.presenter.PlaceOrderPresenter;
import com.melnenia.im.ui.activity.PersonalInfoActivity;
import com.melnenia.im.ui.activity.placeorder.PlaceOrderDetailActivity;
import com.melnenia.im.ui.activity.placeorder.ReceiptOrderDetailActivity;
import com.melnenia.im.utils.ImUtils;
import com.evdeto.GsonCustom;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.StartGroupMemberSelectActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;

/**
 * Acts as the view for four presenters: the base BlackShipPresenter from returnPresenter,
 * PlaceOrderPresenter and PersonalInfoPresenter built in InitView, and a PicUploadPresenter built
 * on the first location send. Most contract callbacks are left empty.
 */
public class ChatActivity extends ImBaseActivity<BlackShipPresenter> implements BlackShipContract.View, PicUploadContract.View,
        PlaceOrderContract.View, PersonalInfoContract.View {
    private static final String TAG = "ChatActivity";
    private ActivityChatBinding binding;
    private ChatInfo mChatInfo;
    /**
     * Set true by the audio button and false by the video button in loadView, and read in
     * blackShipNormal once the permission check and the presenter request pass.
     */
    private boolean isVideo;
    /**
     * Created anew by each loadView call; getChatOrderSuccess needs it to exist before it can fill
     * the banner pager.
     */
    private ChatLayoutHelper helper;
    private PicUploadPresenter picUploadPresenter;
    /**
     * uri, latitude, longitude, address and shopName hold a picked location from onActivityResult
     * until setPicList, across the screenshot upload; a second pick made before the upload answers
     * overwrites them.
     */
    private String uri;
    private double latitude;
    private double longitude;
    private String address;
    private String shopName;
    private PlaceOrderPresenter placeOrderPresenter;
    /**
     * Order number from the launching intent; when it matches a banner entry's receipt order
     * number, the pager opens on that entry.
     */
    private String orderId;
    private List<ChatOrderBean.DataBean> data;
    private MyAdapter myAdapter;
    private PersonalInfoPresenter personalInfoPresenter;
    /**
     * The signed-in user's id, read from shared preferences in loadPlaceOrder.
     */
    private int userId;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        orderId = getIntent().getStringExtra("orderId");
        // Each extra presenter gets this view, the activity and the shared httpRequest before it
        // sends any request.
        placeOrderPresenter = new PlaceOrderPresenter();
        placeOrderPresenter.attachView(this);
        placeOrderPresenter.addActivity(thisActivity);
        placeOrderPresenter.addHtHttpRequest(httpRequest);
        personalInfoPresenter = new PersonalInfoPresenter();
        personalInfoPresenter.attachView(this);
        personalInfoPresenter.addActivity(thisActivity);
        personalInfoPresenter.addHtHttpRequest(httpRequest);
        // Only the order banner is requested here; the chat layout itself is built later by chat()
        // from onResume.
        loadPlaceOrder();


    }

    /**
     * Resolves the peer the same way chat() does, then asks for the orders between the signed-in
     * user and that peer; the result arrives in getChatOrderSuccess. InitView, onRestart,
     * confrimUserSuccess and receiptOrderApplySuccess all call it, so the banner refreshes after
     * each order step.
     */
    private void loadPlaceOrder() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // An offline-push payload takes priority: its chatType and sender become a fresh ChatInfo,
        // which is also written into the bundle under the chatInfo key.
        OfflineMessageBean data = OfflineMessageDispatcher.parseOfflineMessage(getIntent());
        ChatInfo chatInfo;
        if (data != null) {
            chatInfo = new ChatInfo();
            chatInfo.setType(data.chatType);
            chatInfo.setId(data.sender);
            bundle.putSerializable("chatInfo", chatInfo);

        } else {
            chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
            if (chatInfo == null) {
                return;
            }

        }

        // Orders are between two users, so a group chat, whose id is not a number, has no banner.
        if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
            return;
        }
        // Both ids must be decimal integer strings; Integer.parseInt throws NumberFormatException
        // on a null or non-numeric value, such as a userId that was never stored.
        userId = Integer.parseInt(ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"));
        getPresenter().getChatOrder(userId, Integer.parseInt(chatInfo.getId()));
    }

    @Override
    public BlackShipPresenter returnPresenter() {
        return new BlackShipPresenter();
    }

    @Override
    protected void setStatusBar() {
        // The light status and navigation bar flags draw dark system icons on the white bars, and
        // they are ORed into the current visibility so that its other bits are kept.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
            int visibility = getWindow().getDecorView().getSystemUiVisibility();
            visibility = visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            getWindow().getDecorView().setSystemUiVisibility(visibility);
        }
    }

    /**
     * Success callback of the getBlackShip request sent from toGetPermission, so a call starts
     * only after permission is granted and the presenter answers; isVideo true means the audio
     * button was pressed.
     */
    @Override
    public void blackShipNormal() {
        if (isVideo) {
            binding.chatLayout.getInputLayout().startAudioCall();
        } else {
            binding.chatLayout.getInputLayout().startVideoCall();
        }
    }

    @Override
    public void getChatOrderSuccess(ChatOrderBean bean) {
        // A null data list leaves the current banner as it is.
        if (bean.getData() != null) {
            data = bean.getData();
            myAdapter = new MyAdapter(data);
            helper.setViewPagerData(data, myAdapter);
            // The loop does not stop at a match, so when several entries share the order number
            // the last one becomes the current page; matches at 1 and 3, for example, leave page 3
            // selected.
            if (orderId != null) {
                for (int i = 0; i < data.size(); i++) {
                    if (orderId.equals(data.get(i).getReceiptOrderNo())) {
                        helper.setCurrPagere(i);
                    }
                }
            }

        }
    }

    @Override
    public void confrimUserSuccess() {
        // EventBus tells other screens about the confirmation before the banner reloads to show
        // the order's new status.
        EventBus.getDefault().post(EventBean.CONFRIM_USER_SUCCESS);
        loadPlaceOrder();
    }

    /**
     * Builds the chat UI for mChatInfo: kit defaults, helper customisation, call, location and
     * title-bar handlers, message and avatar clicks, @-member selection and, for groups, the
     * @-mention banner. It runs on every successful chat() call, so all of these listeners are set
     * again on each resume.
     */
    private void loadView() {
        binding.chatLayout.initDefault();
        binding.chatLayout.setChatInfo(mChatInfo);
        helper = new ChatLayoutHelper(thisActivity);
        helper.customizeChatLayout(binding.chatLayout);

        // Both call buttons only set isVideo and run the generated permission check, which calls
        // toGetPermission once the permissions are held.
        binding.chatLayout.getInputLayout().setAudio(() -> {
            isVideo = true;
            ChatActivityPermissionsDispatcher.toGetPermissionWithCheck(ChatActivity.this);
        });
        binding.chatLayout.getInputLayout().setVideo(() -> {
            isVideo = false;
            ChatActivityPermissionsDispatcher.toGetPermissionWithCheck(ChatActivity.this);
        });

        // Location has its own permission check, which ends in getLocationermisson opening the map
        // picker with request code 18.
        helper.setOnLocationCLickListener(() -> {
            ChatActivityPermissionsDispatcher.getLocationermissonWithCheck(ChatActivity.this);

        });
        binding.chatLayout.getTitleBar().setOnLeftClickListener(view -> thisActivity.finish());
        // The settings icon is shown only for one-to-one chats, where the id is the peer's user
        // id.
        if (mChatInfo.getType() == V2TIMConversation.V2TIM_C2C) {
            binding.chatLayout.getTitleBar().getRightIcon().setBackgroundResource(R.mipmap.find_selete);
            binding.chatLayout.getTitleBar().setOnRightClickListener(view -> {
                if (mChatInfo != null && !Utils.isEmpty(mChatInfo.getId())) {
                    Intent intent = new Intent(thisActivity, ChatSettingActivity.class);
                    // BigDecimal parses the id as a decimal number and intValue drops any
                    // fraction, so "1024" becomes 1024; a non-numeric id throws
                    // NumberFormatException.
                    intent.putExtra("personUserId", new BigDecimal(mChatInfo.getId()).intValue());
                    startActivity(intent);
                }

            });
        }
        binding.chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                binding.chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);

            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                // An avatar tap opens the sender's profile, with the sender id converted the same
                // way as for the settings page.
                if (messageInfo != null && !Utils.isEmpty(messageInfo.getFromUser())) {
                    Intent intent = new Intent(thisActivity, PersonalInfoActivity.class);
                    intent.putExtra("personUserId", new BigDecimal(messageInfo.getFromUser()).intValue());
                    startActivity(intent);
                }
            }
        });
        binding.chatLayout.getInputLayout().setStartActivityListener(new InputLayout.onStartActivityListener() {
            @Override
            public void onStartGroupMemberSelectActivity() {
                // Request code 1 pairs with the resultCode 3 branch of onActivityResult, which
                // inserts the chosen member as an @ mention.
                Intent intent = new Intent(thisActivity, StartGroupMemberSelectActivity.class);
                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setId(mChatInfo.getId());
                groupInfo.setChatName(mChatInfo.getChatName());
                intent.putExtra("groupInfo", groupInfo);
                startActivityForResult(intent, 1);
            }

            @Override
            public boolean handleStartGroupLiveActivity() {
                return true;
            }
        });
        if (mChatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
            // For group chats the conversation is fetched to learn which @ mentions are still
            // unread, and all of the mention-banner logic below runs inside this asynchronous
            // callback.
            V2TIMManager.getConversationManager().getConversation(mChatInfo.getId(), new V2TIMValueCallback<V2TIMConversation>() {
                @Override
                public void onSuccess(V2TIMConversation v2TIMConversation) {
                    if (v2TIMConversation == null) {
                        Utils.LogDD(TAG, "getConversation failed");
                        return;
                    }
                    mChatInfo.setAtInfoList(v2TIMConversation.getGroupAtInfoList());
                    // The last message is captured once here and serves as the anchor for every
                    // later mention lookup made from the banner.
                    V2TIMMessage message = v2TIMConversation.getLastMessage();
                    updateAtInfoLayout();
                    // Each tap jumps to the list's last entry and removes it. With three entries,
                    // three successful taps work back through them, and after the third
                    // updateAtInfoLayout hides the banner because the list is empty.
                    binding.chatLayout.getAtInfoLayout().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<V2TIMGroupAtInfo> atInfoList = mChatInfo.getAtInfoList();
                            if (atInfoList == null || atInfoList.isEmpty()) {
                                binding.chatLayout.getAtInfoLayout().setVisibility(View.GONE);
                                return;
                            }
                            binding.chatLayout.getChatManager().getAtInfoChatMessages(atInfoList.get(atInfoList.size() - 1).getSeq(),
                                    message, new IUIKitCallBack() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            // The mention's sequence number, cast to int, is used
                                            // directly as the list position to scroll to; an
                                            // offset of 0 puts that row at the top.
                                            binding.chatLayout.getMessageLayout().scrollToPosition((int) atInfoList.get(atInfoList.size() - 1).getSeq());
                                            ((LinearLayoutManager) binding.chatLayout.getMessageLayout()
                                                    .getLayoutManager()).scrollToPositionWithOffset((int) atInfoList
                                                    .get(atInfoList.size() - 1).getSeq(), 0);
                                            // The entry is removed only after its messages load;
                                            // on error the list is kept, so the next tap tries the
                                            // same mention again.
                                            atInfoList.remove(atInfoList.size() - 1);
                                            mChatInfo.setAtInfoList(atInfoList);
                                            updateAtInfoLayout();
                                        }

                                        @Override
                                        public void onError(String module, int errCode, String errMsg) {
                                            Utils.LogDD("onError", "getAtInfoChatMessages failed");
                                        }
                                    });
                        }
                    });
                }


                @Override
                public void onError(int code, String desc) {
                    Log.e(TAG, "getConversation error:" + code + ", desc:" + desc);
                }
            });

        }
    }

    /**
     * Maps the code from getAtInfoType to the banner text: 1 is at me, 2 is at all, 3 is both, and
     * 0 (also returned for a null or empty list) hides the banner.
     */
    private void updateAtInfoLayout() {
        int countType = getAtInfoType(mChatInfo.getAtInfoList());
        switch (countType) {
            case 1:
                binding.chatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                binding.chatLayout.getAtInfoLayout().setText(getString(R.string.ui_at_me));
                break;
            case 2:
                binding.chatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                binding.chatLayout.getAtInfoLayout().setText(getString(R.string.ui_at_all));
                break;
            case 3:
                binding.chatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                binding.chatLayout.getAtInfoLayout().setText(getString(R.string.ui_at_all_me));
                break;
            default:
                binding.chatLayout.getAtInfoLayout().setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Folds every entry into two flags, so order and duplicates do not matter and entries of any
     * other type are ignored. For example, AT_ME followed by AT_ALL sets both flags and returns 3,
     * while a list of only AT_ALL entries returns 2.
     */
    private int getAtInfoType(List<V2TIMGroupAtInfo> atInfoList) {
        if (atInfoList == null || atInfoList.isEmpty()) {
            return 0;
        }
        boolean atMe = false;
        boolean atAll = false;
        for (V2TIMGroupAtInfo atInfo : atInfoList) {
            if (atInfo.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ME) {
                atMe = true;
            } else if (atInfo.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ALL) {
                atAll = true;
            } else if (atInfo.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ALL_AT_ME) {
                atMe = true;
                atAll = true;
            }
        }
        if (atAll && atMe) {
            return 3;
        } else if (atAll) {
            return 2;
        } else if (atMe) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 3 comes from the member picker; the selected id and name card are inserted
        // into the input as an @ mention.
        if (requestCode == 1 && resultCode == 3) {
            String groupId = data.getStringExtra("user_id_select");
            String userName = data.getStringExtra("user_namecard_select");
            binding.chatLayout.getInputLayout().updateInputText(userName, groupId);
        }
        // Result of the map picker opened by getLocationermisson.
        if (resultCode == RESULT_OK && requestCode == 18) {
            if (data != null) {
                address = data.getStringExtra(MapSearchActivity.SELETE_ADRESS);
                // A missing coordinate defaults to 1.0, so only an explicit 0.0 fails the check
                // below; an empty address, shop name or screenshot path also drops the pick
                // without any message.
                longitude = data.getDoubleExtra(MapSearchActivity.SELETE_LONGITUDE, 1.0);
                latitude = data.getDoubleExtra(MapSearchActivity.SELETE_LATITUDE, 1.0);
                shopName = data.getStringExtra(MapSearchActivity.SELETE_SHOP_NAME);
                uri = data.getStringExtra(MapSearchActivity.SELETE_SCREEN_SHOT);
                if (0.0 == longitude || 0.0 == latitude || Utils.isEmpty(address) || Utils.isEmpty(shopName) || Utils.isEmpty(uri)) {

                    return;
                }
                // The upload presenter is created on the first location send and reused after
                // that.
                if (picUploadPresenter == null) {
                    picUploadPresenter = new PicUploadPresenter();
                    picUploadPresenter.attachView(this);
                    picUploadPresenter.addActivity(thisActivity);
                    picUploadPresenter.addHtHttpRequest(httpRequest);
                }
                List<String> list = new ArrayList<>();
                list.add(uri);
                // Only the screenshot is uploaded; the other picked values wait in fields until
                // setPicList builds the message.
                picUploadPresenter.getPicList(list);


            }
        }
    }

    /**
     * Upload callback for the screenshot; a null or empty result sends nothing. Otherwise the
     * first entry's URL becomes the map image, and the whole bean, serialized by Gson, is the body
     * of the custom message, so receivers see exactly the fields set here.
     */
    @Override
    public void setPicList(List<PicUploadStatusBean> datas) {
        if (datas == null || datas.size() == 0) {
            return;

        }

        LocationBean locationBean = new LocationBean();
        locationBean.setJump(true);
        locationBean.setAddress(address);
        locationBean.setLongitude(longitude);
        locationBean.setVersion(4);
        locationBean.setBusinessID("adress_link");
        locationBean.setLatitude(latitude);
        locationBean.setShopName(shopName);
        locationBean.setMapUrl(datas.get(0).getPicUrl());
        MessageInfo info = MessageInfoUtil.buildCustomMessage(GsonCustom.Instant().toJson(locationBean));
        binding.chatLayout.sendMessage(info, false);


    }

    @Override
    public void setPicList2(List<String> datas) {

    }

    /**
     * The chat is rebuilt from the current intent on every resume, including the first, which is
     * when mChatInfo and helper are first set.
     */
    @Override
    public void onResume() {
        super.onResume();
        chat(getIntent());
    }

    /**
     * On return from another screen, such as the order detail pages started from the banner, the
     * banner reloads so status changes made there show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadPlaceOrder();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls in onResume and loadPlaceOrder see the new
        // conversation rather than the launching one.
        setIntent(intent);
        chat(intent);
    }

    /**
     * Resolves the peer the same way loadPlaceOrder does but stores it in mChatInfo and handles
     * group chats too. With no extras nothing changes; extras without a ChatInfo set mChatInfo to
     * null and skip loadView.
     */
    private void chat(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        OfflineMessageBean data = OfflineMessageDispatcher.parseOfflineMessage(intent);
        if (data != null) {
            mChatInfo = new ChatInfo();
            mChatInfo.setType(data.chatType);
            mChatInfo.setId(data.sender);
            bundle.putSerializable("chatInfo", mChatInfo);
        } else {
            mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
            if (mChatInfo == null) {
                return;
            }
        }
        loadView();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message that is still playing when the screen leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.chatLayout != null) {
            binding.chatLayout.exitChat();
        }
    }

    /**
     * 音视频电话权限申请
     */
    void toGetPermission() {
        // Runs once the call permissions are granted. It only sends the peer id to the presenter,
        // and the call itself starts in blackShipNormal; with no chat or an empty id nothing
        // happens.
        if (mChatInfo != null && !Utils.isEmpty(mChatInfo.getId())) {
            getPresenter().getBlackShip(new BigDecimal(mChatInfo.getId()).intValue());
        }

    }

    /**
     * 定位权限申请
     */
    void getLocationermisson() {
        // Runs once the location permission is granted; its result comes back through
        // onActivityResult with request code 18.
        Intent intent = new Intent(this, MapSearchActivity.class);

        Utils.scanForActivity(this).startActivityForResult(intent, 18);
    }

    /**
     * 处理权限回调
     *
     * @param requestCode
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the generated dispatcher call toGetPermission or
        // getLocationermisson on grant, or the matching denied handler otherwise.
        ChatActivityPermissionsDispatcher.onRequestPermissionsResult(ChatActivity.this, requestCode, grantResults);
    }

    /**
     * 默认优先调用回调 , 再弹出 系统弹框
     *
     * @param request
     */
    void toGetPermissionRational(PermissionRequest request) {
        // Proceeding at once re-issues the system request without showing an explanation first.
        request.proceed();


    }

    void toGetPermissionDenied() {
        // A plain denial only shows a hint; no other state changes.
        Utils.Toast(getResources().getString(R.string.permissionHint1));
    }

    void toGetPermissionNeverAslAgain() {
        Utils.Toast(getResources().getString(R.string.permissionHint2));
        // 跳转设置页面 , 打开权限
        SystemUtil.getInstance().toSettingPage(thisActivity);
    }

    /**
     * The remaining contract callbacks are left empty, except receiptOrderApplySuccess, which
     * reloads the banner.
     */
    @Override
    public void finishLoadmore() {

    }

    @Override
    public void setAlbum(List<AlbumBean.DataBean.ListBean> datas, int itemCount) {

    }

    @Override
    public void setDataInfo(PersonalDataBean.DataBean personalDataBean) {

    }

    @Override
    public void setChatCreate(boolean isCreate, int targetUserId) {

    }

    @Override
    public void setChatUnlockSuccess() {

    }

    @Override
    public void getMyPlaceOrderListSuccess(MyPlaceOrderBean.DataBean dataBeans) {

    }

    @Override
    public void getPlaceOrderListSuccess1(PlaceOrderListBean.DataBean dataBeans) {

    }

    @Override
    public void getMyEnrollListSuccess(MyPlaceOrderBean.DataBean dataBeans) {

    }

    @Override
    public void getOrderCountSuccess(OrderCountBean dataBeans) {

    }

    @Override
    public void getDefaultPriceSuccess(DefaultPriceBean data) {

    }

    @Override
    public void getPlaceOrderListSuccess(PlaceOrderListBean.DataBean dataBeans) {

    }

    @Override
    public void getPlaceOrderDetailSuccess(PlaceOrderDetailBean data) {

    }

    @Override
    public void getPlaceOrderClassifySuccess(PlaceCateGoryBean dataBeans) {

    }

    @Override
    public void getEnrollListSuccess(EnrollListBean data) {

    }

    @Override
    public void issueOrderSuccess(IssueOrderBean data) {

    }

    @Override
    public void receiptOrderSuccess(ReceiptOrderBean data) {

    }

    @Override
    public void getOrderCancelReasnSuccess(OrderCancelReasonBean data) {

    }

    @Override
    public void getReceiptOrderDetailSuccess(ReceiptOrderDetailBean data) {

    }

    @Override
    public void payIssueOrderSuccess(HttpBean data) {

    }

    @Override
    public void receiptOrderApplySuccess(HttpBean data) {
        // Reloads the banner after a receipt-order application succeeds, so the entry shows its
        // new status.
        loadPlaceOrder();
    }

    @Override
    public void payReceiptOrderSuccess(HttpBean data) {

    }

    @Override
    public void applylookSucces() {

    }

    /**
     * Pager adapter for the order banner: one page per entry, and each page is a freshly inflated
     * view that also serves as its own key.
     */
    public class MyAdapter extends PagerAdapter {
        /**
         * Always a list owned by the adapter; the constructor copies the entries in, so later
         * changes to the caller's list do not change getCount.
         */
        private List<ChatOrderBean.DataBean> bannerList = new ArrayList<>();

        public MyAdapter(List<ChatOrderBean.DataBean> banners) {
            if (bannerList != null) {
                bannerList.clear();
                // A null banners argument would throw here; getChatOrderSuccess passes only a
                // non-null list.
                bannerList.addAll(banners);
            }

        }

        public List<ChatOrderBean.DataBean> getBannerList() {
            return bannerList;
        }

        @Override
        public int getCount() {
            return bannerList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key object, so an identity
            // comparison is enough.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and then added by hand, because the pager expects
            // instantiateItem to add its page to the container.
            View view = LayoutInflater.from(ChatActivity.this).inflate(R.layout.banner_chat_top, null, false);
            container.addView(view);
            ImageView ivOrderStatus = view.findViewById(R.id.ivOrderStatus);
            TextView tvDetail = view.findViewById(R.id.tv_detail);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvNext = view.findViewById(R.id.tvNext);
            // The entry's role picks which status drives the page: the placing user sees
            // placeOrderStatus and the other side sees receiptOrderStatus. Status 3 or any other
            // unlisted value keeps the layout's default icon, colour and button.
            if (bannerList.get(position).isIsPlaceUser()) {
                switch (bannerList.get(position).getPlaceOrderStatus()) {
                    case 0:
                        tvNext.setVisibility(View.VISIBLE);
                        // The button text is also what the tvNext listener below dispatches on, so
                        // changing these labels changes behaviour.
                        tvNext.setText("付款");
                        ivOrderStatus.setBackgroundResource(R.mipmap.icon_clock);
                        tvDetail.setTextColor(getResources().getColor(R.color.textBlue));
                        break;
                    case 1:
                        tvNext.setVisibility(View.VISIBLE);
                        // The label is a prefix followed by ImUtils.getStrSex for the receiving
                        // user; the listener checks only the prefix.
                        tvNext.setText("选择" + ImUtils.getStrSex(bannerList.get(position).getReceiptUserId(), bannerList.get(position).getReceiptGender()));
                        ivOrderStatus.setBackgroundResource(R.mipmap.icon_clock);
                        tvDetail.setTextColor(getResources().getColor(R.color.textBlue));
                        break;
                    case 2:
                        tvNext.setVisibility(View.VISIBLE);
                        tvNext.setText("确认完成");
                        ivOrderStatus.setBackgroundResource(R.mipmap.icon_clock);
                        tvDetail.setTextColor(getResources().getColor(R.color.textBlue));
                        break;
                    case 4:
                        tvNext.setVisibility(View.GONE);
                        ivOrderStatus.setBackgroundResource(R.mipmap.icon_order_close);
                        tvDetail.setTextColor(getResources().getColor(R.color.red));
                        break;
                }
            } else {
                switch (bannerList.get(position).getReceiptOrderStatus()) {
                    case 0:
                        ivOrderStatus.setBackgroundResource(R.mipmap.icon_clock);
                        tvDetail.setTextColor(getResources().getColor(R.color.textBlue));
                        tvNext.setVisibility(View.VISIBLE);
                        tvNext.setText("付保证金");
                        break;
                    case 1:
                        tvNext.setVisibility(View.GONE);
                        ivOrderStatus.setBackgroundResource(R.mipmap.icon_clock);
                        tvDetail.setTextColor(getResources().getColor(R.color.textBlue));
                        break;
                    case 2:
                        tvNext.setVisibility(View.GONE);
                        ivOrderStatus.setBackgroundResource(R.mipmap.icon_clock);
                        tvDetail.setTextColor(getResources().getColor(R.color.textBlue));
                        break;
                    case 4:
                        tvNext.setVisibility(View.GONE);
                        ivOrderStatus.setBackgroundResource(R.mipmap.icon_order_close);
                        tvDetail.setTextColor(getResources().getColor(R.color.red));
                        break;
                }
            }
            tvTitle.setText(bannerList.get(position).getTitle());
            // Details open the receipt order page for the receiving side; the placing user gets
            // the place-order page only once its status is above 0, so tapping a status-0 order
            // does nothing.
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!bannerList.get(position).isIsPlaceUser()) {
                        Intent intent = new Intent(thisActivity, ReceiptOrderDetailActivity.class);
                        intent.putExtra("orderId", bannerList.get(position).getReceiptOrderNo());
                        intent.putExtra("orderType", "2");
                        startActivity(intent);
                    } else if (bannerList.get(position).getPlaceOrderStatus() > 0) {
                        Intent intent = new Intent(thisActivity, PlaceOrderDetailActivity.class);
                        intent.putExtra("orderId", bannerList.get(position).getPlaceOrderNo());
                        intent.putExtra("orderType", "1");
                        startActivity(intent);

                    }
                }
            });
            tvNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dispatch by label: the select label confirms the receiving user with the
                    // peer's id, the confirm-complete label asks for confirmation first, and any
                    // other label, such as pay or pay deposit, opens the receipt order page. For
                    // example, placeOrderStatus 2 shows the confirm-complete label, so a tap opens
                    // the dialog.
                    if (tvNext.getText().toString().contains("选择")) {
                        // The peer id must be numeric here; on success confrimUserSuccess runs and
                        // reloads the banner.
                        personalInfoPresenter.confrimUser(bannerList.get(position).getReceiptOrderNo(), Integer.parseInt(mChatInfo.getId()));
                    } else if (tvNext.getText().toString().contains("确认完成")) {
                        ImApplicaion.INSTANCE.alertDialog(ChatActivity.this).setShowMsg("确认已经完成该笔下单吗?")
                                .setLeftButton(getResources().getString(R.string.cacel), R.color.txtColorBlack, null)
                                .setRightButton(getResources().getString(R.string.confrim), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        placeOrderPresenter.confirmComplete(bannerList.get(position).getPlaceOrderNo());
                                    }
                                }).show();
                    } else {
                        Intent intent = new Intent(thisActivity, ReceiptOrderDetailActivity.class);
                        intent.putExtra("orderId", bannerList.get(position).getReceiptOrderNo());
                        intent.putExtra("orderType", "2");
                        startActivity(intent);
                    }


                }
            });

            return view;
        }
    }
}
