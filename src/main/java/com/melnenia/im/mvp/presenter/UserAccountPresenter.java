/*
 * Presenter for the user account view that adds nothing beyond what ImPresenter itself provides.
 */
package com.melnenia.im.mvp.presenter;

import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.mvp.contract.UserAccountContract;

public class UserAccountPresenter extends ImPresenter<UserAccountContract.View> implements UserAccountContract.Presenter {
    private static final String TAG = "UserAccountPresenter";
}
