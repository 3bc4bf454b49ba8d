/*
 * Lists the states a download can report, from QUEUED through FAILED, plus UNKNOWN.
 */
package app.downloader;

public enum DownloadStatus {

    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    UNKNOWN

}
