/*
 * Downloads a file on a new background thread, using a Retrofit instance built for each call's
 * base URL. It wraps the body stream to report progress while FileUtil writes it to disk. Every
 * listener call is routed either to the main thread or to the worker thread, as the parameters
 * say.
 */
package com.vallavel.mskt.mvp.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

//文件下载
public class DownloadUtil {
    private static final DownloadUtil instance = new DownloadUtil();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadUtil getInstance() {
        return instance;
    }

    public void downloadFile(InputParameter parameter, DownloadListener listener) {
        DownloadService service = new Retrofit.Builder()
                .baseUrl(parameter.getBaseUrl())
                .build()
                .create(DownloadService.class);
        new Thread(() -> {
            try {
                Response<ResponseBody> response = service.downloadWithDynamicUrl(parameter.getRelativeUrl()).execute();
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    callback(parameter, () -> listener.onFailed("下载失败：" + response.code()));
                    return;
                }
                // OkHttp reports -1 when the length is unknown, which the progress formula below
                // turns into 0.
                long total = body.contentLength();
                InputStream in = new FilterInputStream(body.byteStream()) {
                    long done;

                    @Override
                    public int read(byte[] b, int off, int len) throws IOException {
                        int n = super.read(b, off, len);
                        if (n > 0) {
                            done += n;
                            // Copied into a local so the lambda captures this read's running total
                            // rather than the changing field. For example, total 2000 with 500
                            // bytes read so far gives progress 25.
                            long current = done;
                            int progress = total > 0 ? (int) (current * 100 / total) : 0;
                            // Fires once per successful read, so a large file posts many progress
                            // callbacks.
                            callback(parameter, () -> listener.onProgress(progress, current, total));
                        }
                        return n;
                    }
                };
                File file = FileUtil.writeFile(parameter.getDestFilePath(), in);
                // A null file from FileUtil is reported as a failure without a status code.
                if (file == null) {
                    callback(parameter, () -> listener.onFailed("下载失败"));
                    return;
                }
                callback(parameter, () -> listener.onFinish(file));
            } catch (IOException e) {
                callback(parameter, () -> listener.onFailed(e.getMessage()));
            }
        }).start();
    }

    private void callback(InputParameter parameter, Runnable runnable) {
        if (parameter.isCallbackOnUiThread()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
