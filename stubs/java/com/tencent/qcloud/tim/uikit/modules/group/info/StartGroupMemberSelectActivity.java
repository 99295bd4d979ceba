package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.databinding.PopupStartGroupSelectActivityBinding;

/**
 * Stand-in for the chat UI kit's group member picker (layout popup_start_group_select_activity)
 * for an @-mention: lists the members of "groupInfo"; a tap returns result code 3 with
 * "user_id_select" and "user_namecard_select".
 */
public class StartGroupMemberSelectActivity extends Activity {
    public static final int RESULT_MEMBER_SELECTED = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PopupStartGroupSelectActivityBinding binding = PopupStartGroupSelectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.groupCreateTitleBar.setTitle("选择提醒的人", ITitleBarLayout.POSITION.MIDDLE);
        binding.groupCreateTitleBar.getRightGroup().setVisibility(View.GONE);
        binding.groupCreateTitleBar.setOnLeftClickListener(v -> finish());
        binding.groupCreateMemberList.setOnItemClickListener((position, contact) -> {
            Intent result = new Intent();
            result.putExtra("user_id_select", contact.getId());
            result.putExtra("user_namecard_select", contact.getDisplayName());
            setResult(RESULT_MEMBER_SELECTED, result);
            finish();
        });
        GroupInfo groupInfo = (GroupInfo) getIntent().getSerializableExtra("groupInfo");
        if (groupInfo != null) binding.groupCreateMemberList.loadGroupMembers(groupInfo.getId());
    }
}
