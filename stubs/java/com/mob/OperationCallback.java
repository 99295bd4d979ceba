package com.mob;

/**
 * Stand-in for the share platform's operation callback (com.mob.OperationCallback).
 */
public interface OperationCallback<T> {

    void onComplete(T data);

    void onFailure(Throwable t);
}
