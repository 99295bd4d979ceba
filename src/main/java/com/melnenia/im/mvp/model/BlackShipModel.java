/*
 * Empty Model for the black-ship contract; holds no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.BlackShipContract;

public class BlackShipModel implements BlackShipContract.Model {

}
