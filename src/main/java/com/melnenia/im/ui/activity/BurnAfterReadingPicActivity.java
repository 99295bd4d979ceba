/*
 * Shows one album or chat photo full screen. For a burn-after-reading photo opened by someone
 * other than its owner, the photo can be seen only while a finger stays on the screen. InitView
 * reads the intent extras, chooses blurred or clear mode, builds the countdown timer and creates
 * the PersonAlbumPresenter used by the owner's toggle and delete button. onTouchEvent reveals the
 * photo on a press; a lift or the end of the timer sets isBurn and brings the blur back. picShow
 * swaps the two images.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.databinding.ActivityBurnAfterReadingBinding;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.PersonAlbumContract;
import com.melnenia.im.mvp.presenter.PersonAlbumPresenter;
import com.melnenia.im.utils.FastBlurUtil;
import com.melnenia.im.utils.ImUtils;

import org.greenrobot.eventbus.EventBus;

public class BurnAfterReadingPicActivity extends ImBaseActivity implements PersonAlbumContract.View {
    private ActivityBurnAfterReadingBinding binding;
    private CountDownTimer countDownTimer;
    /**
     * isBurn true means touches no longer reveal the photo. showBlur holds the latest picShow
     * request, so a late blurred bitmap is dropped if the clear image was asked for in the
     * meantime.
     */
    private boolean isBurn, isBurnAfterRead, showBlur;
    private String picVideoUrl;
    private int picLookSeconds, personalUserid, messageId, picVideoId;

    private PersonAlbumPresenter personAlbumPresenter;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityBurnAfterReadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        isBurnAfterRead = getIntent().getBooleanExtra("isBurnAfterRead", false);
        picVideoUrl = getIntent().getStringExtra("picVideoUrl");
        picLookSeconds = getIntent().getIntExtra("picLookSecones", -1);
        // -1 marks a missing extra; a missing URL or time length stops setup before anything else
        // is bound.
        if (Utils.isEmpty(picVideoUrl) || -1 == picLookSeconds) {
            getIntentExtraNull();
            return;
        }
        personalUserid = getIntent().getIntExtra("personUserId", -1);
        // The owner, matched against the userId string kept in shared preferences, gets the delete
        // button and the burn toggle, and the checkbox shows the current flag.
        if (personalUserid == Integer.valueOf(ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"))) {
            binding.deleteAlbum.setVisibility(View.VISIBLE);
            binding.llBurn.setVisibility(View.VISIBLE);
            if (isBurnAfterRead) {
                binding.checkbox.setChecked(true);
            } else {
                binding.checkbox.setChecked(false);
            }
        } else {
            binding.deleteAlbum.setVisibility(View.GONE);
            binding.llBurn.setVisibility(View.GONE);
        }
        // The listener is attached after the initial setChecked, so setting up the checkbox sends
        // no modifyAlbum request. picVideoId is read when the box is toggled, after it has been
        // filled in below.
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                personAlbumPresenter.modifyAlbum(isChecked, picVideoId);
            }
        });
        picVideoId = getIntent().getIntExtra("picVideoId", -1);
        messageId = getIntent().getIntExtra("picLookMessageId", -1);
        // Setup stops only when all three ids are missing; any one of them is enough to go on.
        if (-1 == personalUserid && picVideoId == -1 && -1 == messageId) {
            getIntentExtraNull();
            return;
        }

        countDownTimer = new CountDownTimer(picLookSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.burnAfterReadingTime.setVisibility(View.VISIBLE);
                // The cast binds before the division, so 2500 ms left gives 2500 / 1000 + 1 = 3.
                binding.burnAfterReadingTime.setText("" + (((int) millisUntilFinished / 1000) + 1));
            }

            @Override
            public void onFinish() {
                binding.burnAfterReadingHint.setText("照片已焚毁");
                binding.burnAfterReadingTime.setVisibility(View.INVISIBLE);
                picShow(true);
                isBurn = true;
            }
        };

        ImUtils.isOneself(personalUserid);
        if (ImUtils.isOneself(personalUserid)) {
            binding.burnAfterReadingTime.setClickable(false);
        }

        // Only a non-owner opening a burn-after-reading photo gets the locked mode. FLAG_SECURE
        // blocks screenshots, the blurred image is shown, and isBurn false allows a press to
        // reveal it. Everyone else sees the clear photo and their touches are ignored.
        if (isBurnAfterRead && !ImUtils.isOneself(personalUserid)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            binding.burnAfterReadingHint.setText("阅后即焚照片\n请按住屏幕查看");
            isBurn = false;
            picShow(true);
        } else {
            isBurn = true;
            picShow(false);

        }
        binding.burnAfterReadingBack.setOnClickListener(view -> {
            finish();
        });
        binding.deleteAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                personAlbumPresenter.deleteAlbum(picVideoId);
            }
        });
        // Built when InitView runs to the end, before any click can reach the checkbox and delete
        // listeners above.
        if (personAlbumPresenter == null) {
            personAlbumPresenter = new PersonAlbumPresenter();
            personAlbumPresenter.attachView(this);
            personAlbumPresenter.addActivity(thisActivity);
            personAlbumPresenter.addHtHttpRequest(httpRequest);
        }
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(thisActivity).fitsSystemWindows(true).statusBarColor(R.color.txtColorBlack)
                .navigationBarColor(R.color.txtColorBlack)
                .init();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press reveals the photo only while isBurn is false. For burn-after-reading it
                // also reports the view and broadcasts burnAfterStart, with the chat message id if
                // one was passed and the album picture id otherwise.
                if (!isBurn) {
                    countDownTimer.start();
                    picShow(false);
                    if (isBurnAfterRead) {
                        if (-1 != messageId) {
                            HttpInterfaceMethod.getInstance().meessagePicLook(httpRequest, messageId, null);
                            Intent intent = new Intent();
                            intent.putExtra("burnAfterId", messageId);
                            intent.setAction("burnAfterStart");
                            sendBroadcast(intent);
                        } else {
                            HttpInterfaceMethod.getInstance().albumLookReport(httpRequest, personalUserid, picVideoId, null);
                            Intent intent = new Intent();
                            intent.putExtra("burnAfterId", picVideoId);
                            intent.setAction("burnAfterStart");
                            sendBroadcast(intent);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger runs onFinish by hand, which sets isBurn and restores the
                // blur, so the photo can be pressed only once.
                if (!isBurn) {
                    countDownTimer.onFinish();
                    countDownTimer.cancel();
                }
                break;
        }
        return false;
    }

    /**
     * true fetches and blurs the bitmap on the shared executor, off the UI thread. false clears
     * the hint and lets Glide load the original URL.
     */
    private void picShow(boolean b) {
        showBlur = b;
        if (b) {
            ImApplicaion.INSTANCE.getExecutorService().execute(() -> {
                Bitmap bmp = FastBlurUtil.GetUrlBitmap(picVideoUrl + "", 10);
                runOnUiThread(() -> {
                    // The flag is checked again on the UI thread: if picShow(false) ran while the
                    // blur was being computed, the clear image stays.
                    if (showBlur) {
                        Glide.with(ImApplicaion.INSTANCE).load(bmp).into(binding.burnAfterReadingImg);
                    }
                });
            });
        } else {
            binding.burnAfterReadingHint.setText("");
            runOnUiThread(() -> Glide.with(ImApplicaion.INSTANCE).load(picVideoUrl + "").into(binding.burnAfterReadingImg));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != countDownTimer) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

    /**
     * Both album callbacks post uploadSuccess on EventBus so that subscribers can react to the
     * changed album.
     */
    @Override
    public void uploadAlbumSuccess(HttpBean ms) {
        EventBus.getDefault().post("uploadSuccess");
    }

    @Override
    public void deleteAlbumSuccess(HttpBean ms) {
        EventBus.getDefault().post("uploadSuccess");
    }

    /**
     * The base class gets no presenter; this activity builds its own in InitView.
     */
    @Override
    public ImPresenter returnPresenter() {
        return null;
    }
}
