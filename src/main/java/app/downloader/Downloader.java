package app.downloader;

import app.core.DatabaseHelper;
import app.core.DownloadManager;
import app.util.Logger;
import app.request.Request;

import android.content.Context;

/**
 * Holds only static methods; being abstract, it cannot be instantiated directly.
 */
public abstract class Downloader {

    /**
     * Sets the log level.
     *
     * @param logLevel the desired level
     */
    public static void setLogLevel(int logLevel) {
        Logger.setLevel(logLevel);
    }

    /**
     * Creates a download request.
     *
     * @param url      the url on which request to be made
     * @param dirPath  the dirPath on which file to be downloaded
     * @param fileName the fileName to be given to download file
     * @return the request
     */
    public static Request newRequest(String url, String dirPath, String fileName) {
        return new Request(url, dirPath, fileName);
    }

    /**
     * Initialize the downloader with default config.
     *
     * @param context the context
     */
    public static void initialize(Context context) {
        // The builder defaults apply: 20000 read and connect timeouts, with the database disabled.
        initializeWithConfig(context, DownloadConfig.newBuilder().build());
    }

    /**
     * Initialize the downloader with passed config.
     *
     * @param context the context
     * @param config  the config
     */
    public static void initializeWithConfig(Context context, DownloadConfig config) {
        // The manager starts before the database helper is initialized; nothing here guards
        // against calling this twice.
        DownloadManager.getInstance().start(context, config);
        DatabaseHelper.initialize();
    }

}
