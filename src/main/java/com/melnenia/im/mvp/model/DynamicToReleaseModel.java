/*
 * Empty Model for the dynamic-release contract; no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.DynamicToReleaseContract;

public class DynamicToReleaseModel implements DynamicToReleaseContract.Model {

}
