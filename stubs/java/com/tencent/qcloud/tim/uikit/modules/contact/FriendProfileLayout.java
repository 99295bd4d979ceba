package com.tencent.qcloud.tim.uikit.modules.contact;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.databinding.ContactFriendProfileLayoutBinding;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the chat UI kit's profile of a contact (layout contact_friend_profile_layout):
 * avatar, name and id, switches to pin the chat and to block, and buttons to chat and to delete
 * the friend; what the buttons lead to is left to the screen's listener.
 */
public class FriendProfileLayout extends LinearLayout {

    public interface OnButtonClickListener {
        void onStartConversationClick(ChatInfo info);

        void onDeleteFriendClick(String id);
    }

    private final ContactFriendProfileLayoutBinding binding;
    private OnButtonClickListener listener;

    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ContactFriendProfileLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public void initData(ContactItemBean bean) {
        String id = bean.getId();
        binding.friendTitlebar.setTitle("详细资料", ITitleBarLayout.POSITION.MIDDLE);
        binding.friendTitlebar.getRightGroup().setVisibility(GONE);
        binding.friendTitlebar.setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) ((Activity) getContext()).finish();
        });
        binding.name.setText(bean.getDisplayName());
        if (bean.getAvatarUrl() != null && !bean.getAvatarUrl().isEmpty()) GlideEngine.loadImage(binding.avatar, bean.getAvatarUrl());
        binding.id_2.setName("ID");
        binding.id_2.setContent(id);
        // Both rows are always hidden in this stub, while the kit shows the remark row for a
        // friend and the add-wording row for a friend request.
        binding.remark.setVisibility(GONE);
        binding.addWording.setVisibility(GONE);
        binding.chatToTop.setName("置顶聊天");
        binding.chatToTop.setSwitch(ConversationManagerKit.getInstance().isTopConversation(id),
                (button, checked) -> ConversationManagerKit.getInstance().setConversationTop(id, checked));
        binding.blackList.setName("加入黑名单");
        binding.blackList.setSwitch(bean.isBlackList(), (button, checked) -> {
            List<String> ids = Collections.singletonList(id);
            V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback = new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMFriendOperationResult> results) {
                    bean.setBlackList(checked).setFriend(bean.isFriend() && !checked);
                    binding.btnDel.setVisibility(bean.isFriend() ? VISIBLE : GONE);
                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtil.toastShortMessage("操作失败: " + desc);
                }
            };
            if (checked) {
                V2TIMManager.getFriendshipManager().addToBlackList(ids, callback);
            } else {
                V2TIMManager.getFriendshipManager().deleteFromBlackList(ids, callback);
            }
        });
        binding.btnChat.setText("发送消息");
        binding.btnChat.setOnClickListener(v -> {
            ChatInfo info = new ChatInfo();
            info.setId(id);
            info.setChatName(bean.getDisplayName());
            if (listener != null) listener.onStartConversationClick(info);
        });
        binding.btnDel.setText("删除好友");
        binding.btnDel.setVisibility(bean.isFriend() ? VISIBLE : GONE);
        binding.btnDel.setOnClickListener(v -> V2TIMManager.getFriendshipManager().deleteFromFriendList(id, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.toastShortMessage("已删除好友");
                if (listener != null) listener.onDeleteFriendClick(id);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("操作失败: " + desc);
            }
        }));
    }
}
