/*
 * Keeps a process-wide list of lesson video downloads and hands them to DownloadVideoService, with
 * every entry pointing at the app's local lesson video folder. addUrl appends a URL once and then
 * trims the cache. checked drops entries whose file already sits in that folder and sends the rest
 * as an add request through startDownLoad. deleteOld removes one cached file once the folder
 * reaches MAX_CACHE, but keeps a file that is being played or downloaded. getTempFileName and
 * getCacheUrl link a URL to its local file through the URL's last path segment.
 */
package com.jalvelix.hope.ui.raise;

import android.content.Context;
import android.content.Intent;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.download.DownLoadFile;
import com.jalvelix.hope.download.DownloadVideoService;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FileUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.ServiceStartUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 课程视频预缓存：收集待下载地址，交给下载服务；缓存超过上限时删除旧文件。
 */

public class RaiseDownLoadManager {

    //限制视频缓存 2个G，单位 KB
    long MAX_CACHE = 2097152;

    /**
     * Volatile, so the double-checked lock in getInstance gives other threads a fully built
     * instance.
     */
    private static volatile RaiseDownLoadManager mInstance;
    /**
     * Holds the application context, so the singleton keeps no activity alive.
     */
    Context mContent;
    /**
     * Pending downloads: filled by addUrl, pruned by checked and then passed whole to the service.
     */
    ArrayList<DownLoadFile> ListUrl;

    public static RaiseDownLoadManager getInstance() {
        if (mInstance == null) {
            synchronized (RaiseDownLoadManager.class) {
                if (mInstance == null) {
                    mInstance = new RaiseDownLoadManager();
                }
            }
        }
        return mInstance;
    }


    private RaiseDownLoadManager() {
        mContent = BaseApplication.instance();
        ListUrl = new ArrayList<>();
    }

    public void addUrl(String url){
        // Stays true until an entry with an equal URL string turns up, so each URL is queued at
        // most once.
        boolean Hava = true;
        for (int i = 0; i < ListUrl.size(); i++) {
            DownLoadFile mUrl =  ListUrl.get(i);
            if(mUrl.getUrl().equals(url)){
                Hava = false;
                break;
            }
        }
        if(Hava){
            DownLoadFile mUrl = new DownLoadFile();
            // Every entry gets the same target, the absolute path of the lesson video directory.
            mUrl.setpName(ExternalStorageUtils.getAppLocalLessonVideo(mContent).getAbsolutePath());
            mUrl.setUrl(url);
            ListUrl.add(mUrl);
        }
        //先删除历史视频，保证空间
        deleteOld();
    }
    //检测本地 是否下载完成 包含本地没得机制
    public void checked() {
        //1，判断本地文件
        File folder = ExternalStorageUtils.getAppLocalLessonVideo(mContent);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                // Walks the list backwards, so removing index i does not shift the entries that
                // are still to be visited.
                for (int i = ListUrl.size() - 1; i >= 0; i--) {
                    for (int k = 0; k < files.length; k++) {
                        File file = files[k];
                        String url = ListUrl.get(i).getUrl();
                        // A URL counts as downloaded when a file is named exactly like its last
                        // path segment, e.g. a/b/clip.mp4 matches a file named clip.mp4.
                        if (file.getName().equals(url.substring(url.lastIndexOf("/") + 1))) {
                            ListUrl.remove(i);
                            break;
                        }
                    }
                }
            }
        }
        // Also runs when the folder is missing or empty, and then the whole list is sent. The list
        // stays in ListUrl afterwards.
        startDownLoad(ListUrl,0);
    }

    public void startDownLoad(ArrayList<DownLoadFile> list,int type){
        // A null or empty list sends nothing and starts no service.
        if (list == null || list.size() == 0) {
            return;
        }
        Intent intent = new Intent(mContent, DownloadVideoService.class);
        //0 添加
        if(type == 0){
            intent.putParcelableArrayListExtra("ADD_URL_LIST", list);
        }else {
            // Any type other than 0 is sent as a removal request.
            intent.putParcelableArrayListExtra("REMOVE_URL_LIST", list);
        }
        // Delivered as a foreground-service start through ServiceStartUtils.
        ServiceStartUtils.startForegroundServiceCompat(mContent, intent);
        LOG.i("HW", "去下载");
    }
    //删除 缓存满的 旧缓存
    public void  deleteOld(){
        //1，判断本地文件
        File folder = ExternalStorageUtils.getAppLocalLessonVideo(mContent);
        try {
            // The GB figure is only logged. The KB figure below is what gets compared with
            // MAX_CACHE.
            double gb = FileUtils.getFileSize(folder, FileUtils.FileUnit.GB);
            LOG.i("HW","已经下载了 gb "+gb);
            double mb = FileUtils.getFileSize(folder, FileUtils.FileUnit.KB);
            // Below MAX_CACHE the method returns. At or above it, the method goes on to delete a
            // file.
            if(mb < MAX_CACHE){
                LOG.i("HW","还没有达到最大缓存"+gb+"GB  "+mb+"   "+MAX_CACHE+"    "+(MAX_CACHE-mb));
                return;
            }
        }catch (Exception e){
            // If measuring throws, the trace is printed and the method still goes on to the
            // deletion step.
            e.printStackTrace();
        }
        if (folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
               // Removes at most one file per call: the first entry listFiles returns.
               // File.listFiles gives no particular order.
               File  file = files[0];
                String name = file.getName();
                if(name != null){
                    // Keeps the text before the first dot, e.g. clip.v1.mp4 gives clip. That stem
                    // is matched against URLs below.
                    name = name.split("\\.")[0];
                }
                LOG.i("HW","最后一个文件"+name);


                String PLAY_URL = CourseInfoActivity.Companion.getPLAY_URL();
                // Substring match against the URL the course page is playing. A match keeps the
                // file.
                if(PLAY_URL != null&&PLAY_URL.contains(name)){
                    LOG.i("HW","视频  正在播放    不删");
                    return;
                }

                // Same stem check against the URL the download service is fetching right now.
                if(DownloadVideoService.downloadUrl != null&&DownloadVideoService.downloadUrl.getUrl()!= null && DownloadVideoService.downloadUrl.getUrl().contains(name)){
                    LOG.i("HW","文件  正在下载     不删");
                    return;
                }


                ExternalStorageUtils.deleteFile(file);
            }
        }
    }

    public String getTempFileName(String url) {
        if(url == null){
            // A null URL gives an empty string rather than null.
            return "";
        }
       // Takes the last path segment and cuts it at its first dot, e.g. a/b/clip.v1.mp4 gives
       // clip.
       return  url.substring(url.lastIndexOf("/") + 1).split("\\.")[0];
    }

    public String getCacheUrl(String url){
        if(url == null){
            return null;
        }
        // Unlike getTempFileName, this keeps the extension, because it is compared with full file
        // names.
        String name = url.substring(url.lastIndexOf("/") + 1);
        //1判断本地文件
        File folder = ExternalStorageUtils.getAppLocalLessonVideo(mContent);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                for (int k = 0; k < files.length; k++) {
                    File file = files[k];
                    if (name.equals(file.getName())) {
                       return file.getAbsolutePath();
                    }
                }
            }
        }
        // Null means no cached copy. This also covers a folder that does not exist.
        return null;
    }
}
