/*
 * Each method sends one request through the HttpInterfaceMethod singleton with getHttpRequest(),
 * then handles the reply in a callback. The callback parses the JSON into a bean with
 * GsonCustom.Gson and checks its status code with IsNetSuccess. On success it passes the bean to
 * the view; on failure it toasts the server's error message. Views are shared across methods:
 * three reason or list requests all report through getDrawBackListSuccess, and the three refund
 * submissions plus commitEvaluate all report through appDrawBackWaitConfirmSuccess. The presenter
 * keeps no state between calls.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.DisputeBean;
import com.melnenia.im.bean.EvaluateDetailBean;
import com.melnenia.im.bean.OrderCancelReasonBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.DrawBackContract;
import com.evdeto.GsonCustom;

import java.util.List;

public class DrawBackPresenter extends ImPresenter<DrawBackContract.View> implements DrawBackContract.Presenter {
    @Override
    public void getDrawBackListWaitConfirm() {
        // An empty response, or a body that parses to null, ends the callback with no view call
        // and no toast, so the view hears nothing at all.
        HttpInterfaceMethod.getInstance().getRefundReasonWaitConfirm(getHttpRequest(), response -> {
            if (Utils.isEmpty(response))
                return;
            OrderCancelReasonBean base = GsonCustom.Gson(getThisActivity(), response, OrderCancelReasonBean.class);
            if (base == null)
                return;
            // Only a status that IsNetSuccess accepts reaches the view; any other status shows
            // base.getErrorMessage() as a toast instead.
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                getView().getDrawBackListSuccess(base);
            } else {
                Utils.Toast(base.getErrorMessage());
            }
        });
    }

    @Override
    public void getOrderExeReason(String orderId) {
        // This parses into the same OrderCancelReasonBean and calls the same
        // getDrawBackListSuccess as the refund-reason list, so the view handles both replies the
        // same way.
        HttpInterfaceMethod.getInstance().getOrderExeReason(getHttpRequest(), orderId, response -> {
            if (Utils.isEmpty(response))
                return;
            OrderCancelReasonBean base = GsonCustom.Gson(getThisActivity(), response, OrderCancelReasonBean.class);
            if (base == null)
                return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                getView().getDrawBackListSuccess(base);
            } else {
                Utils.Toast(base.getErrorMessage());
            }
        });
    }

    @Override
    public void appDrawBackWaitConfirm(List<String> images, String orderId, int refundReasonId, String refundReason) {
        // The images, order id, reason id and reason text go to the request unchanged. Only the
        // HttpBean status comes back, so the view gets no data beyond success.
        HttpInterfaceMethod.getInstance().applyRefundWaitConfirm(getHttpRequest(), images, orderId, refundReasonId, refundReason, response -> {
            if (Utils.isEmpty(response))
                return;
            HttpBean base = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);
            if (base == null)
                return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                getView().appDrawBackWaitConfirmSuccess(base);
            } else {
                Utils.Toast(base.getErrorMessage());
            }
        });
    }

    @Override
    public void appDrawBackWaitFinish(List<String> images, String orderId, int type, String refundReason) {
        // The third argument here is type, not a reason id; the rest of the flow, including the
        // success callback, matches the other refund submissions.
        HttpInterfaceMethod.getInstance().applyRefundWaitFinish(getHttpRequest(), images, orderId, type, refundReason, response -> {
            if (Utils.isEmpty(response))
                return;
            HttpBean base = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);
            if (base == null)
                return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                getView().appDrawBackWaitConfirmSuccess(base);
            } else {
                Utils.Toast(base.getErrorMessage());
            }
        });
    }

    @Override
    public void appDrawBackReceipt(List<String> images, String orderId, int refundReasonId, String refundReason) {
        HttpInterfaceMethod.getInstance().applyRefundReceipt(getHttpRequest(), images, orderId, refundReasonId, refundReason, response -> {
            if (Utils.isEmpty(response))
                return;
            HttpBean base = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);
            if (base == null)
                return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                getView().appDrawBackWaitConfirmSuccess(base);
            } else {
                Utils.Toast(base.getErrorMessage());
            }
        });
    }

    @Override
    public void getRefundReasonList() {
        // This calls the getCancelReceiptReason endpoint but delivers its result through
        // getDrawBackListSuccess, the same callback the refund-reason lists use.
        HttpInterfaceMethod.getInstance().getCancelReceiptReason(getHttpRequest(), response -> {
            if (Utils.isEmpty(response))
                return;
            OrderCancelReasonBean base = GsonCustom.Gson(getThisActivity(), response, OrderCancelReasonBean.class);
            if (base == null)
                return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                getView().getDrawBackListSuccess(base);
            } else {
                Utils.Toast(base.getErrorMessage());
            }
        });
    }

    @Override
    public void getDispute(String orderId) {
        // The dispute detail for orderId arrives as a DisputeBean, which is the only reply routed
        // to getDisputeSuccess.
        HttpInterfaceMethod.getInstance().getDisputeDetail(getHttpRequest(), orderId, response -> {
            if (Utils.isEmpty(response))
                return;
            DisputeBean base = GsonCustom.Gson(getThisActivity(), response, DisputeBean.class);
            if (base == null)
                return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                getView().getDisputeSuccess(base);
            } else {
                Utils.Toast(base.getErrorMessage());
            }
        });
    }

    @Override
    public void commitEvaluate(int logisticsScore, String orderId, String shopScore, List<String> shopImages, String content, String sellOrBuy, String remark) {
        // logisticsScore is an int while shopScore is a String; both are forwarded as given. A
        // successful evaluation reuses appDrawBackWaitConfirmSuccess, so that view method fires
        // for four different requests.
        HttpInterfaceMethod.getInstance().commitEvaluate(getHttpRequest(), logisticsScore, orderId, shopScore, shopImages, content, sellOrBuy, remark, response -> {
            if (Utils.isEmpty(response))
                return;
            HttpBean base = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);
            if (base == null)
                return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                getView().appDrawBackWaitConfirmSuccess(base);
            } else {
                Utils.Toast(base.getErrorMessage());
            }
        });
    }

    @Override
    public void getEvaluateDetail(String orderId, String sellOrBuy) {
        // sellOrBuy is passed through to the request; the parsed EvaluateDetailBean goes to
        // getEvaluateDetailSuccess.
        HttpInterfaceMethod.getInstance().getEvaluateDetail(getHttpRequest(), orderId, sellOrBuy, response -> {
            if (Utils.isEmpty(response))
                return;
            EvaluateDetailBean base = GsonCustom.Gson(getThisActivity(), response, EvaluateDetailBean.class);
            if (base == null)
                return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                getView().getEvaluateDetailSuccess(base);
            } else {
                Utils.Toast(base.getErrorMessage());
            }
        });
    }
}
