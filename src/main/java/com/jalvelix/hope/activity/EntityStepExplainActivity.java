/*
 * Explanation screen for a Hope received in the intent, with a right-hand drawer and a button that
 * moves on to EntityStepCardActivity with the same Hope. init restyles the status and navigation
 * bars and reads the Hope; initData does nothing.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.gyf.barlibrary.ImmersionBar;

public class EntityStepExplainActivity extends BaseActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawer_right)
    FrameLayout drawerRight;

    Hope hope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void open(Context context, Hope hope) {
        Intent intent = new Intent(context, EntityStepExplainActivity.class);
        intent.putExtra(Config.KEY.HOPE, hope);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // Destroys any earlier ImmersionBar state for this activity before applying white Flyme
        // status-bar font and the primary navigation-bar color, so old settings do not carry over.
        ImmersionBar.with(this).destroy();
        ImmersionBar.with(this)
                .flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(R.color.primary)
                .init();
        hope = (Hope) getIntent().getSerializableExtra(Config.KEY.HOPE);
    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.tv_next)
    public void next() {
        // Forwards the Hope as init read it; if the intent had none, null is passed on.
        EntityStepCardActivity.open(this, hope);
    }

    @OnClick(R.id.tv_menu_right)
    public void showRight() {
        // The check keeps a drawer that is already open from being opened again.
        if (!drawerLayout.isDrawerOpen(drawerRight)) {
            drawerLayout.openDrawer(drawerRight);
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_entity_step_explain;
    }
}
