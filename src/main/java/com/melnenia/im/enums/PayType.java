/*
 * Payment methods, each carrying the int code held in payType.
 */
package com.melnenia.im.enums;

public enum  PayType {

    ALIPAY(3),
    WECHAT(4);
    public int payType;

    private PayType(int type){
        this.payType = type;
    }
}
