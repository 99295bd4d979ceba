/*
 * Screen for composing a post from typed text, picked pictures and a no-comments toggle. Picked
 * file paths arrive in onActivityResult and go to a separate PicUploadPresenter. Its setPicList
 * callback appends the returned picture URLs to listUrl and redraws the picture grid from that
 * same list. On confirm, DynamicToReleasePresenter pulls the text, the URLs without the trailing
 * ADD entry, and the toggle state through the View getters. On success the screen posts a string
 * event, stores a preference and closes.
 */
package com.melnenia.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.http.PicUploadStatusBean;
import com.melnenia.im.databinding.ActivityDynamicToReleaseBinding;
import com.melnenia.im.mvp.contract.DynamicToReleaseContract;
import com.melnenia.im.mvp.contract.PicUploadContract;
import com.melnenia.im.mvp.presenter.DynamicToReleasePresenter;
import com.melnenia.im.mvp.presenter.PicUploadPresenter;
import com.melnenia.im.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicToReleaseActivity extends ImBaseActivity<DynamicToReleasePresenter>
        implements DynamicToReleaseContract.View, View.OnClickListener, PicUploadContract.View {
    private ActivityDynamicToReleaseBinding binding;
    /**
     * Kept in step with the toggle by its change listener; the presenter reads it through
     * isNoComments().
     */
    private boolean isNoComments;//是否禁言
    /**
     * The grid is drawn from this same list, so changes made here show only after loadPicSelete
     * redraws it.
     */
    private List<String> listUrl;//图片keyList
    private PicUploadPresenter picUploadPresenter;//图片上传p

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityDynamicToReleaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toReleaseTitle.TitleLeft.setOnClickListener(this);
        binding.toReleaseTitle.TitleTxt.setText(getResources().getString(R.string.toRelease));
        //图片上传
        picUploadPresenter = new PicUploadPresenter();
        picUploadPresenter.attachView(this);
        picUploadPresenter.addActivity(thisActivity);
        picUploadPresenter.addHtHttpRequest(httpRequest);
        binding.toReleaseToggle.setOnCheckedChangeListener((buttonView, isChecked) -> isNoComments = isChecked);
        binding.toReleaseToggle.setChecked(false);
        binding.toReleaseConfirm.setOnClickListener(this);
        // Must exist before loadPicSelete hands it to the grid.
        listUrl = new ArrayList<>();
        listUrl.clear();
        loadPicSelete();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.toReleaseConfirm:
                getPresenter().toRelease();
                break;
        }
    }

    @Override
    public DynamicToReleasePresenter returnPresenter() {
        return new DynamicToReleasePresenter();
    }

    @Override
    public String getTxt() {
        return binding.toReleaseEditext.getText().toString();
    }

    @Override
    public List<String> getUrlList() {
        List<String> urls = new ArrayList<>(listUrl);
        if (urls.size() != 0) {
            if (urls.get(urls.size() - 1).equals(RecyclerViewUtils.ADD)) {
                // This removes the placeholder from a copy, so the grid list keeps it.
                urls.remove(urls.size() - 1);
            }
        }
        return urls;
    }

    @Override
    public boolean isNoComments() {
        return isNoComments;
    }

    @Override
    public void toReleaseSuccess() {
        // The posted event and the boolean preference both use the key toReleaseSuccess, so
        // anything reacting to a finished post must match that exact string.
        EventBus.getDefault().post("toReleaseSuccess");
        ImApplicaion.INSTANCE.spfUtils.setSpfBoolean("toReleaseSuccess", true);
        finish();
    }

    //加载图片选择
    private void loadPicSelete() {
        RecyclerViewUtils.getInstance().picSeleteShow(thisActivity, binding.toReleaseRecyclerView, listUrl);
    }

    /**
     * 接收图片的返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 17 with RESULT_OK is handled; a missing or empty select_result list
        // returns without uploading, and any exception here is caught and dropped, leaving listUrl
        // unchanged.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            try {
                //图片路径 同样视频地址也是这个 根据requestCode
                ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
                if (pathList == null || pathList.size() == 0)
                    return;
                picUploadPresenter.getPicList(pathList);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void setPicList(List<PicUploadStatusBean> dataList) {
        // A non-empty result first removes the list's last entry, then appends one URL per item;
        // for example [a, ADD] with uploads b and c becomes [a, b, c] before the redraw.
        if (dataList != null && dataList.size() != 0) {
            listUrl.remove(listUrl.size() - 1);
        }
        if (dataList != null) {
            for (PicUploadStatusBean item : dataList) {
                listUrl.add(item.getPicUrl());
            }
        }
        loadPicSelete();
    }

    @Override
    public void setPicList2(List<String> dataList) {
        // Removes the last entry without appending anything, then redraws.
        if (dataList != null && dataList.size() != 0) {
            listUrl.remove(listUrl.size() - 1);
        }
        loadPicSelete();
    }
}
