/*
 * Callback that receives a response body string, or null on failure.
 */
package com.MelleMex.Http;

public interface HttpInterface {

    void ReturnJsonStr(String json);

}
