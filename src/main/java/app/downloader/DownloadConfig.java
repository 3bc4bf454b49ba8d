/*
 * Settings for the downloader: read and connect timeouts, user agent, HTTP client and a database
 * flag. The constructor is private, so a config is only made through
 * DownloadConfigBuilder.build(). Downloader.initialize uses an unchanged builder, so it gets the
 * defaults set on the builder's fields.
 */
package app.downloader;

import app.httpclient.DefaultHttpClient;
import app.httpclient.HttpClient;

@SuppressWarnings("WeakerAccess")
public class DownloadConfig {

    private int readTimeout;
    private int connectTimeout;
    private String userAgent;
    private boolean databaseEnabled;
    private HttpClient httpClient;

    public static DownloadConfigBuilder newBuilder() {
        return new DownloadConfigBuilder();
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isDatabaseEnabled() {
        return databaseEnabled;
    }

    /**
     * Copies each value, so changing the builder after build() does not alter this config.
     */
    private DownloadConfig(DownloadConfigBuilder builder) {
        this.readTimeout = builder.readTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.userAgent = builder.userAgent;
        this.httpClient = builder.httpClient;
        this.databaseEnabled = builder.databaseEnabled;
    }

    /**
     * Fields are package-private, so only code in app.downloader can change them. Defaults: both
     * timeouts 20000, user agent "PRDownloader", a new DefaultHttpClient per builder, and the
     * database off.
     */
    public static class DownloadConfigBuilder {

        // @formatter:off
        int        readTimeout     = 20000;
        int        connectTimeout  = 20000;
        String     userAgent       = "PRDownloader";
        HttpClient httpClient      = new DefaultHttpClient();
        boolean    databaseEnabled = false;
        // @formatter:on

        public DownloadConfig build() {
            return new DownloadConfig(this);
        }
    }
}
