/*
 * Previews one local image or video passed in the "data" extra, lets the user mark it
 * burn-after-reading, and uploads it to the personal album in two steps. Tapping sureUpload sends
 * the file through PicUploadPresenter. Its setPicList callback then takes the first uploaded URL
 * and calls the main PersonAlbumPresenter's uploadAlbum with isBurn and photoType. When
 * uploadAlbumSuccess runs, it posts "uploadSuccess" on the default EventBus and closes the screen.
 */
package com.melnenia.im.ui.activity;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.bean.http.PicUploadStatusBean;
import com.melnenia.im.databinding.ActivityAlbumPreViewBinding;
import com.melnenia.im.mvp.contract.PersonAlbumContract;
import com.melnenia.im.mvp.contract.PicUploadContract;
import com.melnenia.im.mvp.presenter.PersonAlbumPresenter;
import com.melnenia.im.mvp.presenter.PicUploadPresenter;
import com.melnenia.im.utils.MediaFile;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlbumPreViewActivity extends ImBaseActivity<PersonAlbumPresenter>
        implements PersonAlbumContract.View, View.OnClickListener, PicUploadContract.View {

    /**
     * The local file path from the intent; it decides both the preview and which upload call is
     * used.
     */
    private String data;
    private ActivityAlbumPreViewBinding binding;
    /**
     * Second presenter for the file upload, set up by hand in InitView alongside the main
     * presenter from returnPresenter.
     */
    private PicUploadPresenter picUploadPresenter;

    /**
     * Holds only the one path from the intent, because the upload presenter's calls take a list.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Mirrors the checkbox and stays false until the user checks it.
     */
    private boolean isBurn;

    /**
     * 1 for a video and 0 for an image; it is set in InitView and sent with the album upload.
     */
    private int photoType;

    @Override
    protected void InitView() {
        super.InitView();

        binding = ActivityAlbumPreViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Gives the upload presenter this view, the activity and the shared HTTP request before
        // any upload can start from sureUpload.
        picUploadPresenter = new PicUploadPresenter();
        picUploadPresenter.attachView(this);
        picUploadPresenter.addActivity(thisActivity);
        picUploadPresenter.addHtHttpRequest(httpRequest);


        binding.burnAfterReadingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isBurn = isChecked;
            }
        });

        binding.sureUpload.setOnClickListener(this);


        data = getIntent().getStringExtra("data");

        stringList.add(data);


        // The path's file type picks the preview and photoType; onClick repeats the same test to
        // pick the upload call.
        if (MediaFile.isVideoFileType(data)) {

            //根据本地路径获取视频缩略图
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(data, MediaStore.Images.Thumbnails.MICRO_KIND);
            //对本地url的封面 进行加载
            Glide.with(ImApplicaion.INSTANCE).load(bitmap).into(binding.burnAfterReadingImg);

            // The play button overlays the video thumbnail, which is loaded from a MICRO_KIND
            // bitmap rather than from the path.
            binding.videoPlay.setVisibility(View.VISIBLE);   // 显示 播放按钮

            photoType = 1;

        } else {

            binding.videoPlay.setVisibility(View.GONE);   //隐藏 播放按钮

            photoType = 0;

            Glide.with(ImApplicaion.INSTANCE)
                    .load(data)
                    .into(binding.burnAfterReadingImg);

        }
    }


    @Override
    public PersonAlbumPresenter returnPresenter() {
        return new PersonAlbumPresenter();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.sureUpload:


                // The same file-type test as in InitView chooses getFileList for a video and
                // getPicList for an image.
                if (MediaFile.isVideoFileType(data)) {

                    // 上传 视频
                    picUploadPresenter.getFileList(stringList);


                } else {

                    // 上传 图片
                    picUploadPresenter.getPicList(stringList);
                }


                break;
        }
    }

    @Override
    public void uploadAlbumSuccess(HttpBean uploadAlbumBean) {

        // Posts the plain string "uploadSuccess", so subscribers must receive String events and
        // compare the value.
        EventBus.getDefault().post("uploadSuccess");

        finish();

    }

    @Override
    public void setPicList(List<PicUploadStatusBean> picList) {

        // Uses only the first URL, which matches the single path in stringList; an empty list
        // would throw IndexOutOfBoundsException here.
        getPresenter().uploadAlbum(isBurn, picList.get(0).getPicUrl(), photoType);


    }

    /**
     * This screen does nothing with these contract callbacks.
     */
    @Override
    public void deleteAlbumSuccess(HttpBean httpBean) {

    }

    @Override
    public void setPicList2(List<String> picList) {

    }
}
