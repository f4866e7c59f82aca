/*
 * Runs a download queue as a foreground service: callers start it with intents carrying files to
 * add or remove, and it downloads the head of the queue one file at a time. onStartCommand edits
 * the queue and calls next(), which starts the head only while the device is on Wi-Fi and has
 * enough internal storage; each success removes the head and calls next() again, and an empty
 * queue stops the service. Each file is written to a temp name and renamed when done. Progress
 * goes both to a notification and to a local broadcast, and a network receiver resumes or pauses
 * the work.
 */
package com.jalvelix.hope.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalvelix.hope.R;
import com.jalvelix.hope.helper.NetBroadcastReceiver;
import com.jalvelix.hope.utils.BroadcastReceiverUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.ForegroundServiceTimeoutUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.NetUtils;
import com.jalvelix.hope.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadVideoService extends Service {
    public static final String CHANNEL_DOWNLOAD = "downLoad";
    private static final String TAG = "DownloadVideoService";
    /**
     * Entry at the head of the queue that next() picked. It is static, so it is shared across
     * instances, and remove() sets it to null when that entry is removed.
     */
    public static DownLoadFile downloadUrl;
    /**
     * Set while a download is running; next() does nothing while it is true, which keeps downloads
     * to one at a time.
     */
    private boolean IsDownload;
    /**
     * Pending files in order; index 0 is the one being downloaded or the next to start, and
     * entries are unique by getUrl().
     */
    private List<DownLoadFile> Urls;
    /**
     * Last progress percent sent out, or -1 before the first report of the current file.
     */
    int downloadCount = 0;
    DownloadAPI downloadAPI;
    DownloadListener downloadListener;
    public static final String ADD_URL = "ADD_URL";
    public static final String ADD_URL_LIST = "ADD_URL_LIST";
    public static final String REMOVE_URL = "REMOVE_URL";
    public static final String REMOVE_URL_LIST = "REMOVE_URL_LIST";
    NotificationCompat.Builder notification;
    private NotificationManager notificationManager;
    int DownLoadId = 1;

    NetBroadcastReceiver netBroadcastReceiver;

    /**
     * Builds the queue and registers the network receiver here, so both exist before any
     * onStartCommand; onDestroy unregisters the receiver.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Urls = new ArrayList<>();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        LOG.i(TAG, "onCreate創建中");
        netBroadcastReceiver = new NetBroadcastReceiver();
        //网络变化时 继续或暂停下载
        netBroadcastReceiver.setNetEvent(new NetBroadcastReceiver.NetEvevnt() {
            @Override
            public void onNetChange(int netMobile) {
                LOG.i(TAG, " 网络变化 " + netMobile);
                if (netMobile == NetBroadcastReceiver.NETWORK_WIFI) {
                    //有网 就要开始工作
                    next();
                } else {
                    //没网 就要暂停
                    pauseDownLoad();
                }

            }

        });
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        //注册当网络发生变化时的广播接收器
        BroadcastReceiverUtils.registerExported(this, netBroadcastReceiver, filter);

    }

    /**
     * Handles the intent in a fixed order: remove first, then add, then next(). A removal that
     * pauses the current download therefore lets next() start the new head. A null intent only
     * reaches the early return, and the queue is left as it is.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        DownLoadFile addData = intent.getParcelableExtra(ADD_URL);
        ArrayList<DownLoadFile> addDataList = intent.getParcelableArrayListExtra(ADD_URL_LIST);
        intent.getStringExtra(REMOVE_URL);
        List<DownLoadFile> removeList = intent.getParcelableArrayListExtra(REMOVE_URL_LIST);

        //移除
        remove(removeList);
        //添加
        add(addData);
        Add(addDataList);
        //开始下载
        next();
        return super.onStartCommand(intent, flags, startId);

    }

    /**
     * Needs Wi-Fi and enough storage to start the head. If either check fails, the notification is
     * cancelled but the queue is kept, so a later Wi-Fi change or start command tries again. An
     * empty queue ends the foreground state and stops the service.
     */
    public void next() {
        if (!IsDownload) {
            if (Urls != null && Urls.size() > 0) {
                downloadUrl = Urls.get(0);
                //先对网络进行检查
                if (NetUtils.getNetWorkState(getApplicationContext()) == NetUtils.NETWORK_WIFI) {
                    //先去检测内存是否ok
                    if (checkedMemprySize()) {
                        //检验快|内存成功 就去下载文件
                        downloadFile(downloadUrl);
                    }else {
                        notificationManager.cancel(12);
                    }

                }else {
                    notificationManager.cancel(12);
                }
            } else {
                ForegroundServiceTimeoutUtils.stopForegroundRemove(this);
                stopSelf();
            }
        } else {
            LOG.i(TAG, "正在下载不能调用" + Urls.size());
        }
    }


    /**
     * 检查内存是否够
     */
    public boolean checkedMemprySize() {
        long size = ExternalStorageUtils.getTotalInternalMemorySize();
        long available = ExternalStorageUtils.getAvailableInternalMemorySize();
        LOG.i(TAG, "   内部储存 总" + ExternalStorageUtils.getFormatSize(size) + " 剩 " + ExternalStorageUtils.getFormatSize(available));
        //32机型
        if (size > 32000000000l) {
            if (available > 5000000000l) {
                //5G
                return true;
            }
        } else if (size > 16000000000l && size <= 32000000000l) {
            if (available > 5000000000l) {
                //5G
                return true;
            }
        } else {
            if (available > 2000000000l) {
                //2G
                return true;
            }
        }
        LOG.i(TAG, "内存不足");
        return false;
    }

    /**
     * Matches entries by getUrl() string equality. If the running download is removed, it is
     * paused and the busy flag is cleared, but next() is not called here; onStartCommand calls it
     * afterwards.
     */
    public void remove(List<DownLoadFile> removes) {
        if (removes != null) {
            //先判断正在下载的是否在移除内 是就直接将DownloadAPI 取消 在移除
            for (int i = 0; i < removes.size(); i++) {
                // The entry being downloaded is paused and cleared here, so the loop below takes it out of Urls.
                if (downloadUrl != null && removes.get(i).getUrl().equals(downloadUrl.getUrl())) {
                    //在下载
                    if (downloadAPI != null) {
                        downloadAPI.pause();
                    }
                    IsDownload = false;
                    downloadUrl = null;
                }
            }
            if (Urls.size() == 0) {
                return;
            }
            // Walks the queue backwards so that Urls.remove(j) does not shift indices that are
            // still to be visited.
            for (int i = 0; i < removes.size(); i++) {
                //清空所有据需要移除的 移除非正在下载的,
                for (int j = Urls.size() - 1; j >= 0; j--) {
                    //判断是否再 移除内
                    if (downloadUrl != null && removes.get(i).getUrl().equals(downloadUrl.getUrl())) {
                        LOG.i(TAG, "正在下载不移除");
                    } else if (removes.get(i).getUrl().equals(Urls.get(j).getUrl())) {
                        Urls.remove(j);
                    }
                }
            }
        }
    }


    /**
     * A null argument is ignored. An entry whose getUrl() equals one already queued is dropped, so
     * the first copy keeps its place in the queue.
     */
    public void add(DownLoadFile Url) {

        if (Url != null) {
            if (Urls.size() == 0) {
                Urls.add(Url);
            } else {
                boolean isAdded = false;
                for (int i = 0; i < Urls.size(); i++) {
                    //判断集合内是否已经有该Url 有的话 就不加入
                    if (Url.getUrl().equals(Urls.get(i).getUrl())) {
                        isAdded = true;
                    }
                }
                if (!isAdded) {
                    Urls.add(Url);
                }
            }
        }
    }

    /**
     * 扩展add方法 接受一个list集合
     *
     * @param Urls
     */
    public void Add(List<DownLoadFile> Urls) {
        // When the queue is empty, the whole list is appended as given; otherwise each entry is
        // added only if no queued entry has the same getUrl().
        if (Urls != null) {
            if (this.Urls.size() == 0) {
                this.Urls.addAll(Urls);
            } else {
                for (int i = 0; i < Urls.size(); i++) {
                    boolean isAdded = false;
                    for (int j = 0; j < this.Urls.size(); j++) {
                        //判断集合内是否已经有该Url 有的话 就不加入
                        if (Urls.get(i).getUrl().equals(this.Urls.get(j).getUrl())) {
                            isAdded = true;
                        }
                    }
                    if (!isAdded) {
                        this.Urls.add(Urls.get(i));
                    }
                }
            }
        }
    }

    /**
     * Called only from next() with the head of the queue. A file that already exists at its final
     * path counts as done: it is removed from the queue and next() moves on.
     */
    private void downloadFile(DownLoadFile Url) {
        IsDownload = true;
        // Resetting to -1 makes the first progress report of this file always go out, even if its
        // percent is lower than the last file's.
        downloadCount = -1;
        File file = getFile(getApplicationContext(), Url);
        // The temp file sits in the same directory as the final file, and onSuccess renames it
        // into place.
        final File tempFile = new File(Url.getpName() +"/"+ getTempFile(getApplicationContext(), Url.getUrl()));
        LOG.i(TAG, "检查是否下载完成file   :  " + file.exists() + "  " + file.getAbsolutePath() + "  tempFile  " + tempFile.getAbsolutePath());

        if (file.exists()) {
            IsDownload = false;
            Urls.remove(0);
            next();
        } else {
            // Must run before the listener fires, because sendNotification and downloadCompleted
            // use the builder field that this sets.
            showNotification();
            if (downloadAPI == null) {
                LOG.i(TAG, "創建下載API");
                downloadAPI = new DownloadAPI();
            }
                // A new listener is made for each file, while the single DownloadAPI instance is
                // reused across files.
                downloadListener = new DownloadListener() {
                    @Override
                    public void onStart() {
                        IsDownload = true;
                    }

                    @Override
                    public void OnProgress(long totalCount, long currentCount, int progress) {
                        // Sends only when the percent goes up. For example, reports of 3, 3 and 4
                        // produce notifications at 3 and 4.
                        if (downloadCount == -1 || progress > downloadCount) {
                            downloadCount = progress;
                            Download download = new Download();
                            download.setTotalFileSize(totalCount);
                            download.setCurrentFileSize(currentCount);
                            download.setProgress(progress);
                            sendNotification(download);
                            Log.i(TAG, tempFile.getAbsolutePath()+"   "+Url+" \n "+String.format("    long totalCount, %d long currentCount: %d int progress %d", totalCount, currentCount, progress));
                        }
                    }

                    @Override
                    public void onSuccess(String path) {
                        Log.i(TAG, "下完了   改名字le AAAAAAAAAAAAAAAAA" + tempFile.getAbsolutePath() + "    \n AAAAAAAAAAAAAAAAA:   " + file.getAbsolutePath());
                        // The rename must happen before the head is removed and next() runs;
                        // otherwise next() would still see no final file and start this entry
                        // again.
                        tempFile.renameTo(file);
                        downloadCompleted(path);
                        IsDownload = false;
                        //将下载完成的移除
                        if (Urls.size()>0){
                            // The finished item is assumed to still be at the head. remove() pauses
                            // the entry being downloaded before taking it out, so the head is the
                            // one just completed.
                            Urls.remove(0);
                        }
                        //移除下载链接 下载下一个
                        next();

                    }

                    @Override
                    public void onFail(String error) {
                        LOG.i(TAG, Url + "   onFail  出问题了啊" + error);
                        // A listener from an earlier download may still call back; only the
                        // current one clears the flag. On failure the entry stays at the head of
                        // the queue and waits for the next call to next().
                        if (downloadListener == this) IsDownload = false;
                    }
                };
            LOG.i(TAG, TAG, "开始下载");
            downloadAPI.downFile(Url.getUrl(), tempFile, downloadListener);

        }
    }

    /**
     * Broadcasts 100 percent to local receivers. The completed text is posted and then the
     * notification with id 12 is cancelled right away.
     */
    private void downloadCompleted(String url) {
        Download download1 = new Download();
        download1.setProgress(100);
        sendIntent(download1);
        notification.setProgress(0, 0, false);
        notification.setContentText("下载完成！");
        notificationManager.notify(12, notification.build());
        notificationManager.cancel(12);
    }

    /**
     * Uses progress as a percent of 100 and shows the size so far over the total size.
     */
    private void sendNotification(Download download) {
        sendIntent(download);
        notification.setProgress(100, download.getProgress(), false);
        notification.setContentText(StringUtils.getDataSize(download.getCurrentFileSize()) + "/" +
                StringUtils.getDataSize(download.getTotalFileSize()));
        notificationManager.notify(12, notification.build());

    }

    private void sendIntent(Download download) {
        // Sent through LocalBroadcastManager, so only receivers in this app that listen for this
        // action get the Download extra.
        Intent intent = new Intent("message_progress");
        intent.putExtra("download", download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Only removes the notification; the service and its queue keep running.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        notificationManager.cancel(12);
    }

    /**
     * Both timeout overloads pause the current download and then stop the service through the
     * helper, so the head stays unfinished.
     */
    @Override
    public void onTimeout(int startId, int fgsType) {
        pauseDownLoad();
        ForegroundServiceTimeoutUtils.stopAfterTimeout(this, TAG);
    }

    @Override
    public void onTimeout(int startId) {
        pauseDownLoad();
        ForegroundServiceTimeoutUtils.stopAfterTimeout(this, TAG);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    public File getFile(Context context, DownLoadFile url) {
        // The name keeps its leading slash, e.g. ".../clip.mp4" gives "/clip.mp4". The doubled
        // separator in the path is collapsed by File, so the result is pName/clip.mp4.
        String name = url.getUrl().substring(url.getUrl().lastIndexOf("/"));
        return new File(url.getpName() + "/" + name);
    }

    public String getTempFile(Context context, String url) {
        // With no slash, lastIndexOf returns -1, so the whole string is used as the name.
        String name = url.substring(url.lastIndexOf("/") + 1);
        String[] cutName = name.split("\\.");
        // Only the first two dot-separated pieces of the last path segment are used. For example
        // "clip.mp4" becomes "cliptempmp4", "a.b.mp4" becomes "atempb" and "clip" becomes
        // "cliptemp".
        return cutName[0] + "temp" + (cutName.length > 1 ? cutName[1] : "");
    }

    /**
     * Stops the transfer and clears the busy flag, but leaves the queue and notification as they
     * are, so next() later restarts the same head.
     */
    public void pauseDownLoad() {
        LOG.i(TAG,"暂停下载");
        if (downloadAPI != null) {
            downloadAPI.pause();
        }
        IsDownload = false;
    }

    @Override
    public void onDestroy() {
        ForegroundServiceTimeoutUtils.stopForegroundRemove(this);
        notificationManager.cancel(12);
        // Unregisters the receiver that onCreate registered; without this step the receiver would
        // outlive the service.
        super.onDestroy();
        //当停止服务 将网络广播解绑并销毁
        unregisterReceiver(netBroadcastReceiver);
        LOG.i(TAG, "intentSerVice 销毁滴了");
    }


    /**
     * Called for each file that actually downloads. Creating the channel again with the same id is
     * allowed by the system.
     */
    public void showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
// 第一个参数是通知频道的id，第二个参数是频道名称，第三个表示重要程度
            NotificationChannel channel = new NotificationChannel(CHANNEL_DOWNLOAD, "下载", NotificationManager.IMPORTANCE_LOW);
// 禁止声音
            channel.setSound(null, null);
// 添加一个通知频道
            notificationManager.createNotificationChannel(channel);
        }


        // The builder is kept in a field and reused for every later progress update of the same
        // notification id.
        notification = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_DOWNLOAD)
                .setContentTitle("正在缓存")
                .setContentText(getString(R.string.app_name))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setDefaults(8)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setPriority(Notification.PRIORITY_LOW);

        notification.setAutoCancel(true);
// 设置前台服务与常驻标志
        Notification foregroundNotification = notification.build();
        // These flags are set on the built Notification object, not on the builder, so later
        // builds from sendNotification do not carry them.
        foregroundNotification.flags |= Notification.FLAG_FOREGROUND_SERVICE | Notification.FLAG_ONGOING_EVENT;

        // Starts the foreground state with id 12, the same id that the progress, completion and
        // cancel calls use.
        ForegroundServiceTimeoutUtils.startDataSync(this,12,foregroundNotification);
    }

}
