package com.vivo.push;

/**
 * Stand-in for the phone maker's push action listener (com.vivo.push.IPushActionListener); state 0
 * means done.
 */
public interface IPushActionListener {

    void onStateChanged(int state);
}
