/*
 * Hosts a DiscoverFragment map screen under a transparent status bar. When the fragment is in
 * address-choosing mode, back returns the map's center as the activity result.
 */
package com.jalvelix.hope.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.DiscoverFragment;
import com.gyf.immersionbar.ImmersionBar;

public class MapCapsuleActivity extends BaseAnimationActivity {

    DiscoverFragment discoverFragment;

    @Override
    public void init() {
        super.init();
        ImmersionBar.with(mActivity).transparentStatusBar().flymeOSStatusBarFontColor(R.color.white).navigationBarColor(R.color.primary).init();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_map_capsule;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment manager restores the fragment after a configuration change, so it is looked
        // up first and a fresh one is added only when none exists, avoiding two copies in the
        // container.
        discoverFragment = (DiscoverFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (discoverFragment == null) {
            discoverFragment = new DiscoverFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, discoverFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity; outside
        // address-choosing mode no result is set and the caller gets RESULT_CANCELED.
        if (discoverFragment.isChooseAddress) {
            Intent intent = new Intent();
            intent.putExtra(ChooseAddressActivity.LATITUDE, discoverFragment.getMapCenter().latitude);
            intent.putExtra(ChooseAddressActivity.LONGITUDE, discoverFragment.getMapCenter().longitude);
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }
}
