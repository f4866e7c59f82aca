/*
 * Checks the server's app version and offers an update popup. On acceptance with file permission,
 * it starts a foreground download service while a progress dialog shows. Progress comes back as
 * local broadcasts on MESSAGE_PROGRESS carrying a Download extra, which this instance's receiver
 * forwards to the dialog. The static isDownLoadAPk flag, shared by every instance, blocks a second
 * download until a progress of 100 arrives. registerVisionUpdateReceiver must run before
 * unregisterReceiver, since only it sets bManager.
 */
package com.jalvelix.hope.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.AppVersion;
import com.jalvelix.hope.download.Download;
import com.jalvelix.hope.download.DownloadApkService;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.jalvelix.hope.widght.DownLoadDialog;
import com.jalvelix.hope.widght.popupwindow.AppUpdatePopup;
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog;

public class UpdateAppUtils {
    public static final String MESSAGE_PROGRESS = "message_progress";
    /**
     * Set when a download service is started and cleared only when the receiver sees progress 100.
     */
    public static boolean isDownLoadAPk = false;
    public static int NOTIFY_ID_APK = 121;
    public AppVersion appVersion;
    BaseActivity mActivity;
    DownLoadDialog downLoadDialog;
    private LocalBroadcastManager bManager;
    private CheckedAppVersionListener checkedAppVersionListener;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(MESSAGE_PROGRESS)) {
                Download download = intent.getParcelableExtra("download");

                // The dialog update is posted to the UI thread; the completion check below runs on
                // the receiving thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (downLoadDialog != null) {
                            downLoadDialog.setProgres(download.getProgress());
                        }
                    }
                });

                // Only exactly 100 ends the download; a last report of 99 leaves the flag set and
                // the dialog open.
                if (download.getProgress() == 100) {
                    isDownLoadAPk = false;
                    if (downLoadDialog != null) {
                        downLoadDialog.dismiss();
                    }

                }

            }

        }
    };

    public UpdateAppUtils(BaseActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Requires registerVisionUpdateReceiver first, because bManager is null until then.
     */
    public void unregisterReceiver() {
        bManager.unregisterReceiver(broadcastReceiver);
    }

    public void registerVisionUpdateReceiver() {
        bManager = LocalBroadcastManager.getInstance(mActivity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MESSAGE_PROGRESS);
        bManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * 检查版本
     */
    public void androidVersion(Boolean isHome) {
        // Unlike getVersion, this request is not bound to the activity's lifetime.
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getOtherServer().androidVersion(),
                        new MySubscriber<AppVersion>(null, null) {
                            @Override
                            public void onSuccess(AppVersion appVersion) {
                                try {
                                    LOG.i("HW", GSON.toJSONString(appVersion) + "    " + Utils.getVersionCode(mActivity));
                                    boolean needShow = true;
                                    // On the home screen the server's needShow decides; elsewhere
                                    // any newer version is offered.
                                    if (isHome) {
                                        needShow = appVersion.needShow();
                                    }
                                    // The version string is parsed as an int and compared with the
                                    // installed version code. For example, "57" against 56 shows
                                    // the popup. A non-numeric version throws, and the catch below
                                    // shows nothing.
                                    if (Integer.parseInt(appVersion.getVersion()) > Utils.getVersionCode(mActivity) && needShow)
                                        showUpdateDialog(appVersion);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
    }

    /**
     * 检查版本
     */
    public void getVersion() {
        // Fetches without comparing versions, delivers on the main thread and stops at the
        // activity's destruction; with no listener set the result is dropped.
        RetrofitUtils.getInstance().getOtherServer().androidVersion()
                .compose(mActivity.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<AppVersion>(null, null) {
                    @Override
                    public void onSuccess(AppVersion appVersion) {
                        if (checkedAppVersionListener != null) {
                            checkedAppVersionListener.getVersion(appVersion);
                        }
                    }
                });
    }

    public void showUpdateDialog(AppVersion appVersion) {
        AppUpdatePopup popup = new AppUpdatePopup();
        popup.setAppVersion(appVersion);
        popup.setBtnOnClickListener(new BaseBottomDialog.BtnOnClickListener() {
            @Override
            public void onTopClick() {
                String[] permissions = {};
                PermissionExplainUtils permissionExplainUtils = new PermissionExplainUtils(mActivity);
                permissionExplainUtils.checkPermission(mActivity, PermissionType.TYPE_FILE, permissions, new PermissionCallback() {
                    @Override
                    public void permissionAccept(boolean accept) {
                        // The download starts only after permission is granted; refusal just shows
                        // a toast.
                        if (accept) {
                            downLoadApk(appVersion);
                        } else {
                            Toast.makeText(mActivity, "必须打开hope读写权限才能更新哦", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }

            @Override
            public void onBottomClick() {
            }
        });
        popup.show(mActivity.getSupportFragmentManager(), "appUpdatePopup");
    }

    public void setCheckedAppVersionListener(CheckedAppVersionListener checkedAppVersionListener) {
        this.checkedAppVersionListener = checkedAppVersionListener;
    }

    public void downLoadApk(AppVersion appVersion) {


        if (!isDownLoadAPk) {
            downLoadDialog = new DownLoadDialog(mActivity);
            // A forceUpdate of 1 makes the dialog non-cancelable; any other value lets the user
            // dismiss it.
            downLoadDialog.setCancelable(!(appVersion.getForceUpdate() == 1));
            downLoadDialog.show();

            Intent intent = new Intent(mActivity, DownloadApkService.class);
            // The service receives the APK address under the "URL" extra.
            intent.putExtra("URL", appVersion.getApkUrl());
            ServiceStartUtils.startForegroundServiceCompat(mActivity, intent);
            isDownLoadAPk = true;
        } else {
            // While a download runs, a repeat request only shows a message and opens no new
            // dialog.
            mActivity.showText("已经在后台下载了哦");
        }

    }

    /**
     * Receives the unfiltered AppVersion fetched by getVersion.
     */
    public interface CheckedAppVersionListener {
        void getVersion(AppVersion appVersion);
    }
}
