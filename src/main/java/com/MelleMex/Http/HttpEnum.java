package com.MelleMex.Http;

/**
 * @dw 枚举接口类型
 */
public enum HttpEnum {
    Handler, InterFace;
}
