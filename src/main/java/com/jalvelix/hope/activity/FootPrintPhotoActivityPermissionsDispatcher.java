/*
 * Gates FootPrintPhotoActivity's takePhoto behind the storage-write and camera permissions.
 * takePhotoWithPermissionCheck calls takePhoto at once when both are already held; otherwise it
 * asks for them. The activity must forward its permission result to onRequestPermissionsResult,
 * which calls takePhoto only if the grant results verify.
 */
package com.jalvelix.hope.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FootPrintPhotoActivityPermissionsDispatcher {
    /**
     * Request code that ties the permission prompt to its result callback; any other code is
     * ignored.
     */
    private static final int REQUEST_TAKEPHOTO = 1;

    private static final String[] PERMISSION_TAKEPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.CAMERA"};

    private FootPrintPhotoActivityPermissionsDispatcher() {
    }

    static void takePhotoWithPermissionCheck(FootPrintPhotoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }


    static void onRequestPermissionsResult(FootPrintPhotoActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                }
                break;
            default:
                break;
        }
    }


}
