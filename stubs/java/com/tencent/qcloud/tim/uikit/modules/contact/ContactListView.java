package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.databinding.ContactListBinding;
import com.tencent.qcloud.tim.uikit.databinding.ContactSelecableAdapterItemBinding;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chat UI kit's contact list (layout contact_list, rows
 * contact_selecable_adapter_item): friends, the blacklist, joined groups, a group's members, or
 * the contact page (three fixed rows, then the friends). In select mode each row has a checkbox
 * and the listener hears every change.
 */
public class ContactListView extends LinearLayout {

    public static class DataSource {
        public static final int FRIEND_LIST = 1;
        public static final int BLACK_LIST = 2;
        public static final int GROUP_LIST = 3;
        /** New friends, groups and blacklist rows, then the friends. */
        public static final int CONTACT_LIST = 4;
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(ContactItemBean contact, boolean selected);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    private final ContactListBinding binding;
    private final List<ContactItemBean> data = new ArrayList<>();
    private boolean selectable;
    private OnSelectChangedListener selectChangedListener;
    private OnItemClickListener itemClickListener;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ContactListBinding.inflate(LayoutInflater.from(context), this, true);
        // The letter index bar and its hint stay hidden in this stub, and rows keep the order the
        // SDK returns them in. The kit's contact list instead sorts contacts by initial letter and
        // shows that side index bar.
        binding.contactIndexBar.setVisibility(GONE);
        binding.contactTvSideBarHint.setVisibility(GONE);
        binding.contactLoadingBar.setVisibility(GONE);
        binding.contactMemberList.setLayoutManager(new LinearLayoutManager(context));
        binding.contactMemberList.setAdapter(new ContactAdapter());
    }

    /**
     * In this stub the flag only shows the checkboxes. Each row toggles on its own, so several
     * rows can be selected at once, whereas the kit's single-select mode unchecks the previously
     * chosen row when another is picked.
     */
    public void setSingleSelectMode(boolean mode) {
        selectable = mode;
    }

    public void setOnSelectChangeListener(OnSelectChangedListener listener) {
        selectChangedListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void loadDataSource(int dataSource) {
        binding.contactLoadingBar.setVisibility(VISIBLE);
        if (dataSource == DataSource.BLACK_LIST) {
            V2TIMManager.getFriendshipManager().getBlackList(new Loaded<List<V2TIMFriendInfo>>() {
                @Override
                public void onSuccess(List<V2TIMFriendInfo> infos) {
                    show(people(infos, false, true));
                }
            });
        } else if (dataSource == DataSource.GROUP_LIST) {
            V2TIMManager.getInstance().getJoinedGroupList(new Loaded<List<V2TIMGroupInfo>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfo> groups) {
                    List<ContactItemBean> list = new ArrayList<>();
                    for (V2TIMGroupInfo group : groups) {
                        list.add(new ContactItemBean().setId(group.getGroupID()).setNickname(group.getGroupName()));
                    }
                    show(list);
                }
            });
        } else if (dataSource == DataSource.CONTACT_LIST) {
            V2TIMManager.getFriendshipManager().getFriendApplicationList(new Loaded<List<V2TIMFriendApplication>>() {
                @Override
                public void onSuccess(List<V2TIMFriendApplication> applications) {
                    loadFriends(applications.size());
                }
            });
        } else {
            loadFriends(-1);
        }
    }

    /** pending < 0 lists the friends alone, else after the fixed rows. */
    private void loadFriends(int pending) {
        V2TIMManager.getFriendshipManager().getFriendList(new Loaded<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> infos) {
                List<ContactItemBean> list = new ArrayList<>();
                if (pending >= 0) {
                    list.add(new ContactItemBean().setNickname("新的联系人").setUnread(pending));
                    list.add(new ContactItemBean().setNickname("群聊"));
                    list.add(new ContactItemBean().setNickname("黑名单"));
                }
                list.addAll(people(infos, true, false));
                show(list);
            }
        });
    }

    /** The members of a group other than the logged-in user. */
    public void loadGroupMembers(String groupID) {
        binding.contactLoadingBar.setVisibility(VISIBLE);
        V2TIMManager.getInstance().getGroupMemberList(groupID, new Loaded<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> members) {
                List<ContactItemBean> list = new ArrayList<>();
                for (V2TIMUserFullInfo member : members) {
                    if (member.getUserID().equals(V2TIMManager.getInstance().getLoginUser())) continue;
                    list.add(new ContactItemBean().setId(member.getUserID()).setNickname(member.getNickName()).setAvatarUrl(member.getFaceUrl()));
                }
                show(list);
            }
        });
    }

    private static List<ContactItemBean> people(List<V2TIMFriendInfo> infos, boolean friend, boolean blocked) {
        List<ContactItemBean> list = new ArrayList<>();
        for (V2TIMFriendInfo info : infos) {
            V2TIMUserFullInfo profile = info.getUserProfile();
            list.add(new ContactItemBean().setId(info.getUserID()).setNickname(profile.getNickName())
                    .setAvatarUrl(profile.getFaceUrl()).setFriend(friend).setBlackList(blocked));
        }
        return list;
    }

    private void show(List<ContactItemBean> list) {
        binding.contactLoadingBar.setVisibility(GONE);
        data.clear();
        data.addAll(list);
        binding.contactMemberList.getAdapter().notifyDataSetChanged();
    }

    private abstract class Loaded<T> implements V2TIMValueCallback<T> {
        @Override
        public void onError(int code, String desc) {
            binding.contactLoadingBar.setVisibility(GONE);
            ToastUtil.toastShortMessage("加载失败: " + desc);
        }
    }

    private class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return data.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ContactSelecableAdapterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ContactSelecableAdapterItemBinding b = ContactSelecableAdapterItemBinding.bind(holder.itemView);
            ContactItemBean bean = data.get(position);
            b.tvCity.setText(bean.getDisplayName());
            if (bean.getAvatarUrl() == null || bean.getAvatarUrl().isEmpty()) {
                b.ivAvatar.setImageDrawable(null);
                b.ivAvatar.setBackgroundColor(Color.LTGRAY);
            } else {
                GlideEngine.loadImage(b.ivAvatar, bean.getAvatarUrl());
            }
            b.conversationUnread.setVisibility(bean.getUnread() > 0 ? VISIBLE : GONE);
            b.conversationUnread.setText(String.valueOf(bean.getUnread()));
            b.contactCheckBox.setVisibility(selectable ? VISIBLE : GONE);
            b.contactCheckBox.setClickable(false);
            b.contactCheckBox.setChecked(bean.isSelected());
            b.selectableContactItem.setOnClickListener(v -> {
                if (selectable) {
                    bean.setSelected(!bean.isSelected());
                    if (selectChangedListener != null) selectChangedListener.onSelectChanged(bean, bean.isSelected());
                    notifyDataSetChanged();
                } else if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getAdapterPosition(), bean);
                }
            });
        }
    }
}
