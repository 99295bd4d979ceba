package com.tencent.android.tpush;

/**
 * Stand-in for the cloud push SDK's operation callback (com.tencent.android.tpush.XGIOperateCallback).
 */
public interface XGIOperateCallback {

    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
