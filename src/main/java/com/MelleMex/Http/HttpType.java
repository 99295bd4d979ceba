package com.MelleMex.Http;

/**
 * @dw 请求方式
 */
public enum HttpType {
    POST, GET, PUT;
}
