package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;
import com.tencent.qcloud.tim.uikit.databinding.MessageAdapterContentTextBinding;
import com.tencent.qcloud.tim.uikit.databinding.MessageAdapterItemContentBinding;
import com.tencent.qcloud.tim.uikit.databinding.MessageAdapterItemEmptyBinding;
import com.tencent.qcloud.tim.uikit.databinding.PopMenuLayoutBinding;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the chat UI kit's message list. Row 0 is an empty header, so a message's adapter
 * position is its index plus one (and its sequence in the conversation while none is deleted).
 * Text shows in message_adapter_content_text; custom messages are drawn by the app's renderer.
 */
public class MessageLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> messages = new ArrayList<>();
    private int avatarRadius;
    private IOnCustomMessageDrawListener drawListener;
    private OnItemClickListener itemClickListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MessageAdapter());
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        refresh();
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        drawListener = listener;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public List<MessageInfo> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        refresh();
        scrollToPosition(messages.size());
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        refresh();
        scrollToPosition(messages.size());
    }

    public void removeMessage(MessageInfo info) {
        messages.remove(info);
        refresh();
    }

    public void refresh() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    /** A menu under the message: copy (text only) and delete (from this user's side). */
    public void showItemPopMenu(int index, MessageInfo info, View anchor) {
        if (info == null || index < 0 || index >= messages.size()) return;
        List<String> labels = new ArrayList<>();
        if (info.getTimMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) labels.add("复制");
        labels.add("删除");
        PopMenuLayoutBinding menu = PopMenuLayoutBinding.inflate(LayoutInflater.from(getContext()));
        PopupWindow window = new PopupWindow(menu.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        menu.popMenuList.setAdapter(new ArrayAdapter<>(getContext(), R.layout.pop_menu_adapter, R.id.pop_menu_label, labels));
        menu.popMenuList.setOnItemClickListener((parent, view, position, id) -> {
            window.dismiss();
            if ("复制".equals(labels.get(position))) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", info.getTimMessage().getText()));
            } else {
                V2TIMManager.getMessageManager().deleteMessage(info.getTimMessage());
                removeMessage(info);
            }
        });
        window.showAsDropDown(anchor);
    }

    private class MessageAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return messages.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                return new ViewHolder(MessageAdapterItemEmptyBinding.inflate(inflater, parent, false).getRoot()) {
                };
            }
            return new MessageHolder(MessageAdapterItemContentBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (holder instanceof MessageHolder) ((MessageHolder) holder).bind(position - 1);
        }
    }

    private class MessageHolder extends ViewHolder implements ICustomMessageViewGroup {
        private final MessageAdapterItemContentBinding b;

        MessageHolder(MessageAdapterItemContentBinding binding) {
            super(binding.getRoot());
            b = binding;
        }

        @Override
        public void addMessageContentView(View view) {
            b.msgContentFl.addView(view);
        }

        void bind(int index) {
            MessageInfo info = messages.get(index);
            V2TIMMessage msg = info.getTimMessage();
            boolean self = info.isSelf();
            boolean showTime = index == 0 || msg.getTimestamp() - messages.get(index - 1).getTimMessage().getTimestamp() > 300;
            b.chatTimeTv.setVisibility(showTime ? VISIBLE : GONE);
            b.chatTimeTv.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(msg.getTimestamp() * 1000)));
            UserIconView icon = self ? b.rightUserIconView : b.leftUserIconView;
            (self ? b.leftUserIconView : b.rightUserIconView).setVisibility(GONE);
            icon.setVisibility(VISIBLE);
            icon.setRadius(avatarRadius);
            icon.setIconUrl(msg.getFaceUrl());
            icon.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onUserIconClick(v, getAdapterPosition(), info);
            });
            b.userNameTv.setVisibility(!self && msg.getGroupID() != null ? VISIBLE : GONE);
            b.userNameTv.setText(msg.getNickName());
            b.messageSendingPb.setVisibility(msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING ? VISIBLE : GONE);
            b.messageStatusIv.setVisibility(msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL ? VISIBLE : GONE);
            b.messageStatusIv.setImageResource(android.R.drawable.stat_notify_error);
            b.isReadTv.setVisibility(GONE);
            b.audioUnread.setVisibility(GONE);
            b.msgContentLl.setGravity(self ? Gravity.END : Gravity.START);
            b.msgContentFl.removeAllViews();
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && drawListener != null) {
                drawListener.onDraw(this, info);
            } else {
                MessageAdapterContentTextBinding.inflate(LayoutInflater.from(getContext()), b.msgContentFl, true).msgBodyTv.setText(info.getSummary());
            }
            View.OnLongClickListener longClick = v -> {
                if (itemClickListener != null) itemClickListener.onMessageLongClick(v, getAdapterPosition(), info);
                return true;
            };
            b.msgContentFl.setOnLongClickListener(longClick);
            b.msgContentLl.setOnLongClickListener(longClick);
        }
    }
}
