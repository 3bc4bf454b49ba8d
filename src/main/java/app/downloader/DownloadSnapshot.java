/*
 * Holds a download's latest DownloadResponse plus paused, cancelled and completed flags. The flags
 * are independent booleans that all start false, so nothing here stops more than one being true;
 * response starts null.
 */
package app.downloader;

public class DownloadSnapshot {
    private DownloadResponse response;
    private boolean paused;
    private boolean cancelled;
    private boolean completed;

    public DownloadResponse getResponse() {
        return response;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setResponse(DownloadResponse response) {
        this.response = response;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
