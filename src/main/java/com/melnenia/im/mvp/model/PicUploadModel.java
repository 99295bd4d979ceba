/*
 * Empty Model for the picture-upload contract; no state or logic.
 */
package com.melnenia.im.mvp.model;

import com.melnenia.im.mvp.contract.PicUploadContract;

public class PicUploadModel implements PicUploadContract.Model {

}
