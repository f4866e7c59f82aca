/*
 * Shows the app name with its version name and version code, and lets the user check for an
 * update. onCreate reads the version from PackageManager. init creates UpdateAppUtils, styles the
 * status bar and adds a scroll listener that switches the title bar between a light and a dark
 * look. initData registers the update receiver and a listener that compares the server version
 * with the installed one, so it depends on init having created updateAppUtils first. onDestroy
 * unregisters the receiver.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.AppVersion;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.UpdateAppUtils;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.ObservableScrollView;

public class AboutAppActivity extends BaseActivity {


    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;
    @BindView(R.id.version_name)
    TextView versionName;
    @BindView(R.id.version_code)
    TextView versionCode;
    @BindView(R.id.iv_top_image)
    ImageView ivTopImage;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view_bg_title)
    View viewBgTitle;
    @BindView(R.id.tv_check_update)
    TextView tvCheckUpdate;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private static final int REQUEST_EXTERNAL_STORAGE_UPDATE = 2;

    /**
     * Resolved once in init so the scroll listener can swap text colours without a lookup per
     * event.
     */
    int black;
    int white;

    public static final String MESSAGE_PROGRESS = "message_progress";
    UpdateAppUtils updateAppUtils;
    String appUrl;

    public static void open(Context context) {
        context.startActivity(new Intent(context, AboutAppActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableHomeAsUp();

        // If the package lookup fails, both version views keep whatever text the layout gives
        // them.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName.setText(getResources().getString(R.string.app_name) + " " + info.versionName);
            versionCode.setText(String.valueOf(info.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        updateAppUtils = new UpdateAppUtils(this);
        black = ContextCompat.getColor(mActivity, R.color.black);
        white = ContextCompat.getColor(mActivity, R.color.white);

        immersionBar.transparentStatusBar()
                .flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(R.color.primary)
                .titleBar(findViewById(R.id.rl_title))
                .init();

        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

                // Adding 0.0f makes the height a float so the ratio below is not integer division.
                float headerHeight = ivTopImage.getHeight()+ 0.0f;
                // Measures how far the title bar's bottom has moved through the header: status bar
                // plus scroll offset plus back icon height. With a 600px header, a 60px status bar
                // and a 48px icon, p reaches 1 at y = 492.
                float hei = (StatusBarUtils.getStatusBarHeight(mActivity) + y + ivBack.getHeight());

                // Before the header is laid out its height is 0. A positive hei then gives an
                // infinite p, and the dark style applies.
                float p = hei / headerHeight;
                float alpha = p;
                // 标题栏滑过顶部图片后切换为深色样式
                if (alpha >= 1) {
                    versionName.setTextColor(black);
                    tvCheckUpdate.setTextColor(black);
                    ivBack.setImageResource(R.drawable.ic_ios_back_black);
                    immersionBar.statusBarColor(R.color.primary).init();
                    viewBgTitle.setAlpha(1.0f);
                } else {
                    versionName.setTextColor(white);
                    tvCheckUpdate.setTextColor(white);
                    ivBack.setImageResource(R.drawable.ic_ios_back_white);
                    immersionBar.statusBarColor(R.color.transparent).init();
                    viewBgTitle.setAlpha(0.0f);
                }
                LOG.i("HW", headerHeight + "    " + y + "    " + p);
            }
        });


    }


    @Override
    public void initData() {
        updateAppUtils.registerVisionUpdateReceiver();
        updateAppUtils.setCheckedAppVersionListener(new UpdateAppUtils.CheckedAppVersionListener() {
            @Override
            public void getVersion(AppVersion appVersion) {
                try {
                    // The server version must parse as an integer and is compared with the
                    // installed version code. A non-numeric or null value throws, the exception is
                    // caught, and nothing is shown.
                    if (Integer.parseInt(appVersion.getVersion()) > Utils.getVersionCode(mActivity)) {
                        updateAppUtils.showUpdateDialog(appVersion);
                    } else {
                        showText("是最新版咯，下一版已在路上 ^_^");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @OnClick(R.id.tv_check_update)
    public void check() {
        // Only starts the request. The outcome arrives in the listener set in initData.
        updateAppUtils.getVersion();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because updateAppUtils is assigned only in init.
        if (updateAppUtils != null) updateAppUtils.unregisterReceiver();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_about_app;
    }
}
