package com.melnenia.im.http;

/**
 * 网络请求错误码
 */
public interface HttpCode {

    //网络错误
    String TIME_OUT = "100002";
    //请求成功
    String NET_SUCCECC = "000000";

}
