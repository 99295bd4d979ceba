/*
 * Lets the user pick a picture from the gallery, uploads it, and shows the uploaded image in place
 * of the placeholder. The picked content Uri is turned into a file path and sent to a
 * `PicUploadPresenter`, which is created on the first pick and reused afterwards. The upload
 * result comes back through `setPicList`, which loads the first URL with Glide and hands it to the
 * hosting `PeopleIdentificationActivity`. The login button only asks the host to move on. The
 * face-check callbacks and `reCheck` do nothing in this step.
 */
package com.melnenia.im.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.melnenia.im.R;
import com.melnenia.im.base.BaseFragment;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.FaceCheckResultBean;
import com.melnenia.im.bean.http.FaceCheckStatusBean;
import com.melnenia.im.bean.http.PicUploadStatusBean;
import com.melnenia.im.databinding.AttestationStep1Binding;
import com.melnenia.im.mvp.contract.AttestationContract;
import com.melnenia.im.mvp.contract.PicUploadContract;
import com.melnenia.im.mvp.presenter.AttestationPersenter;
import com.melnenia.im.mvp.presenter.PicUploadPresenter;
import com.melnenia.im.ui.activity.PeopleIdentificationActivity;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class AttestationFragmentStep1 extends BaseFragment<AttestationPersenter> implements View.OnClickListener, AttestationContract.View, PicUploadContract.View
{
    private AttestationStep1Binding binding;
    /**
     * Set by casting the host in `InitView`, so the fragment must live inside a
     * `PeopleIdentificationActivity`; both `onClick` and `setPicList` call through this field.
     */
    private PeopleIdentificationActivity activity;
    /**
     * Request code that lets `onActivityResult` recognise the gallery pick among other results
     * delivered to this fragment.
     */
    private static final int OPEN_GALLEY = 11111;
    /**
     * Null until the first successful pick; after that the same instance, already attached to this
     * fragment, handles every later upload.
     */
    private PicUploadPresenter picUploadPresenter;

    @Override
    public void initImmersionBar()
    {

    }

    @Override
    protected void InitView()
    {
        binding.uploadselfImg.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        // A host of any other type fails here with a `ClassCastException`.
        activity = (PeopleIdentificationActivity) getActivity();
    }

    @Override
    public AttestationPersenter returnPresenter()
    {
        return new AttestationPersenter();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.loginBtn:
                // The host decides what the next step shows; no image state is passed with the
                // call.
                activity.oneNext();
                break;
            case R.id.uploadselfImg:
                openGalley();
                break;
        }
    }


    private void openGalley()
    {
        // `ACTION_PICK` on the external images collection returns a content Uri in the result
        // intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, OPEN_GALLEY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and a null result intent are all ignored, leaving
        // the current image unchanged.
        if (requestCode == OPEN_GALLEY)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                if (data != null)
                {
                    Uri uri = data.getData();
                    // The uploader works on file paths, so the content Uri is resolved to one
                    // first.
                    String path = FileUtil.getPathFromUri(uri);
                    // The presenter is attached with this fragment as its view, so upload results
                    // arrive in `setPicList`; it also gets the host activity and the shared
                    // `httpRequest` before its first use.
                    if (picUploadPresenter == null)
                    {
                        picUploadPresenter = new PicUploadPresenter();
                        picUploadPresenter.attachView(this);
                        picUploadPresenter.addActivity(getActivity());
                        picUploadPresenter.addHtHttpRequest(ImBaseActivity.httpRequest);
                    }
                    // The uploader takes a list; here it always holds the single picked path.
                    List<String> lists = new ArrayList<>();
                    lists.add(path);
                    picUploadPresenter.getPicList(lists);
                }
            }
        }
    }

    @Override
    public void setPicList(List<PicUploadStatusBean> lists)
    {
        // Only the first entry is used; an empty list leaves both the displayed image and the host
        // unchanged.
        if (lists.size() > 0)
        {
            Glide.with(this).load(lists.get(0).getPicUrl()).into(binding.uploadselfImg);
            // The host keeps the URL; this fragment stores no copy of its own.
            activity.setSelfImgUrl(lists.get(0).getPicUrl());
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

    }

    @Override
    public void faceCheckFail(FaceCheckResultBean httpBean)
    {

    }

    public void reCheck()
    {

    }

    @Override
    protected View viewget(LayoutInflater inflater, ViewGroup container)
    {
        // `InitView` sets listeners on this binding, so it depends on `viewget` having run first.
        binding = AttestationStep1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
