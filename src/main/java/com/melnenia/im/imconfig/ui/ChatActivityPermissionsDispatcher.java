/*
 * Gates two ChatActivity actions behind runtime permissions: one needs camera plus audio
 * recording, the other fine location. Each WithCheck method runs the action at once when the
 * permission is already held; otherwise it requests the permission with a fixed request code.
 * ChatActivity forwards its permission results to onRequestPermissionsResult, which matches the
 * code back to the action. Only the camera/audio flow has a rationale step and denied or
 * never-ask-again callbacks, while the location flow runs the action on a grant and otherwise does
 * nothing.
 */
package com.melnenia.im.imconfig.ui;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ChatActivityPermissionsDispatcher {
    /**
     * Request codes 0 and 1 are the only way onRequestPermissionsResult tells the two flows apart,
     * so they must stay distinct.
     */
    private static final int REQUEST_TOGETPERMISSION = 0;
    private static final String[] PERMISSION_TOGETPERMISSION = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private static final int REQUEST_GETLOCATIONERMISSON = 1;
    private static final String[] PERMISSION_GETLOCATIONERMISSON = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

    private ChatActivityPermissionsDispatcher() {
    }

    static void toGetPermissionWithCheck(ChatActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOGETPERMISSION)) {
            target.toGetPermission();
        } else {
            // When an explanation is due, the activity receives a PermissionRequest instead of a
            // system prompt. proceed() then re-requests, and cancel() reports a denial.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOGETPERMISSION)) {
                target.toGetPermissionRational(new ToGetPermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_TOGETPERMISSION, REQUEST_TOGETPERMISSION);
            }
        }
    }

    private static final class ToGetPermissionPermissionRequest implements PermissionRequest {
        /**
         * A weak reference keeps a pending rationale from holding a destroyed activity; once it is
         * cleared, proceed and cancel return without doing anything.
         */
        private final WeakReference<ChatActivity> weakTarget;

        private ToGetPermissionPermissionRequest(ChatActivity target) {
            this.weakTarget = new WeakReference<ChatActivity>(target);
        }

        @Override
        public void proceed() {
            ChatActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_TOGETPERMISSION, REQUEST_TOGETPERMISSION);
        }

        @Override
        public void cancel() {
            ChatActivity target = weakTarget.get();
            if (target == null) return;
            target.toGetPermissionDenied();
        }
    }

    static void getLocationermissonWithCheck(ChatActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATIONERMISSON)) {
            target.getLocationermisson();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATIONERMISSON, REQUEST_GETLOCATIONERMISSON);
        }
    }

    static void onRequestPermissionsResult(ChatActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOGETPERMISSION:
                // Apps targeting below API 23 get permissions at install time, so the grant array
                // is not consulted. The live permission state decides, and a missing permission
                // counts as denied.
                if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOGETPERMISSION)) {
                    target.toGetPermissionDenied();
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toGetPermission();
                } else {
                    // A denial with no rationale to show is reported as never-ask-again; otherwise
                    // it is a plain denial the activity may ask about later.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOGETPERMISSION)) {
                        target.toGetPermissionNeverAslAgain();
                    } else {
                        target.toGetPermissionDenied();
                    }
                }
                break;
            case REQUEST_GETLOCATIONERMISSON:
                if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATIONERMISSON)) {
                    // Location has no denial callback, so this early return and a failed verify
                    // below both end silently.
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getLocationermisson();
                }
                break;
            default:
                break;
        }
    }
}
