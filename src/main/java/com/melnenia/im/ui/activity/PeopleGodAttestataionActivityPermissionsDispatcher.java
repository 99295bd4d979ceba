/*
 * Puts takeVideo behind the CAMERA permission. takeVideoWithCheck runs it at once if the
 * permission is already held, and otherwise requests the permission with code 5. The activity
 * forwards its permission results to onRequestPermissionsResult, which calls takeVideo only for
 * code 5 when every result is granted.
 */
package com.melnenia.im.ui.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PeopleGodAttestataionActivityPermissionsDispatcher {
    /**
     * Results carrying any other request code fall into the default branch and are ignored.
     */
    private static final int REQUEST_TAKEVIDEO = 5;

    private static final String[] PERMISSION_TAKEVIDEO = new String[]{"android.permission.CAMERA"};

    private PeopleGodAttestataionActivityPermissionsDispatcher() {
    }

    static void takeVideoWithCheck(PeopleGodAttestataionActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEVIDEO)) {
            target.takeVideo();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
        }
    }

    static void onRequestPermissionsResult(PeopleGodAttestataionActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEVIDEO:
                // For apps targeting below API 23, the permission is checked again here, and the
                // method returns without recording if it is still missing.
                if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEVIDEO)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takeVideo();
                }
                break;
            default:
                break;
        }
    }
}
