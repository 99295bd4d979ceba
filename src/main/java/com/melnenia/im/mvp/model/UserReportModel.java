/*
 * Empty Model for the user-report contract; no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.UserReportContract;

public class UserReportModel implements UserReportContract.Model {

}
