/*
 * Collects and submits a refund request for one order. InitView reads orderId, status and
 * orderType from the intent, then uses type and status to choose which reason list to request. The
 * reasons arrive in getDrawBackListSuccess and fill a selectable list that sets reasonId. Pictures
 * chosen in a picker come back through onActivityResult and go to a separate upload presenter,
 * whose setPicList result grows listUrl and imgData. The submit button sends reasonId, the typed
 * text and the uploaded URLs through a presenter call picked by the same type and status rules. A
 * success callback announces the result and closes the screen.
 */
package com.melnenia.im.ui.activity.placeorder;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.im.R;
import com.melnenia.im.adpter.DrawBackAdapter;
import com.melnenia.im.base.EventBean;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.DisputeBean;
import com.melnenia.im.bean.EvaluateDetailBean;
import com.melnenia.im.bean.OrderCancelReasonBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.bean.http.PicUploadStatusBean;
import com.melnenia.im.databinding.ActivityDrawBackBinding;
import com.melnenia.im.mvp.contract.DrawBackContract;
import com.melnenia.im.mvp.contract.PicUploadContract;
import com.melnenia.im.mvp.presenter.DrawBackPresenter;
import com.melnenia.im.mvp.presenter.PicUploadPresenter;
import com.melnenia.im.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** 申请退款 */
public class DrawBackActivity extends ImBaseActivity<DrawBackPresenter> implements DrawBackContract.View, View.OnClickListener, PicUploadContract.View {
    /**
     * Key of the chosen refund reason. It stays 0 until a reason list arrives or the user taps a
     * reason.
     */
    private int reasonId;
    private String orderId;
    private int orderStatus;
    private String orderType;
    /**
     * listUrl backs the picture grid drawn by RecyclerViewUtils, while imgData gathers the
     * uploaded URLs that are sent with the request.
     */
    private List<String> listUrl;
    private List<String> imgData = new ArrayList<>();
    private DrawBackAdapter drawBackAdapter;
    private ActivityDrawBackBinding binding;
    private PicUploadPresenter picUploadPresenter;

    @Override
    public DrawBackPresenter returnPresenter() {
        return new DrawBackPresenter();
    }

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityDrawBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        orderId = getIntent().getStringExtra("orderId");
        orderStatus = getIntent().getIntExtra("status", -1);
        orderType = getIntent().getStringExtra("orderType");
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderType must be present in the intent, because it is compared directly. For
                // type "1", status 1 and status 2 choose different submit calls, and any other
                // status sends nothing. Every other type uses the receipt call.
                if (orderType.equals("1")) {
                    if (orderStatus == 1) {
                        getPresenter().appDrawBackWaitConfirm(imgData, orderId, reasonId, binding.toReleaseEditext.getText().toString());
                    } else if (orderStatus == 2) {
                        getPresenter().appDrawBackWaitFinish(imgData, orderId, reasonId, binding.toReleaseEditext.getText().toString());
                    }
                } else {
                    // When the grid list is empty, null is sent in place of the image list.
                    if (listUrl.size() <= 0) {
                        getPresenter().appDrawBackReceipt(null, orderId, reasonId, binding.toReleaseEditext.getText().toString());
                    } else {
                        getPresenter().appDrawBackReceipt(imgData, orderId, reasonId, binding.toReleaseEditext.getText().toString());
                    }
                }
            }
        });
        // The reason list comes from one of three requests, chosen by the same type and status
        // rules as submitting. Type "1" with a status other than 1 or 2 requests none.
        if (orderType.equals("1")) {
            if (orderStatus == 1) {
                getPresenter().getDrawBackListWaitConfirm();
            } else if (orderStatus == 2) {
                getPresenter().getOrderExeReason(orderId);
            }
        } else {
            getPresenter().getRefundReasonList();
        }
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleTxt.setText("申请退款");
        drawBackAdapter = new DrawBackAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(drawBackAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_line));
        binding.recycleView.addItemDecoration(divider);
        drawBackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                drawBackAdapter.setSelect(position);
                List<OrderCancelReasonBean.DataBean> listData = adapter.getData();
                reasonId = listData.get(position).getK();
            }
        });
        listUrl = new ArrayList<>();
        listUrl.clear();
        // A second presenter handles picture uploads. It is attached to this view by hand and
        // given the activity and the base class's httpRequest, and its result comes back through
        // setPicList.
        picUploadPresenter = new PicUploadPresenter();
        picUploadPresenter.attachView(this);
        picUploadPresenter.addActivity(thisActivity);
        picUploadPresenter.addHtHttpRequest(httpRequest);
        loadPicSelete();
    }

    private void loadPicSelete() {
        RecyclerViewUtils.getInstance().picSeleteShow(thisActivity, binding.toReleaseRecyclerView, listUrl);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.TitleLeft) {
            finish();
        }
    }

    @Override
    public void setPicList(List<PicUploadStatusBean> data) {
        if (data != null && data.size() != 0) {
            // A non-empty batch first drops the last entry of listUrl, then each uploaded URL is
            // appended to both lists. For example, with listUrl [a, b] and uploads [c, d], listUrl
            // becomes [a, c, d] and imgData gains c and d.
            listUrl.remove(listUrl.size() - 1);
        }
        for (PicUploadStatusBean bean : data) {
            listUrl.add(bean.getPicUrl());
            imgData.add(bean.getPicUrl());
        }
        loadPicSelete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 17 is handled. Its "select_result" paths go to
        // the upload presenter, and any exception while reading them is swallowed, leaving the
        // pictures as they were.
        if (requestCode == 17 && resultCode == RESULT_OK) {
            try {
                ArrayList<String> strings = data.getStringArrayListExtra("select_result");
                if (strings != null && strings.size() != 0) {
                    picUploadPresenter.getPicList(strings);
                }
            } catch (Exception ignored) {
            }

        }
    }

    @Override
    public void getDrawBackListSuccess(OrderCancelReasonBean dataBean) {
        // Preselects the first reason's key so that submitting without a tap still sends a reason.
        // This expects the list to hold at least one entry.
        reasonId = dataBean.getData().get(0).getK();
        drawBackAdapter.setNewData(dataBean.getData());
    }

    @Override
    public void appDrawBackWaitConfirmSuccess(HttpBean dataBean) {
        // Type "1" orders report success on the EventBus with CONFRIM_USER_SUCCESS, and other
        // types send the DRAW_BACK_SUCCESS broadcast instead. Either way, the screen then closes.
        if (orderType.equals("1")) {
            EventBus.getDefault().post(EventBean.CONFRIM_USER_SUCCESS);
        } else {
            Intent intent = new Intent();
            intent.setAction("DRAW_BACK_SUCCESS");
            sendBroadcast(intent);
        }
        finish();
    }

    @Override
    public void getEvaluateDetailSuccess(EvaluateDetailBean bean) {

    }

    @Override
    public void setPicList2(List<String> data) {

    }

    @Override
    public void getDisputeSuccess(DisputeBean bean) {

    }
}
