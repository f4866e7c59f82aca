/*
 * Downloads the URL passed in the "URL" extra on the IntentService worker thread, one queued
 * intent at a time. URLs containing "apk" go through DownloadAPI.downloadAPK into a fixed file,
 * with progress shown on the notification and sent as local "message_progress" broadcasts. When
 * that download completes, the service starts the installer or posts a tap-to-install
 * notification. Other URLs are range-downloaded into a temp file that is renamed on success.
 * onCreate builds the shared notification builder, which the progress, completion and install
 * steps later change in place.
 */
package com.jalvelix.hope.download;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.APPLifeUtils;
import com.jalvelix.hope.utils.ActivityStartUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.ForegroundServiceTimeoutUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.NotificationUtil;
import com.jalvelix.hope.utils.StringUtils;

import io.reactivex.observers.DisposableObserver;

import java.io.File;

public class DownloadApkService  extends IntentService {
    /**
     * Serves as the notification ID for the foreground, progress and install notifications, and as
     * the request code of the install PendingIntent.
     */
    public static final int  NOTIFY_ID_APK = 10;
    private static final String TAG ="DownloadApkService";

    private NotificationManager notificationManager;
    /**
     * Built once in showNotification and then changed by sendNotification and
     * showInstallNotification, so the install notification keeps the channel and icon chosen here.
     */
    Notification.Builder notification;
    /**
     * Highest percentage already reported for the APK download; starts at 0 and is used to send at
     * most one update per percent step.
     */
    int  downloadCount =0;
    /**
     * Set by downloadAPk and read later by downloadCompleted, which hands it to installApk.
     */
    private File outputFile;

    public DownloadApkService() {
        super("DownloadApkService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LOG.i(this.getClass().getName(),"创建下载server");
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Builds the notification before any intent is handled, so the progress and install paths
        // always find the builder set.
        showNotification();
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        String url=intent.getStringExtra("URL");
        if(url!=null) {
            if (url.contains("apk")){ 
                downloadAPk(url);
            }else {
                downloadFile(url);  
            }
        }
    }

    /**
     * Delegates to IntentService, which queues the intent and later calls onHandleIntent on its
     * worker thread.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //回调了onHandleIntent
        return super.onStartCommand(intent, flags, startId);
    }

    private void downloadAPk(String Url){
        DownloadProgressListener listener= new DownloadProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                // Multiplying by 100 in long arithmetic before dividing keeps whole percentages.
                // For example, 5,242,880 of 20,971,520 bytes gives 25.
                int progress = (int) (100L * bytesRead / contentLength);
                // While still at 0, every callback passes, so repeated 0% updates are each sent.
                // After that, only a rise in percentage posts a new notification.
                if (downloadCount == 0 || progress > downloadCount) {
                    downloadCount = progress;
                    Download download = new Download();
                    download.setTotalFileSize(contentLength);
                    download.setCurrentFileSize(bytesRead);
                    download.setProgress(progress);
                    sendNotification(download);
                }

            }
        };
         // The name is fixed, so each APK download replaces the same hope.apk file.
         outputFile = new File(ExternalStorageUtils.getApkResourceDir(getApplicationContext()).getAbsolutePath() + "/hope.apk");
        try {
            // Removes any earlier file before writing the new one; a failure here is only printed
            // and the download still proceeds.
            if (outputFile.exists()) {
                outputFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String baseUrl = StringUtils.getHostName(Url);
        // The API client is built from what StringUtils.getHostName returns for the URL, plus the
        // progress listener above.
        DownloadAPI service = new DownloadAPI(baseUrl, listener);
        service.downloadAPK(Url, outputFile, new DisposableObserver() {
            @Override
            public void onNext(Object o) {
            }

            // Broadcasts progress 100 with no sizes, which is the same signal sent on success, so
            // a receiver cannot tell failure from completion by progress alone.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Download download = new Download();
                download.setProgress(100);
                sendIntent(download);
                Log.e(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onComplete() {
                LOG.i("HW", "DownloadAPI onComplete");
                // The URL here came through the "apk" branch, so downloadCompleted goes on to
                // installApk.
                downloadCompleted(Url); 
            }
        });
    }


    private void downloadFile(String Url){
        File outputFile = getFile(getApplicationContext(),Url);
        File tempFile = new File(ExternalStorageUtils.getAppLocalCacheFile(getApplicationContext())+"/"+getTempFile(getApplicationContext(),Url));
        LOG.i("Hw","file   :  "+outputFile.getName());
        // If the final file already exists, nothing is downloaded. This path only logs progress
        // and posts no notification.
        if(outputFile.exists()){ 
            LOG.i("HW", "下完了啊");
        }else {
            new DownloadAPI().downRangeFile(Url, tempFile, new DownloadListener() {
                @Override
                public void OnProgress(long totalCount, long currentCount, int progress) {
                    LOG.i("HW",String.format("long totalCount, %d long currentCount: %d int progress %d",totalCount,currentCount,progress));
                }

                @Override
                public void onSuccess(String successMsg) {
                    LOG.i("HW,", "下完了   改名字le AAAAAAAAAAAAAAAAA" + tempFile.getAbsolutePath() + "    \n :   " + outputFile.getAbsolutePath());
                    // Renaming after the transfer means the final name exists only for a whole
                    // download.
                    tempFile.renameTo(outputFile);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onFail(String errorInfo) {
                    // Drops the partial temp file, so a later request does not find it.
                    if(tempFile.exists()){
                        tempFile.delete();
                    }
                }
            });
        }
    }



    /**
     * Broadcasts 100 and removes the progress notification before installing.
     */
    private void downloadCompleted(String url) {
        Download download = new Download();
        download.setProgress(100);
        sendIntent(download);
        notificationManager.cancel(NOTIFY_ID_APK);
        if(url.contains("apk")){
            installApk(outputFile);
        }
    }


    /**
     * 显示进度通知   服务
     */
    public void showNotification() {
         notificationManager = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Android O and later require a channel. "downLoad" is also registered by
        // DownloadFileService under another name, and whichever creates it last sets the name
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =new NotificationChannel("downLoad","hope通知",NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);  //关闭通知声音
            notificationManager.createNotificationChannel(channel);
            notification = new Notification.Builder(getApplicationContext(),"downLoad")
                    .setChannelId("downLoad")
                    .setContentTitle("Hope")
                    .setContentText("正在下载更新")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true);
        } else {
            notification = new Notification.Builder(getApplicationContext())
                    .setContentTitle("Hope")
                    .setContentText("正在下载更新")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOnlyAlertOnce(true);
        }

        // Uses the same ID that sendNotification updates, so progress replaces this notification.
        ForegroundServiceTimeoutUtils.startDataSync(this, NOTIFY_ID_APK, notification.build());

        LOG.i("HW", "弹出下载通知");



    }

    /**
     * Without install permission, it posts the notification and opens the unknown-sources settings
     * only when the app is in the foreground. With permission, a foreground app starts the
     * installer directly and falls back to the notification if that start fails. In the
     * background, only the notification is posted.
     */
    public void installApk(File outputFile) {
        LOG.i("Hw",getApplication().getPackageName() + "  " + outputFile.exists() + "DDDDDDDDDDDDDDDD" + outputFile.getAbsolutePath());
        Intent intent = createInstallIntent(outputFile);
        if (intent == null) {
            return;
        }
        if (!canInstallPackages()) {
            showInstallNotification(intent);
            if (APPLifeUtils.INSTANCE.isForeground()) {
                ActivityStartUtils.startActivitySafely(this, createUnknownAppSourcesIntent());
            }
            return;
        }
        if (APPLifeUtils.INSTANCE.isForeground()) {
            if (!ActivityStartUtils.startActivitySafely(this, intent)) {
                showInstallNotification(intent);
            }
        } else {
            showInstallNotification(intent);
        }
    }

    private boolean canInstallPackages() {
        // Before Android O there is no per-app install permission, so installing counts as
        // allowed.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls();
    }

    private Intent createUnknownAppSourcesIntent() {
        Intent unknownAppSourcesIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The "package:" URI opens the unknown-sources page for this app only.
        unknownAppSourcesIntent.setData(Uri.parse("package:" + getPackageName()));
        unknownAppSourcesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return unknownAppSourcesIntent;
    }

    private Intent createInstallIntent(File outputFile) {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplication().getPackageName() + ".fileprovider", outputFile);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            Uri uri = Uri.fromFile(outputFile);
            installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        return installIntent;
    }

    private void showInstallNotification(Intent installIntent) {
        PendingIntent pendingIntent = NotificationUtil.getActivityPendingIntent(this, NOTIFY_ID_APK, installIntent);
        notification.setContentTitle("Hope");
        notification.setContentText("Download complete, tap to install");
        notification.setAutoCancel(true);
        notification.setContentIntent(pendingIntent);
        // Replaces the progress notification under the same ID.
        notificationManager.notify(NOTIFY_ID_APK, notification.build());
    }

    private void sendNotification(Download download) {
        sendIntent(download);
        notification.setProgress(100, download.getProgress(), false);
        // Text reads current/total, each formatted by StringUtils.getDataSize.
        notification.setContentText(StringUtils.getDataSize(download.getCurrentFileSize()) + "/" + StringUtils.getDataSize(download.getTotalFileSize()));
        notificationManager.notify(NOTIFY_ID_APK, notification.build());
    }


    /**
     * 发送intent，更新进程
     *
     * @param download
     */

    private void sendIntent(Download download) {
        // A local broadcast stays in this process. DownloadFileService sends the same action, so
        // one receiver sees both services.
        Intent intent = new Intent("message_progress");
        intent.putExtra("download", download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Only the notification is cleared; the service keeps running.
        notificationManager.cancel(NOTIFY_ID_APK);
    }

    /**
     * The platform calls one of these two overloads when the foreground-service time limit runs
     * out; both stop through the same helper.
     */
    @Override
    public void onTimeout(int startId, int fgsType) {
        ForegroundServiceTimeoutUtils.stopAfterTimeout(this, "DownloadApkService");
    }

    @Override
    public void onTimeout(int startId) {
        ForegroundServiceTimeoutUtils.stopAfterTimeout(this, "DownloadApkService");
    }

    public File getFile(Context context, String Url){
        // The slash is kept in the name. A URL with no "/" makes lastIndexOf return -1, and
        // substring(-1) throws StringIndexOutOfBoundsException.
        String name = Url.substring(Url.lastIndexOf("/"));  
        File file = new File(ExternalStorageUtils.getAppLocalCacheFile(context) + "/" +  name ) ;
        return file;
    } 
    
    
    public String getTempFile(Context context, String Url){
        String name = Url.substring(Url.lastIndexOf("/")+1);  
         // Keeps the text before the first dot, so "file.tar.gz" becomes "file" and ".apk" becomes
         // an empty name.
         String[]  s =name.split("\\.");
         name =s[0];
        return name;
    }
    

    @Override
    public void onDestroy() {
        super.onDestroy();
        // IntentService stops itself once its queue is empty, so this is where the foreground
        // state and notification are removed.
        ForegroundServiceTimeoutUtils.stopForegroundRemove(this);
        notificationManager.cancel(NOTIFY_ID_APK);
        LOG.i("Hw", "intentSerVice 销毁滴了");
    }

}
