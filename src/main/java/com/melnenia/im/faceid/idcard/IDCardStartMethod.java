/*
 * Gates the ID card scan screen behind an online license check. netWorkAuthorization shows a
 * loading dialog, saves the side and orientation, and fetches the license on the application's
 * executor. The worker posts success or failure to a Handler, which closes the dialog and then
 * either opens the scan activity or shows a toast. A flag drops repeat calls while a check is
 * running.
 */
package com.melnenia.im.faceid.idcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImApplicaion;
import com.megvii.idcardlib.util.Util;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;

public class IDCardStartMethod {

    private static final String TAG = "IDCardStartMethod";

    private final int AUTHOTIZATION_SUCCESS = 1;
    private final int AUTHOTIZATION_FAIL = 2;

    /**
     * Set when a check starts and cleared by the worker, so repeated taps return early in the
     * meantime.
     */
    private boolean buttonOnckick;

    /**
     * Saved here because the handler only receives a message code and reads the side and
     * orientation from these fields.
     */
    private int mSide;
    private boolean misVertical;

    public static final int TIME_OUT_ID_CARD = 3;
    private Activity mActivity;


    public IDCardStartMethod(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Built without a Looper, so it uses the thread that constructs this object, which should be
     * the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LoadingDialog2.cacel();
            switch (msg.what) {
                case AUTHOTIZATION_SUCCESS:
                    enterNextPage(mSide, misVertical);
                    break;
                case AUTHOTIZATION_FAIL:
                    Utils.Toast("授权失败");
                    break;

            }
        }
    };


    public synchronized void netWorkAuthorization(Context context, int side, boolean isvertical) {

        Utils.LogDD(TAG, side + "==" + isvertical + "==" + buttonOnckick);
        if (buttonOnckick) return;
        buttonOnckick = true;
        LoadingDialog2.show(context);
        this.mSide = side;
        this.misVertical = isvertical;

        ImApplicaion.INSTANCE.getExecutorService().execute(() -> {
            /* 在线授权：  */
            Manager manager = new Manager(mActivity);
            IDCardQualityLicenseManager idCardQualityLicenseManager = new IDCardQualityLicenseManager(mActivity);
            manager.registerLicenseManager(idCardQualityLicenseManager);
            manager.takeLicenseFromNetwork(Util.getUUIDString(mActivity));

            buttonOnckick = false;
            // Any value above zero counts as success, and zero or below counts as failure.
            if (idCardQualityLicenseManager.checkCachedLicense() > 0)
                handler.sendEmptyMessage(AUTHOTIZATION_SUCCESS);
            else
                handler.sendEmptyMessage(AUTHOTIZATION_FAIL);
        });
    }

    private void enterNextPage(int side, boolean isvertical) {

        Intent intent = new Intent(mActivity, IDCardScanActivity.class);

        intent.putExtra("side", side);
        intent.putExtra("isvertical", isvertical);
        // The request code is 3, which the activity's result callback uses to tell that a result
        // came from the scan.
        mActivity.startActivityForResult(intent, TIME_OUT_ID_CARD);

    }
}
