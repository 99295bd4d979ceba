/*
 * Checks that a card expiry string is a month from 01 to 12 followed by two digits, and exposes a
 * lazily created shared instance.
 */
package com.MelleMex.Utils;

/**
 * @描述:银行卡规则
 */
public class BankRuleUtils {
    // 有效时间
    public static boolean isValidityDate(String date) {
        if (Utils.isEmpty(date)) {
            return false;
        }
        // For example, "0725" matches, while "1325" and "725" do not.
        String mDate = "^((0[1-9])|(1[0-2]))\\d{2}$";
        return date.matches(mDate);
    }

    private static class BankRuleUtilsHoler {
        private static BankRuleUtils INSTANCE = new BankRuleUtils();
    }

    public static BankRuleUtils getInstance() {
        return BankRuleUtilsHoler.INSTANCE;
    }
}
