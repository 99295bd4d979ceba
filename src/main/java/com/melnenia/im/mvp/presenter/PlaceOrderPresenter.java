/*
 * Sends order requests (placing, listing, enrolling, cancelling, deleting, paying) through the
 * HttpInterfaceMethod singleton and passes the parsed results to the attached view. Most methods
 * show a LoadingDialog2 before the request and cancel it in the callback. Each callback stops on
 * an empty body or a null parse. Most then test the status code with IsNetSuccess and either call
 * one success method on the view or toast the bean's error message. Several actions report success
 * through the same view callback, so the view has to remember which request it started. The only
 * shared state is the data field, which is read only by getDefaultPrice.
 */
package com.melnenia.im.mvp.presenter;

import android.util.Log;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Utils.Utils;
import com.google.gson.Gson;
import com.melnenia.im.base.ImPresenter;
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
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.PlaceOrderContract;
import com.evdeto.GsonCustom;

import java.util.List;

public class PlaceOrderPresenter extends ImPresenter<PlaceOrderContract.View> implements PlaceOrderContract.Presenter {
    /**
     * Read only in getDefaultPrice, where its value replaces the error message of a successful
     * DefaultPriceBean before the bean reaches the view.
     */
    private String data;

    @Override
    public void getPlaceOrderClassify() {
        LoadingDialog2.show(getThisActivity());
        Log.d("下单分类","1111111");
        HttpInterfaceMethod.getInstance().getPlaceOrderClassify(getHttpRequest(),response -> {
            // The dialog is cancelled before the empty-response check, so an empty response
            // closes it and the view gets no callback. Every callback in this class checks for an
            // empty response at this same point.
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            // Unlike the other methods, this one parses with a plain Gson rather than GsonCustom,
            // and it also needs getData() to be non-null. If either the bean or its data is null,
            // nothing reaches the view and no toast appears.
            PlaceCateGoryBean bean = new Gson().fromJson(response,PlaceCateGoryBean.class);
            if (bean!=null&&bean.getData()!=null){
                if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                    Log.d("下单分类",new Gson().toJson(bean));
                    getView().getPlaceOrderClassifySuccess(bean);
                }else {
                    Utils.Toast(bean.getErrorMessage());
                }
            }

        });
    }



    @Override
    public void cancelOrder(int i, String s) {

    }

    @Override
    public void issueOrder(int categoryId, int payment, String title, List<Integer> merChantList, int countPeople, String content, String additionalNotes, String mobilePrefix,int orderType) {
        LoadingDialog2.show(getThisActivity());
        // The arguments are not in the order this method declares them: content and
        // additionalNotes follow categoryId, ahead of payment. Keep that mapping if either
        // signature changes.
        HttpInterfaceMethod.getInstance().issueOrder(
                getHttpRequest(),
                categoryId,
                content,
                additionalNotes,
                payment,
                title,
                merChantList,
                countPeople,
                mobilePrefix,
                orderType,
                response -> {
                    LoadingDialog2.cacel();
                    if (Utils.isEmpty(response)){
                        return;
                    }
                    IssueOrderBean bean = GsonCustom.Gson(getThisActivity(),response,IssueOrderBean.class);
                    if (bean==null){
                        return;
                    }
                    // The status code is not checked here. Any non-null bean, including one for a
                    // failed request, goes to issueOrderSuccess, so the view must check the status
                    // itself.
                    getView().issueOrderSuccess(bean);
                });
    }

    @Override
    public void payIssueOrder(String orderId) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().payIssueOrder(getHttpRequest(), orderId, response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            HttpBean bean = GsonCustom.Gson(getThisActivity(),response,HttpBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().payIssueOrderSuccess(bean);
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getPlaceOrderList(int pageIndex, int pageSize, String searchKey, String mobile, Integer categoryId, Integer type, Boolean areaFlag) {
        // No loading dialog is opened here. The cancel runs only after the empty check, so an
        // empty response leaves any dialog that is already showing open. The nullable categoryId,
        // type and areaFlag are passed through unchanged.
        HttpInterfaceMethod.getInstance().getPlaceOrderList(getHttpRequest(),
                pageIndex,
                pageSize,
                searchKey,
                mobile,
                categoryId,
                type,
                areaFlag,
                response -> {
                    if (Utils.isEmpty(response)){
                        return;
                    }
                    LoadingDialog2.cacel();
                    PlaceOrderListBean bean = GsonCustom.Gson(getThisActivity(),response,PlaceOrderListBean.class);
                    if (bean==null){
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                        // Only the data part of the bean reaches the view, not its status or
                        // message.
                        getView().getPlaceOrderListSuccess(bean.getData());
                    }else {
                        Utils.Toast(bean.getErrorMessage());
                    }
        });
    }

    @Override
    public void getMyPlaceOrderList(int pageIndex, String status) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().myPlaceOrderList(getHttpRequest(), pageIndex, status, response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            MyPlaceOrderBean bean = GsonCustom.Gson(getThisActivity(),response,MyPlaceOrderBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().getMyPlaceOrderListSuccess(bean.getData());
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getEnrollList(int pageIndex, String taskCode, Boolean searchUserFlag, Boolean validFlag) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().getEnrollList(getHttpRequest(), pageIndex, taskCode, searchUserFlag, validFlag, response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            EnrollListBean bean = GsonCustom.Gson(getThisActivity(),response,EnrollListBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                // The whole EnrollListBean is passed, not just its data, unlike the list methods
                // above.
                getView().getEnrollListSuccess(bean);
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void payReceiptOrder(String enrollIds) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().payReceiveOrder(getHttpRequest(), enrollIds, response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            HttpBean bean = GsonCustom.Gson(getThisActivity(),response,HttpBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().payReceiptOrderSuccess(bean);
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void receiptOrderApply(String taskCode, boolean saveFlag) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().receiptOrderApply(getHttpRequest(), taskCode, saveFlag, response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            ReceiptOrderBean bean = GsonCustom.Gson(getThisActivity(),response,ReceiptOrderBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().receiptOrderSuccess(bean);
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getMyEnrollList(String status, int page) {
        LoadingDialog2.show(getThisActivity());
        // Uses the same endpoint as getMyEnrollListNew but shows a dialog and reports through
        // getMyEnrollListSuccess.
        HttpInterfaceMethod.getInstance().getMyenrollListNew(getHttpRequest(), status, page, response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            MyPlaceOrderBean bean = GsonCustom.Gson(getThisActivity(),response,MyPlaceOrderBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().getMyEnrollListSuccess(bean.getData());
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getMyEnrollListNew(String status, int page) {
        // No dialog is opened, and the cancel waits for a non-empty response. Success goes to
        // getMyPlaceOrderListSuccess, the callback getMyPlaceOrderList uses, not
        // getMyEnrollListSuccess.
        HttpInterfaceMethod.getInstance().getMyenrollListNew(getHttpRequest(), status, page, response -> {
            if (Utils.isEmpty(response)){
                return;
            }
            LoadingDialog2.cacel();
            MyPlaceOrderBean bean = GsonCustom.Gson(getThisActivity(),response,MyPlaceOrderBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                Log.d("getMyEnrollList",new Gson().toJson(bean));
                getView().getMyPlaceOrderListSuccess(bean.getData());
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getPlaceOrderDetail(String taskCode) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().getPlaceOrderDetail(getHttpRequest(), taskCode, response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            PlaceOrderDetailBean bean = GsonCustom.Gson(getThisActivity(),response,PlaceOrderDetailBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().getPlaceOrderDetailSuccess(bean);
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void markUser(String enrollIds) {
        LoadingDialog2.show(getThisActivity());
        // Success is reported through receiptOrderApplySuccess. The same callback serves
        // userCancelOrder, deleteOrder, confirmComplete, userCancelEnroll and deleteEnroll, so the
        // view cannot tell these actions apart by callback.
        HttpInterfaceMethod.getInstance().setUserMark(getHttpRequest(), enrollIds, response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            HttpBean bean = GsonCustom.Gson(getThisActivity(),response,HttpBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().receiptOrderApplySuccess(bean);
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getOrderCancelReasn(String type) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().getOrderCancelReason(getHttpRequest(), type, response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            OrderCancelReasonBean bean = GsonCustom.Gson(getThisActivity(),response,OrderCancelReasonBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().getOrderCancelReasnSuccess(bean);
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void userCancelOrder(String taskCode, int type) {
        LoadingDialog2.show(getThisActivity());
        // Here type is sent with the request, whereas deleteOrder keeps its type on the client.
        HttpInterfaceMethod.getInstance().cancelOrder(getHttpRequest(), taskCode, type, response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            HttpBean bean = GsonCustom.Gson(getThisActivity(),response,HttpBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().receiptOrderApplySuccess(bean);
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void deleteOrder(String taskCode, int type) {
        LoadingDialog2.show(getThisActivity());
        // Only taskCode goes to the server; type decides only whether the screen closes after
        // success.
        HttpInterfaceMethod.getInstance().deleteOrder(getHttpRequest(), taskCode, response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            HttpBean bean = GsonCustom.Gson(getThisActivity(),response,HttpBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().receiptOrderApplySuccess(bean);
                // The activity is finished after the view callback, so the view reacts before the
                // screen closes. Any type other than 1 keeps the screen open.
                if (type==1){
                    getThisActivity().finish();
                }
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void confirmComplete(String taskCode) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().confirmComplete(getHttpRequest(), taskCode, response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            HttpBean bean = GsonCustom.Gson(getThisActivity(),response,HttpBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().receiptOrderApplySuccess(bean);
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getCancelEnrollReason() {
        LoadingDialog2.show(getThisActivity());
        // Reuses OrderCancelReasonBean and getOrderCancelReasnSuccess, so the view gets
        // enrollment-cancel reasons through the same path as order-cancel reasons.
        HttpInterfaceMethod.getInstance().getCancelEnrollReason(getHttpRequest(), response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            OrderCancelReasonBean bean = GsonCustom.Gson(getThisActivity(),response,OrderCancelReasonBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().getOrderCancelReasnSuccess(bean);
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void userCancelEnroll(int taskEnrollId, String reasonCode) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().cancelEnroll(getHttpRequest(), taskEnrollId, reasonCode, response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            // The response is parsed twice. This first parse only serves to stop when it yields
            // null; the status code and message come from the HttpBean parse below.
            OrderCancelReasonBean beanT = GsonCustom.Gson(getThisActivity(),response,OrderCancelReasonBean.class);
            if (beanT==null){
                return;
            }
            HttpBean bean = GsonCustom.Gson(getThisActivity(),response,HttpBean.class);
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().receiptOrderApplySuccess(bean);
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void deleteEnroll(String taskEnrollId, int type) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().userDeteleEnroll(getHttpRequest(), taskEnrollId, response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            // Same double parse as userCancelEnroll: this bean only gates on null.
            OrderCancelReasonBean beanT = GsonCustom.Gson(getThisActivity(),response,OrderCancelReasonBean.class);
            if (beanT==null){
                return;
            }
            HttpBean bean = GsonCustom.Gson(getThisActivity(),response,HttpBean.class);
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().receiptOrderApplySuccess(bean);
                // As in deleteOrder, type 1 finishes the activity after the view has been told.
                if (type==1){
                    getThisActivity().finish();
                }
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getReceiptOrderDetail(String enrollResultId) {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().getReceiptOrderDetail(getHttpRequest(), enrollResultId, response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            ReceiptOrderDetailBean bean = GsonCustom.Gson(getThisActivity(),response,ReceiptOrderDetailBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().getReceiptOrderDetailSuccess(bean);
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getPlaceOrderCount() {
        // No dialog is opened here, and the cancel runs only for a non-empty response.
        HttpInterfaceMethod.getInstance().getPlaceOrderCount(getHttpRequest(),response -> {
            if (Utils.isEmpty(response)){
                return;
            }
            LoadingDialog2.cacel();
            OrderCountBean bean = GsonCustom.Gson(getThisActivity(),response,OrderCountBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().getOrderCountSuccess(bean);
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getReceiptOrderCount() {
        // Reports through getOrderCountSuccess, the same callback as getPlaceOrderCount, so the
        // view gets both counts through one method.
        HttpInterfaceMethod.getInstance().getReceiptOrderCount(getHttpRequest(), response -> {
            if (Utils.isEmpty(response)){
                return;
            }
            LoadingDialog2.cacel();
            OrderCountBean bean = GsonCustom.Gson(getThisActivity(),response,OrderCountBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                getView().getOrderCountSuccess(bean);
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getDefaultPrice() {
        LoadingDialog2.show(getThisActivity());
        HttpInterfaceMethod.getInstance().getDefaultPrice(getHttpRequest(),response -> {
            LoadingDialog2.cacel();
            if (Utils.isEmpty(response)){
                return;
            }
            DefaultPriceBean bean = GsonCustom.Gson(getThisActivity(),response,DefaultPriceBean.class);
            if (bean==null){
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(),bean.getStatusCode())){
                // On success the server's message is dropped and replaced with the data field, so
                // the view reads that value through getErrorMessage.
                bean.setErrorMessage(data);
                getView().getDefaultPriceSuccess(bean);
            }else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }
}
