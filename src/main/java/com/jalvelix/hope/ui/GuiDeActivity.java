/*
 * Decides on creation whether to show the guide pages or go straight to the launcher screen, based
 * on a stored version code and the date the guide was last shown. On the guide path it first
 * records today's date. It then builds a ViewPager2 over the guide images with swiping turned off.
 * If no permission notice is cached, it shows a permission popup after half a second. The stored
 * version code is written when that popup is answered, or at once when the notice is already
 * cached, and checkedShowGuide compares against it on the next launch.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.ADPagerAdapter;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.widght.CirclePageIndicator;
import com.jalvelix.hope.widght.popupwindow.PermissionRemindPopup;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Date;

public class GuiDeActivity extends BaseActivity {
    private ViewPager2 mViewpage;
    private ADPagerAdapter adapter;
    /**
     * Page count handed to the adapter, set in initview.
     */
    private int size = 0;
    private CirclePageIndicator indicator;

    @BindView(R.id.ll_circle)
    LinearLayout llCircle;

    /**
     * Half the screen width in pixels, set in initview.
     */
    private int flaggingWidth;
    private int lastX = 0;
    private int currentIndex = 0;
    private boolean locker = true;
    /**
     * Drawable resources for the guide pages, passed to the adapter together with size.
     */
    private int[] images = new int[]{
            R.drawable.ic_guide1,
            R.drawable.ic_guide2,
            R.drawable.ic_guide3
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the system bars and makes the status bar transparent before either path is taken.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).transparentStatusBar().init();
        if (checkedShowGuide()){
            // Today's date is saved before the views are built, so the next checkedShowGuide
            // measures its 90-day gap from this showing.
            mPreferences.edit().putString("VERSION_DATA", DateUtils.getTodayData(new Date())).apply();
            initview();
        }else {
            // Finishing removes the guide from the back stack, so Back from the launcher does not
            // return here.
            LauncherActivity.open(this);
            finish();
        }
        Log.i("BaseApplication", "GuiDeActivity");
    }
    @Override
    public void initData() {
    }

    @Override
    public int setContentLayout() {

        return R.layout.activity_guide;
    }

    @Override
    public void init() {
        // Height over width of at least 1.8 moves the indicator container up; e.g. 2340/1080 ≈
        // 2.17 gets a 20 dp bottom margin, while 1920/1080 ≈ 1.78 keeps the layout's margin.
        if ((mScreenHeight + 0.0f) / mScreenWidth >= 1.8f) {
            LOG.i("Hw", "这是全面屏");
            ((FrameLayout.LayoutParams) llCircle.getLayoutParams()).bottomMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 20);
        }
    }

    /**
     * True only when the stored VERSION is below the installed version code and the day gap
     * passes; a missing or empty date counts as passed, so a fresh install (saved 0, no date)
     * shows the guide.
     */
    public boolean checkedShowGuide() {
        int saved = mPreferences.getInt("VERSION", 0);
        String preString = mPreferences.getString("VERSION_DATA", null);

        boolean dayBigger = true;
        if (!StringUtils.isEmpty(preString)) {
            // The day difference is cast to int; e.g. a date 100 days back gives 100, which passes
            // the 90-day test, while 30 does not.
            int dateDiff = (int) DateUtils.getDayDiff(DateUtils.parseDate(preString), new Date());
            LOG.i("HW", "上次的打开时间" + preString + " : " + dateDiff);
            dayBigger = dateDiff >= 90;
        }
        return saved < getVersionCode(this) && dayBigger;
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, GuiDeActivity.class);
        context.startActivity(intent);
    }

    public void  initview(){
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a 1080 px wide display gives 540.
        flaggingWidth = dm.widthPixels / 2;
        mViewpage = findViewById(R.id.pager_splash_ad);
        // With user input off, pages change only through nextPage.
        mViewpage.setUserInputEnabled(false);
        size = 2;
        adapter = new ADPagerAdapter(GuiDeActivity.this, this, size, images);
        mViewpage.setAdapter(adapter);
        indicator = (CirclePageIndicator) findViewById(R.id.viewflowindic);
        indicator.setVisibility(View.GONE);

        // The popup appears only when AppCache holds no SHOW_PERMISSION_INFO entry, and it is
        // posted 500 ms later on the pager's queue.
        if (AppCache.getCache(AppCache.SHOW_PERMISSION_INFO) == null) {
            mViewpage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PermissionRemindPopup popup = new PermissionRemindPopup();
                    popup.setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(Object data, int viewId) {
                            // commit writes synchronously, so the version code is saved even when
                            // the ignore branch then ends the process with System.exit.
                            mPreferences.edit().putInt("VERSION", getVersionCode(GuiDeActivity.this)).commit();
                            if (viewId == R.id.tv_ignore) {
                                // Ignoring closes every tracked activity and exits the process.
                                finishActivityList();
                                System.exit(0);
                            } else if (viewId == R.id.tv_agree) {
                                // Agreeing starts SDK setup with argument 1; LauncherActivity
                                // passes 2 on the same path.
                                BaseApplication.initSDK(1);
                            }
                        }
                    });
                    popup.show(getSupportFragmentManager(), "permissionRemindPopup");
                }
            }, 500);
        }else {
            // With the notice already cached, the current version code is recorded right away.
            mPreferences.edit().putInt("VERSION", getVersionCode(GuiDeActivity.this)).commit();
        }
    }

    /**
     * Moves one page forward from the current item, after checking the index against the adapter's
     * item count.
     */
    public void nextPage(){
        int currentItem = mViewpage.getCurrentItem();
        if (currentItem < adapter.getItemCount()){
            mViewpage.setCurrentItem(++currentItem);
        }
    }

    private void goLauncher() {
        LauncherActivity.open(this);
        finish();
    }

    /**
     * Stores the selected page index in currentIndex; the scroll callbacks do nothing.
     */
    private class MypageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageSelected(int arg0) {
            currentIndex = arg0;
        }

    }

    /**
     * Reads versionCode from the package manager and falls back to 1 if the lookup throws.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
