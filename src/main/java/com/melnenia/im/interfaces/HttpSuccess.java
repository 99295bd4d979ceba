/*
 * Callback with no payload that reports only whether an operation succeeded or failed.
 */
package com.melnenia.im.interfaces;

public interface HttpSuccess {
    void success();
    void fail();
}
