package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.databinding.ChatLayoutBinding;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Stand-in for the chat UI kit's chat screen (layout chat_layout): title bar, notice bar,
 * @-mention banner, message list and input bar for the chat set with setChatInfo.
 */
public class ChatLayout extends LinearLayout {
    private final ChatLayoutBinding binding;
    private final ChatManagerKit chatManager;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ChatLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        chatManager = new ChatManagerKit(binding.chatMessageLayout);
    }

    /** Back to the default look; the input bar loses the actions and listeners set before. */
    public void initDefault() {
        binding.chatAtTextView.setVisibility(GONE);
        binding.voiceRecordingView.setVisibility(GONE);
        binding.recordingIcon.setVisibility(GONE);
        binding.recordingTips.setVisibility(GONE);
        binding.chatGroupApplyLayout.alwaysShow(false);
        binding.chatInputLayout.reset();
        binding.chatInputLayout.setMessageHandler(info -> sendMessage(info, false));
    }

    public void setChatInfo(ChatInfo chatInfo) {
        String title = chatInfo.getChatName();
        binding.chatTitleBar.setTitle(title == null || title.isEmpty() ? chatInfo.getId() : title, ITitleBarLayout.POSITION.MIDDLE);
        binding.chatInputLayout.setChatInfo(chatInfo);
        chatManager.setChatInfo(chatInfo);
    }

    public NoticeLayout getNoticeLayout() {
        return binding.chatNoticeLayout;
    }

    public MessageLayout getMessageLayout() {
        return binding.chatMessageLayout;
    }

    public InputLayout getInputLayout() {
        return binding.chatInputLayout;
    }

    public TitleBarLayout getTitleBar() {
        return binding.chatTitleBar;
    }

    public TextView getAtInfoLayout() {
        return binding.chatAtTextView;
    }

    public ChatManagerKit getChatManager() {
        return chatManager;
    }

    public void sendMessage(MessageInfo info, boolean retry) {
        chatManager.sendMessage(info, retry, null);
    }

    public void exitChat() {
        chatManager.exit();
    }
}
