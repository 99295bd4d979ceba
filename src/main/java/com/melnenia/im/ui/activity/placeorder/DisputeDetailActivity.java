/*
 * Shows the details of a refund dispute for one order. InitView reads orderId from the intent and
 * asks the presenter for the dispute. getDisputeSuccess then fills in the reason, the description
 * and a three-column grid of evidence images. The other DrawBackContract callbacks have nothing to
 * do here and are empty.
 */
package com.melnenia.im.ui.activity.placeorder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.DisputeBean;
import com.melnenia.im.bean.EvaluateDetailBean;
import com.melnenia.im.bean.OrderCancelReasonBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.databinding.ActivityDisputeDetailBinding;
import com.melnenia.im.mvp.contract.DrawBackContract;
import com.melnenia.im.mvp.presenter.DrawBackPresenter;
import com.melnenia.im.utils.ImUtils;

/** 申请详情 */
public class DisputeDetailActivity extends ImBaseActivity<DrawBackPresenter> implements DrawBackContract.View {
    private String orderId;
    private ActivityDisputeDetailBinding binding;
    private BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapterPicSelete;

    @Override
    public DrawBackPresenter returnPresenter() {
        return new DrawBackPresenter();
    }

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityDisputeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.TitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleView.TitleTxt.setText("申请详情");
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        // The grid's layout manager is set up front, but its adapter is attached only once a reply
        // lists at least one image.
        binding.recycleView.setLayoutManager(new GridLayoutManager(thisActivity, 3));
        orderId = getIntent().getStringExtra("orderId");
        getPresenter().getDispute(orderId);
    }

    @Override
    public void getDisputeSuccess(DisputeBean bean) {
        // A reply without data leaves every view as laid out, with no reason, description or
        // images filled in.
        if (bean.getData() == null) {
            return;
        }
        DisputeBean.DataBean data = bean.getData();
        binding.tvReason.setText(bean.getData().getCause());
        // A missing or empty description is shown as "无" rather than a blank field.
        if (data.getDescription() == null || data.getDescription().equals("")) {
            binding.tvDetail.setText("无");
        } else {
            binding.tvDetail.setText(data.getDescription());
        }
        // With no certificate list, or an empty one, the grid is hidden. Otherwise each reply
        // builds a new adapter over that list, replacing any earlier one.
        if (data.getCertificate() == null || data.getCertificate().size() <= 0) {
            binding.recycleView.setVisibility(View.GONE);
        } else {
            binding.recycleView.setVisibility(View.VISIBLE);
            baseQuickAdapterPicSelete = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.activity_dynamic_to_release_item, data.getCertificate()) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    ImUtils.loadImage(DisputeDetailActivity.this,helper.getView(R.id.toReleaseItemPic),item,2);
                    // The item layout carries a delete icon, which is hidden here so that each
                    // cell shows only its image.
                    ImageView delete = helper.getView(R.id.toReleaseItemDelete);
                    delete.setVisibility(View.GONE);
                    delete.setOnClickListener(v -> {
                        baseQuickAdapterPicSelete.notifyDataSetChanged();
                    });
                }
            };
            binding.recycleView.setAdapter(baseQuickAdapterPicSelete);
        }
    }

    @Override
    public void getDrawBackListSuccess(OrderCancelReasonBean bean) {

    }

    @Override
    public void appDrawBackWaitConfirmSuccess(HttpBean bean) {

    }

    @Override
    public void getEvaluateDetailSuccess(EvaluateDetailBean bean) {

    }

}
