/*
 * Runs the about screen: it shows version text, restyles the title bar as the page scrolls past
 * the header image, and offers a manual update check. The check fetches the server's latest
 * version and, if its number is above the installed version code, shows a dialog whose confirm
 * button either asks for storage permission or opens a progress dialog and starts DownloadService
 * with the APK URL. Broadcasts with action MESSAGE_PROGRESS, received through a
 * LocalBroadcastManager registration made in initData, feed that dialog and close it at 100.
 * appUrl carries the URL from the update dialog to onRequestPermissionsResult, so the download can
 * start once permission is granted.
 */
package com.jalvelix.hope.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.AppVersion;
import com.jalvelix.hope.download.Download;
import com.jalvelix.hope.download.DownloadService;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.DownLoadDialog;
import com.jalvelix.hope.widght.ObservableScrollView;
import com.jalvelix.hope.widght.VisionUpdateDialog;
import com.gyf.barlibrary.ImmersionBar;

public class AboutAppActivity extends BaseActivity {
    @BindView(R.id.version_name)
    TextView versionName;
    @BindView(R.id.version_code)
    TextView versionCode;
    @BindView(R.id.tv_check_update)
    TextView tvCheckUpdate;
    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_top_image)
    ImageView ivTopImage;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.view_bg_title)
    View viewBgTitle;
    /**
     * Links the permission request made from the update dialog to onRequestPermissionsResult; both
     * places must use this same code.
     */
    private final static int REQUEST_EXTERNAL_STORAGE_UPDATE = 2;
    /**
     * Read and write are requested together, but only WRITE_EXTERNAL_STORAGE is checked before a
     * download starts.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set only when a newer version is found; while it is still null, a permission result is
     * ignored.
     */
    String appUrl;
    /**
     * Colour ints resolved once in init and swapped in by the scroll listener.
     */
    int black;
    int white;
    ImmersionBar immersionBar;
    /**
     * Null until the first download starts, which is why the receiver checks it before use.
     */
    DownLoadDialog downLoadDialog;
    /**
     * Action name that the intent filter in registerVisionUpdateReceiver listens for.
     */
    public static final String MESSAGE_PROGRESS = "message_progress" ;
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action is handled, so other broadcasts reaching the receiver do nothing.
            if(intent.getAction().equals(MESSAGE_PROGRESS)){

                // The progress payload travels as a Parcelable extra under the key "download".
                final Download download = intent.getParcelableExtra("download");
                // The dialog progress update is posted to the UI thread, while the 100 check below
                // runs right away in onReceive.
                AboutAppActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(downLoadDialog!=null){
                            downLoadDialog.setProgres(download.getProgress() );
                        }
                    }
                });
                // Only a progress of exactly 100 closes the dialog.
                if(download.getProgress() == 100){
                    if(downLoadDialog!=null)
                        downLoadDialog.dismiss();
                }

            }
        }};
    public static void open(Context context) {
        Intent intent = new Intent(context, AboutAppActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        // The version name and code shown here are fixed literals, while the update check compares
        // against Utils.getVersionCode.
        this.versionName.setText(getResources().getString(R.string.app_name) + " 3.8.3");
        this.versionCode.setText(String.valueOf(26));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_about_app;
    }

    @Override
    public void init() {
        black = ContextCompat.getColor(mActivity, R.color.black);
        white = ContextCompat.getColor(mActivity, R.color.white);
        // Any earlier ImmersionBar state for this activity is destroyed, then a new instance is
        // built and kept so the scroll listener can change the status bar colour.
        ImmersionBar.with(mActivity).destroy();
        immersionBar = ImmersionBar.with(mActivity);
        immersionBar.transparentStatusBar().flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(R.color.primary) //导航栏颜色，共同属性
                .titleBar(findViewById(R.id.rl_title))
                .init();
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Ratio = (status bar height + scroll y + back icon height) / header image height.
                // Example: status 60, icon 90, image 600 gives 0.25 at y=0 (light style) and 1.0
                // at y=450 (dark style). If the image height is still 0, the float division gives
                // Infinity or NaN, neither is below 1, so the dark style is used.
                float headHeight = 0 + ivTopImage.getHeight();
                float i = (getStatusBarHeight() + y + ivBack.getHeight());
                i = i / headHeight;
                // The header image still covers the title area: white text and back icon,
                // transparent status bar, title background hidden.
                if (i < 1) {
                    versionName.setTextColor(white);
                    tvCheckUpdate.setTextColor(white);
                    ivBack.setImageResource(R.drawable.ic_ios_back_white);
                    immersionBar.statusBarColor(R.color.transparent).init();
                    viewBgTitle.setAlpha(0);
                } else {
                    versionName.setTextColor(black);
                    tvCheckUpdate.setTextColor(black);
                    ivBack.setImageResource(R.drawable.ic_ios_back_black);
                    immersionBar.statusBarColor(R.color.primary).init();
                    viewBgTitle.setAlpha(1);
                }
                LOG.i("HW", headHeight + "    " + y + "    " + i);
            }
        });
    }

    @Override
    public void initData() {
        // The unregister in onDestroy uses the bManager that this call sets.
        registerVisionUpdateReceiver();
    }

    @OnClick(R.id.tv_check_update)
    public void check() {
        androidVersion();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        this.finish();
    }

    /**
     * Continues a download deferred by the update dialog, but only for this request code, with a
     * stored URL and with write permission now held; a denial gives no message here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE_UPDATE && appUrl != null
                && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downLoadApk(appUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bManager.unregisterReceiver(broadcastReceiver);
    }

    /**
     * Asks the other server for the latest Android version through BaseNetworks; only the
     * onSuccess path is handled here.
     */
    public void androidVersion() {
        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getOtherServer().androidVersion(), new MySubscriber<AppVersion>(this, null) {
                    @Override
                    public void onSuccess(final AppVersion appVersion) {
                        try {

                            LOG.i("HW", GSON.toJSONString(appVersion) + "    " + Utils.getVersionCode(getBaseContext()));

                            // The server version must be a numeric string; a value such as "27"
                            // beats an installed code of 26. A non-numeric value throws
                            // NumberFormatException, which the catch below only prints, so no
                            // dialog appears.
                            if (Integer.parseInt(appVersion.getVersion()) > Utils.getVersionCode(mActivity)) {
                                // Any non-zero forceUpdate value makes the update forced.
                                final boolean isForceUpdate = (appVersion.getForceUpdate() == 0 ? false : true);
                                // Stored before the dialog opens so a later permission grant can
                                // still find the URL.
                                appUrl = appVersion.getApkUrl();
                                new VisionUpdateDialog.Builder(mActivity).setTitle("应用更新")
                                        .setMessage(appVersion.getVersionDesc()).setMessageLocation(3)
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // Three cases: on Android M or later without
                                                // permission, ask for it and let
                                                // onRequestPermissionsResult start the download;
                                                // with permission, download now; otherwise show a
                                                // toast asking for read/write access.
                                                if (isAndroidM() && !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                    ActivityCompat.requestPermissions(mActivity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE_UPDATE);
                                                } else if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                    downLoadApk(appVersion.getApkUrl());
                                                } else {
                                                    Toast.makeText(mActivity, "必须打开hope读写权限才能更新哦", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // For a forced update, cancelling closes the about screen
                                        // as well as the dialog, and the dialog is made
                                        // non-cancelable.
                                        if (isForceUpdate) AboutAppActivity.this.finish();
                                        dialog.dismiss();
                                    }
                                }).setCancelable(!isForceUpdate).create().show();
                            } else {
                                // The server version is not newer, so only a short message is
                                // shown.
                                AboutAppActivity.this.showText("是最新版咯，下一版已在路上 ^_^");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    public void downLoadApk(String aUrl){

        // Each call makes a new progress dialog and replaces the reference the receiver updates.
        downLoadDialog=new DownLoadDialog(AboutAppActivity.this);
        downLoadDialog.show();
        Intent  intent=new Intent(AboutAppActivity.this, DownloadService.class);
        // The URL is passed to the service under the extra key "URL".
        intent.putExtra("URL", aUrl);
        startService(intent);
    }

    /**
     * Set in registerVisionUpdateReceiver and used again in onDestroy to unregister.
     */
    private LocalBroadcastManager bManager;
    private void registerVisionUpdateReceiver() {
        bManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MESSAGE_PROGRESS);
        bManager.registerReceiver(broadcastReceiver, intentFilter);
    }
}
