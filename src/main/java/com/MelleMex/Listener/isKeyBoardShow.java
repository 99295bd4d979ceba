/*
 * Callback that takes true when the soft keyboard shows and false when it hides.
 */
package com.MelleMex.Listener;

/**
 * 键盘显示/隐藏的回调
 */
public interface isKeyBoardShow {
    void isShow(boolean isShow);
}
