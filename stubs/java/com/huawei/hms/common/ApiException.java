package com.huawei.hms.common;

/**
 * Stand-in for the phone maker's services error (com.huawei.hms.common.ApiException).
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
