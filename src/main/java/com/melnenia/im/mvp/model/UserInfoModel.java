/*
 * Empty Model for the user-info contract; holds no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.UserInfoContract;

public class UserInfoModel implements UserInfoContract.Model {
}
