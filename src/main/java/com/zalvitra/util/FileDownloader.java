package com.zalvitra.util;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import callback.BooleanCallback;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.channels.FileChannel;

public class FileDownloader {

	/**
	 * Every callback is posted through this main-looper handler, so listeners run on the UI thread
	 * while the copy runs on a pool thread.
	 */
	private final Handler mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
	private BooleanCallback resultCallback;
	private Runnable onDoneCallback;

	private void notifySuccess() {
		resultCallback.accept(true);
	}

	private void notifyFailure() {
		resultCallback.accept(false);
	}

	private void downloadToFile(File file, String url, Activity activity) {
		try {
			// Missing parent directories and the target file are created before any bytes are
			// written.
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}

			if (!file.exists()) {
				file.createNewFile();
			}

			if (url.contains("content://")) {
				UriCopyUtil.copyUriToFile(activity, Uri.parse(url), file);
			} else {
				try (InputStream input = new URL(url).openStream();
						DataInputStream dataInput = new DataInputStream(input);
						FileOutputStream output = new FileOutputStream(file)) {
					int length;
					byte[] b = new byte[1024];

					// Copies in 1 KB chunks until read returns a non-positive count.
					while ((length = dataInput.read(b)) > 0) {
						output.write(b, 0, length);
					}
				}
			}

			mainHandler.post(this::notifySuccess);
		} catch (Throwable e) {
			System.out.println();
			mainHandler.post(this::notifyFailure);
		}
	}

	public static void copyFile(File sourceFile, File targetFile) {
		try {

			if (!targetFile.getParentFile().exists()) {
				targetFile.getParentFile().mkdirs();
			}
			if (!targetFile.exists()) {
				targetFile.createNewFile();
			}

			FileChannel source = null;
			FileChannel destination = null;

			try {
				source = new FileInputStream(sourceFile).getChannel();
				destination = new FileOutputStream(targetFile).getChannel();
				// Copies the whole source in one channel transfer, from position 0 for
				// source.size() bytes.
				destination.transferFrom(source, 0, source.size());
			} finally {
				if (source != null) {
					source.close();
				}
				if (destination != null) {
					destination.close();
				}
			}

		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public FileDownloader setResultCallback(
			BooleanCallback callback
	) {
		this.resultCallback = callback;
		return this;
	}

	public FileDownloader setOnDone(Runnable callback) {
		this.onDoneCallback = callback;
		return this;
	}

	public void start(Activity activity, String url, File file) {
		// The done callback is posted before the download is queued, so it runs once the main
		// looper reaches it, independent of the copy.
		mainHandler.post(onDoneCallback);

		AsyncTask.THREAD_POOL_EXECUTOR.execute(
				() -> downloadToFile(file, url, activity)
		);
	}
}
