/*
 * Keeps a queue of URLs that intents add to and remove from, and downloads the head of the queue
 * one file at a time. A download starts only on Wi-Fi and when enough internal storage is free.
 * Network changes resume on Wi-Fi and pause otherwise. Each success renames the temp file, removes
 * the head and calls next() again. When next() finds the queue empty, the service leaves the
 * foreground and stops. Urls, IsDownload, downloadUrl, downloadAPI and downloadCount are shared by
 * the intent handler, the network callback and the download callbacks.
 */
package com.jalvelix.hope.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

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

public class DownloadFileService extends Service {
    /**
     * Differs from DownloadApkService.NOTIFY_ID_APK, so both notifications can be shown together.
     */
    private static final int      NOTIFICATION_DOWNLOAD_ID = 10001 ;
    private static final String TAG = "DownloadApkService";
    /**
     * Head URL last chosen by next(), or "" after removal. It is static, so it outlives the
     * instance.
     */
    public static String downloadUrl="";
    /**
     * Index 0 is the file being downloaded or waiting to start; each add step skips duplicates.
     */
    private List<String> Urls;
    /**
     * While true, next() starts nothing, which keeps transfers to one at a time.
     */
    private boolean IsDownload;
    
     private NotificationManager notificationManager;
     Notification.Builder notification;
    public static final String ADD_URL = "ADD_URL" ;
    public static final String ADD_URL_LIST  = "ADD_URL_LIST";
    public static final String REMOVE_URL = "REMOVE_URL" ;
    public static final String REMOVE_URL_LIST  = "REMOVE_URL_LIST";
    public static final String CHANNEL_DOWNLOAD  = "downLoad";
    /**
     * Last started transfer, kept so pause() can stop it.
     */
    DownloadAPI downloadAPI;

    /**
     * Reset to -1 per file so the first callback, even at 0%, is reported.
     */
    int  downloadCount =0;
    int DownLoadId = 1;
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is driven only through start
        // intents.
        return null;
    }
    
    
    NetBroadcastReceiver netBroadcastReceiver;
    @Override
    public void onCreate() {
        super.onCreate();
        Urls= new ArrayList<>();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        showNotification();  
        
        netBroadcastReceiver = new NetBroadcastReceiver();
        netBroadcastReceiver.setNetEvent(new NetBroadcastReceiver.NetEvevnt() {
            @Override
            public void onNetChange(int netMobile) {
                LOG.i("HW", " 网络变化 "+netMobile);
                // Only NETWORK_WIFI resumes; any other value pauses the current transfer.
                if(netMobile==NetBroadcastReceiver.NETWORK_WIFI) next(); 
                else  pauseDownLoad();
            }
        });
        //广播注册
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        BroadcastReceiverUtils.registerExported(this,netBroadcastReceiver,filter);
    }

    @Override
    public int onStartCommand(Intent intent,int flags,int startId) {
         // The system restarts a service with a null intent under the default START_STICKY return,
         // so nothing is queued in that case.
         if(intent==null){
           return super.onStartCommand(intent, flags, startId);
         }
        String add_url =intent.getStringExtra(ADD_URL);
        ArrayList<String> add_list =intent.getStringArrayListExtra(ADD_URL_LIST);
        String remove_url =intent.getStringExtra(REMOVE_URL);
        ArrayList<String> remove_list =intent.getStringArrayListExtra(REMOVE_URL_LIST);
        // Removals run before additions. A URL that is both in REMOVE_URL_LIST and ADD_URL
        // therefore ends up queued.
        remove(remove_list);
        add(add_url);
        Add(add_list);
        next();
        return super.onStartCommand(intent, flags, startId);
    }
    
    
    public void next(){
          // If there is no Wi-Fi or storage is low, the head stays queued and nothing starts until
          // a later call, such as a Wi-Fi event.
          if(!IsDownload){
              if(Urls!=null&&Urls.size()>0){
                  // Set even when the download cannot start yet.
                  downloadUrl =Urls.get(0);
                  if(NetUtils.getNetWorkState(getApplicationContext())==NetUtils.NETWORK_WIFI){
                      if(checkedMemprySize()){
                          downloadFile(downloadUrl);
                      }
                  } 
              }else {
                  ForegroundServiceTimeoutUtils.stopForegroundRemove(this);  
                  stopSelf();
              }
          }
    }

    /**
     * 内存信息获取
     * @return
     */
    public boolean checkedMemprySize() {
        // 在每台电子设备上，8，16G等不是手机存储的大小，当我们格式化各个存储介质的时候，不同的文件系统，会占用掉一小部分空间
        long totalStore = ExternalStorageUtils.getTotalInternalMemorySize();
        long freeStore = ExternalStorageUtils.getAvailableInternalMemorySize();
        LOG.i("hw", "   内部储存 总" + ExternalStorageUtils.getFormatSize(totalStore) + " 剩 " + ExternalStorageUtils.getFormatSize(freeStore));
        // Thresholds are in decimal bytes. Above 32e9 total, more than 10e9 must be free; from
        // just above 16e9 up to 32e9, more than 5e9; otherwise more than 2e9. For example, 64e9
        // total with 8e9 free returns false.
        if (totalStore > 32000000000L) {
            if (freeStore > 10000000000L) {
                return true;
            }
        } else if (totalStore > 16000000000L && totalStore <= 32000000000L) {
            if (freeStore > 5000000000L) {
                return true;
            }
        } else {
            if (freeStore > 2000000000L) {
                return true;
            }
        }
        LOG.i("HW", "内存不足");
        return false;
    }


    public void remove(List<String> list){
        if(list!=null){
            for(int i=0;i<list.size();i++){
                // A removed URL that matches the current one pauses that transfer and clears
                // downloadUrl.
                if(list.get(i).equals(downloadUrl)){
                    if(downloadAPI!=null){
                        downloadAPI.pause(); 
                    }
                    IsDownload=false;
                    downloadUrl="";
                }
            }
            // Returns after any pause so an empty queue is not scanned.
            if(Urls.size()==0)  return ;  
            for(int i=0;i<list.size();i++){
                // Walks backwards so remove(j) does not shift entries that are still to be
                // checked. Because downloadUrl was already cleared above, the current URL is also
                // taken out of the queue here.
                for(int j=Urls.size()-1;j>=0;j--){
                    if(list.get(i).equals(downloadUrl)){
                        LOG.i("Hw","正在下载不移除");
                    }else if(list.get(i).equals(Urls.get(j))){
                        Urls.remove(j);
                    }
                }
            }
        }
    }

    public void add(String addUrl){
        if(addUrl!=null){
           if( Urls.size()==0){
               Urls.add(addUrl);
           }else {
               boolean IsRepeat =false;
              // Scans the whole queue; one equals match is enough to skip the URL.
              for(int i=0;i<Urls.size();i++){
                  if(addUrl.equals(Urls.get(i))){
                      IsRepeat= true;  
                  }
              }
              if(!IsRepeat){
                  Urls.add(addUrl);
              }
           }

        }
    }

    public void Add(List<String>  addUrls){
        if(addUrls!=null){
            if( Urls.size()==0){
                // Into an empty queue, the list is added as-is, so [a, a] stays [a, a].
                Urls.addAll(addUrls);
            }else {
                for(int i=0;i<addUrls.size();i++){
                    boolean IsRepeat =false;
                    for(int j=0;j<Urls.size();j++){
                        if(addUrls.get(i).equals(Urls.get(j))){
                            IsRepeat= true;
                        }
                    } 
                    if(!IsRepeat){
                        Urls.add(addUrls.get(i));
                    }
                }
            }

        }

    }

    private void downloadFile(String Url){
          // Set before any callback so a re-entrant next() cannot start a second transfer.
          IsDownload=true; 
          downloadCount =-1;
        File outputFile = getFile(getApplicationContext(),Url);
        File tempFile = new File(ExternalStorageUtils.getAppLocalCacheFile(getApplicationContext())+"/"+getTempFile(getApplicationContext(),Url));
        LOG.i("Hw","检查是否下载完成file   :  "+outputFile.exists() +"  "+outputFile.getAbsolutePath());
        // When the final file already exists, the head is dropped and next() recurses, skipping
        // through consecutive finished files.
        if(outputFile.exists()){ 
            IsDownload=false;
            Urls.remove(0);
            next();
        }else {
            downloadAPI  =new  DownloadAPI();
            downloadAPI.downRangeFile(Url, tempFile, new DownloadListener() {
                @Override
                public void OnProgress(long totalCount, long currentCount, int progress) {
                    // Posts at most one notification per percent rise.
                    if ( downloadCount== -1|| progress > downloadCount) {
                        downloadCount =progress;
                        Download download = new Download();
                        download.setTotalFileSize(totalCount);
                        download.setCurrentFileSize(currentCount);
                        download.setProgress(progress);
                        sendNotification(download);
                        Log.i("HW",tempFile.getAbsolutePath()+ "   " + Url +" \n "+String.format("    long totalCount, %d long currentCount: %d int progress %d",totalCount,currentCount,progress));
                    }
                }

                @Override
                public void onSuccess(String successMsg) {
                 Log.i("HW,", "下完了   改名字le AAAAAAAAAAAAAAAAA" + tempFile.getAbsolutePath() + "    \n AAAAAAAAAAAAAAAAA:   " + outputFile.getAbsolutePath());
                 // Rename, then report completion, then clear the flag and advance. The size check
                 // covers a queue already emptied by remove().
                 tempFile.renameTo(outputFile);
                 downloadCompleted(successMsg); 
                 IsDownload=false; 
                 if(Urls.size()>0){
                     Urls.remove(0);
                 }
                 next();
                }

                @Override
                public void onStart() {
                 // Set again, because pauseDownLoad may have cleared it.
                 IsDownload =true;
                }

                @Override
                public void onFail(String errorInfo) {
                    LOG.i("HW,",Url +"   onFail  出问题了啊"+errorInfo);
                    // The URL stays at the head, so the next next() call retries it. The flag is
                    // cleared only if this is still the current URL.
                    if(Url.equals(downloadUrl)) IsDownload=false;
                }
            });
        }
    }



    private void downloadCompleted(String url) {
        Download download = new Download();
        download.setProgress(100);
        sendIntent(download);
        // Zero max and progress hides the progress bar.
        notification.setProgress(0, 0, false);
        notification.setContentText("下载完成！");
        notificationManager.notify(NOTIFICATION_DOWNLOAD_ID, notification.build());
    }



    private void sendNotification(Download download) {
        sendIntent(download);
        notification.setProgress(100, download.getProgress(), false);
        // Text reads current/total, formatted by StringUtils.getDataSize.
        notification.setContentText(StringUtils.getDataSize(download.getCurrentFileSize())+"/"+ StringUtils.getDataSize(download.getTotalFileSize()));
        notificationManager.notify(NOTIFICATION_DOWNLOAD_ID, notification.build());

    }


    /**
     * 发送intent，更新进程
     *
     * @param download
     */

    private void sendIntent(Download download) {
        Intent intent = new Intent("message_progress");
        intent.putExtra("download", download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Only the notification is cleared; the queue and receiver remain.
        notificationManager.cancel(NOTIFICATION_DOWNLOAD_ID);
    }

    @Override
    public void onTimeout(int startId, int fgsType) {
        // Pausing first clears IsDownload before the service is stopped.
        pauseDownLoad();
        ForegroundServiceTimeoutUtils.stopAfterTimeout(this, "DownloadApkService");
    }

    @Override
    public void onTimeout(int startId) {
        pauseDownLoad();
        ForegroundServiceTimeoutUtils.stopAfterTimeout(this, "DownloadApkService");
    }

    public File getFile(Context context, String urlStr){
        // The leading slash is kept, the same as in DownloadApkService.getFile.
        String name = urlStr.substring(urlStr.lastIndexOf("/"));
        File file = new File(ExternalStorageUtils.getAppLocalCacheFile(context) + "/" +  name ) ;
        return file;
    }


    public String getTempFile(Context context, String Url){
        String name = Url.substring(Url.lastIndexOf("/")+1);
        String[]  s =name.split("\\.");
        name =s[0];
        // Replaces the extension with a marker, so the temp name never equals the output name. For
        // example, ".../clip.mp4" becomes "clip.p4", ".../a.mp3" becomes "a.p3", and other URLs
        // give just "a".
        if(Url.contains("mp3")){
            name= name+".p3";
        }else if(Url.contains("mp4")){
            name= name+".p4";
        }
        return name;
    }


    public  void pauseDownLoad(){
        LOG.i("HW","暂停下载");
        if(downloadAPI!=null){
            downloadAPI.pause();
        }
        // downloadUrl and the queue head are kept, so a later next() resumes the same URL.
        IsDownload=false;  
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(netBroadcastReceiver);
        LOG.i("Hw", "intentSerVice 销毁滴了");
    }
    
    
    
    public void showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_DOWNLOAD,CHANNEL_DOWNLOAD,NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);  //关闭通知声音
            notificationManager.createNotificationChannel(channel);
            notification = new Notification.Builder(getApplicationContext(),CHANNEL_DOWNLOAD)
                    .setContentTitle("正在缓存")
                    .setContentText(getString(R.string.app_name))
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOnlyAlertOnce(true);
        } else {
            notification = new Notification.Builder(getApplicationContext())
                    .setContentTitle("正在缓存")
                    .setContentText(getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOnlyAlertOnce(true);
        }
        // Ongoing keeps the user from swiping it away while the queue runs.
        notification.setOngoing(true);
        notificationManager.notify(NOTIFICATION_DOWNLOAD_ID, notification.build());
        // Uses the same ID that progress and completion updates replace.
        ForegroundServiceTimeoutUtils.startDataSync(this, NOTIFICATION_DOWNLOAD_ID, notification.build());
    }


}
