/*
 * Checks and requests the camera permission for `AttestationFragmentStep2`, then runs its
 * `needCameraPermission` when access is available. `needCameraPermissionWithCheck` either calls
 * the target at once or asks the system, tagging the request with a fixed code. The fragment
 * forwards its permission result to `onRequestPermissionsResult`, which calls the target only for
 * that code when the grant is confirmed.
 */
package com.melnenia.im.ui.fragment;

import permissions.dispatcher.PermissionUtils;

/**
 * 权限判断分发器
 */
final class AttestationFragmentStep2PermissionsDispatcher {

    // 需要权限的请求码，用于请求返回的判断
    private static final int REQUEST_NEEDCAMERAPERMISSION = 6;

    // 具体的需要动态请求的写进一个静态常量
    private static final String[] PERMISSION_NEEDCAMERAPERMISSION =
            new String[]{"android.permission.CAMERA"};

    /**
     * The constructor is private and all members are static, so the class is used only through its
     * two static methods.
     */
    private AttestationFragmentStep2PermissionsDispatcher() {
    }

    //静态方法实现需要请求权限后的操作

    static void needCameraPermissionWithCheck(AttestationFragmentStep2 target) {

        // 权限判断
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_NEEDCAMERAPERMISSION)) {
            // 权限就绪，直接调用方法
            target.needCameraPermission();
        } else {
            // 请求权限
            target.requestPermissions(PERMISSION_NEEDCAMERAPERMISSION, REQUEST_NEEDCAMERAPERMISSION);
        }
    }

    // 响应权限请求的回调
    static void onRequestPermissionsResult(AttestationFragmentStep2 target, int requestCode, int[] grantResults) {

        // Results for any other request code fall through to `default` and are ignored, so only
        // this helper's own request can open the camera.
        switch (requestCode) {

            case REQUEST_NEEDCAMERAPERMISSION: {

                // 而当SDK版本低于23时，不会弹出弹窗，也就自然不会出现回调方法，而是在安装应用时由用户统一分配权限。
                // 因此使用PermissionUtils工具类中提供了getTargetSdkVersion方法用以判断权限
                if (target.getActivity().getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_NEEDCAMERAPERMISSION)) {
                    // 没有权限，什么也不做
                    return;
                }
                // 检查权限的回调
                // 只有一个权限时可以这么做，多个权限时需要定义局部变量统计他们的返回值
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // This is the same call made when the permission is already held, so both
                    // paths reach the camera identically.
                    target.needCameraPermission();
                }
            }
            break;


            default:
                break;

        }
    }
}
