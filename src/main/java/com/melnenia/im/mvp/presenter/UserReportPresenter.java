/*
 * Submits user reports and fetches the list of report reasons for a report type. userReport
 * requires a chosen reason for some types before sending. userReportType caches the reason list
 * under key constants defined by the audio and video call activities, then passes the list to the
 * view.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.bean.http.UserReportTypeBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.UserReportContract;
import com.evdeto.GsonCustom;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;

import java.util.List;

public class UserReportPresenter extends ImPresenter<UserReportContract.View> implements UserReportContract.Presenter {
    @Override
    public void userReport(int reportorId, int reportType, int reportReason, String content, List<String> filesUrls, int fromBusiness, int enterType) {
        // Types 0, 1, 3, 4 and 5 need a reason, and -1 counts as none chosen. For example, type 1
        // with reason -1 toasts shieildingReasonHint and sends nothing, while type 2 with reason
        // -1 is still sent.
        if (reportType == 0 || reportType == 1 || reportType == 3 || reportType == 4 || reportType == 5) {
            if (-1 == reportReason) {
                Utils.Toast(getThisActivity().getResources().getString(R.string.shieildingReasonHint));
                return;
            }
        }
        HttpInterfaceMethod.getInstance().userReport(getHttpRequest(), reportorId, reportType, reportReason, content, filesUrls, fromBusiness, enterType, data -> {
            if (Utils.isEmpty(data)) {
                return;
            } else {
                HttpBean bean = GsonCustom.Gson(getThisActivity(), data, HttpBean.class);
                if (bean == null) {
                    return;
                }
                if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                    Utils.Toast(getThisActivity().getResources().getString(R.string.shieildingSuccess));
                    // The view is null-checked before the success callback, after the success
                    // toast has already shown.
                    if (getView() != null) {
                        getView().userReportSuccess();
                    }
                } else {
                    Utils.Toast(bean.getErrorMessage());
                }
            }
        });
    }

    @Override
    public void userReportType(int reportType) {
        HttpInterfaceMethod.getInstance().userReportType(getHttpRequest(), reportType, data -> {
            if (Utils.isEmpty(data)) {
                return;
            } else {
                UserReportTypeBean bean = GsonCustom.Gson(getThisActivity(), data, UserReportTypeBean.class);
                if (bean == null) {
                    return;
                }
                if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                    // Only types 3 and 4 are cached, each under its call activity's key constant.
                    // Every other type goes straight to the view. A failing status does nothing
                    // here and shows no toast.
                    if (reportType == 3) {
                        ImApplicaion.INSTANCE.spfUtils.setSpfString(TRTCAudioCallActivity.AUDIO_REPORT_DATA, GsonCustom.Instant().toJson(bean.getData()));
                    } else if (reportType == 4) {
                        ImApplicaion.INSTANCE.spfUtils.setSpfString(TRTCVideoCallActivity.VIDEO_REPORT_DATA, GsonCustom.Instant().toJson(bean.getData()));
                    }
                    getView().userReportType(bean.getData());
                }

            }
        });
    }
}
