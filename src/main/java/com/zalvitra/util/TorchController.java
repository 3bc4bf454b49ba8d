/*
 * Controls the camera flash as a process-wide singleton and can blink it on a fixed timer.
 * Blinking switches the torch state every 200 ms on the handler's thread and turns the torch off
 * after one minute.
 */
package com.zalvitra.util;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.util.Log;

public class TorchController {

	private static TorchController instance;
	private CameraManager cameraManager;

	/**
	 * Created with the thread's looper when the instance is built, so blink steps run on that
	 * thread.
	 */
	private final Handler handler = new Handler();
	private Runnable blinkRunnable;
	private boolean torchOn = false;
	private long blinkStartTime;

	private TorchController(Context context) {
		cameraManager =
				(CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
	}

	private void setTorch(boolean on) {
		try {
			if (cameraManager != null) {
				// Always uses the first camera ID that the system lists.
				String camId = cameraManager.getCameraIdList()[0];
				cameraManager.setTorchMode(camId, on);
			}
		} catch (Throwable e) {
			Log.e("Torch", e.getMessage());
		}
	}

	public static TorchController getInstance(Context context) {
		if (instance == null) instance = new TorchController(context);
		return instance;
	}

	private void blink() {
		// After 60000 ms from startBlink, the torch is turned off and no further step is
		// scheduled.
		if (System.currentTimeMillis() - blinkStartTime > 60000) {
			setTorch(false);
			return;
		}

		setTorch(torchOn);
		torchOn = !torchOn;

		handler.postDelayed(blinkRunnable, 200);
	}

	public void startBlink() {
		// Any earlier blink is cancelled before restarting, so only one chain of steps runs at a
		// time.
		stopBlink();
		blinkStartTime = System.currentTimeMillis();
		blinkRunnable = this::blink;
		blinkRunnable.run();
	}

	public void stopBlink() {
		handler.removeCallbacks(blinkRunnable);
		setTorch(false);
	}

}
