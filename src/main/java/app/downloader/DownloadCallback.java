/*
 * Receives a download's DownloadResponse through onResponse and separate notice through
 * onFinished.
 */
package app.downloader;

public interface DownloadCallback {

    void onResponse(DownloadResponse response);

    void onFinished();
}
