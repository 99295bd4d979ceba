/*
 * Screen that inflates its layout, closes when the title's back button is tapped, and is created
 * with a PlaceOrderPresenter. The class never calls the presenter itself. It implements the whole
 * PlaceOrderContract.View callback set: order counts, default price, categories, lists and
 * details, enrollment, cancel reasons, issuing and paying.
 */
package com.melnenia.im.ui.activity.placeorder;

import android.view.View;

import com.melnenia.im.R;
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
import com.melnenia.im.databinding.ActivityPlaceOrderBinding;
import com.melnenia.im.mvp.contract.PlaceOrderContract;
import com.melnenia.im.mvp.presenter.PlaceOrderPresenter;

/**
 * Inflates the layout and closes on TitleLeft, nothing more. Every PlaceOrderContract.View
 * callback below has an empty body, so results the presenter delivers here change nothing on
 * screen.
 */
public class PlaceOrderActivity extends ImBaseActivity<PlaceOrderPresenter> implements PlaceOrderContract.View, View.OnClickListener {

    /**
     * Set in InitView and read only by the click wiring there.
     */
    private ActivityPlaceOrderBinding binding;

    @Override
    protected void InitView() {
        super.InitView();

        binding = ActivityPlaceOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The back button is the only view wired to this listener.
        binding.titleView.TitleLeft.setOnClickListener(this);
    }

    @Override
    public PlaceOrderPresenter returnPresenter() {
        return new PlaceOrderPresenter();
    }

    @Override
    public void onClick(View v) {
        // Any click id other than TitleLeft is ignored.
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
        }
    }

    /**
     * Each callback from here down satisfies the contract with an empty body. A new result meant
     * to reach the screen must be handled in the matching method.
     */
    @Override
    public void payReceiptOrderSuccess(HttpBean httpBean) {

    }

    @Override
    public void getOrderCountSuccess(OrderCountBean orderCountBean) {

    }

    @Override
    public void receiptOrderApplySuccess(HttpBean httpBean) {

    }

    @Override
    public void getDefaultPriceSuccess(DefaultPriceBean defaultPriceBean) {

    }

    @Override
    public void getReceiptOrderDetailSuccess(ReceiptOrderDetailBean orderDetailBean) {

    }

    @Override
    public void getEnrollListSuccess(EnrollListBean enrollListBean) {

    }

    @Override
    public void getMyEnrollListSuccess(MyPlaceOrderBean.DataBean dataBean) {

    }

    @Override
    public void getMyPlaceOrderListSuccess(MyPlaceOrderBean.DataBean receiptOrderBean) {

    }

    @Override
    public void getPlaceOrderDetailSuccess(PlaceOrderDetailBean placeOrderDetailBean) {

    }

    @Override
    public void getOrderCancelReasnSuccess(OrderCancelReasonBean httpBean) {

    }

    @Override
    public void payIssueOrderSuccess(HttpBean httpBean) {

    }

    @Override
    public void getPlaceOrderClassifySuccess(PlaceCateGoryBean placeCateGoryBean) {

    }

    @Override
    public void getPlaceOrderListSuccess1(PlaceOrderListBean.DataBean dataBean) {

    }

    @Override
    public void issueOrderSuccess(IssueOrderBean issueOrderBean) {

    }

    @Override
    public void getPlaceOrderListSuccess(PlaceOrderListBean.DataBean dataBean) {

    }

    @Override
    public void receiptOrderSuccess(ReceiptOrderBean receiptOrderBean) {

    }
}
