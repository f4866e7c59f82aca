package com.jalvelix.hope.download;

public interface  DownloadProgressListener {
    /**
     * 回调下载进度数据
     *
     * @param  bytesRead  已下载的大小
     * @param contentLength   文件的总大小
     * @param done 是否下载完成
     */
    public  void update (long bytesRead, long contentLength, boolean done);
}
