package com.tencent.liteav.trtcaudiocalldemo.ui;

import android.os.Bundle;

import com.tencent.liteav.model.BaseCallActivity;
import com.tencent.qcloud.tim.uikit.databinding.AudiocallActivityCallMainBinding;

/**
 * Stand-in for the call module's audio call screen (layout audiocall_activity_call_main); see
 * BaseCallActivity. Its report goes out as the broadcast AUDIO_REPORT.
 */
public class TRTCAudioCallActivity extends BaseCallActivity {
    /** Preference key of the audio-call report reasons (JSON list of id and cause). */
    public static final String AUDIO_REPORT_DATA = "audioReportData";
    public static final String AUDIO_REPORT = "com.tencent.liteav.AUDIO_REPORT";
    public static final String AUDIO_REPORT_ID = "audioReportId";
    public static final String AUDIO_REPORT_USERID = "audioReportUserId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudiocallActivityCallMainBinding b = AudiocallActivityCallMainBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.audioCallNarrow.setVisibility(android.view.View.GONE);
        headPic = b.audioCallHeadPic;
        nickName = b.audioCallNickName;
        hint = b.audioCallHint;
        ingLayout = b.audioCallIngLayout;
        ingTime = b.audioCallIngTime;
        hangUp = b.audioCallIngLeftIconLayout;
        hangUpText = b.audioCallIngLeftTxt;
        accept = b.audioCallIngRightIcon;
        acceptText = b.audioCallIngRightTxt;
        overLayout = b.audioOverLayout;
        overTime = b.audioOverTime;
        overReport = b.audioOverReport;
        overClose = b.audioOverClose;
        reportData = AUDIO_REPORT_DATA;
        reportAction = AUDIO_REPORT;
        reportIdKey = AUDIO_REPORT_ID;
        reportUserKey = AUDIO_REPORT_USERID;
        // Unlike the call module's audio screen, nothing here captures or plays sound: this screen
        // only wires the layout's views and report keys before start.
        start("语音");
    }
}
