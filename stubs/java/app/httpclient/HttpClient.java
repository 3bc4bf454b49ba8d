/* Stand-in for the downloader library's HTTP client interface (app/downloader is a copy of it). */
package app.httpclient;

import java.io.IOException;
import java.io.InputStream;

public interface HttpClient {
    /** Opens [url] and returns the response body; a status other than 2xx throws. */
    InputStream open(String url, int connectTimeout, int readTimeout, String userAgent) throws IOException;
}
