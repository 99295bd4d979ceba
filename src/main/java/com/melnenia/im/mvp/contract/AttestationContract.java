/*
 * MVP contract for face checks. The presenter takes one or two image paths or queries status, and
 * results come back through separate success and failure View callbacks.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.FaceCheckResultBean;
import com.melnenia.im.bean.http.FaceCheckStatusBean;

public interface AttestationContract {

    interface View {
        void getFaceCheckStatusSuccess(FaceCheckStatusBean o);
        void faceCheckSuccess(FaceCheckResultBean o);
        void faceCheckFail(FaceCheckResultBean o);
    }

    interface Presenter {
        void toGodCheck(String path);
        void twoFaceCheck(String path1,String path2);
        void getFaceCheckStatus();

    }
}
