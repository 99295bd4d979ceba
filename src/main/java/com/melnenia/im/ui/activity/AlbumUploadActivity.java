/*
 * Inflates the album upload layout and shows it; no presenter is created and no listeners are set,
 * so the screen only displays its layout.
 */
package com.melnenia.im.ui.activity;

import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityAlbumUploadBinding;

public class AlbumUploadActivity extends ImBaseActivity {


    private ActivityAlbumUploadBinding binding;

    @Override
    public ImPresenter returnPresenter() {
        return null;
    }

    @Override
    protected void InitView() {
        super.InitView();

        binding = ActivityAlbumUploadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


    }


}
