package com.vallavel.mskt.mvp.retrofit;

import java.io.File;

//下载监听
public interface DownloadListener {

    /**
     * 进度回调
     */
    void onProgress(int progress, long currentLength, long totalLength);

    /**
     * 下载完成回调函数
     */
    void onFinish(File file);

    /**
     * 下载失败函数
     *
     * @param error_msg
     */
    void onFailed(String error_msg);
}
