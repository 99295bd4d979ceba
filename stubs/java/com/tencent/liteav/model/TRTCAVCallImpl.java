package com.tencent.liteav.model;

import android.content.Context;
import android.content.Intent;

import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;

import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for the call module's call controller. Calls need a camera, a microphone and a media
 * server, so there is no media here: it opens the call screen, for the caller with the callee or
 * for the callee with the inviter, and closes it.
 */
public class TRTCAVCallImpl {
    public static final int TYPE_AUDIO_CALL = 1;
    public static final int TYPE_VIDEO_CALL = 2;

    private static TRTCAVCallImpl instance;
    private final Context context;

    private TRTCAVCallImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TRTCAVCallImpl sharedInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new TRTCAVCallImpl(context);
        return instance;
    }

    public void call(String userId, int type) {
        stopCall();
        open(type, userId, BaseCallActivity.ROLE_CALL);
    }

    public void processInvite(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
        stopCall();
        int type = TYPE_AUDIO_CALL;
        try {
            type = new JSONObject(data).optInt("call_type", TYPE_AUDIO_CALL);
        } catch (Exception ignored) {
            // no data or not JSON: an audio call
        }
        open(type, inviter, BaseCallActivity.ROLE_CALLED);
    }

    public void stopCall() {
        BaseCallActivity.finishCurrent();
    }

    private void open(int type, String userId, int role) {
        Intent intent = new Intent(context, type == TYPE_VIDEO_CALL ? TRTCVideoCallActivity.class : TRTCAudioCallActivity.class);
        intent.putExtra(BaseCallActivity.EXTRA_USER, userId);
        intent.putExtra(BaseCallActivity.EXTRA_ROLE, role);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
