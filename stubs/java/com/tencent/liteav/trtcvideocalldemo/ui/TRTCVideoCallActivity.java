package com.tencent.liteav.trtcvideocalldemo.ui;

import android.os.Bundle;

import com.tencent.liteav.model.BaseCallActivity;
import com.tencent.qcloud.tim.uikit.databinding.VideocallActivityOnlineCallBinding;

/**
 * Stand-in for the call module's video call screen (layout videocall_activity_online_call); see
 * BaseCallActivity. No video is shown. Its report goes out as the broadcast VIDEO_REPORT.
 */
public class TRTCVideoCallActivity extends BaseCallActivity {
    /** Preference key of the video-call report reasons (JSON list of id and cause). */
    public static final String VIDEO_REPORT_DATA = "videoReportData";
    public static final String VIDEO_REPORT = "com.tencent.liteav.VIDEO_REPORT";
    public static final String VIDEO_REPORT_ID = "videoReportId";
    public static final String VIDEO_REPORT_USERID = "videoReportUserId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideocallActivityOnlineCallBinding b = VideocallActivityOnlineCallBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.videoCallNarrow.setVisibility(android.view.View.GONE);
        headPic = b.videoCallHeadPic;
        nickName = b.videoCallNickName;
        hint = b.videoCallHint;
        ingLayout = b.videoCallIngLayout;
        ingTime = b.videoCallIngTime;
        hangUp = b.videoCallIngLeftIconLayout;
        hangUpText = b.videoCallIngLeftTxt;
        accept = b.videoCallIngRightIconLayout;
        acceptText = b.videoCallIngRightTxt;
        overLayout = b.videoOverLayout;
        overTime = b.videoOverTime;
        overReport = b.videoOverReport;
        overClose = b.videoOverClose;
        reportData = VIDEO_REPORT_DATA;
        reportAction = VIDEO_REPORT;
        reportIdKey = VIDEO_REPORT_ID;
        reportUserKey = VIDEO_REPORT_USERID;
        start("视频");
    }
}
