package com.melnenia.im.imconfig.helper;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

/**
 * 会话列表排版：字体大小、头像圆角、未读红点
 * <p>
 * Conversation list layout parameters: font sizes, avatar radius, unread dot.
 * See {@link ConversationListLayout} for more information.
 */
public class ConversationLayoutHelper {

    public static void customizeConversation(ConversationLayout layout) {
        ConversationListLayout listLayout = layout.getConversationList();
        // Text sizes step down from 16 to 12 to 10. The avatar radius below uses the same 1100 as
        // chat avatars in ChatLayoutHelper.
        listLayout.setItemTopTextSize(16);
        listLayout.setItemBottomTextSize(12);
        listLayout.setItemDateTextSize(10);


        // 设置自定义头像圆角大小
        // Set up Custom Avatar Radius
        listLayout.setItemAvatarRadius(1100);

        // 保留未读红点
        // Keep the unread dot
        listLayout.disableItemUnreadDot(false);
    }
}
