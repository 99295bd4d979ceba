/*
 * Empty Model for the message contract; holds no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.MessageContract;

public class MessageModel implements MessageContract.Model {

}
