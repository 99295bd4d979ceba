/*
 * Empty Model for the dynamic-detail contract; no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.DynamicDetailContract;

public class DynamicDetailModel implements DynamicDetailContract.Model {

}
