/*
 * Shows the level detail screen with its toolbar drawn beneath a translucent status bar. On API 19
 * and above, onCreate makes the status and navigation bars translucent. When a status bar height
 * is reported, it pushes the toolbar down by that height so the toolbar is not covered. initData
 * builds Level objects that pair a level name with its land requirement text.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Level;
import com.jalvelix.hope.utils.StatusBarCompat;
import com.jalvelix.hope.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class LevelDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int setContentLayout() {
        return R.layout.activity_level_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        StatusBarCompat.compat(this, R.color.transparent);
        // Translucent bars let the content reach the top of the screen, which is why the toolbar
        // margin below is needed.
        if (Build.VERSION.SDK_INT >= 19) {

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        if (StatusBarUtils.getStatusBarHeight(mActivity) > 0) {
            // The cast requires the toolbar's parent to be a RelativeLayout; any other parent
            // throws ClassCastException.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
            // The margin equals the status bar height, so the toolbar starts exactly where the
            // overlapping status bar ends.
            lp.topMargin = StatusBarUtils.getStatusBarHeight(mActivity);
            toolbar.setLayoutParams(lp);
        }
    }

    public static void open(Context mContext) {
        mContext.startActivity(new Intent(mContext, LevelDetailActivity.class));
    }

    /**
     * levelDetail runs from the highest level down, levelName from the lowest up; initData pairs
     * them in reverse so each requirement lands on its own level.
     */
    String[] levelDetail = new String[]{"拥有 900 块\n以上土地", "拥有 100 块\n以上土地", "拥有 30 块\n以上土地", "拥有 10 块\n以上土地", "拥有 5 块\n以上土地", "最初等级"};
    public String[] levelName = new String[]{"村民", "村长", "镇长", "县长", "市长", "省长", "总统"};

    @Override
    public void init() {

    }

    @Override
    public void initData() {
        List<Level> levelList = new ArrayList<>();
        // The loop runs i = 0..5, six entries. i = 0 pairs levelName[0] with levelDetail[5], the
        // initial level. i = 5 pairs levelName[5] with levelDetail[0], the 900-plot rule.
        // levelName[6] gets no entry.
        for (int i = 0; i <= 5; i++) {
            Level mLevel = new Level();
            mLevel.setLevelInfo(levelDetail[levelDetail.length - 1 - i]);
            mLevel.setLevel(levelName[i]);
            levelList.add(mLevel);
        }
    }
}
