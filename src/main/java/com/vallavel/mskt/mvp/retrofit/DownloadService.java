/*
 * Declares a streamed GET to a full URL given per call, so large downloads are read incrementally
 * rather than buffered whole.
 */
package com.vallavel.mskt.mvp.retrofit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

//下载文件的接口
public interface DownloadService {

    @Streaming
    @GET
    Call<ResponseBody> downloadWithDynamicUrl(@Url String downloadUrl);
}
