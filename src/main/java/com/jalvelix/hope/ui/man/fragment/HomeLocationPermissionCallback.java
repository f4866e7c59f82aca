/*
 * Handles the answer to the home screen's location permission request: a grant restarts location
 * updates and opens the footprint view for all people, while a refusal sets the AppCache
 * home-location flag and opens LostPermissionActivity with the fragment's needPermissions.
 */
package com.jalvelix.hope.ui.man.fragment;

import android.content.Intent;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.ui.LostPermissionActivity;
import com.jalvelix.hope.ui.hopephoto.FootPrintPhotoActivity;
import com.jalvelix.hope.utils.permission.PermissionCallback;

class HomeLocationPermissionCallback implements PermissionCallback {

    final HomeFragment homeFragment;

    HomeLocationPermissionCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void permissionAccept(boolean result) {
        if (result) {
            // Stopping before starting restarts the location updates now that the permission is
            // granted.
            LocationHelperV2.getInstance().stop();
            LocationHelperV2.getInstance().start();
            homeFragment.showStoryByType(FootPrintPhotoActivity.PERSON_TYPE_ALL);
        } else {
            AppCache.setGetHomeLocation();
            Intent intent = new Intent(homeFragment.mActivity, LostPermissionActivity.class);
            intent.putExtra(Config.KEY.PERMISSION, homeFragment.needPermissions);
            homeFragment.startActivity(intent);
        }
    }

}
