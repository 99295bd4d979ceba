/*
 * Empty Model for the area contract; holds no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.AreaContract;

public class AreaModel implements AreaContract.Model {

}
