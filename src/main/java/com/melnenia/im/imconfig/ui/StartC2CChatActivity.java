/*
 * Shows a contact list in single-select mode and, when the title bar's right action is pressed,
 * opens a one-to-one chat with the chosen contact. InitView builds the view binding, wires the
 * right action to startConversation and the left action to finish, and keeps mSelectedItem in step
 * with the list's selection callbacks. startConversation reads that field, builds a ChatInfo whose
 * display name falls back from remark to nickname to id, and passes it to ChatActivity before
 * closing this screen.
 */
package com.melnenia.im.imconfig.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityStaerC2cChatBinding;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class StartC2CChatActivity extends ImBaseActivity {

    private ActivityStaerC2cChatBinding binding;
    /**
     * Last contact reported as selected; after a deselect it can still point at that contact,
     * which is why startConversation also checks isSelected().
     */
    private ContactItemBean mSelectedItem;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityStaerC2cChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.startC2cChatTitle.setTitle(getResources().getString(R.string.sure), ITitleBarLayout.POSITION.RIGHT);
        binding.startC2cChatTitle.getRightTitle().setTextColor(getResources().getColor(R.color.title_bar_font_color));
        binding.startC2cChatTitle.getRightIcon().setVisibility(View.GONE);
        binding.startC2cChatTitle.setOnRightClickListener(view -> startConversation());
        binding.startC2cChatTitle.setOnLeftClickListener(view -> finish());
        binding.contactListView.setSingleSelectMode(true);
        binding.contactListView.loadDataSource(1);
        binding.contactListView.setOnSelectChangeListener((contact, selected) -> {
            if (selected) {
                // 单选模式，如果已经选中了一个，则刷新原来选中的
                if (mSelectedItem != contact) {
                    if (mSelectedItem != null) {
                        mSelectedItem.setSelected(false);
                    }
                    mSelectedItem = contact;
                }
            } else if (mSelectedItem == contact) {
                mSelectedItem.setSelected(false);
            }
        });
    }

    public void startConversation() {
        // Both checks are needed, because mSelectedItem may be non-null with its flag already
        // cleared.
        if (mSelectedItem != null && mSelectedItem.isSelected()) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(1);
            chatInfo.setId(mSelectedItem.getId());
            // Example: remark "Mom" and nickname "Anna" give "Mom"; an empty remark with nickname
            // "Anna" gives "Anna"; both empty leave the contact id.
            String showName = mSelectedItem.getId();
            if (!TextUtils.isEmpty(mSelectedItem.getRemark())) {
                showName = mSelectedItem.getRemark();
            } else if (!TextUtils.isEmpty(mSelectedItem.getNickname())) {
                showName = mSelectedItem.getNickname();
            }
            chatInfo.setChatName(showName);
            Intent intent = new Intent(thisActivity, ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            thisActivity.startActivity(intent);
            // Finishing here takes the picker off the back stack, so Back from the chat does not
            // return to it.
            finish();
        } else {
            // Reached when nothing is selected; the screen stays open for another try.
            ToastUtil.toastLongMessage("请选择聊天对象");
        }
    }

    /**
     * No presenter is supplied for this screen.
     */
    @Override
    public ImPresenter returnPresenter() {
        return null;
    }
}
