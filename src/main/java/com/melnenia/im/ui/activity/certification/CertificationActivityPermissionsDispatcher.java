/*
 * Routes the camera permission request for CertificationActivity. It calls needCameraPermission
 * when the permission is already held; otherwise it asks the system and sorts the answer into the
 * activity's granted, denied or never-ask-again methods. On the rationale path it wraps the
 * activity in a NeedCameraPermissionPermissionRequest, so the activity can later proceed or
 * cancel.
 */
package com.melnenia.im.ui.activity.certification;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CertificationActivityPermissionsDispatcher {

  /**
   * Request code used both when asking and when matching the answer in onRequestPermissionsResult.
   */
  private static final int REQUEST_NEEDCAMERAPERMISSION = 2;

  private static final String[] PERMISSION_NEEDCAMERAPERMISSION = new String[]{"android.permission.CAMERA"};

  private CertificationActivityPermissionsDispatcher() {
  }

  static void needCameraPermissionWithCheck(CertificationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDCAMERAPERMISSION)) {
      target.needCameraPermission();
    } else  {
      // When a rationale is due, the activity decides through the request object; otherwise the
      // system dialog opens directly.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDCAMERAPERMISSION)) {
        target.needCameraPermissionRationale(new NeedCameraPermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_NEEDCAMERAPERMISSION, REQUEST_NEEDCAMERAPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(CertificationActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDCAMERAPERMISSION:
        // For targets below API 23 the grant array is not used; the current permission state
        // decides, and a missing permission counts as denied.
        if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDCAMERAPERMISSION)) {
          target.needCameraPermissionDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.needCameraPermission();
        } else {
          // A refusal with no rationale allowed is treated as never-ask-again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDCAMERAPERMISSION)) {
            target.needCameraPermissionNeverAskAgain();
          } else {
            target.needCameraPermissionDenied();
          }
        }
        break;
      default:
        break;
    }
  }

  private static final class NeedCameraPermissionPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending request does not keep a finished activity alive; both methods
     * return silently once it is gone.
     */
    private final WeakReference<CertificationActivity> weakTarget;

    private NeedCameraPermissionPermissionRequest(CertificationActivity target) {
      this.weakTarget = new WeakReference<CertificationActivity>(target);
    }

    @Override
    public void proceed() {
      CertificationActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDCAMERAPERMISSION, REQUEST_NEEDCAMERAPERMISSION);
    }

    @Override
    public void cancel() {
      CertificationActivity target = weakTarget.get();
      if (target == null) return;
      target.needCameraPermissionDenied();
    }
  }
}
