/*
 * Launch screen. It closes itself when the launcher re-opens an app that already has a task.
 * Otherwise it starts LocationService in the foreground and, one second later, either shows the
 * privacy consent dialog or loads report-reason lists 3 and 4 in turn. After consent, or after
 * both lists arrive, a user who is logged in and has "isPerfect" set goes through
 * StartPagePresenter.startDetailPage. Anyone else goes to login. toMainPage and toLoginPage each
 * start their screen and finish this one.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.MelleMex.Utils.PricacyUtils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.http.UserReportTypeBean;
import com.melnenia.im.mvp.contract.StartPageContract;
import com.melnenia.im.mvp.contract.UserReportContract;
import com.melnenia.im.mvp.presenter.StartPagePresenter;
import com.melnenia.im.mvp.presenter.UserReportPresenter;
import com.melnenia.im.services.LocationService;
import com.melnenia.im.utils.MyPricacyUtils;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class StartActivity extends ImBaseActivity<StartPagePresenter> implements StartPageContract.View, CancelAdapt, UserReportContract.View {
    private static final String TAG = "StartActivity";
    private boolean privacy;
    private UserReportPresenter userReport;
    /**
     * False until reason list 3 arrives, so userReportType can tell the first reply from the
     * second.
     */
    private boolean isGetVideo = false;
    /**
     * Created during construction on the main thread, so the delayed task runs on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void InitView() {
        super.InitView();
        // A launcher MAIN intent on an activity that is not the task root means the app is already
        // running, so finishing brings the existing task back instead of starting over.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        privacy = ImApplicaion.INSTANCE.spfUtils.getSpfBoolean("Privacy");
        detailData();
    }

    @Override
    public StartPagePresenter returnPresenter() {
        return new StartPagePresenter();
    }

    private void detailData() {
        // ContextCompat calls startForegroundService on Android 8.0 and later and startService on
        // older versions.
        ContextCompat.startForegroundService(thisActivity, new Intent(thisActivity, LocationService.class));
        // The consent check and routing wait 1000 ms, unless the screen is left first.
        handler.postDelayed(() -> {
            if (!ImApplicaion.INSTANCE.spfUtils.getSpfBoolean("Privacy")) {
                // On first consent the flag is saved and routing happens straight away, so the
                // reason-list loading is skipped on that run.
                MyPricacyUtils.privacyShow(thisActivity, getResources().getString(R.string.appName), "", R.layout.layout_h5_page, () -> {
                    ImApplicaion.INSTANCE.spfUtils.setSpfBoolean("Privacy", true);
                    if (ImApplicaion.INSTANCE.spfUtils.getSpfBoolean("isPerfect") && isLogin()) {
                        getPresenter().startDetailPage();
                    } else {
                        toLoginPage();
                    }

                });
            } else {
                getAudioReport();
            }
        }, 1000L);
    }

    private void getAudioReport() {
        userReport = new UserReportPresenter();
        userReport.attachView(this);
        userReport.addActivity(thisActivity);
        userReport.addHtHttpRequest(httpRequest);
        // Requests list 3; its reply reaches userReportType below, which chains to list 4.
        userReport.userReportType(3);
    }

    @Override
    public void userReportSuccess() {

    }

    /**
     * The list contents are not used here, only the arrival of each reply. The reply to 3 requests
     * 4 and sets isGetVideo; the reply to 4 routes to detail or login.
     */
    @Override
    public void userReportType(List<UserReportTypeBean.DataBean> data) {
        if (!isGetVideo) {
            userReport.userReportType(4);
            isGetVideo = true;
        } else {
            if (ImApplicaion.INSTANCE.spfUtils.getSpfBoolean("isPerfect") && isLogin()) {
                getPresenter().startDetailPage();
            } else toLoginPage();
        }
    }


    @Override
    public void toMainPage() {
        startActivity(new Intent(thisActivity, MainActivity.class));
        finish();
    }

    @Override
    public void toLoginPage() {
        startActivity(new Intent(thisActivity, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops the delayed consent or routing task from running after
        // the screen is gone.
        handler.removeCallbacksAndMessages(null);
        PricacyUtils.cacel();
        MyPricacyUtils.cacel();
    }

    @Override
    protected void setStatusBar() {
    }
}
