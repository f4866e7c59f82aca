/*
 * Shows a story page with no setup of its own: the share text and the share icon both open the
 * friend-share screen, and the menu text opens the about screen.
 */
package com.jalvelix.hope.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;

public class AboutHopeStoryActivity extends BaseActivity {
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_about_hope_story;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    /**
     * Two views, tv_share and iv_share, both call this handler.
     */
    @OnClick({R.id.tv_share, R.id.iv_share})
    public void share() {
        myShare();
    }
    @OnClick(R.id.tv_menu)
    public void hopeIntro(){
        AboutAppActivity.open(this);
    }

    public void myShare(){
        ShareFriendActivity.open(this);
    }
}
