/*
 * Runs the same permission flow for LoginActivity's login button. toLoginPermissionWithCheck does
 * one of three things: it calls toLoginPermission at once when all four permissions are held,
 * hands a rationale request to the activity, or asks the system under request code 4.
 * onRequestPermissionsResult then maps the answer to the granted, denied or never-ask-again
 * callbacks.
 */
package com.melnenia.im.ui.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LoginActivityPermissionsDispatcher {
	private static final int REQUEST_TOLOGINPERMISSION = 4;

	private static final String[] PERMISSION_TOLOGINPERMISSION = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"};

	private LoginActivityPermissionsDispatcher() {
	}

	static void toLoginPermissionWithCheck(LoginActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOLOGINPERMISSION)) {
			target.toLoginPermission();
		} else {
			if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOLOGINPERMISSION)) {
				target.toLoginPermissionRaionale(new ToLoginPermissionPermissionRequest(target));
			} else {
				ActivityCompat.requestPermissions(target, PERMISSION_TOLOGINPERMISSION, REQUEST_TOLOGINPERMISSION);
			}
		}
	}

	static void onRequestPermissionsResult(LoginActivity target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_TOLOGINPERMISSION:
				// For targets below API 23 the grant array is not trusted; the permissions are
				// rechecked, and any missing one leads to the denied callback, which in
				// LoginActivity still calls the presenter's login.
				if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOLOGINPERMISSION)) {
					target.toLoginPermissionDenied();
					return;
				}
				// verifyPermissions needs every entry to be granted; a single refused permission
				// sends the flow to the denial checks.
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.toLoginPermission();
				} else {
					if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOLOGINPERMISSION)) {
						target.toLoginPermissionNeverAskAgain();
					} else {
						target.toLoginPermissionDenied();
					}
				}
			break;
			default:
				break;
		}
	}

	private static final class ToLoginPermissionPermissionRequest implements PermissionRequest {
		private final WeakReference<LoginActivity> weakTarget;

		private ToLoginPermissionPermissionRequest(LoginActivity target) {
			this.weakTarget = new WeakReference<>(target);
		}

		@Override
		public void proceed() {
			LoginActivity target = weakTarget.get();
			if (target == null) return;
			// The rationale has already been handled, so proceed goes straight to the system
			// request with the same code.
			ActivityCompat.requestPermissions(target, PERMISSION_TOLOGINPERMISSION, REQUEST_TOLOGINPERMISSION);
		}

		@Override
		public void cancel() {
			LoginActivity target = weakTarget.get();
			if (target == null) return;
			target.toLoginPermissionDenied();
		}
	}
}
