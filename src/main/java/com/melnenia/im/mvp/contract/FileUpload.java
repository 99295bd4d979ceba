/*
 * Single callback that receives a list of PicUploadStatusBean entries.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.http.PicUploadStatusBean;

import java.util.List;

public interface FileUpload {
    // 获取图片地址
    void setPicList(List<PicUploadStatusBean> picList);
}
