/*
 * Parsing from text is exact, so "1.005" gives "1.01"; null makes BigDecimal throw, which is
 * caught, and null comes back.
 */
package com.melnenia.im.utils;

import java.math.BigDecimal;

public class FormatNumUtil {

    /**
     * 保留两位小数(四舍五入)，如 "500.0" 得 "500.00"；不是数字时原样返回
     */
    public static String formatString2(String num) {
        try {
            return new BigDecimal(num).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return num;
        }
    }
}
