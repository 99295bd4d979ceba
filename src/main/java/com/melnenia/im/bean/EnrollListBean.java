/*
 * Holds the applicants of an order. data gives a total count and a list of entries, and each entry
 * describes one applicant's identity, auth values, grade, application time, order number, receipt
 * status and three booleans.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;
import java.util.List;

/**
 * People who applied for an order (place/registration-situation).
 */
public class EnrollListBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * total and list are filled separately and nothing ties them together, so total need not
         * equal list.size().
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int userId;
            private String username;
            private String portrait;
            private int gender;
            /**
             * The two auth fields are ints, not booleans like the flags below, so callers compare
             * values rather than read a flag.
             */
            private int isGoddessAuth;
            private int isRealityAuth;
            private String receiptGrade;
            /**
             * Kept as a raw string; nothing here parses it.
             */
            private String registrationTime;
            private String orderNo;
            private int receiptStatus;
            /**
             * anonymity, isDisabled and isMark default to false when not set.
             */
            private boolean anonymity;
            private boolean isDisabled;
            /**
             * The getter for isMark is named isMark, while the getter for isDisabled is
             * isIsDisabled, so check the names when adding accessors.
             */
            private boolean isMark;

            public int getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getPortrait() {
                return portrait;
            }

            public int getGender() {
                return gender;
            }

            public int getIsGoddessAuth() {
                return isGoddessAuth;
            }

            public int getIsRealityAuth() {
                return isRealityAuth;
            }

            public String getReceiptGrade() {
                return receiptGrade;
            }

            public String getRegistrationTime() {
                return registrationTime;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public boolean isMark() {
                return isMark;
            }

            public int getReceiptStatus() {
                return receiptStatus;
            }

            public boolean isAnonymity() {
                return anonymity;
            }

            public boolean isIsDisabled() {
                return isDisabled;
            }
        }
    }
}
