/*
 * Screen that explains the rank levels, with its toolbar pushed below a translucent status bar.
 * onCreate enables up navigation and makes the status and navigation bars translucent on API 19
 * and above. It then adds the status bar height to the toolbar's top margin so the toolbar is not
 * drawn beneath the bar. initData pairs each rank name with its land-count requirement in a list
 * of Level objects.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Level;
import com.jalvelix.hope.utils.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class LevelDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Ordered from the highest requirement (900 plots) down to the initial level; six entries.
     */
    String[] levelDetail ={"拥有 900 块\n以上土地","拥有 100 块\n以上土地","拥有 30 块\n以上土地","拥有 10 块\n以上土地","拥有 5 块\n以上土地","最初等级"};
    /**
     * Ordered from the lowest rank upward; initData reads indexes 0 to 5.
     */
    public String[] levelName ={"村民","村长","镇长","县长","市长","省长","总统"};
    public static void open(Context context) {
        Intent intent = new Intent(context, LevelDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        StatusBarCompat.compat(this, R.color.transparent);
        // The translucent window flags exist from API 19 (KitKat), so older devices keep opaque
        // bars.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        if (getStatusBarHeight() > 0) {
            // The cast requires the toolbar's parent to be a RelativeLayout; any other parent
            // would throw ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.topMargin = getStatusBarHeight();
            toolbar.setLayoutParams(layoutParams);
        }
    }


    @Override
    public void init() {

    }

    @Override
    public void initData() {
        List<Level> levelList = new ArrayList<>();
        // Names run upward while requirements are read from the end backward: i = 0 pairs
        // levelName[0] with levelDetail[5], the initial level, and i = 5 pairs levelName[5] with
        // levelDetail[0], the 900-plot requirement.
        for (int i = 0; i <= 5; i++) {
            Level level = new Level();
            level.setLevelInfo(levelDetail[levelDetail.length - 1 - i]);
            level.setLevel(levelName[i]);
            levelList.add(level);
        }

    }




    @Override
    public int setContentLayout() {
        return R.layout.activity_level_detail;
    }

}
