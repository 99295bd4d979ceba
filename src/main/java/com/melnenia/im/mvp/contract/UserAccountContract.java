/*
 * Declares empty Presenter and View interfaces, so neither side has any methods yet.
 */
package com.melnenia.im.mvp.contract;

public interface UserAccountContract {
    interface Presenter {

    }

    interface View {

    }
}
