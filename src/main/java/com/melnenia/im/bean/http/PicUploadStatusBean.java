package com.melnenia.im.bean.http;

/**
 * One uploaded file: its URL and whether the upload succeeded.
 */
public class PicUploadStatusBean {

    private String picUrl;
    private boolean success;

    public PicUploadStatusBean(String picUrl, boolean success) {
        this.picUrl = picUrl;
        this.success = success;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
