package com.heytap.msp.push.callback;

/**
 * Stand-in for the phone maker's push callback (com.heytap.msp.push.callback.ICallBackResultService);
 * response code 0 means registered, with the registration id.
 */
public interface ICallBackResultService {

    void onRegister(int responseCode, String registerId);
}
