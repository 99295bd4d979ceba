/*
 * Shows the black-list screen by inflating its view binding into the activity, with no presenter,
 * since returnPresenter returns null.
 */
package com.melnenia.im.ui.activity;

import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityMineBlackListBinding;

public class MineBlackListActivity extends ImBaseActivity {
    private ActivityMineBlackListBinding binding;
    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityMineBlackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public ImPresenter returnPresenter() {
        return null;
    }
}
