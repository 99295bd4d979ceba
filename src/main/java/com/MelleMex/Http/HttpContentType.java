/*
 * Declares Content-Type strings for JSON and form-encoded request bodies.
 */
package com.MelleMex.Http;

public interface HttpContentType {

    /**
     * JSON字符串类型
     */
    String APPLICATION_JSON = "application/json";

    String URL_KENCIDED = "application/x-www-form-urlencoded";

}
