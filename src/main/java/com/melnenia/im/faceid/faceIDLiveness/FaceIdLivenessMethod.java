/*
 * Runs a face liveness check for a given name and ID number by chaining asynchronous steps through
 * nested callbacks. The steps are a server request for a biz token, MegLiveManager pre-detection
 * and detection, a server verify request with the captured data, and then a user-info refresh.
 * Only result code 1000 at each SDK and verify stage moves the chain forward; every ending path
 * closes the loading dialog that tokenGet opens at the start. Code 9000 from either SDK stage
 * opens a dialog whose continue button restarts the chain from tokenGet, reusing the stored name
 * and idcardNum.
 */
package com.melnenia.im.faceid.faceIDLiveness;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.bean.http.FaceIdBizTokenBean;
import com.melnenia.im.bean.http.FaceIdVerifyBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.interfaces.HttpSuccess;
import com.melnenia.im.ui.activity.certification.CertificationActivity;
import com.melnenia.im.ui.activity.certification.CertificationIDCardConfirmActivity;
import com.melnenia.im.ui.activity.certification.CertificationResultActivity;
import com.melnenia.im.utils.key.PutExtraKey;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.evdeto.GsonCustom;

public class FaceIdLivenessMethod implements PutExtraKey {
    private  final static String TAG = "FaceIdLivenessMethod";
    /**
     * On the success path this must be an Activity. It is cast to Activity for getUserInfo, passed
     * to scanForActivity, and used to start the result screen.
     */
    Context mContext;
    HttpRequest mHttpRequest;

    public FaceIdLivenessMethod(Context context, HttpRequest httpRequest) {
        mContext = context;
        mHttpRequest = httpRequest;
    }

    /**
     * Kept so that TimeOutMegLive can call tokenGet again with the same name and ID number.
     */
    private String name;
    private String idcardNum;

    public void FaceIdLiveness(String name, String idcardNum) {
        this.name = name;
        this.idcardNum = idcardNum;

        tokenGet();
    }

    private void tokenGet() {
        // Called with false just before LoadingDialog2.show; each branch that ends the chain below
        // calls LoadingDialog2.cacel.
        mHttpRequest.SetDialog(false);
        LoadingDialog2.show(mContext);
        HttpInterfaceMethod.getInstance().faceToken(mHttpRequest, name, idcardNum, response -> {
            // An empty response, or one that GsonCustom returns as null, ends the chain with only
            // the loading dialog closed and no message shown.
            if (Utils.isEmpty(response)) {
                LoadingDialog2.cacel();
                return;
            }
            FaceIdBizTokenBean bean = GsonCustom.Gson(mContext, response, FaceIdBizTokenBean.class);
            if (bean == null) {
                LoadingDialog2.cacel();
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(mContext, bean.getStatusCode())) {
                String bizToken = bean.getData().getBiz_token();
                // A success status can still carry an empty token. In that case the data's result
                // message is shown instead of starting detection.
                if (Utils.isEmpty(bizToken)) {
                    LoadingDialog2.cacel();
                    Utils.Toast("" + bean.getData().getResultMessage());
                } else {
                    final MegLiveManager megLiveManager = MegLiveManager.getInstance();
                    // preDetect must report 1000 before startDetect is called; both stages report
                    // through callbacks rather than return values.
                    megLiveManager.preDetect(mContext, bizToken, new PreCallback() {
                        @Override
                        public void onPreStart() {
                            Utils.LogDD(TAG, "开始预处理");
                        }

                        @Override
                        public void onPreFinish(String token, int errorCode, String errorMessage) {
                            Utils.LogDD(TAG, "token ===" + token + "===errorCode===" + errorCode + "===errorMessage===" + errorMessage);
                            // Example: errorCode 9000 goes to the else branch, which closes the
                            // loading dialog and shows the retry dialog. Any other code that is
                            // not 1000 only closes the loading dialog.
                            if (errorCode == 1000) {
                                megLiveManager.startDetect((detectToken, detectErrorCode, detectErrorMessage, data) -> {
                                        Utils.LogDD(TAG, "token ===" + token + "===errorCode===" + errorCode + "===errorMessage===" + errorMessage);
                                        if (detectErrorCode == 1000) {
                                            // The detect callback's own token and the bytes of its
                                            // data are sent for verification, not the pre-detect
                                            // token.
                                            HttpInterfaceMethod.getInstance().faceVerify(mHttpRequest, detectToken, data.getBytes(), response -> {
                                                if (Utils.isEmpty(response)) {
                                                    LoadingDialog2.cacel();
                                                    return;
                                                }
                                                FaceIdVerifyBean bean = GsonCustom.Gson(mContext, response, FaceIdVerifyBean.class);
                                                if (bean == null) {
                                                    LoadingDialog2.cacel();
                                                    return;
                                                }
                                                if (HttpInterfaceMethod.getInstance().IsNetSuccess(mContext, bean.getStatusCode())) {
                                                    // The verify result code must also be 1000. A
                                                    // success status with any other result code shows
                                                    // that result's message.
                                                    if (bean.getData().getResultCode() == 1000) {
                                                        // Navigation happens only after the user-info
                                                        // request succeeds. On failure the loading dialog
                                                        // closes and the current screen stays open.
                                                        ImApplicaion.INSTANCE.getUserInfo((Activity) mContext, new HttpSuccess() {
                                                            @Override
                                                            public void success() {
                                                                LoadingDialog2.cacel();
                                                                // Closes the two certification screens, opens the
                                                                // result screen, and then finishes the Activity
                                                                // found from mContext.
                                                                ActivityManagers.getInstance().finishActivity(CertificationActivity.class);
                                                                ActivityManagers.getInstance().finishActivity(CertificationIDCardConfirmActivity.class);
                                                                mContext.startActivity(new Intent(mContext, CertificationResultActivity.class));
                                                                Utils.scanForActivity(mContext).finish();
                                                            }

                                                            @Override
                                                            public void fail() {
                                                                LoadingDialog2.cacel();
                                                            }
                                                        });
                                                    } else {
                                                        LoadingDialog2.cacel();
                                                        Utils.Toast(bean.getData().getResultMessage());
                                                    }
                                                } else {
                                                    LoadingDialog2.cacel();
                                                    Utils.Toast(bean.getErrorMessage());
                                                }
                                            });
                                        } else {
                                            // Handles 9000 the same way as the pre-detect stage:
                                            // it closes the loading dialog and offers the retry
                                            // dialog.
                                            if (detectErrorCode == 9000) {
                                                LoadingDialog2.cacel();
                                                TimeOutMegLive();
                                            } else {
                                                LoadingDialog2.cacel();
                                            }
                                        }
                                });
                            } else {
                                if (errorCode == 9000) {
                                    LoadingDialog2.cacel();
                                    TimeOutMegLive();
                                } else {
                                    LoadingDialog2.cacel();
                                }
                            }
                        }
                    });
                }
            } else {
                LoadingDialog2.cacel();
                Utils.Toast("" + bean.getErrorMessage());
            }
        });
    }

    /**
     * Shows a dialog made non-cancelable with setCancelable(false, false). The cancel button's
     * handler does nothing, while continue reruns tokenGet, which reopens the loading dialog and
     * requests a fresh token.
     */
    final void TimeOutMegLive() {
        final AlertDialog dialog = new AlertDialog(mContext).setCancelable(false, false)
                .setTitle(mContext.getResources().getString(R.string.faceIdDialogTitlle))
                .setShowMsg(mContext.getResources().getString(R.string.faceIdDialogContent))
                .setCacelButton(mContext.getResources().getString(R.string.cacel), R.color.txtColorHint66, view -> {
                }).setConfirmButton(mContext.getResources().getString(R.string.faceIdDialogContinue), R.color.blue, view -> {
                    tokenGet();
                });
        dialog.show();
    }

}
