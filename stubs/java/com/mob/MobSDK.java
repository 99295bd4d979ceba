package com.mob;

/**
 * Stand-in for the share platform's SDK entry (com.mob.MobSDK): it keeps the user's privacy
 * consent and confirms it to the callback.
 */
public class MobSDK {

    private static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
