/*
 * Immutable download settings built through Builder. The base URL, relative URL and destination
 * path are required by the Builder constructor; whether DownloadUtil reports back on the main
 * thread is optional.
 */
package com.vallavel.mskt.mvp.retrofit;

//下载参数
public class InputParameter {
    private final String baseUrl;
    private final String relativeUrl;
    private final String destFilePath;
    private final boolean callbackOnUiThread;

    private InputParameter(Builder builder) {
        baseUrl = builder.baseUrl;
        relativeUrl = builder.relativeUrl;
        destFilePath = builder.destFilePath;
        callbackOnUiThread = builder.callbackOnUiThread;
    }

    /**
     * Used as the Retrofit base URL, so it must be in a form Retrofit accepts, such as ending in a
     * slash when it has a path.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public String getRelativeUrl() {
        return relativeUrl;
    }

    public String getDestFilePath() {
        return destFilePath;
    }

    public boolean isCallbackOnUiThread() {
        return callbackOnUiThread;
    }

    public static class Builder {
        private final String baseUrl;
        private final String relativeUrl;
        private final String destFilePath;
        /**
         * Defaults to false, in which case DownloadUtil invokes the listener on its own download
         * thread.
         */
        private boolean callbackOnUiThread;

        public Builder(String baseUrl, String relativeUrl, String destFilePath) {
            this.baseUrl = baseUrl;
            this.relativeUrl = relativeUrl;
            this.destFilePath = destFilePath;
        }

        public Builder setCallbackOnUiThread(boolean callbackOnUiThread) {
            this.callbackOnUiThread = callbackOnUiThread;
            return this;
        }

        public InputParameter build() {
            return new InputParameter(this);
        }
    }
}
