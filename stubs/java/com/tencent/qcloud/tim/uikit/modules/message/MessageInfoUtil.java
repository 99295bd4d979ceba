package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Stand-in for the chat UI kit's message factory.
 */
public class MessageInfoUtil {
    public static MessageInfo buildCustomMessage(String data) {
        return new MessageInfo(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8)));
    }

    public static MessageInfo buildTextMessage(String text, List<String> atUserList) {
        return new MessageInfo(V2TIMManager.getMessageManager().createTextAtMessage(text, atUserList));
    }
}
