package com.huawei.hmf.tasks;

/**
 * Stand-in for the phone maker's push SDK task listener (com.huawei.hmf.tasks.OnCompleteListener).
 */
public interface OnCompleteListener<T> {

    void onComplete(Task<T> task);
}
