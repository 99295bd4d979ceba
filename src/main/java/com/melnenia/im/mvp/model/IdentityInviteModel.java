/*
 * Empty Model for the identity-invite contract; no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.IdentityInviteContract;

public class IdentityInviteModel implements IdentityInviteContract.Model {

}
