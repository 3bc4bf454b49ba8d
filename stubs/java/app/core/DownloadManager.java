/* Stand-in for the downloader library's manager: keeps the config that requests use. */
package app.core;

import app.downloader.DownloadConfig;

public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private DownloadConfig config;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void start(android.content.Context context, DownloadConfig config) {
        this.config = config;
    }

    /** The started config, or the defaults when none was started. */
    public DownloadConfig getConfig() {
        return config != null ? config : DownloadConfig.newBuilder().build();
    }
}
