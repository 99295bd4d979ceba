/*
 * Event name strings, used as keys for payment, card-binding, user-confirmation, order and refund
 * results. Only CONFRIM_USER_SUCCESS is final; the rest are non-final statics. WXPAY_SUCCESS holds
 * "investSuccess", not its own name.
 */
package com.melnenia.im.base;

public class EventBean {
    public static String WXPAY_SUCCESS = "investSuccess";
    public static String WXPAY_CANCEL = "WXPAY_CANCEL";
    public static String WXPAY_FAIL = "WXPAY_FAIL";
    public static String BIND_CARD_SUCCESS = "BIND_CARD_SUCCESS";
    public static final String CONFRIM_USER_SUCCESS = "CONFRIM_USER_SUCCESS";
    public static String PLACE_ORDER_SUCCESS = "PLACE_ORDER_SUCCESS";
    public static String DRAW_BACK_SUCCESS = "DRAW_BACK_SUCCESS";
    public static String RECEIPT_ORDER_SUCCESS = "RECEIPT_ORDER_SUCCESS";
}
