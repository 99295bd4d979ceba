/*
 * A subclass's onCreate must set every protected view field and the four report keys before
 * calling start, which stores a weak static reference so finishCurrent can close the latest
 * screen; onDestroy clears it only if it still points here. The name shows the raw peer id until
 * the profile lookup returns. Answering records elapsed realtime and posts a tick that redraws the
 * duration each second, e.g. 125 s reads 02:05; hanging up removes the tick and shows the
 * duration, or a cancel notice while connectedAt is still 0. Stored reasons that are missing or
 * unparsable give an empty list. The report broadcast stays in this package and carries the peer
 * id as an int, or -1, before the screen closes.
 */
package com.tencent.liteav.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdeto.SpfUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.a_other.CommonValus;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.databinding.ReclerviewReporoBinding;
import com.tencent.qcloud.tim.uikit.databinding.ReclerviewReporoItemBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the call module's call screen, shared by the audio and the video screen; no media.
 * It shows who is called or calling; the callee may answer (a timer runs) or refuse; hanging up
 * shows the end panel, whose report button lists the report reasons the app stored and sends the
 * chosen one as a broadcast inside the app.
 */
public abstract class BaseCallActivity extends Activity {
    public static final String EXTRA_USER = "user_id";
    public static final String EXTRA_ROLE = "role";
    public static final int ROLE_CALL = 1;
    public static final int ROLE_CALLED = 2;

    private static WeakReference<BaseCallActivity> current;

    protected ImageView headPic;
    protected TextView nickName;
    protected TextView hint;
    protected View ingLayout;
    protected TextView ingTime;
    protected View hangUp;
    protected TextView hangUpText;
    protected View accept;
    protected TextView acceptText;
    protected View overLayout;
    protected TextView overTime;
    protected View overReport;
    protected View overClose;
    /** The preference key of the report reasons, the broadcast action and its two int extras. */
    protected String reportData;
    protected String reportAction;
    protected String reportIdKey;
    protected String reportUserKey;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            ingTime.setText(duration());
            handler.postDelayed(this, 1000);
        }
    };
    private String peer;
    private String kind;
    private long connectedAt;

    static void finishCurrent() {
        BaseCallActivity activity = current == null ? null : current.get();
        if (activity != null) activity.finish();
    }

    /** Called by the screen once its views are set; kind is "语音" or "视频". */
    protected void start(String kind) {
        current = new WeakReference<>(this);
        this.kind = kind;
        peer = getIntent().getStringExtra(EXTRA_USER);
        boolean caller = getIntent().getIntExtra(EXTRA_ROLE, ROLE_CALL) == ROLE_CALL;
        nickName.setText(peer);
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(peer), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                if (infos.isEmpty() || isFinishing()) return;
                nickName.setText(infos.get(0).getShowName());
                if (infos.get(0).getFaceUrl() != null) GlideEngine.loadImage(headPic, infos.get(0).getFaceUrl());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        hint.setText(caller ? "正在等待对方接受邀请" : "邀请你进行" + kind + "通话");
        ingTime.setText("");
        hangUpText.setText(caller ? "取消" : "拒绝");
        hangUp.setOnClickListener(v -> hangUp());
        accept.setVisibility(caller ? View.GONE : View.VISIBLE);
        acceptText.setVisibility(caller ? View.GONE : View.VISIBLE);
        acceptText.setText("接听");
        accept.setOnClickListener(v -> answer());
        overLayout.setVisibility(View.GONE);
        overReport.setOnClickListener(v -> showReport());
        overClose.setOnClickListener(v -> finish());
    }

    private void answer() {
        connectedAt = SystemClock.elapsedRealtime();
        hint.setText(kind + "通话中");
        accept.setVisibility(View.GONE);
        acceptText.setVisibility(View.GONE);
        hangUpText.setText("挂断");
        handler.post(tick);
    }

    private void hangUp() {
        handler.removeCallbacks(tick);
        hint.setText("通话结束");
        ingLayout.setVisibility(View.GONE);
        overLayout.setVisibility(View.VISIBLE);
        overTime.setText(connectedAt == 0 ? "通话已取消" : "通话时长 " + duration());
    }

    private String duration() {
        long seconds = (SystemClock.elapsedRealtime() - connectedAt) / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private static class Reason {
        int id;
        String cause;
    }

    private void showReport() {
        String json = new SpfUtils(this, CommonValus.SPF_KEY).getSpfString(reportData);
        List<Reason> reasons = null;
        try {
            reasons = new Gson().fromJson(json, new TypeToken<List<Reason>>() {
            }.getType());
        } catch (Exception ignored) {
            // nothing stored yet
        }
        List<Reason> list = reasons == null ? new ArrayList<>() : reasons;
        Dialog dialog = new Dialog(this);
        ReclerviewReporoBinding binding = ReclerviewReporoBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.userActionCacel.setOnClickListener(v -> dialog.dismiss());
        binding.userActionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.userActionRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ReclerviewReporoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ReclerviewReporoItemBinding item = ReclerviewReporoItemBinding.bind(holder.itemView);
                item.userActionItemTxt.setText(list.get(position).cause);
                holder.itemView.setOnClickListener(v -> {
                    dialog.dismiss();
                    report(list.get(position).id);
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        dialog.show();
    }

    private void report(int reasonId) {
        int userId;
        try {
            userId = Integer.parseInt(peer);
        } catch (NumberFormatException e) {
            userId = -1;
        }
        Intent intent = new Intent(reportAction).setPackage(getPackageName());
        intent.putExtra(reportIdKey, reasonId);
        intent.putExtra(reportUserKey, userId);
        sendBroadcast(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(tick);
        if (current != null && current.get() == this) current = null;
    }
}
