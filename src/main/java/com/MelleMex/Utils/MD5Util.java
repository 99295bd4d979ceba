/*
 * Computes the MD5 digest of a string's bytes and returns it as 32 hexadecimal characters,
 * upper-case by default or lower-cased on request, through a shared instance.
 */
package com.MelleMex.Utils;

import java.security.MessageDigest;

public class MD5Util {
    private String Coding(String string) {
        //用来将字节转换成16进制表示的字符
        char Digit[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            // getBytes uses the platform's default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] strTemp = string.getBytes();
            //使用指定的MD5算法创建一个MessageDigest对象
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            //使用给定的字节数组更新摘要
            mdTemp.update(strTemp);
            //完成哈希计算，包括填充，并返回相应的摘要
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Each byte gives two characters, high nibble first; for example, byte 0x3C
                // becomes "3C". Masking with 0xf keeps negative bytes inside the table.
                str[k++] = Digit[byte0 >>> 4 & 0xf];
                str[k++] = Digit[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    private static class MD5UtilHoler {
        private static MD5Util INSTANCE = new MD5Util();
    }

    public static MD5Util getInstance() {
        return MD5UtilHoler.INSTANCE;
    }

    public String codingLowerCase(String string) {
        // When Coding returns null after an exception, toLowerCase throws a NullPointerException
        // here, while codingUpperCase passes the null through.
        return Coding(string).toLowerCase();
    }

    public String codingUpperCase(String string) {
        return Coding(string);
    }
}
