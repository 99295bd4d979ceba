/*
 * Empty Model for the start-page contract; no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.StartPageContract;

public class StartPageModel implements StartPageContract.Model {

}
