/*
 * Takes a selfie with the camera app once camera permission is confirmed, uploads it, and hands
 * the resulting URL to the hosting `PeopleIdentificationActivity`. A button tap goes through
 * `AttestationFragmentStep2PermissionsDispatcher`, which calls `needCameraPermission` either at
 * once or after the user grants access. That call starts the camera with a timestamped file in
 * external storage as its output. The file name is kept in `imgName` and in the saved instance
 * state, so the result can still find the file after the fragment is recreated. Face-check success
 * and failure are both forwarded to the host's step three; `reCheck` restores the placeholder and
 * clears the stored URL.
 */
package com.melnenia.im.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.im.R;
import com.melnenia.im.base.BaseFragment;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.FaceCheckResultBean;
import com.melnenia.im.bean.http.FaceCheckStatusBean;
import com.melnenia.im.bean.http.PicUploadStatusBean;
import com.melnenia.im.databinding.AttestationStep2Binding;
import com.melnenia.im.mvp.contract.AttestationContract;
import com.melnenia.im.mvp.contract.PicUploadContract;
import com.melnenia.im.mvp.presenter.AttestationPersenter;
import com.melnenia.im.mvp.presenter.PicUploadPresenter;
import com.melnenia.im.ui.activity.PeopleIdentificationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AttestationFragmentStep2 extends BaseFragment<AttestationPersenter> implements View.OnClickListener, AttestationContract.View, PicUploadContract.View
{
    private AttestationStep2Binding binding;
    /**
     * Request code matching the camera result in `onActivityResult`.
     */
    private static final int TAKE_PHOTO = 11112;
    /**
     * File name handed to the camera app; it must survive until the result comes back, which is
     * why it is saved and restored with the instance state.
     */
    private String imgName;
    private PicUploadPresenter picUploadPresenter;

    @Override
    public void initImmersionBar()
    {

    }

    @Override
    protected void InitView()
    {
        binding.uploadselfImg.setOnClickListener(this);
        // A stored sex value of 1 selects the woman placeholder; any other value selects the man
        // placeholder. `reCheck` repeats the same choice.
        if (ImApplicaion.INSTANCE.spfUtils.getSpfInt("registCacheSex") == 1)
        {
            binding.uploadselfImg.setBackgroundResource(R.mipmap.check_take_video_woman);
        } else
        {
            binding.uploadselfImg.setBackgroundResource(R.mipmap.check_take_video_man);
        }
        // `imgUrl` is null until an upload succeeds and again after `reCheck`, so the button reads
        // `begin_check_face` before a photo exists and `tofaceCheck` when the view is rebuilt
        // after one.
        if (imgUrl == null)
        {
            binding.loginBtn.setText(getResources().getString(R.string.begin_check_face));
        } else
        {
            binding.loginBtn.setText(getResources().getString(R.string.tofaceCheck));
        }
        binding.loginBtn.setOnClickListener(this);
    }

    @Override
    public AttestationPersenter returnPresenter()
    {
        return new AttestationPersenter();
    }

    /**
     * URL of the uploaded photo, set only by `setPicList` and reset to null by `reCheck`.
     */
    private String imgUrl = null;

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.loginBtn:
                // When the permission is already held, the dispatcher calls `needCameraPermission`
                // directly. Otherwise it requests the permission and resumes from
                // `onRequestPermissionsResult`.
                AttestationFragmentStep2PermissionsDispatcher.needCameraPermissionWithCheck(this);
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, the dispatcher would never see the user's answer and the camera
        // would not open after a grant.
        AttestationFragmentStep2PermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Package-private so the dispatcher in the same package can call it; it is the single entry to
     * the camera.
     */
    void needCameraPermission()
    {
        tokePhoto();
    }

    private void tokePhoto()
    {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // A millisecond timestamp plus `.jpg` gives each capture its own file in the external
        // storage root.
        imgName = System.currentTimeMillis() + ".jpg";
        // 指定照片保存路径（SD卡）
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(
                        Environment.getExternalStorageDirectory(), imgName)));
        // The result intent is not read; `onActivityResult` rebuilds the file path from `imgName`
        // instead.
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Restoring the name lets a camera result that arrives after recreation still locate the
        // captured file.
        if (savedInstanceState != null)
        {
            imgName = savedInstanceState.getString("imgName");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saved on every state save so the restore in `onCreate` has the latest capture name.
        outState.putString("imgName", imgName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes and non-OK results are ignored.
        if (requestCode == TAKE_PHOTO)
        {

            if (resultCode == Activity.RESULT_OK)
            {

                // Same directory and name as passed to the camera in `tokePhoto`, so this points
                // at the captured image.
                File file = new File(
                        Environment.getExternalStorageDirectory(), imgName);
                // Created on the first capture and reused afterwards; it is attached to this
                // fragment so results arrive in `setPicList`.
                if (picUploadPresenter == null)
                {
                    picUploadPresenter = new PicUploadPresenter();
                    picUploadPresenter.attachView(this);
                    picUploadPresenter.addActivity(getActivity());
                    picUploadPresenter.addHtHttpRequest(ImBaseActivity.httpRequest);
                }
                List<String> lists = new ArrayList<>();
                lists.add(file.getPath());
                picUploadPresenter.getPicList(lists);
            }
        }
    }

    @Override
    public void setPicList(List<PicUploadStatusBean> lists)
    {
        if (lists.size() > 0)
        {
            // Stored here so a later `InitView` shows the `tofaceCheck` text; an empty list leaves
            // the previous value in place.
            imgUrl = lists.get(0).getPicUrl();
            PeopleIdentificationActivity activity = (PeopleIdentificationActivity) getActivity();
            // The host must be a `PeopleIdentificationActivity`, or the cast throws.
            activity.setTakePhotoUrl(imgUrl);
        }
    }

    @Override
    public void setPicList2(List<String> strings)
    {

    }

    @Override
    public void getFaceCheckStatusSuccess(FaceCheckStatusBean faceCheckStatusBean)
    {

    }

    @Override
    public void faceCheckSuccess(FaceCheckResultBean httpBean)
    {
        // Success and failure forward the same bean to the host; `AttestationFragmentStep3`
        // decides from its contents which outcome to show.
        PeopleIdentificationActivity activity = (PeopleIdentificationActivity) getActivity();
        activity.showStepThree(httpBean);
    }

    @Override
    public void faceCheckFail(FaceCheckResultBean httpBean)
    {
        PeopleIdentificationActivity activity = (PeopleIdentificationActivity) getActivity();
        activity.showStepThree(httpBean);
    }

    public void reCheck()
    {
        // Restores the same sex-dependent placeholder as `InitView` and clears `imgUrl`.
        if (ImApplicaion.INSTANCE.spfUtils.getSpfInt("registCacheSex") == 1)
        {
            binding.uploadselfImg.setBackgroundResource(R.mipmap.check_take_video_woman);
        } else
        {
            binding.uploadselfImg.setBackgroundResource(R.mipmap.check_take_video_man);
        }
        imgUrl = null;
    }

    @Override
    protected View viewget(LayoutInflater inflater, ViewGroup container)
    {
        // `InitView` reads this binding, so `viewget` must run first.
        binding = AttestationStep2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
