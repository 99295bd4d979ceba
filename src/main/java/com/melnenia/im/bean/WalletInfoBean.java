/*
 * Holds the parsed wallet reply: three balances as longs, a minimum recharge amount as an int, a
 * tip text for each balance and two account-state flags. Only the withdraw-account flag can be
 * changed after parsing.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * Wallet balances and account state (account/info).
 */
public class WalletInfoBean extends HttpBean {

    /**
     * Stays null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private long balance;
        private long rewardBalance;
        private long commissionBalance;
        /**
         * This is an int, while the balances are long, so a comparison with a balance widens it to
         * long.
         */
        private int minRechargeCoin;
        private String tips;
        private String rewardTips;
        private String commissionTips;
        private boolean isVerify;
        private boolean isBindWithdrawAccount;

        public long getBalance() {
            return balance;
        }

        public long getRewardBalance() {
            return rewardBalance;
        }

        public long getCommissionBalance() {
            return commissionBalance;
        }

        public int getMinRechargeCoin() {
            return minRechargeCoin;
        }

        public String getTips() {
            return tips;
        }

        public String getRewardTips() {
            return rewardTips;
        }

        public String getCommissionTips() {
            return commissionTips;
        }

        public boolean isVerify() {
            return isVerify;
        }

        /**
         * isBindWithdrawAccount() and isIsBindWithdrawAccount() read the same field and always
         * return the same value.
         */
        public boolean isBindWithdrawAccount() {
            return isBindWithdrawAccount;
        }

        public boolean isIsBindWithdrawAccount() {
            return isBindWithdrawAccount;
        }

        /**
         * Changes only this object's copy of the flag, so a later wallet reply overwrites it.
         */
        public void setIsBindWithdrawAccount(boolean isBindWithdrawAccount) {
            this.isBindWithdrawAccount = isBindWithdrawAccount;
        }
    }
}
