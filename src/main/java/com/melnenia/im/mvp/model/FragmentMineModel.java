/*
 * Empty Model for the mine-fragment contract; no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.FragmentMineContract;

public class FragmentMineModel implements FragmentMineContract.Model {

}
