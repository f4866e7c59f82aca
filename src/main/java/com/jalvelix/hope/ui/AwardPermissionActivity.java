/*
 * Shows a full-screen permission notice under a transparent status bar and records
 * SHOW_PERMISSION_INFO as "true" in AppCache. The screen can be left only through its submit
 * button, which returns RESULT_OK to the caller.
 */
package com.jalvelix.hope.ui;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;

public class AwardPermissionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        immersionBar.transparentStatusBar().init();
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_award_permission;
    }

    @Override
    public void init() {
        // Stored as the string "true", and written on every init, not only the first.
        AppCache.setCache(AppCache.SHOW_PERMISSION_INFO, "true");
        LOG.i("Hw", "ddddddddd初始化 ·  ");
        GradientDrawable votedTitleBack = new GradientDrawable();
        votedTitleBack.setShape(GradientDrawable.OVAL);
        votedTitleBack.setStroke(DimenUtils.dip2px(mActivity, 10.0F), 0xfff1f0f0);

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btnSubmit)
    public void next() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The body is empty and super is not called, so the back key does nothing and next is the only
     * way to close the screen.
     */
    @Override
    public void onBackPressed() {

    }
}
