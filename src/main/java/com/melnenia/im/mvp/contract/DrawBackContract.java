/*
 * MVP contract for refund requests, disputes and evaluations on orders. Every presenter call
 * returns void. The View offers four result callbacks, each taking a response bean.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.DisputeBean;
import com.melnenia.im.bean.EvaluateDetailBean;
import com.melnenia.im.bean.OrderCancelReasonBean;
import com.melnenia.im.bean.http.HttpBean;

import java.util.List;

public interface DrawBackContract {

    interface Presenter {
        //撤销退单的申诉理由
        void getDrawBackListWaitConfirm();

        //维权退款
        void appDrawBackWaitConfirm(List<String> picList, String content, int type, String id);

        /**
         * Takes the same parameter list as appDrawBackWaitConfirm: a picture list, text content, a
         * type code and an id.
         */
        void appDrawBackReceipt(List<String> picList, String content, int type, String id);

        void appDrawBackWaitFinish(List<String> picList, String content, int type, String id);

        void getDispute(String id);

        void getRefundReasonList();

        //发布评价
        void commitEvaluate(int serviceLevel, String oderid, String content, List<String> picList,
                            String inviterServiceLable, String type, String userId);

        //订单申请反馈常用语
        void getOrderExeReason(String type);


        //获取订单的评价详情
        void getEvaluateDetail(String id, String userId);

    }

    interface View {
        void getDrawBackListSuccess(OrderCancelReasonBean data);
        /**
         * Receives a plain HttpBean rather than a dedicated result type.
         */
        void appDrawBackWaitConfirmSuccess(HttpBean bean);

        void getDisputeSuccess(DisputeBean bean);

        void getEvaluateDetailSuccess(EvaluateDetailBean detailBean);

    }
}
