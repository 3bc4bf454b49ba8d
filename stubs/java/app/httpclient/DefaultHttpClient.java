/* Stand-in for the downloader library's default HTTP client: a plain HttpURLConnection GET. */
package app.httpclient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpClient implements HttpClient {
    @Override
    public InputStream open(String url, int connectTimeout, int readTimeout, String userAgent) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        connection.setRequestProperty("User-Agent", userAgent);
        int code = connection.getResponseCode();
        if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + url);
        return connection.getInputStream();
    }
}
