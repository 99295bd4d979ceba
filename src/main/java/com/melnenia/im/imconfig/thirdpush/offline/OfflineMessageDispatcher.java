/*
 * Turns a notification tap into navigation in two steps. parseOfflineMessage reads and validates
 * the JSON payload from the launch intent, and redirect then opens either MainActivity with a call
 * model or a chat screen. Callers must parse first and pass only a non-null bean, because redirect
 * reads its fields without a null check. Malformed JSON is logged and dropped at both steps
 * instead of throwing.
 */
package com.melnenia.im.imconfig.thirdpush.offline;

import android.content.Intent;
import android.os.Bundle;

import com.MelleMex.Utils.Utils;
import com.evdeto.GsonCustom;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.imconfig.ui.ChatActivity;
import com.melnenia.im.ui.activity.MainActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.model.CallModel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

/**
 * 离线推送点击后的跳转：推送携带的数据在启动 Intent 的 "ext" 中（OfflineMessageBean 的 JSON）。
 */
public class OfflineMessageDispatcher {
    private static final String TAG = "OfflineMessageDispatcher";

    /**
     * 不是推送启动（没有 "ext" 或没有发送者）时返回 null。
     */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle == null) {
            return null;
        }
        String ext = bundle.getString("ext");
        if (Utils.isEmpty(ext)) {
            return null;
        }
        OfflineMessageBean bean = null;
        try {
            // Parse errors are caught so a malformed payload cannot crash the launch. bean then
            // stays null, and the check below returns null.
            bean = GsonCustom.Instant().fromJson(ext, OfflineMessageBean.class);
        } catch (Exception e) {
            Utils.LogDD(TAG, "invalid ext: " + ext + " " + e);
        }
        // A payload with no sender cannot be routed to a chat, so it is rejected like a missing
        // one.
        if (bean == null || Utils.isEmpty(bean.sender)) {
            return null;
        }
        return bean;
    }

    /**
     * 聊天消息打开与发送者的聊天；通话邀请交给 MainActivity（extra "chatInfo" 为 CallModel，在其
     * onNewIntent 中处理）。
     */
    public static void redirect(OfflineMessageBean bean) {
        if (bean.action == OfflineMessageBean.REDIRECT_ACTION_CALL) {
            CallModel model = null;
            try {
                // For call invitations the content field holds a second JSON document, which is
                // parsed into a CallModel.
                model = GsonCustom.Instant().fromJson(bean.content, CallModel.class);
            } catch (Exception e) {
                Utils.LogDD(TAG, "invalid call: " + bean.content + " " + e);
            }
            if (model == null) {
                return;
            }
            Intent intent = new Intent(ImApplicaion.INSTANCE, MainActivity.class);
            intent.putExtra("chatInfo", model);
            // NEW_TASK is needed because the start comes from the application context. CLEAR_TOP
            // with SINGLE_TOP reuses an existing MainActivity and delivers the model through
            // onNewIntent instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ImApplicaion.INSTANCE.startActivity(intent);
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        // Any chatType other than group opens a one-to-one chat, so an unexpected value falls back
        // to C2C.
        chatInfo.setType(bean.chatType == V2TIMConversation.V2TIM_GROUP ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        // sender is used as the chat id for both conversation types.
        chatInfo.setId(bean.sender);
        chatInfo.setChatName(bean.nickname);
        Intent intent = new Intent(ImApplicaion.INSTANCE, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // NEW_TASK alone, again because the start comes from the application context rather than
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ImApplicaion.INSTANCE.startActivity(intent);
    }
}
