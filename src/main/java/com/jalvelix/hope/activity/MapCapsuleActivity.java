/*
 * Hosts a DiscoverFragment in fragment_container and styles the bars with a transparent status
 * bar. The fragment is added only on first creation, not on recreation.
 */
package com.jalvelix.hope.activity;

import android.os.Bundle;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.DiscoverFragment;
import com.gyf.barlibrary.ImmersionBar;

public class MapCapsuleActivity extends BaseActivity {

    @Override
    public int setContentLayout() {
        return R.layout.activity_map_capsule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the existing fragment; adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new DiscoverFragment()).commit();
        }
    }

    @Override
    public void init() {
        // Destroys any existing ImmersionBar setup before the new transparent-status-bar styling
        // is applied.
        ImmersionBar.with(mActivity).destroy();

        ImmersionBar.with(mActivity).transparentStatusBar().flymeOSStatusBarFontColor(R.color.white).navigationBarColor(R.color.primary).init();
    }

    @Override
    public void initData() {
    }

}
