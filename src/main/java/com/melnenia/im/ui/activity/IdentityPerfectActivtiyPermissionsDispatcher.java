/*
 * Runs the login step of IdentityPerfectActivtiy only after four runtime permissions are granted,
 * and reports the outcome through the activity's toLogin, toLoginRationale, toLoginDenied and
 * toLoginNeverAskAgain methods. toLoginWithCheck starts the flow, and the system's answer for
 * request code 3 comes back through onRequestPermissionsResult.
 */
package com.melnenia.im.ui.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class IdentityPerfectActivtiyPermissionsDispatcher {
	private static final int REQUEST_TOLOGIN = 3;

	private static final String[] PERMISSION_TOLOGIN = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

	private IdentityPerfectActivtiyPermissionsDispatcher() {
	}

	static void toLoginWithCheck(IdentityPerfectActivtiy target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOLOGIN)) {
			target.toLogin();
		} else {
			if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOLOGIN)) {
				target.toLoginRationale(new ToLoginPermissionRequest(target));
			} else {
				ActivityCompat.requestPermissions(target, PERMISSION_TOLOGIN, REQUEST_TOLOGIN);
			}
		}
	}

	static void onRequestPermissionsResult(IdentityPerfectActivtiy target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_TOLOGIN:
				// Apps targeting below API 23 get unreliable grant results, so the permissions are
				// checked again directly and any that is still missing counts as denied.
				if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOLOGIN)) {
					target.toLoginDenied();
					return;
				}
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.toLogin();
				} else {
					// A refusal with no rationale to show means the user blocked further prompts,
					// so the never-ask-again path runs instead of the plain denial.
					if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOLOGIN)) {
						target.toLoginNeverAskAgain();
					} else {
						target.toLoginDenied();
					}
				}
			break;
			default:
				break;
		}
	}

	private static final class ToLoginPermissionRequest implements PermissionRequest {
		/**
		 * Held weakly so a waiting rationale request does not keep the activity alive; once it is
		 * collected, proceed and cancel do nothing.
		 */
		private final WeakReference<IdentityPerfectActivtiy> weakTarget;

		private ToLoginPermissionRequest(IdentityPerfectActivtiy target) {
			this.weakTarget = new WeakReference<>(target);
		}

		@Override
		public void proceed() {
			IdentityPerfectActivtiy target = weakTarget.get();
			if (target == null) return;
			ActivityCompat.requestPermissions(target, PERMISSION_TOLOGIN, REQUEST_TOLOGIN);
		}

		@Override
		public void cancel() {
			IdentityPerfectActivtiy target = weakTarget.get();
			if (target == null) return;
			target.toLoginDenied();
		}
	}
}
