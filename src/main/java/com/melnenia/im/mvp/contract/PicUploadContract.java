/*
 * Two presenter paths over a list of strings, each with its own View result: PicUploadStatusBean
 * entries through setPicList, or plain strings through setPicList2.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.http.PicUploadStatusBean;

import java.util.List;

public interface PicUploadContract {
    interface Model{

    }

    interface View{
        // 获取图片地址
        void setPicList(List<PicUploadStatusBean> picList);
        void setPicList2(List<String> picList);
    }

    interface Presenter{
        // 上传图片
        void getFileList(List<String> list);
        void getPicList(List<String> list);
    }
}
