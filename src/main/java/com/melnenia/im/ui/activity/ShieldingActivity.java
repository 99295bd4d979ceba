/*
 * Lets the user report another person, a chat or a posted item (a "dynamic"), depending on the
 * "reportValues" extra, which must be "reportValuesDynamic", "reportValuesPerson" or
 * "reportValuesChat". The screen asks UserReportPresenter for a list of report reasons, shows them
 * as a single-choice list, and sends the chosen reason id with optional text and picture URLs. For
 * person and chat reports it first loads the target user's info. Only when that info arrives does
 * it show the picture picker, and it requests reason list 1 or 2 depending on the target's gender.
 * Dynamic reports request list 0 and never show pictures. Picked images come back through
 * onActivityResult, are uploaded by a lazily created PicUploadPresenter, and their URLs land in
 * listUrl through setPicList.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.MelleMex.Utils.Utils;
import com.MelleMex.Views.EdittextLengthFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.http.PicUploadStatusBean;
import com.melnenia.im.bean.http.UserInfoBean;
import com.melnenia.im.bean.http.UserReportTypeBean;
import com.melnenia.im.databinding.ActivityShieldingBinding;
import com.melnenia.im.enums.Sex;
import com.melnenia.im.mvp.contract.PicUploadContract;
import com.melnenia.im.mvp.contract.UserReportContract;
import com.melnenia.im.mvp.presenter.PicUploadPresenter;
import com.melnenia.im.mvp.presenter.UserReportPresenter;
import com.melnenia.im.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ShieldingActivity extends ImBaseActivity<UserReportPresenter> implements View.OnClickListener, UserReportContract.View, PicUploadContract.View {

    private ActivityShieldingBinding binding;
    /**
     * Id of the chosen reason, or -1 while no row has been tapped; it is sent unchanged on
     * confirm.
     */
    private int seleteId = -1;
    private String reportType;
    private int reportUserId;
    /**
     * Read from "reportTrendsId" with a default of -1, and only sent for dynamic reports.
     */
    private int trendsId;
    private PicUploadPresenter picUploadPresenter;
    /**
     * URLs of the supplementary pictures, passed to the picker helper; its last entry may be the
     * RecyclerViewUtils.ADD marker, which is stripped before a report is sent.
     */
    private List<String> listUrl;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityShieldingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.shiieldingTitle.TitleLeft.setOnClickListener(this);
        binding.shiieldingTitle.TitleTxt.setText(getResources().getString(R.string.shieilding));
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        reportType = getIntent().getStringExtra("reportValues");
        reportUserId = getIntent().getIntExtra("reportUserId", -1);
        trendsId = getIntent().getIntExtra("reportTrendsId", -1);
        // A missing kind, or a reportUserId equal to the default -1 (the extra is absent), counts
        // as bad input.
        if (Utils.isEmpty(reportType) || -1 == (reportUserId)) {
            getIntentExtraNull();
        }

        //补充图片
        listUrl = new ArrayList<>();
        listUrl.clear();
        // The picker stays hidden unless loadPicSelete runs, which happens only for person and
        // chat reports once user info arrives.
        binding.shiieldingSupplementRecyclerView.setVisibility(View.GONE);
        if (reportType.equals("reportValuesDynamic")) {
            getPresenter().userReportType(0);
        } else if (reportType.equals("reportValuesPerson") || reportType.equals("reportValuesChat")) {
            // If the lookup yields null, nothing more happens, so no reason list appears. A gender
            // matching neither Sex.MAN nor Sex.WOMAN shows the picker but requests no reasons.
            ImApplicaion.INSTANCE.getUserInfoByUserId(thisActivity, reportUserId, (UserInfoBean.DataBean bean) -> {
                if (bean != null) {
                    loadPicSelete();
                    if (Sex.MAN.sexKey == bean.getGender()) {
                        getPresenter().userReportType(1);
                    } else if (Sex.WOMAN.sexKey == bean.getGender()) {
                        getPresenter().userReportType(2);
                    }
                }
            });
        }
        binding.shiieldingConfirm.setOnClickListener(this);
        // Caps the supplementary text with an EdittextLengthFilter built with a limit of 200.
        binding.shiieldingSupplementHint.setFilters(new InputFilter[]{new EdittextLengthFilter(200, thisActivity, "")});
    }

    @Override
    public UserReportPresenter returnPresenter() {
        return new UserReportPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.TitleLeft) {
            finish();
        } else if (id == R.id.shiieldingConfirm) {
            // The kind is sent as code 0 for dynamic, 1 for person and 3 for chat. Only dynamic
            // passes trendsId and null pictures; the others pass listUrl and -1.
            if (reportType.equals("reportValuesDynamic")) {
                getPresenter().userReport(reportUserId, 0, seleteId, binding.shiieldingSupplementHint.getText().toString(), null, -1, trendsId);
            } else if (reportType.equals("reportValuesPerson")) {
                if (listUrl.size() != 0) {
                    // Drops the trailing add-picture marker so only real URLs are sent, e.g. [u1,
                    // u2, ADD] becomes [u1, u2].
                    if (listUrl.get(listUrl.size() - 1).equals(RecyclerViewUtils.ADD)) {
                        listUrl.remove(listUrl.size() - 1);
                    }
                }
                getPresenter().userReport(reportUserId, 1, seleteId, binding.shiieldingSupplementHint.getText().toString(), listUrl, -1, -1);
            } else if (reportType.equals("reportValuesChat")) {
                if (listUrl.size() != 0) {
                    if (listUrl.get(listUrl.size() - 1).equals(RecyclerViewUtils.ADD)) {
                        listUrl.remove(listUrl.size() - 1);
                    }
                }
                getPresenter().userReport(reportUserId, 3, seleteId, binding.shiieldingSupplementHint.getText().toString(), listUrl, -1, -1);
            }
        }
    }

    @Override
    public void userReportSuccess() {
        finish();
    }

    /**
     * Receives the reason list and builds a fresh vertical adapter each time it is called. A row's
     * image is selected when its item id equals seleteId.
     */
    @Override
    public void userReportType(final List<UserReportTypeBean.DataBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(thisActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.shidldingTypeRecyclerView.setLayoutManager(layoutManager);
        BaseQuickAdapter<UserReportTypeBean.DataBean, BaseViewHolder> adapter = new BaseQuickAdapter<UserReportTypeBean.DataBean, BaseViewHolder>(R.layout.activity_shielding_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, UserReportTypeBean.DataBean item) {
                helper.setText(R.id.shidldingTxt, item.getCause() + "");
                ((ImageView) helper.getView(R.id.shidldingLiarImg)).setSelected(item.getId() == seleteId);
            }
        };
        binding.shidldingTypeRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Storing the tapped id and redrawing every row makes convert re-run, so only rows
                // with that id show as selected.
                seleteId = list.get(position).getId();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Creates the upload presenter on first use only, wiring it to this view, this activity and
     * the shared httpRequest. It then re-renders the picker from listUrl; it is called both on
     * first display and after each upload.
     */
    private void loadPicSelete() {
        if (picUploadPresenter == null) {
            picUploadPresenter = new PicUploadPresenter();
            picUploadPresenter.attachView(this);
            picUploadPresenter.addActivity(thisActivity);
            picUploadPresenter.addHtHttpRequest(httpRequest);
        }
        binding.shiieldingSupplementRecyclerView.setVisibility(View.VISIBLE);
        RecyclerViewUtils.getInstance().picSeleteShow(thisActivity, binding.shiieldingSupplementRecyclerView, listUrl);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 17 with RESULT_OK is the image picker's answer; its "select_result" paths
        // are uploaded only when the list is non-empty.
        if (requestCode == 17 && resultCode == RESULT_OK) {
            try {
                ArrayList<String> imageList = data.getStringArrayListExtra("select_result");
                if (imageList != null && imageList.size() != 0) {
                    picUploadPresenter.getPicList(imageList);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Before appending, the last entry (the add marker) is removed. For example, [a, ADD] plus
     * uploads b and c becomes [a, b, c], and loadPicSelete then redraws the picker.
     */
    @Override
    public void setPicList(List<PicUploadStatusBean> list) {
        if (list != null && list.size() != 0) {
            listUrl.remove(listUrl.size() - 1);
        }
        for (PicUploadStatusBean b : list) {
            listUrl.add(b.getPicUrl());
        }
        loadPicSelete();
    }

    @Override
    public void setPicList2(List<String> list) {

    }
}
