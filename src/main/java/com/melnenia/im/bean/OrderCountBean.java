/*
 * Holds eight int counters of orders by state, in two sets of four with different naming; nothing
 * here ties the two sets together.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * Order counts per state (place/status-count, receipt/order/my/count).
 */
public class OrderCountBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Every counter defaults to 0, so a counter left unset reads the same as no orders in that
         * state.
         */
        private int waitPayCount;
        private int waitConfirmCount;
        private int waitExecCount;
        private int waitRefundCount;
        /**
         * This second set has no setters and no link to the first, so values in one set never
         * update the other.
         */
        private int pendingPayment;
        private int toBeConfirmed;
        private int pendingPerformance;
        private int disputeOrRefund;

        public int getWaitPayCount() {
            return waitPayCount;
        }

        public int getWaitConfirmCount() {
            return waitConfirmCount;
        }

        public int getWaitExecCount() {
            return waitExecCount;
        }

        public int getWaitRefundCount() {
            return waitRefundCount;
        }

        public int getPendingPayment() {
            return pendingPayment;
        }

        public int getToBeConfirmed() {
            return toBeConfirmed;
        }

        public int getPendingPerformance() {
            return pendingPerformance;
        }

        public int getDisputeOrRefund() {
            return disputeOrRefund;
        }
    }
}
