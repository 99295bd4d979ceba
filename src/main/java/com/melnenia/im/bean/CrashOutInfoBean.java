/*
 * Holds the withdrawal setup in one data object: the bank card and payout account details, the
 * owner's name and id number, per-withdrawal minimum and maximum amounts, a daily cap, a rate, and
 * a start and end time.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * Withdrawal account and limits (account/withdraw/config); money amounts are in fen,
 * rate in percent.
 */
public class CrashOutInfoBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String bankCardNo;
        private String bankName;
        private String bankLogo;
        private String realName;
        private String idNumber;
        private String withdrawAccountName;
        private String withdrawAccountNo;
        /**
         * The three limits are long counts of fen, so 1000 means 10.00 yuan; a limit that is never
         * set stays 0.
         */
        private long singleMinMoney;
        private long singleMaxMoney;
        private long dayLimitMoney;
        /**
         * A double read as a percentage, so 1.5 applied to 10000 fen gives 150 fen.
         */
        private double rate;
        /**
         * The start and end times arrive as plain strings; nothing here parses them or checks
         * their format.
         */
        private String startTime;
        private String endTime;

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getWithdrawAccountName() {
            return withdrawAccountName;
        }

        public String getWithdrawAccountNo() {
            return withdrawAccountNo;
        }

        public long getSingleMinMoney() {
            return singleMinMoney;
        }

        public long getSingleMaxMoney() {
            return singleMaxMoney;
        }

        public long getDayLimitMoney() {
            return dayLimitMoney;
        }

        public double getRate() {
            return rate;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
