/*
 * Collects the outcome of a download request through setters only: success flag, message, headers,
 * response code, resumable flag and any exception.
 */
package app.downloader;

import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class DownloadResponse {
    private boolean successful;
    private String message;
    private Map headers;
    private Throwable exception;
    private int responseCode;
    private boolean resumable;

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    /**
     * The map is stored by reference, not copied, so later changes by the caller show through.
     */
    public void setHeaders(Map headers) {
        this.headers = headers;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResumable(boolean resumable) {
        this.resumable = resumable;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
