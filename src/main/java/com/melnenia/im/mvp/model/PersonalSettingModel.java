/*
 * Empty Model for the personal-setting contract; no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.PersonalSettingContract;

public class PersonalSettingModel implements PersonalSettingContract.Model {

}
