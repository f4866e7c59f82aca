/*
 * Runs FootPrintActivity.getPermission only when both storage and camera permissions are held: it
 * calls through at once if they are already granted, otherwise it asks the system under request
 * code 0 and finishes the job in onRequestPermissionsResult.
 */
package com.jalvelix.hope.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FootPrintActivityPermissionsDispatcher {
  private static final String[] PERMISSION_GETPERMISSION = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final int REQUEST_GETPERMISSION = 0;

  private FootPrintActivityPermissionsDispatcher() {
  }

  static void getPermissionWithPermissionCheck(FootPrintActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSION)) {
      target.getPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
    }
  }

  static void onRequestPermissionsResult(FootPrintActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETPERMISSION:
      // A denied result does nothing here; StorageDenied is not called from this class.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getPermission();
      }
      break;
      default:
      break;
    }
  }
}
