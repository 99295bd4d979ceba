/*
 * Plays one album video with GSYVideoPlayer. The owner sees a delete button, and a
 * burn-after-reading video gets a blurred thumbnail and a hint. InitView reads the extras, creates
 * the PersonAlbumPresenter and wires the start button and the progress and state listeners. It
 * also fetches a frame in the background for the thumbnail. startPlay switches the overlay to its
 * playing state and, for burn-after-reading, reports the view and broadcasts burnAfterStart. The
 * lifecycle overrides pause, resume and release the player along with the activity.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.MelleMex.Utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.databinding.ActivityBurnAfterReadingVideoBinding;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.PersonAlbumContract;
import com.melnenia.im.mvp.presenter.PersonAlbumPresenter;
import com.melnenia.im.utils.FastBlurUtil;
import com.melnenia.im.utils.MediaMetadataUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class BurnAfterReadingVideoActivity extends ImBaseActivity implements PersonAlbumContract.View {
    private ActivityBurnAfterReadingVideoBinding binding;
    private boolean isBurnAfterRead;
    private String picVideoUrl;
    private int personalUserid, picVideoId;

    private PersonAlbumPresenter personAlbumPresenter;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityBurnAfterReadingVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        personalUserid = getIntent().getIntExtra("personUserId", -1);
        isBurnAfterRead = getIntent().getBooleanExtra("isBurnAfterRead", false);
        picVideoUrl = getIntent().getStringExtra("picVideoUrl");
        picVideoId = getIntent().getIntExtra("picVideoId", -1);
        // Missing extras are passed to getIntentExtraNull, but setup carries on after it.
        if (-1 == personalUserid || Utils.isEmpty(picVideoUrl) || -1 == picVideoId) {
            getIntentExtraNull();
        }
        // Compared with the userId string held in shared preferences; only the owner sees delete.
        if (personalUserid == Integer.valueOf(ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"))) {
            binding.deleteAlbum.setVisibility(View.VISIBLE);
        } else {
            binding.deleteAlbum.setVisibility(View.GONE);
        }
        // Created before the delete listener below is attached, so a click always finds it set.
        if (personAlbumPresenter == null) {
            personAlbumPresenter = new PersonAlbumPresenter();
            personAlbumPresenter.attachView(this);
            personAlbumPresenter.addActivity(thisActivity);
            personAlbumPresenter.addHtHttpRequest(httpRequest);
        }

        binding.deleteAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                personAlbumPresenter.deleteAlbum(picVideoId);
            }
        });
        binding.back.setOnClickListener(view -> {
            finish();
        });
        binding.player.setUp(picVideoUrl, true, "");
        // The custom overlay starts idle: progress and loading are hidden, start is visible, and
        // the hint shows only for burn-after-reading.
        binding.progressbar.setVisibility(View.GONE);
        binding.start.setVisibility(View.VISIBLE);
        binding.loading.setVisibility(View.GONE);
        binding.hint.setVisibility(isBurnAfterRead ? View.VISIBLE : View.INVISIBLE);
        binding.hint.setText(isBurnAfterRead ? "阅后即焚视频\n点击播放按钮查看" : "");

        binding.start.setOnClickListener(view -> {
            // When the player asks for network confirmation, playback waits for the dialog's
            // confirm button; cancel does nothing.
            if (binding.player.isShowNetConfirm()) {
                ImApplicaion.INSTANCE.alertDialog(thisActivity).setTitle(getResources().getString(R.string.alerdailogTitle)).setShowMsg
                        (getResources().getString(R.string
                                .tips_not_wifi)).setLeftButton(getResources().getString(R.string
                        .tips_not_wifi_cancel), null).setRightButton
                        (getResources().getString(R.string.tips_not_wifi_confirm),
                                view1 -> {
                                    startPlay();
                                }).show();
            } else {
                startPlay();
            }
        });

        // A progress report means data is arriving, so the loading animation is reset and hidden
        // on each report.
        binding.player.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            binding.progressbar.setProgress(progress);
            binding.loading.reset();
            binding.loading.setVisibility(View.INVISIBLE);

        });

        binding.player.setGSYStateUiListener(state -> {
            // 6: playback completed
            if (state == 6) {
                binding.progressbar.setVisibility(View.GONE);
                // A burned video keeps the start button hidden and shows the burned hint, so it
                // cannot be replayed here; a normal video offers start again.
                if (isBurnAfterRead) {
                    binding.hint.setVisibility(View.VISIBLE);
                    binding.hint.setText("视频已焚毁");
                } else {
                    binding.start.setVisibility(View.VISIBLE);
                }
            }
        });
        // A frame is fetched from the URL off the UI thread and blurred for burn-after-reading, so
        // nothing shows before playing. It then becomes the player's thumbnail on the UI thread. A
        // null frame leaves the player's own thumbnail.
        ImApplicaion.INSTANCE.getExecutorService().execute(() -> {
            MediaMetadataUtils.getInstance().getFrameAtTime(picVideoUrl, videoBitmap -> {
                if (videoBitmap == null) return;
                videoBitmap = isBurnAfterRead ? FastBlurUtil.toBlur(videoBitmap, 10) : videoBitmap;
                // Copied into a new local because the lambda below can capture only an effectively
                // final variable, and videoBitmap is reassigned above.
                Bitmap finalVideoBitmap = videoBitmap;
                runOnUiThread(() -> {
                    ImageView imageView = new ImageView(thisActivity);
                    imageView.setImageBitmap(finalVideoBitmap);
                    binding.player.setThumbImageView(imageView);
                });
            });
        });
    }

    private void startPlay() {
        binding.player.startPlayLogic();
        binding.progressbar.setVisibility(View.VISIBLE);
        binding.start.setVisibility(View.INVISIBLE);
        binding.hint.setVisibility(View.INVISIBLE);
        binding.loading.setVisibility(View.VISIBLE);
        binding.loading.start();
        // Each start of a burn-after-reading video reports the view and broadcasts burnAfterStart
        // with the album id.
        if (isBurnAfterRead) {
            HttpInterfaceMethod.getInstance().albumLookReport(httpRequest, personalUserid, picVideoId, null);
            Intent intent = new Intent();
            intent.putExtra("burnAfterId", picVideoId);
            intent.setAction("burnAfterStart");
            sendBroadcast(intent);
        }
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(thisActivity).fitsSystemWindows(true).statusBarColor(R.color.txtColorBlack)
                .navigationBarColor(R.color.txtColorBlack)
                .init();
    }

    @Override
    public void onBackPressed() {
        // Leaving full screen takes the back press; only when the player was not in full screen
        // does the activity close.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's playback resources when the activity goes.
        binding.player.release();
    }

    @Override
    public void uploadAlbumSuccess(HttpBean ms) {
        // Shows a deletion toast, posts uploadSuccess so that listeners can refresh, then closes.
        ToastUtil.toastShortMessage("删除成功");
        EventBus.getDefault().post("uploadSuccess");
        finish();

    }

    @Override
    public void deleteAlbumSuccess(HttpBean ms) {
        EventBus.getDefault().post("uploadSuccess");
        finish();
    }

    /**
     * The base class gets no presenter; the album presenter is created in InitView.
     */
    @Override
    public ImPresenter returnPresenter() {
        return null;
    }
}
