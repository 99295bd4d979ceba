/*
 * Empty Model for the IdentitySexSelete contract; no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.IdentitySexSeleteContract;

public class IdentitySexSeleteModel implements IdentitySexSeleteContract.Model {

}
