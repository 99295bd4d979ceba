/*
 * Empty Model for the DynamiContract contract; no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.DynamiContract;

public class DynamicModel implements DynamiContract.Model {

}
