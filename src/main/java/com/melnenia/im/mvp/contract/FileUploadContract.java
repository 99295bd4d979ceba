/*
 * MVP contract whose presenter call takes no arguments, unlike PicUploadContract's. Its View
 * receives PicUploadStatusBean results.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.http.PicUploadStatusBean;

import java.util.List;

public  interface FileUploadContract   {
    interface Model{

    }
    interface View{
        // 获取图片地址
        void setPicList(List<PicUploadStatusBean> picList);
    }

    interface Presenter{
        // 上传图片
        void getFileList();
    }
}
