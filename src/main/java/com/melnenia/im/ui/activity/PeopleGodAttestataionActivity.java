/*
 * Video verification screen. On start it asks AttestationPersenter for the current status, and
 * getFaceCheckStatusSuccess redraws the button, reason and result areas from that status. The
 * button goes through the permission dispatcher to takeVideo, which records a short front-camera
 * clip. onActivityResult checks the clip's size and uploads it on a background thread through a
 * lazily created PicUploadPresenter. setPicList passes the first uploaded URL to toGodCheck, and
 * faceCheckSuccess fetches the status again so the screen reflects the submission.
 */
package com.melnenia.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.FaceCheckResultBean;
import com.melnenia.im.bean.http.FaceCheckStatusBean;
import com.melnenia.im.bean.http.PicUploadStatusBean;
import com.melnenia.im.databinding.PeopleGodAttestatonBinding;
import com.melnenia.im.mvp.contract.AttestationContract;
import com.melnenia.im.mvp.contract.PicUploadContract;
import com.melnenia.im.mvp.presenter.AttestationPersenter;
import com.melnenia.im.mvp.presenter.PicUploadPresenter;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PeopleGodAttestataionActivity extends ImBaseActivity<AttestationPersenter> implements View.OnClickListener, AttestationContract.View, PicUploadContract.View {

    private PeopleGodAttestatonBinding binding;
    /**
     * Created on the first successful video result, attached to this view and the shared
     * httpRequest, then reused for later uploads.
     */
    private PicUploadPresenter picUploadPresenter;



    @Override
    public AttestationPersenter returnPresenter() {
        return new AttestationPersenter();
    }

    @Override
    protected void InitView() {
        super.InitView();
        binding = PeopleGodAttestatonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A stored value of 1 selects the woman image and any other value selects the man image;
        // both branches set the same title text.
        if (ImApplicaion.INSTANCE.spfUtils.getSpfInt("registCacheSex") == 1) {//女
            binding.titleView.TitleTxt.setText("大" + getResources().getString(R.string.god_check));
            binding.image.setBackgroundResource(R.mipmap.check_take_video_woman);
        } else {
            binding.image.setBackgroundResource(R.mipmap.check_take_video_man);
            binding.titleView.TitleTxt.setText("大" + getResources().getString(R.string.god_check));
        }

        binding.loginBtn.setOnClickListener(this);
        binding.titleView.TitleLeft.setOnClickListener(this);
        // The status is requested after the binding exists, because the callback writes into the
        // binding's views.
        getPresenter().getFaceCheckStatus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginBtn:
                // Routed through the dispatcher so that the CAMERA permission is granted before
                // the capture intent is launched.
                PeopleGodAttestataionActivityPermissionsDispatcher.takeVideoWithCheck(PeopleGodAttestataionActivity.this);
                break;
            case R.id.TitleLeft:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that the dispatcher can start the recording once the user grants the
        // permission.
        PeopleGodAttestataionActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Package-private so the dispatcher can call it. The limits are 15 seconds and 1024 * 1024 *
     * 50 = 52,428,800 bytes, quality 1 and the front camera, and the result comes back to
     * onActivityResult.
     */
    void takeVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // 限制时长
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
        // 限制大小50M
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024 * 1024 * 50);
        intent.addCategory("android.intent.category.DEFAULT");
        // 前置摄像头
        intent.putExtra("android.intent.extras.CAMERA_FACING",
                android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT);
        // 压缩质量
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, 1);
    }

    /**
     * Returns 0 for a missing path or a directory, and a 0 result passes the size check below.
     */
    public long getFileLength(File file) {
        long headCount = 0;
        if (file.exists() && file.isFile()) {
            headCount = file.length();
        }
        return headCount;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            android.net.Uri uri = data.getData();
            String videPath = FileUtil.getPathFromUri(uri);
            // The threshold is 50 MiB minus 1 MiB = 51,380,224 bytes. A 51,380,225-byte clip is
            // rejected, and so is an exact 50 MiB clip, even though the message names 50M.
            if (50 * 1024 * 1024 - 1024 * 1024 < getFileLength(new File(videPath))) {
                ToastUtil.toastLongMessage("视频文件大小不能超过50M");
                return;
            }
            Log.d("压缩前大小", getFileLength(new File(videPath)) + "");
            if (picUploadPresenter == null) {
                picUploadPresenter = new PicUploadPresenter();
                picUploadPresenter.attachView(this);
                picUploadPresenter.addActivity(this);
                picUploadPresenter.addHtHttpRequest(httpRequest);
            }
            List<String> listMap = new ArrayList<>();
            listMap.add(videPath);
            // The loading dialog shown here is dismissed in setPicList when the upload result
            // arrives.
            LoadingDialog2.show(thisActivity);
            // getFileList is called off the main thread with a one-element list that holds the
            // video path.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    picUploadPresenter.getFileList(listMap);
                }
            }).start();

        }
    }

    /**
     * Only the first entry is used, so the presenter must deliver at least one item.
     */
    @Override
    public void setPicList(List<PicUploadStatusBean> list) {
        LoadingDialog2.cacel();
        Log.d("文件地址", list.get(0).getPicUrl());
        getPresenter().toGodCheck(list.get(0).getPicUrl());
    }

    @Override
    public void setPicList2(List<String> list) {

    }

    @Override
    public void faceCheckSuccess(FaceCheckResultBean bean) {
        getPresenter().getFaceCheckStatus();
    }

    @Override
    public void faceCheckFail(FaceCheckResultBean bean) {

    }

    /**
     * The auth code is shown for every status, and the status value then selects one of four
     * layouts.
     */
    @Override
    public void getFaceCheckStatusSuccess(FaceCheckStatusBean bean) {
        int sex = ImApplicaion.INSTANCE.spfUtils.getSpfInt("registCacheSex");
        binding.tvCode.setText(bean.getData().getGodAuthCode());
        // 1: the request is under review. The button is gray and disabled, and the reason is
        // hidden.
        if (bean.getData().getIsGoddessAuth() == 1) {
            binding.loginBtn.setText(R.string.god_check_ing);
            binding.loginBtn.setClickable(false);
            binding.loginBtn.setBackgroundResource(R.drawable.corner_27_gray);
            binding.tvReason.setVisibility(View.GONE);
        } else if (bean.getData().getIsGoddessAuth() == 2) {//审核失败
            binding.loginBtn.setText(R.string.god_check_fail);
            binding.loginBtn.setClickable(true);
            binding.loginBtn.setBackgroundResource(R.drawable.corners_27_essential);
            binding.tvReason.setVisibility(View.VISIBLE);
            binding.tvReason.setText("失败原因:" + bean.getData().getFailCause());
        } else if (bean.getData().getIsGoddessAuth() == 3) {
            binding.tvReason.setVisibility(View.GONE);
            binding.scrollLayout.setVisibility(View.GONE);
            binding.loginBtn.setVisibility(View.GONE);
            binding.layoutSuccess.setVisibility(View.VISIBLE);
            if (sex == 1) {
                binding.tvCheckResult.setText(R.string.congratulations_woman);
            } else {
                binding.tvCheckResult.setText(R.string.congratulations_man);
            }
        } else {
            // Any other value shows the form and the button and hides the success layout.
            binding.scrollLayout.setVisibility(View.VISIBLE);
            binding.loginBtn.setVisibility(View.VISIBLE);
            binding.layoutSuccess.setVisibility(View.GONE);
        }
    }
}
