package com.MelleMex.Http;

/**
 * @dw Http模式 okhttp或者httpUrlConnection请求模式
 */
public enum HttpMode {
    OKHTTP, HTTP_URL_CONNECTION;
}
