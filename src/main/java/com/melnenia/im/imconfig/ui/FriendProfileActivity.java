/*
 * Shows a contact's profile. It inflates its layout, reads the ContactItemBean extra and hands it
 * to the profile view, which carries out the actions. This activity only reacts to two button
 * callbacks, by navigating or by closing. A missing extra closes the screen at once.
 */
package com.melnenia.im.imconfig.ui;

import android.content.Intent;

import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityFriendsProfilleBinding;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;

/**
 * 联系人资料页：extra "content" 为 ContactItemBean。可发消息、置顶、拉黑、删除好友。
 */
public class FriendProfileActivity extends ImBaseActivity {
    private ActivityFriendsProfilleBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityFriendsProfilleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ContactItemBean bean = (ContactItemBean) getIntent().getSerializableExtra("content");
        if (bean == null) {
            finish();
            // The return stops initData from running with a null bean.
            return;
        }
        binding.friendProfile.setOnButtonClickListener(new FriendProfileLayout.OnButtonClickListener() {
            @Override
            public void onStartConversationClick(ChatInfo info) {
                Intent intent = new Intent(thisActivity, ChatActivity.class);
                intent.putExtra("chatInfo", info);
                // Passes on the ChatInfo built by the profile view unchanged, under the same
                // "chatInfo" extra the chat screen reads elsewhere.
                startActivity(intent);
                // Finishes so that going back from the chat skips this profile.
                finish();
            }

            @Override
            public void onDeleteFriendClick(String id) {
                // Closes the profile when the layout reports a delete, so it no longer shows a
                // removed contact.
                finish();
            }
        });
        binding.friendProfile.initData(bean);
    }

    @Override
    public ImPresenter returnPresenter() {
        return null;
    }
}
