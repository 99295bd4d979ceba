package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.a_other.slide.SlideHelper;
import com.tencent.liteav.a_other.slide.SlideLayout;
import com.tencent.qcloud.tim.uikit.databinding.ConversationAdapterBinding;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the chat UI kit's conversation list (rows conversation_adapter): title, last
 * message, time, unread count and avatar, pinned ones first and tinted. A row slides open to its
 * delete button. It reloads whenever the conversations change while it is on screen.
 */
public class ConversationListLayout extends RecyclerView implements V2TIMConversationListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(int position, ConversationInfo messageInfo);
    }

    private final List<ConversationInfo> data = new ArrayList<>();
    private final SlideHelper slideHelper = new SlideHelper();
    private int topTextSize;
    private int bottomTextSize;
    private int dateTextSize;
    private int avatarRadius;
    private boolean unreadDotDisabled;
    private OnItemClickListener itemClickListener;
    private OnItemDeleteListener itemDeleteListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ConversationAdapter());
    }

    public void setItemTopTextSize(int sp) {
        topTextSize = sp;
    }

    public void setItemBottomTextSize(int sp) {
        bottomTextSize = sp;
    }

    public void setItemDateTextSize(int sp) {
        dateTextSize = sp;
    }

    public void setItemAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    public void disableItemUnreadDot(boolean disable) {
        unreadDotDisabled = disable;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        itemDeleteListener = listener;
    }

    public void loadConversation() {
        data.clear();
        data.addAll(ConversationManagerKit.getInstance().loadConversation());
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onConversationChanged() {
        loadConversation();
    }

    /**
     * This stub registers with the SDK itself, so it reloads on every conversation change while
     * attached. The kit's list instead gets its updates from ConversationManagerKit through its
     * adapter's data provider.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getConversationManager().addConversationListener(this);
        loadConversation();
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getConversationManager().removeConversationListener(this);
        super.onDetachedFromWindow();
    }

    private static String time(long seconds) {
        long millis = seconds * 1000;
        return new SimpleDateFormat(DateUtils.isToday(millis) ? "HH:mm" : "MM-dd", Locale.CHINA).format(new Date(millis));
    }

    private class ConversationAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return data.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ConversationAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ConversationAdapterBinding b = ConversationAdapterBinding.bind(holder.itemView);
            ConversationInfo info = data.get(position);
            MessageInfo last = info.getLastMessage();
            b.conversationTitle.setText(info.getTitle());
            b.conversationLastMsg.setText(last == null ? "" : last.getSummary());
            b.conversationTime.setText(last == null ? "" : time(last.getTimMessage().getTimestamp()));
            if (topTextSize > 0) b.conversationTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, topTextSize);
            if (bottomTextSize > 0) b.conversationLastMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, bottomTextSize);
            if (dateTextSize > 0) b.conversationTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, dateTextSize);
            b.conversationUnread.setVisibility(!unreadDotDisabled && info.getUnRead() > 0 ? VISIBLE : GONE);
            b.conversationUnread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
            b.conversationAtMsg.setVisibility(info.hasAtInfo() ? VISIBLE : GONE);
            b.conversationAtMsg.setText("[有人@我]");
            b.conversationIcon.setRadius(avatarRadius);
            b.conversationIcon.setIconUrl(info.getIconUrl());
            b.itemLeft.setBackgroundColor(info.isTop() ? Color.rgb(0xF2, 0xF2, 0xF2) : Color.WHITE);
            SlideLayout slide = b.conversationSlideLayout;
            slide.setOpen(false, false);
            slide.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
                @Override
                public void onStateChanged(SlideLayout layout, boolean open) {
                    slideHelper.onStateChanged(layout, open);
                }

                @Override
                public boolean onInterceptTouchEvent(SlideLayout layout) {
                    slideHelper.closeAll(layout);
                    return false;
                }
            });
            View.OnClickListener click = v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
            };
            b.itemLeft.setOnClickListener(click);
            slide.setOnClickListener(click);
            b.conversationHide.setOnClickListener(v -> {
                slide.setOpen(false, false);
                if (itemDeleteListener != null) itemDeleteListener.onItemDelete(holder.getAdapterPosition(), info);
            });
        }
    }
}
