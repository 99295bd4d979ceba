package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.databinding.ConversationLayoutBinding;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * Stand-in for the chat UI kit's messages page (layout conversation_layout), with this app's
 * three fixed rows above the conversation list: interactions, applications and system notices,
 * each with its latest text and unread count.
 */
public class ConversationLayout extends LinearLayout {

    public interface OnRowClickListener {
        void onClick();
    }

    private final ConversationLayoutBinding binding;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ConversationLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initDefault() {
        binding.conversationTitle.setTitle("消息", ITitleBarLayout.POSITION.MIDDLE);
        binding.conversationTitle.getLeftGroup().setVisibility(GONE);
        binding.conversationTitle.getRightGroup().setVisibility(GONE);
        setMessage("", 0);
        setApply("", 0);
        setSystem("", 0);
        binding.conversationList.loadConversation();
    }

    public ConversationListLayout getConversationList() {
        return binding.conversationList;
    }

    public void deleteConversation(int position, ConversationInfo info) {
        ConversationManagerKit.getInstance().deleteConversation(position, info);
        binding.conversationList.loadConversation();
    }

    public void setMessageOnclcik(OnRowClickListener listener) {
        binding.conversationMessLayout.setOnClickListener(v -> listener.onClick());
    }

    public void setApplyOnclcik(OnRowClickListener listener) {
        binding.conversationApplyLayout.setOnClickListener(v -> listener.onClick());
    }

    public void setSystemOnclcik(OnRowClickListener listener) {
        binding.conversationSystemLayout.setOnClickListener(v -> listener.onClick());
    }

    public void setMessage(String hint, int unread) {
        row(binding.conversationMessHint, binding.conversationMessUnread, hint, unread);
    }

    public void setApply(String hint, int unread) {
        row(binding.conversationApplyHint, binding.conversationApplyUnread, hint, unread);
    }

    public void setSystem(String hint, int unread) {
        row(binding.conversationSystemHint, binding.conversationSystemUnread, hint, unread);
    }

    private static void row(TextView hintView, TextView unreadView, String hint, int unread) {
        hintView.setText(hint);
        unreadView.setVisibility(unread > 0 ? VISIBLE : GONE);
        unreadView.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }
}
