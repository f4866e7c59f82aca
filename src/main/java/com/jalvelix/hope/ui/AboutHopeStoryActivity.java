/*
 * Shows a story page with entries for the app intro, sharing, the history page and logout. Each
 * click handler opens another activity or a popup. init and initData are left empty.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity;
import com.jalvelix.hope.widght.popupwindow.LoginOutUserPopup;

public class AboutHopeStoryActivity extends BaseActivity {


    @BindView(R.id.tv_share)
    TextView tvShare;

    @Override
    public int setContentLayout() {
        return R.layout.activity_about_hope_story;
    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableHomeAsUp();
    }


    public static void open(Context context) {
        context.startActivity(new Intent(context, AboutHopeStoryActivity.class));
    }

    @OnClick(R.id.tv_share)
    public void share(){
        // Sharing goes through myShare, which opens ShareFriendActivity.
        myShare();
    }

    @OnClick(R.id.menu_intro)
    public void hopeIntro() {
        AboutAppActivity.open(this);
    }

    public void myShare(){
        ShareFriendActivity.open(this);
    }
    @OnClick(R.id.tv_login_out)
    public void loginOut() {
        // Each click builds a new popup and shows it through the support fragment manager under
        // this tag.
        LoginOutUserPopup loginOutUserPopup = new LoginOutUserPopup();
        loginOutUserPopup.show(mActivity.getSupportFragmentManager(), "loginOutUserPopup");
    }

    @OnClick(R.id.menu_grow)
    public void hopeGrow() {
        // Opens HopeActivityInfoActivity, through its Companion open method, with the history URL
        // from Config.
        HopeActivityInfoActivity.Companion.open(mActivity, Config.URL.HOPE_HISTORY);
    }


}
