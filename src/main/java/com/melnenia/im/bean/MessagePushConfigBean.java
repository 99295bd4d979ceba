/*
 * Holds seven push-notice switches as booleans, grouped by prefix into two home, two place and
 * three receipt notices.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * Which notices are pushed (message/config/query, message/config/edit).
 */
public class MessagePushConfigBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Every switch defaults to false, so a switch that is never set reads as off.
         */
        private boolean isHomeApplyNotice;
        private boolean isHomeResultNotice;
        private boolean isPlaceApplyNotice;
        private boolean isPlaceWaitExecNotice;
        private boolean isReceiptSuccessNotice;
        private boolean isReceiptWaitExecNotice;
        private boolean isReceiptRefundNotice;

        /**
         * The class has getters only, so a changed setting cannot be written back into this
         * object; each getter repeats the is prefix of its field.
         */
        public boolean isIsHomeApplyNotice() {
            return isHomeApplyNotice;
        }

        public boolean isIsHomeResultNotice() {
            return isHomeResultNotice;
        }

        public boolean isIsPlaceApplyNotice() {
            return isPlaceApplyNotice;
        }

        public boolean isIsPlaceWaitExecNotice() {
            return isPlaceWaitExecNotice;
        }

        public boolean isIsReceiptSuccessNotice() {
            return isReceiptSuccessNotice;
        }

        public boolean isIsReceiptWaitExecNotice() {
            return isReceiptWaitExecNotice;
        }

        public boolean isIsReceiptRefundNotice() {
            return isReceiptRefundNotice;
        }
    }
}
