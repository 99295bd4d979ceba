/*
 * Shows the blocked-users list on a titled screen and opens a friend profile for whichever entry
 * is tapped. The list is loaded in onResume rather than at setup, so it is refreshed each time the
 * screen returns to view.
 */
package com.melnenia.im.imconfig.ui;

import android.content.Intent;
import android.view.View;

import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityBlackListBinding;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

public class BlackListActivity extends  ImBaseActivity  {
    private ActivityBlackListBinding binding;
    @Override
    protected void InitView() {
        super.InitView();
        binding= ActivityBlackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.blackListTitle.setTitle(getResources().getString(R.string.blacklist), ITitleBarLayout.POSITION.LEFT);
        binding.blackListTitle.setOnLeftClickListener(v -> finish());
        binding.blackListTitle.getRightGroup().setVisibility(View.GONE);

        binding.blackListData.setOnItemClickListener((position, contactBean) -> {
            Intent intent = new Intent(thisActivity,FriendProfileActivity.class);
            // The tapped contact object itself travels to the profile screen under the "content"
            // key.
            intent.putExtra("content",contactBean);
            startActivity(intent);
        });

    }
    @Override
    protected void onResume() {
        super.onResume();

        // Called on every resume, not once in InitView, so changes made on other screens appear on
        // return.
        binding.blackListData.loadDataSource(2);
    }

    @Override
    public ImPresenter returnPresenter() {
        return null;
    }
}
