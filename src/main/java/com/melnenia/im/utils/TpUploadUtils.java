/*
 * Uploads one local file with the authorization header through HttpRequest, parses the JSON reply
 * into a bean whose data field carries the file address, and hands that address to the listener on
 * success; on failure it closes the shared loading dialog and may show a message.
 */
package com.melnenia.im.utils;

import android.app.Activity;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.Utils;
import com.evdeto.GsonCustom;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.http.HttpUrl;

import java.io.File;

/**
 * 文件上传：以 multipart 的 "file" 上传到服务器(file/upload)，返回的 data 即文件地址。
 * 回调在主线程，读取的是上传完成时设置的监听，所以监听可以在 upLoadFile 之后再设置。
 */
public class TpUploadUtils {

    private Activity mActivity;
    private onSureClick onSureClick;

    public TpUploadUtils(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * @param path 本地路径
     * @param type 1 图片(调用方已压缩) 2 文件，两者都原样上传
     */
    public void upLoadFile(String path, int type) {
        HttpRequest request = HttpInterfaceMethod.getInstance().Instance(mActivity);
        request.NetworkRequsetFile(HttpUrl.FILE_UPLOAD, new File(path), HttpInterfaceMethod.getInstance().GetAuthorization(true), json -> {
            // An empty reply leaves bean null, which takes the failure branch without a toast.
            FileBean bean = Utils.isEmpty(json) ? null : GsonCustom.Gson(mActivity, json, FileBean.class);
            // Success needs a status that IsNetSuccess accepts and a non-empty address.
            if (bean != null && HttpInterfaceMethod.getInstance().IsNetSuccess(mActivity, bean.getStatusCode()) && !Utils.isEmpty(bean.data)) {
                if (onSureClick != null) {
                    onSureClick.onClick(bean.data);
                }
            } else {
                // 上传失败时关掉上传中的加载框；网络失败的提示 HttpRequest 已给出
                LoadingDialog2.cacel();
                if (bean != null) Utils.Toast(Utils.isEmpty(bean.getErrorMessage()) ? "上传失败" : bean.getErrorMessage());
            }
        });
    }

    public void setOnConfirmListener(onSureClick onSureClick) {
        this.onSureClick = onSureClick;
    }

    public interface onSureClick {
        void onClick(String url);
    }

    /**
     * Adds only the data field, which GsonCustom fills from the reply.
     */
    private static class FileBean extends HttpBean {
        private String data;
    }
}
