/*
 * Lists pending friend applications in a ListView backed by an in-memory list that a plain
 * BaseAdapter reads. load() fetches the list from the friendship manager, replaces the contents
 * and toggles the empty view. agree() accepts one application and, on success, calls load() again
 * so the list is refetched. Every change happens inside IM SDK callbacks, and the adapter shows
 * the result of the last successful fetch.
 */
package com.melnenia.im.imconfig.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityNewFriendsBinding;
import com.melnenia.im.databinding.ContactNewFriendItemBinding;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的联系人：待处理的好友申请，点"同意"后成为好友。
 */
public class NewFriendActivity extends ImBaseActivity {
    private ActivityNewFriendsBinding binding;
    /**
     * The one list that both the adapter and load() use. It is refilled as a whole and never
     * edited item by item.
     */
    private final List<V2TIMFriendApplication> applications = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return applications.size();
        }

        @Override
        public Object getItem(int position) {
            return applications.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since entries have no numeric id of their own here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rebinds a recycled row when one is supplied, and inflates a new row only when
            // convertView is null.
            ContactNewFriendItemBinding item = convertView == null
                    ? ContactNewFriendItemBinding.inflate(getLayoutInflater(), parent, false)
                    : ContactNewFriendItemBinding.bind(convertView);
            V2TIMFriendApplication application = applications.get(position);
            // Each row reads the profile without a null check, so it relies on every application
            // carrying one.
            V2TIMUserFullInfo profile = application.getUserProfile();
            item.name.setText(profile.getShowName());
            item.description.setText(application.getAddWording());
            if (profile.getFaceUrl() != null) {
                GlideEngine.loadImage(item.avatar, profile.getFaceUrl());
            }
            item.agree.setText("同意");
            // A new listener is set on every bind, so a recycled row accepts the application it
            // now shows, not the one it showed before.
            item.agree.setOnClickListener(v -> agree(application));
            return item.getRoot();
        }
    };

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityNewFriendsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.newFriendTitle.setTitle("新的联系人", ITitleBarLayout.POSITION.MIDDLE);
        binding.newFriendTitle.setOnLeftClickListener(v -> finish());
        binding.newFriendTitle.getRightGroup().setVisibility(View.GONE);
        binding.newFriendList.setAdapter(adapter);
        // The first fetch. After this, fetches happen only after a successful accept.
        load();
    }

    private void load() {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<List<V2TIMFriendApplication>>() {
            @Override
            public void onSuccess(List<V2TIMFriendApplication> list) {
                // Clearing and refilling the same list keeps the adapter's reference valid, and
                // notifyDataSetChanged then redraws the rows.
                applications.clear();
                applications.addAll(list);
                adapter.notifyDataSetChanged();
                // The empty view changes only after a successful fetch. An answer with 0
                // applications makes it visible, and one or more hide it.
                binding.newFriendEmpty.setVisibility(applications.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String desc) {
                // On failure the previous rows and empty state stay as they were, and only a toast
                // is shown.
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }
        });
    }

    private void agree(V2TIMFriendApplication application) {
        V2TIMManager.getFriendshipManager().acceptFriendApplication(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                ToastUtil.toastShortMessage("已同意");
                // Refetches instead of removing the row locally, so after each accept the list
                // shows what the server returns.
                load();
            }

            @Override
            public void onError(int code, String desc) {
                // A failed accept leaves the list unchanged and triggers no refetch.
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }
        });
    }

    @Override
    public ImPresenter returnPresenter() {
        return null;
    }
}
