/*
 * Empty Model for the identity-perfect contract; no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.IdentityPerfectContract;

public class IdentityPerfectModel implements IdentityPerfectContract.Model {

}
