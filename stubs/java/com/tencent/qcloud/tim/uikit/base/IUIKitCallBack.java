package com.tencent.qcloud.tim.uikit.base;

/**
 * Stand-in for the chat UI kit's callback: success with a result, or an error with the module
 * that raised it.
 */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
