/*
 * MVP contract for order payment and account charging, with one View callback taking an
 * OrderInfoBean.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.OrderInfoBean;

public interface PayOrderContract {

    interface View {
        void getPayOrderSuccess(OrderInfoBean data);

    }

    interface Presenter {
        void getPayOrder(int orderId, int paystatus);
        void accountCharge(int Id,Integer payType, int userId);

    }
}
