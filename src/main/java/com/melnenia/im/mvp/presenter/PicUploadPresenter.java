/*
 * Uploads a batch of chosen local files and gives the view a list of URL status beans. Pictures
 * are compressed and uploaded as tasks on the application's shared executor. Their results fill a
 * list that starts with one null slot per path, and the view is called once no slot is null. Other
 * files are uploaded without compression; each callback appends its URL and passes the list to the
 * view. Both methods show a loading dialog first and close it when results are handed over.
 */
package com.melnenia.im.mvp.presenter;

import android.util.Log;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.google.gson.Gson;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.PicUploadStatusBean;
import com.melnenia.im.mvp.contract.PicUploadContract;
import com.melnenia.im.utils.TpUploadUtils;
import com.zxy.tiny.Tiny;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PicUploadPresenter extends ImPresenter<PicUploadContract.View> implements PicUploadContract.Presenter {

    @Override
    public void getPicList(List<String> paths) {
        LoadingDialog2.show(getThisActivity());
        List<PicUploadStatusBean> urls = new ArrayList<>();
        urls.clear();
        // Each slot stays null until its upload reports a URL, which is how the last upload is
        // detected.
        for (String s : paths) {
            urls.add(null);
        }
        // Compress each image, then upload it with its own uploader; the view is updated once all
        // uploads are back
        for (int i = 0; i < paths.size(); i++) {
            // The loop index is copied to an effectively final local so the lambdas can capture it
            // and write to the matching slot.
            int finalI = i;
            ImApplicaion.INSTANCE.getExecutorService().execute(() -> {
                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                // Runs on the shared executor. The compressed output file is uploaded, or the
                // source file when compression does not succeed.
                Tiny.getInstance().source(new File(paths.get(finalI))).asFile().withOptions(options).compress((isSuccess, outfile, t) -> {
                    TpUploadUtils utils = new TpUploadUtils(getThisActivity());
                    // Pictures pass 1 as the upload's second argument, while getFileList passes 2.
                    utils.upLoadFile(isSuccess ? outfile : paths.get(finalI), 1);
                    utils.setOnConfirmListener(new TpUploadUtils.onSureClick() {
                        @Override
                        public void onClick(String url) {
                            // The bean is marked true for every URL that reaches this listener.
                            urls.set(finalI, new PicUploadStatusBean(url, true));
                            // Each URL takes its path's place. The view gets the list once every
                            // path has one, in the order the pictures were chosen.
                            if (!urls.contains(null)) {
                                // The dialog and view calls are posted to the UI thread, since
                                // this listener is reached from upload work started on the
                                // executor.
                                getThisActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d("上传图片1", paths.size() + "  " + new Gson().toJson(urls));
                                        LoadingDialog2.cacel();
                                        getView().setPicList(urls);
                                    }
                                });
                            }
                        }
                    });
                });
            });
        }

    }

    @Override
    public void getFileList(List<String> paths) {
        LoadingDialog2.show(getThisActivity());
        List<PicUploadStatusBean> urls = new ArrayList<>();
        urls.clear();
        for (String s : paths) {
        }
        for (int i = 0; i < paths.size(); i++) {
            int index = i;
            ImApplicaion.INSTANCE.getExecutorService().execute(() -> {
                TpUploadUtils utils = new TpUploadUtils(getThisActivity());
                // Files go up as they are, with no compression step before the upload.
                utils.upLoadFile(paths.get(index), 2);
                utils.setOnConfirmListener(new TpUploadUtils.onSureClick() {
                    @Override
                    public void onClick(String url) {
                        Log.d("文件地址11", url);
                        // URLs are appended in the order uploads finish, not the order of the
                        // paths, so the list's order can differ from the selection.
                        urls.add(new PicUploadStatusBean(url, true));

                        LoadingDialog2.cacel();
                        // The view gets the same growing list after each upload, so it is called
                        // once per file.
                        getView().setPicList(urls);

                    }
                });
            });
        }

    }

}
