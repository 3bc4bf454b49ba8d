/*
 * Stand-in for the downloader library's request: downloads the URL into dirPath/fileName on a
 * background thread. The callback's onFinished reports success and onResponse reports a failure
 * (with the error), both on the main thread.
 */
package app.request;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.core.DownloadManager;
import app.downloader.DownloadCallback;
import app.downloader.DownloadConfig;
import app.downloader.DownloadResponse;

public class Request {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartListener onStart;

    public interface OnStartListener {
        void onStart();
    }

    public Request(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public Request build() {
        return this;
    }

    public Request onStart(OnStartListener listener) {
        this.onStart = listener;
        return this;
    }

    public void enqueue(DownloadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (onStart != null) onStart.onStart();
        DownloadConfig config = DownloadManager.getInstance().getConfig();
        new Thread(() -> {
            new File(dirPath).mkdirs();
            File target = new File(dirPath, fileName);
            File part = new File(dirPath, fileName + ".part");
            try (InputStream in = config.getHttpClient().open(url, config.getConnectTimeout(), config.getReadTimeout(), config.getUserAgent());
                 OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            } catch (Exception e) {
                // A failed download deletes its partial file and never resumes, unlike the
                // downloader library, whose resume database keeps progress for a later retry.
                part.delete();
                DownloadResponse response = new DownloadResponse();
                response.setSuccessful(false);
                response.setException(e);
                response.setMessage(e.getMessage());
                main.post(() -> callback.onResponse(response));
                return;
            }
            if (!part.renameTo(target)) {
                target.delete();
                part.renameTo(target);
            }
            main.post(callback::onFinished);
        }).start();
    }
}
