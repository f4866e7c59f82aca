/*
 * Permission screen that only supplies its layout to BaseActivity; init and initData are empty, so
 * it shows the static layout alone.
 */
package com.jalvelix.hope.activity;

import android.os.Bundle;

import com.jalvelix.hope.R;

/**
 * 授权
 *
 */

public class AwardPermissionActivity extends BaseActivity {



    @Override
    public int setContentLayout() {
        return R.layout.activity_award_permission;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
