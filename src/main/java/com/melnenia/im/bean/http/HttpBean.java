package com.melnenia.im.bean.http;

/**
 * Envelope of every server reply: statusCode "000000" means success, otherwise errorMessage
 * says why. Replies that carry nothing else are parsed into this class directly.
 */
public class HttpBean {

    private String statusCode;
    private String errorMessage;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
