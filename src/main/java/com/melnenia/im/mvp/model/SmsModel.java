/*
 * Empty Model for the SMS contract; holds no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.SmsContract;

public class SmsModel implements SmsContract.Model {

}
