/*
 * Displays the joined groups in a contact list view and opens a group chat on tap. The title bar
 * and click handler are set once in InitView, while the list reloads in every onResume. Groups
 * joined or left on other screens therefore show up when the user comes back.
 */
package com.melnenia.im.imconfig.ui;

import android.content.Intent;
import android.view.View;

import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityGroupListBinding;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

/**
 * 已加入的群聊列表，点击进入群聊。
 */
public class GroupListActivity extends ImBaseActivity {
    private ActivityGroupListBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityGroupListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.groupListTitle.setTitle("群聊", ITitleBarLayout.POSITION.MIDDLE);
        binding.groupListTitle.setOnLeftClickListener(v -> finish());
        // Hides the right-hand group of the title bar, leaving only the back action and the
        // centred title.
        binding.groupListTitle.getRightGroup().setVisibility(View.GONE);
        binding.groupListData.setOnItemClickListener((position, contact) -> {
            ChatInfo chatInfo = new ChatInfo();
            // Every item opens as a group conversation, keyed by the contact id and titled with
            // its display name.
            chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
            chatInfo.setId(contact.getId());
            chatInfo.setChatName(contact.getDisplayName());
            Intent intent = new Intent(thisActivity, ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses binding, so it relies on InitView having run before the first onResume.
        binding.groupListData.loadDataSource(ContactListView.DataSource.GROUP_LIST);
    }

    @Override
    public ImPresenter returnPresenter() {
        return null;
    }
}
