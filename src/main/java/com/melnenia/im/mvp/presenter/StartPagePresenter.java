/*
 * Logs the stored user into TUIKit when the start page opens, then routes onward by the outcome.
 * On success, an offline push payload in the activity's launch intent takes priority over the main
 * page. On failure the view is sent to the login page.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.imconfig.thirdpush.offline.OfflineMessageDispatcher;
import com.melnenia.im.mvp.contract.StartPageContract;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

public class StartPagePresenter extends ImPresenter<StartPageContract.View> implements StartPageContract.Presenter {
    private static final String TAG = "StartPagePresenter";


    @Override
    public void startDetailPage() {
        // Credentials are read from shared preferences under userId and userIdSign, so an earlier
        // login must have saved them.
        TUIKit.login(ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"), ImApplicaion.INSTANCE.spfUtils.getSpfString("userIdSign"), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Utils.LogDD(TAG, "data==" + data);
                Utils.LogDD(TAG, "TUIKit登录成功==");
                OfflineMessageBean bean = OfflineMessageDispatcher.parseOfflineMessage(getThisActivity().getIntent());
                Utils.LogDD(TAG, "OfflineMessageBean==" + bean);
                // A non-null bean means the launch intent carried an offline message. The
                // dispatcher handles navigation and this activity finishes, so toMainPage is
                // skipped.
                if (bean != null) {
                    OfflineMessageDispatcher.redirect(bean);
                    getThisActivity().finish();
                    return;
                }
                getView().toMainPage();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Utils.LogDD(TAG, "module==" + module);
                Utils.LogDD(TAG, "errCode==" + errCode);
                Utils.LogDD(TAG, "errMsg==" + errMsg);
                Utils.Toast("TUIKit登录失败");
                getView().toLoginPage();
            }
        });
    }
}
