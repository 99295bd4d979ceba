/*
 * Shows the order categories as two linked lists: the left list highlights one category and the
 * right list shows all of them, both fed from the same list the presenter returns. InitView
 * requests the categories first and then builds the views and adapters. The reply lands in
 * getPlaceOrderClassifySuccess, which fills both adapters, so it must arrive after initAdapter has
 * run. Tapping a left entry scrolls the right list to the same index, and dragging the right list
 * moves the left highlight to its first visible item. The isScroll flag, shared by the scroll
 * callbacks, limits that syncing to user drags.
 */
package com.melnenia.im.ui.activity.placeorder;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.im.R;
import com.melnenia.im.adpter.ClassifyRightAdapter;
import com.melnenia.im.adpter.SelectLeftAdapter;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.DefaultPriceBean;
import com.melnenia.im.bean.EnrollListBean;
import com.melnenia.im.bean.IssueOrderBean;
import com.melnenia.im.bean.MyPlaceOrderBean;
import com.melnenia.im.bean.OrderCancelReasonBean;
import com.melnenia.im.bean.OrderCountBean;
import com.melnenia.im.bean.PlaceCateGoryBean;
import com.melnenia.im.bean.PlaceOrderDetailBean;
import com.melnenia.im.bean.PlaceOrderListBean;
import com.melnenia.im.bean.ReceiptOrderBean;
import com.melnenia.im.bean.ReceiptOrderDetailBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.databinding.ActivityAllOrderClassifyBinding;
import com.melnenia.im.mvp.contract.PlaceOrderContract;
import com.melnenia.im.mvp.presenter.PlaceOrderPresenter;
import com.melnenia.im.views.AdvertiseLinearLayoutManager;

import java.util.List;

/** 分类 */
public class AllOrderClassifyActivity extends ImBaseActivity<PlaceOrderPresenter> implements PlaceOrderContract.View, View.OnClickListener {
    /**
     * True only from the start of a user drag until the right list comes to rest, so scrolls
     * started by a left tap do not move the left highlight back.
     */
    private boolean isScroll = false;
    private ActivityAllOrderClassifyBinding binding;
    private SelectLeftAdapter selectLeftAdapter;
    private ClassifyRightAdapter classifyRightAdapter;
    /**
     * Both adapters get this same list, so index i on the left and index i on the right name the
     * same category.
     */
    private List<PlaceCateGoryBean.DataBean> placeCateGoryBeanData;

    @Override
    protected void InitView() {
        super.InitView();
        getPresenter().getPlaceOrderClassify();
        binding = ActivityAllOrderClassifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.classify));
        initAdapter();
    }

    private void initAdapter() {
        selectLeftAdapter = new SelectLeftAdapter(1);
        binding.recycleViewLeft.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleViewLeft.setAdapter(selectLeftAdapter);
        classifyRightAdapter = new ClassifyRightAdapter(this);
        binding.recycleViewRight.setLayoutManager(new AdvertiseLinearLayoutManager(thisActivity));
        binding.recycleViewRight.setAdapter(classifyRightAdapter);
        // Posting defers selecting the first entry until the current setup pass on the main thread
        // has finished.
        binding.recycleViewLeft.post(new Runnable() {
            @Override
            public void run() {
                selectLeftAdapter.setSelect(0);
            }
        });
        selectLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Because both lists share one data list, the tapped position is also the right
                // list's target index. For example, tapping entry 3 scrolls the right list until
                // item 3 is on screen. This smooth scroll settles without a drag, so isScroll
                // stays false and onScrolled does not override the selection.
                selectLeftAdapter.setSelect(position);
                binding.recycleViewRight.smoothScrollToPosition(position);
                classifyRightAdapter.notifyDataSetChanged();
            }
        });

        binding.recycleViewRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a finger drag turns syncing on. The settling phase after a fling leaves the
                // flag as it was, and reaching idle turns it off.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScroll = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The cast is guarded: if the right list's manager is not a LinearLayoutManager,
                // the left list is left unchanged.
                if (isScroll && layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    // The left highlight follows the topmost visible right item, so if items 4 to
                    // 6 are showing, entry 4 is selected. With no items laid out the position is
                    // RecyclerView.NO_POSITION (-1), and it is passed on as is.
                    selectLeftAdapter.setSelect(firstVisibleItemPosition);
                    Log.d("onScrolled", lastVisibleItemPosition + "   " + firstVisibleItemPosition);
                    selectLeftAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public PlaceOrderPresenter returnPresenter() {
        return new PlaceOrderPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.TitleLeft) {
            finish();
        }
    }

    /**
     * This screen issues only the category request, so this callback and the other contract
     * callbacks below stay empty.
     */
    @Override
    public void getEnrollListSuccess(EnrollListBean dataBean) {

    }

    @Override
    public void getDefaultPriceSuccess(DefaultPriceBean dataBean) {

    }

    /**
     * Passing the same list reference to both adapters is what lets left and right positions be
     * used interchangeably.
     */
    @Override
    public void getPlaceOrderClassifySuccess(PlaceCateGoryBean dataBean) {
        placeCateGoryBeanData = dataBean.getData();
        classifyRightAdapter.setNewData(placeCateGoryBeanData);
        selectLeftAdapter.setNewData(placeCateGoryBeanData);
    }

    @Override
    public void issueOrderSuccess(IssueOrderBean dataBean) {

    }

    @Override
    public void getOrderCountSuccess(OrderCountBean dataBean) {

    }

    @Override
    public void getOrderCancelReasnSuccess(OrderCancelReasonBean dataBean) {

    }

    @Override
    public void getPlaceOrderListSuccess(PlaceOrderListBean.DataBean dataBean) {

    }

    @Override
    public void getMyPlaceOrderListSuccess(MyPlaceOrderBean.DataBean dataBean) {

    }

    @Override
    public void getMyEnrollListSuccess(MyPlaceOrderBean.DataBean dataBean) {

    }

    @Override
    public void receiptOrderSuccess(ReceiptOrderBean dataBean) {

    }

    @Override
    public void receiptOrderApplySuccess(HttpBean dataBean) {

    }

    @Override
    public void payIssueOrderSuccess(HttpBean dataBean) {

    }

    @Override
    public void payReceiptOrderSuccess(HttpBean dataBean) {

    }

    @Override
    public void getPlaceOrderDetailSuccess(PlaceOrderDetailBean bean) {

    }

    @Override
    public void getReceiptOrderDetailSuccess(ReceiptOrderDetailBean bean) {

    }


    @Override
    public void getPlaceOrderListSuccess1(PlaceOrderListBean.DataBean dataBean) {

    }
}
