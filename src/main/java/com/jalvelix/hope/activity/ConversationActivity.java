package com.jalvelix.hope.activity;

import android.os.Bundle;

import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.im.ConversationFragment;
import com.jalvelix.hope.utils.ActivitySplitAnimationUtil;

/**
 * The conversation list opened from the main screen's message icon: it shows ConversationFragment
 * as its whole content, entering with the split animation the main screen prepared.
 */
public class ConversationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivitySplitAnimationUtil.prepareAnimation(this, true);
        ActivitySplitAnimationUtil.animate(this, ActivitySplitAnimationUtil.ANIMATION_TIME, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setContentLayout() {
        // 0: the fragment is the content.
        return 0;
    }

    @Override
    public void init() {
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ConversationFragment()).commit();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivitySplitAnimationUtil.clean(this);
    }
}
