/*
 * Creates payment orders for a VIP purchase or an account recharge and hands the parsed
 * OrderInfoBean to the view. Both requests show a loading dialog and close it on every outcome.
 * Both report success through the same getPayOrderSuccess callback, so that callback alone does
 * not tell the view which request produced the order.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.OrderInfoBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.PayOrderContract;
import com.evdeto.GsonCustom;

public class PayOrderPrersenter extends ImPresenter<PayOrderContract.View> implements PayOrderContract.Presenter{

    @Override
    public void getPayOrder(int vipId, int payWay) {
        LoadingDialog2.show(getThisActivity());
        // vipId and payWay are passed through unchanged, and an empty or unparseable reply closes
        // the dialog with no toast.
        HttpInterfaceMethod.getInstance().vipBuy(getHttpRequest(), vipId, payWay, result -> {
            if(Utils.isEmpty(result)){
                LoadingDialog2.cacel();
                return;
            }

            OrderInfoBean bean = GsonCustom.Gson(getThisActivity(), result, OrderInfoBean.class);
            if(bean == null){
                LoadingDialog2.cacel();
                return;
            }

            // The dialog is closed before getPayOrderSuccess runs, and a failed status toasts the
            // server's errorMessage.
            if(HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())){
                LoadingDialog2.cacel();
                getView().getPayOrderSuccess(bean);
            }else{
                LoadingDialog2.cacel();
                Utils.Toast(bean.getErrorMessage());
            }

        });
    }

    @Override
    public void accountCharge(int orderId, Integer price, int payWay) {
        LoadingDialog2.show(getThisActivity());
        // price is a boxed Integer passed through as is, next to the int order id and pay way.
        HttpInterfaceMethod.getInstance().toAccountRecharge(getHttpRequest(),orderId, price, payWay,response -> {
            if(Utils.isEmpty(response)){
                LoadingDialog2.cacel();
                return;
            }

            OrderInfoBean bean = GsonCustom.Gson(getThisActivity(), response, OrderInfoBean.class);
            if(bean == null){
                LoadingDialog2.cacel();
                return;
            }

            if(HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())){
                LoadingDialog2.cacel();
                getView().getPayOrderSuccess(bean);
            }else{
                LoadingDialog2.cacel();
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }


}
