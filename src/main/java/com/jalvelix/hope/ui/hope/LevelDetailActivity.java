/*
 * Level-rules screen. onCreate makes the status and navigation bars translucent and pushes the
 * toolbar below the status bar. initData pairs each level name with its land requirement in a
 * local list of Level objects.
 */
package com.jalvelix.hope.ui.hope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Level;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.StatusBarCompat;
import com.jalvelix.hope.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class LevelDetailActivity extends BaseActivity {

    /**
     * The loop pairs these entries in reverse order with levelName, lowest rank first. It reads
     * indices 0 to 5, so both arrays need at least six entries.
     */
    String levelDetail[] = {
            "拥有 900 块\n以上土地",
            "拥有 100 块\n以上土地",
            "拥有 30 块\n以上土地",
            "拥有 10 块\n以上土地",
            "拥有 5 块\n以上土地",
            "最初等级"};
    public String[] levelName = {
            "村民", "村长", "镇长", "县长", "市长", "省长", "总统"
    };
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        StatusBarCompat.compat(this, R.color.transparent);
        // With the translucent flags, the content draws under the status bar, which is why the
        // toolbar margin below is needed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Runs only when a positive status bar height is reported. The cast requires the toolbar's
        // parent to be a RelativeLayout.
        if (StatusBarUtils.getStatusBarHeight(mActivity) > 0) {

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(mActivity);
            toolbar.setLayoutParams(layoutParams);
        }
    }

    public static void open(Context context) {
       context.startActivity(new Intent(context, LevelDetailActivity.class));
    }

    @Override
    public void initData() {
        List<Level> list = new ArrayList<>();
        // Six pairs. For i = 0, levelDetail[5] ("最初等级") is paired with levelName[0] ("村民"). For i
        // = 5, levelDetail[0] (900 plots) is paired with levelName[5] ("省长").
        for (int i = 0; i<= 5;i++){
            Level level = new Level();
           level.setLevelInfo(levelDetail[levelDetail.length - 1 - i]);
           level.setLevel(levelName[i]);
           list.add(level);
        }
    }

    @Override
    public void init() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_level_detail;
    }
}
