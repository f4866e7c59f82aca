/*
 * Adds an optional split animation on top of BaseActivity. init reads a NEED_ANIMATION intent flag
 * and, when it is set, plays the opening animation. When the oldest registered activity is
 * MainActivity, onBackPressed reverses the animation instead of going back; otherwise it cleans up
 * and goes back normally. A layout id of 0 makes BaseActivity skip setContentView.
 */
package com.jalvelix.hope.ui;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.Animation.ActivitySplitAnimation;

public class BaseAnimationActivity extends BaseActivity {
    public boolean needAnimation;
    public ActivitySplitAnimation splitAnimation;


    @Override
    public int setContentLayout() {
        return 0;
    }

    @Override
    public void initData() {
    }

    @Override
    public void init() {
        // Defaults to false, so activities started without the extra behave as plain screens.
        needAnimation = getIntent().getBooleanExtra(Config.KEY.NEED_ANIMATION, false);
        if (needAnimation) {
            splitAnimation = new ActivitySplitAnimation(this);
            splitAnimation.prepareAnimation(true);
            splitAnimation.animate(ActivitySplitAnimation.ANIMATION_TIME,true);
        }
    }



    @Override
    public void onBackPressed() {
        // Plain back is used when the animation is off, or when this is the only registered
        // activity.
        if (!needAnimation || BaseActivity.getActivityList().size() <= 1) {
            LOG.i("HW", "onBackPressed首页需要重新绘制" + BaseActivity.getActivityList().get(0).getComponentName().getClassName());
            super.onBackPressed();
        } else {
            // The status bar is reset to the primary colour before the reverse animation plays.
            immersionBar
                    .statusBarColor(R.color.primary)
                    .init();

            LOG.i("HW", "onBackPressed首页需要重新绘制" +BaseActivity.getActivityList().get(0).getComponentName().getClassName());
            if(BaseActivity.getActivityList().get(0).getComponentName().getClassName().equals(MainActivity.class.getName())){
                // On this path super.onBackPressed is not called; the reverse animation runs
                // instead, and plain back is used only when no animation object exists.
                if(splitAnimation != null){
                    splitAnimation.removeView();
                    splitAnimation.prepareAnimation(false);
                    splitAnimation.animate(ActivitySplitAnimation.ANIMATION_CANCEL_TIME,false);
                }else{
                    super.onBackPressed();
                }
            }else{
                if(splitAnimation != null){
                    splitAnimation.clean();
                }
                LOG.i("HW", "onBackPressed首页需要重新绘制" +BaseActivity.getActivityList().get(0).getComponentName().getClassName());
                super.onBackPressed();
            }
            }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animation is cleaned after super.onDestroy, whatever back path was taken.
        if(splitAnimation != null){
            splitAnimation.clean();
        }

    }
}
