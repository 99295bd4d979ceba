/*
 * Chat settings screen for one user, whose numeric ID comes in the personUserId extra. The pin and
 * block toggles are first set from the current state and then wired to write changes back: pinning
 * goes through the conversation manager, blocking through the DynamicPresenter. The block switch
 * stays hidden until the SDK's blacklist lookup succeeds. The report row opens a separate screen
 * carrying this user's ID.
 */
package com.melnenia.im.imconfig.ui;

import android.content.Intent;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.databinding.ActivityChatSettingBinding;
import com.melnenia.im.mvp.presenter.DynamicPresenter;
import com.melnenia.im.ui.activity.ShieldingActivity;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.List;

/**
 * 功    能：聊天设置
 */
public class ChatSettingActivity extends  ImBaseActivity<DynamicPresenter> implements View.OnClickListener {

    private ActivityChatSettingBinding binding;
    /**
     * -1 marks a missing ID; wherever the SDK needs a user or conversation ID, the value is turned
     * into a string with ""+.
     */
    private int personalUserId = -1;

    @Override
    protected void InitView() {
        super.InitView();
        binding =ActivityChatSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if(getIntent() == null){
            getIntentExtraNull();
        }
        personalUserId = getIntent().getIntExtra("personUserId",-1);
        // A missing extra falls back to -1 and is handed to getIntentExtraNull().
        if(personalUserId == -1){
            getIntentExtraNull();
        }

        // The back arrow and the report row share onClick, which tells them apart by view ID.
        binding.chatSettingTitle.TitleLeft.setOnClickListener(this);
        binding.chatSettingTitle.TitleTxt.setText(getResources().getString(R.string.chatSetting));

        binding.chatSettingDontDisturb.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });

        // The checked state is set before the listener is attached, so the initial value does not
        // call setConversationTop.
        binding.chatSettingTop.setChecked(ConversationManagerKit.getInstance().isTopConversation(""+personalUserId));
        binding.chatSettingTop.setOnCheckedChangeListener((buttonView, isChecked) -> ConversationManagerKit.getInstance().setConversationTop(""+personalUserId,isChecked));

        // Hidden and unchecked until the blacklist arrives; if the lookup fails, onError leaves it
        // hidden with no listener attached.
        binding.chatSettingBlack.setVisibility(View.INVISIBLE);
        binding.chatSettingBlack.setChecked(false);
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                binding.chatSettingBlack.setVisibility(View.VISIBLE);
                if(v2TIMFriendInfos !=null&&v2TIMFriendInfos.size() >0){
                    for(V2TIMFriendInfo info:v2TIMFriendInfos){
                        // Entries are matched by comparing their user ID with the string form of
                        // personalUserId. Entries with empty IDs are skipped, and the first match
                        // stops the loop.
                        if(!Utils.isEmpty(info.getUserID())&&info.getUserID().equals(""+personalUserId)){
                            binding.chatSettingBlack.setChecked(true);
                            break;
                        }
                    }
                }
                // Set after the loaded state, so showing it does not send a block request.
                binding.chatSettingBlack.setOnCheckedChangeListener((buttonView, isChecked) -> getPresenter().setBlack(!isChecked,2,personalUserId));
            }
            // On failure the block switch stays invisible and unwired, so no block state can be
            // changed from this screen.
            @Override
            public void onError(int i, String s) {
            }
        });

        binding.chatSettingReport.setOnClickListener(this);
    }

    @Override
    public DynamicPresenter returnPresenter() {
        return new DynamicPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.chatSettingReport://举报
                Intent intent =new Intent(thisActivity,ShieldingActivity.class);
                intent.putExtra("reportValues","reportValuesChat");
                // The user ID goes out as an int here, unlike the string form passed to the SDK
                // calls above.
                intent.putExtra("reportUserId",personalUserId);
                startActivity(intent);
                break;
            default:break;
        }
    }
}
