/*
 * MVP contract for placing, browsing, enrolling on, paying for, cancelling and deleting orders.
 * Every presenter method returns void, so results reach the screen only through the View
 * callbacks, and several outcomes share a plain HttpBean. Order identifiers are passed as String,
 * while category, day, reason and price values are ints.
 */
package com.melnenia.im.mvp.contract;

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

import java.util.List;

public interface PlaceOrderContract {

    interface View {
        void getPlaceOrderClassifySuccess(PlaceCateGoryBean data);
        void getPlaceOrderListSuccess(PlaceOrderListBean.DataBean data);
        /**
         * Takes the same DataBean type as getPlaceOrderListSuccess, so the two differ only in
         * which one the presenter calls.
         */
        void getPlaceOrderListSuccess1(PlaceOrderListBean.DataBean data);

        void getPlaceOrderDetailSuccess(PlaceOrderDetailBean data);

        void issueOrderSuccess(IssueOrderBean data);

        void getEnrollListSuccess(EnrollListBean data);
        void receiptOrderSuccess(ReceiptOrderBean data);
        void getReceiptOrderDetailSuccess(ReceiptOrderDetailBean data);
        void receiptOrderApplySuccess(HttpBean data);
        void getOrderCountSuccess(OrderCountBean data);

        void getMyEnrollListSuccess(MyPlaceOrderBean.DataBean data);

        void getDefaultPriceSuccess(DefaultPriceBean data);

        void getMyPlaceOrderListSuccess(MyPlaceOrderBean.DataBean data);
        void payIssueOrderSuccess(HttpBean data);

        void getOrderCancelReasnSuccess(OrderCancelReasonBean data);
        void payReceiptOrderSuccess(HttpBean
                                            data);
    }

    interface Presenter {
        void getPlaceOrderClassify();

        /**
         * The boxed Integer and Boolean filters accept null, which the primitive beginDate and
         * pageNumber cannot.
         */
        void getPlaceOrderList(int beginDate, int pageNumber, String keyword, String category, Integer minimumPrice, Integer maximumPrice , Boolean onlyTodayEnd);

        void getPlaceOrderDetail(String orderId);

        /**
         * Both Boolean flags are boxed, so either may be null.
         */
        void getEnrollList(int beginDate, String orderId, Boolean goToBeCheck, Boolean noneExecutor);

        /**
         * Nine positional parameters with several ints and Strings next to each other. Mixing up
         * category, day, price or unit still compiles, so the argument order must match exactly.
         */
        void issueOrder(int category, int day, String amount, List<Integer> describe, int price, String to_name, String telphone, String remarks, int unit);

        void getReceiptOrderDetail(String orderId);

        void getPlaceOrderCount();

        void getReceiptOrderCount();

        void getMyPlaceOrderList(int beginDate, String orderKey);

        //新版订单发起人
        void getMyEnrollList(String criteria, int dateToBegin);
        /**
         * Takes an order number and an int type, unlike getMyEnrollList, which takes criteria and
         * a start date.
         */
        void getMyEnrollListNew(String orderNo, int type);

        void getDefaultPrice();

        void payIssueOrder(String orderId);

        void markUser(String userId);

        void confirmComplete(String orderId);

        /**
         * The reason comes before the id here and in userCancelEnroll, but after it in
         * userCancelOrder and deleteEnroll. Because int and String differ, a swapped call fails to
         * compile instead of misrouting.
         */
        void cancelOrder(int reason,String issueOrderId);

        //获取撤单原因
        void getOrderCancelReasn(String type);

        //撤单
        void userCancelOrder(String id,int reason);

        void payReceiptOrder(String id);
        void receiptOrderApply(String orderNo,boolean isAgree);
        void deleteOrder(String orderNo,int type);

        void getCancelEnrollReason();
        void userCancelEnroll(int reason,String id);
        void deleteEnroll(String id,int reasonId);
    }
}
