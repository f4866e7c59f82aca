/*
 * Shows a screen with a right-side drawer. init restyles the status bar, the narrate label slides
 * the drawer open, and the next label moves on to NotTargetActivity and closes this screen.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.gyf.barlibrary.ImmersionBar;

public class GoCreateOneYearActivity extends BaseActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_go_create_one_yeay;
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, GoCreateOneYearActivity.class));
    }

    @Override
    public void init() {
        // Any existing ImmersionBar state for this activity is discarded before a fresh one is
        // applied, with white Flyme status-bar text and ll_content padded as the title bar.
        ImmersionBar.with(this).destroy();
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.white)
                .titleBar(findViewById(R.id.ll_content))
                .init();
    }

    @OnClick(R.id.tv_next)
    public void next() {
        NotTargetActivity.open(mActivity);
        // Calling finish after starting the next screen keeps this one off the back stack.
        finish();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_narrate)
    public void showRight(){
        // Gravity.RIGHT opens the drawer anchored on the right edge.
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

}
