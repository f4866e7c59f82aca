package com.jalvelix.hope.download;

public interface DownloadListener {
    /**
     * 开始下载
     */
    void onStart();

    /**
     * 下载进度
     * @param TotalSize 文件总大小
     * @param downSize  已下载大小
     * @param Progress  当前进度 比如 60 表示 是已经下载了60%
     */
    void OnProgress(long TotalSize, long downSize, int Progress);

    /**
     * 下载完成
     * @param successMsg
     */
    void onSuccess(String successMsg);

    /**
     * 下载异常
     * @param errorInfo
     */
    void onFail(String errorInfo);


}
