/*
 * Hosts a DiscoverFragment under a transparent status bar. On back press, when the fragment is
 * choosing an address, it returns the fragment's map centre as the activity result.
 */
package com.jalvelix.hope.ui.hope;

import android.content.Intent;
import android.os.Bundle;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.DiscoverFragment;
import com.jalvelix.hope.ui.BaseAnimationActivity;
import com.gyf.immersionbar.ImmersionBar;

public class MapCapsuleActivity extends BaseAnimationActivity {

    DiscoverFragment discoverFragment;

    @Override
    public int setContentLayout() {
        return R.layout.activity_map_capsule;
    }

    @Override
    public void init() {
        super.init();
        ImmersionBar.with(mActivity).transparentStatusBar().flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(R.color.primary).init();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment, so it is looked up instead
        // of added again, which would stack two copies.
        if (savedInstanceState == null) {
            discoverFragment = new DiscoverFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, discoverFragment).commit();
        } else {
            discoverFragment = (DiscoverFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }

    }

    @Override
    public void onBackPressed() {
        // The result carries the centre's latitude and longitude under ChooseAddressActivity's
        // keys; setResult runs before super.onBackPressed finishes the activity.
        if (discoverFragment.isChooseAddress) {
            Intent it = new Intent();
            it.putExtra(ChooseAddressActivity.LATITUDE, discoverFragment.getMapCenter().latitude);
            it.putExtra(ChooseAddressActivity.LONGITUDE, discoverFragment.getMapCenter().longitude);
            setResult(RESULT_OK, it);
        }
        super.onBackPressed();
    }
}
