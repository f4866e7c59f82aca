/*
 * Decides which favorited hypnosis-card media to download, asks a foreground download service to
 * fetch them, and clears unwanted files from the app's local cache. setStarList fills the shared
 * ListUrl with the audio and video URLs of cards whose isFavorited flag is 1. checked then drops
 * every URL whose last path segment already names a file in the cache directory, and passes the
 * rest to startDownLoad. delete removes cache files whose base name matches no entry in ListUrl.
 * Both checked and delete read ListUrl, so setStarList must run first for either to act on the
 * current cards.
 */
package com.jalvelix.hope.ui.presenter;

import android.content.Intent;

import com.jalvelix.hope.api.model.HypnosisCard;
import com.jalvelix.hope.download.DownloadFileService;
import com.jalvelix.hope.service.AudioCacheHelp;
import com.jalvelix.hope.ui.psychology.AsmrActivity;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.ServiceStartUtils;
import com.jalvelix.hope.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AsmrDownLoadPresenter {
    List<HypnosisCard> starList;
    AsmrActivity mActivity;

    /**
     * Audio and video URLs of favorited cards; rebuilt by setStarList and shortened in place by
     * checked.
     */
    ArrayList<String> ListUrl;


    public AsmrDownLoadPresenter(AsmrActivity activity) {
        mActivity = activity;
        ListUrl = new ArrayList<>();
    }

    public void setStarList(List<HypnosisCard> list) {

        starList = list;
        // Cleared first so a repeated call replaces the list instead of appending to it; a null
        // list leaves it empty.
        ListUrl.clear();
        if (starList != null) {
            for (int i = 0; i < starList.size(); i++) {
                HypnosisCard card = starList.get(i);
                if (card.getIsFavorited() == 1) {
                    //需要收藏的
                    if (StringUtils.isNotEmpty(card.getAudioUrl())) {
                        ListUrl.add(card.getAudioUrl());
                    }
                    if (StringUtils.isNotEmpty(card.getVideoUrl())) {
                        ListUrl.add(card.getVideoUrl());
                    }
                }
            }
        }
    }

    public void checked() {
        //获得文件   在去掉已经下载文件
        File localFile = ExternalStorageUtils.getAppLocalCacheFile(mActivity.getApplicationContext());
        if (localFile.exists()) {
            File[] files = localFile.listFiles();
            if (files != null && files.length > 0) {
                // Walks backwards so that remove(i) does not shift indices still to be visited;
                // with three URLs, removing index 2 leaves indices 0 and 1 where they were.
                for (int i = ListUrl.size() - 1; i >= 0; i--) {
                    String url = ListUrl.get(i);
                    // The text after the last slash, extension included, must equal a file name
                    // exactly; a URL with no slash is compared whole, since lastIndexOf gives -1
                    // and substring then starts at 0.
                    String urlName = url.substring(url.lastIndexOf("/") + 1);
                    for (int j = 0; j < files.length; j++) {
                        File file = files[j];
                        // Only the finished file counts; a partial download (".p3"/".p4") must resume.
                        if (file.getName().equals(urlName)) {
                            ListUrl.remove(i);
                            break;
                        }
                    }
                }
            }
        }

        // If every URL was already present, the list is empty and startDownLoad returns without
        // starting the service.
        startDownLoad(ListUrl, 0);

    }

    /**
     * A type of 0 sends the list under ADD_URL_LIST; any other value sends it under
     * REMOVE_URL_LIST. A null or empty list returns before any Intent is built.
     */
    public void startDownLoad(ArrayList<String> urlList, int type) {
        if (urlList == null || urlList.size() == 0) {
            return;
        }
        Intent intent = new Intent(mActivity, DownloadFileService.class);
        if (type == 0) {
            intent.putStringArrayListExtra("ADD_URL_LIST", urlList);
        } else {
            //移除
            intent.putStringArrayListExtra("REMOVE_URL_LIST", urlList);
        }
        ServiceStartUtils.startForegroundServiceCompat(mActivity, intent);
    }

    public void delete() {
        //获得文件   在去掉已经下载文件
        File localFile = ExternalStorageUtils.getAppLocalCacheFile(mActivity.getApplicationContext());


        // Base names to keep, with no path and no extension, stored as keys equal to their values.
        Map<String, String> listmap = new HashMap<>();

        if (localFile.exists()) {
            File[] files = localFile.listFiles();

            for (int i = 0; i < ListUrl.size(); i++) {
                String Url = ListUrl.get(i);
                String name = getTempFileName(Url);
                listmap.put(name, name);
            }
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {

                    String name = files[i].getName();
                    if (name != null) {
                        // Keeps only the text before the first dot, so "a.mp3" and "a.p3" both
                        // reduce to "a" and match the same kept URL.
                        String[] s = name.split("\\.");
                        name = s[0];
                    }
                    if (listmap.get(name) == null) {

                        HypnosisCard hypnosisCard = AudioCacheHelp.getInstance().getHypnosisCard();

                        String Audio_Url = null;
                        String Video_Url = null;
                        if (hypnosisCard != null) {

                            HypnosisCard currentHypnosis = AudioCacheHelp.getInstance().getHypnosisCard();
                            if (StringUtils.isNotEmpty(currentHypnosis.getAudioUrl())) {
                                Audio_Url = currentHypnosis.getAudioUrl();
                            }
                            if (StringUtils.isNotEmpty(currentHypnosis.getVideoUrl())) {
                                Video_Url = currentHypnosis.getVideoUrl();
                            }
                        }  //判断词条播放中
                        // A base name found anywhere in the playing card's video or audio URL, or
                        // in DownloadFileService.downloadUrl, is not deleted.
                        if (Video_Url != null && Video_Url.contains(name)) {
                            LOG.i("HW", "视频  正在播放    不删");
                            return;

                        }
                        if (Audio_Url != null && Audio_Url.contains(name)) {
                            LOG.i("HW", "语音  正在播放    不删");
                            return;

                        }
                        //判断是否在下载中
                        if (DownloadFileService.downloadUrl.contains(name)) {
                            LOG.i("HW", "文件  正在下载     不删");
                            return;
                        }
                        ExternalStorageUtils.deleteFile(new File(files[i].getAbsolutePath()));
                    }
                }
            }
        }

    }

    /**
     * Strips the path and every extension: "x/a/b.c.mp3" gives "b", because split keeps only the
     * part before the first dot; null gives an empty string.
     */
    public String getTempFileName(String str) {
        if (str == null) return "";
        String tempFileName = str.substring(str.lastIndexOf("/") + 1);
        String[] s = tempFileName.split("\\.");
        return s[0];

    }

}
