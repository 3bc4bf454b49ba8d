/*
 * Static helpers that fill call-screen views from call state and media files. Status text and the
 * timer follow CallService.CallState. Image and video loaders decide what a file is by the media
 * type guessed from its name, so each file goes to exactly one of the image view and the video
 * view.
 */
package com.zalvitra.util;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalvitra.service.CallService;
import com.zalvitra.view.FullScreenVideoView;
import com.zalvitra.view.TimerTextView;

import java.io.File;
import java.net.URLConnection;

import app.zalvitra.StringResources;

public abstract class CallViewBindings {

	public static void setCallStatusText(
			TextView view, CallService.CallState state
	) {
		if (state == null) return;
		// States without a case here leave the current text unchanged.
		switch (state) {
			case CONNECTING:
				view.setText(StringResources.cc_status_connecting);
				break;
			case DIALING:
				view.setText(StringResources.cc_status_dialing);
				break;
			case RINGING:
				view.setText(StringResources.cc_status_ringing);
				break;
			case ACTIVE:
				view.setText(StringResources.cc_status_active);
				break;
			case DISCONNECTED:
				view.setText(StringResources.cc_status_disconnected);
				break;
		}
	}

	public static void setVisibleFlag(View view, boolean flag) {
		view.setVisibility(flag ? View.VISIBLE : View.GONE);
	}

	public static void playLottieAnimation(
			LottieAnimationView view, int res
	) {
		// A resource ID of 0 means no animation, and the view keeps whatever it showed before.
		if (res != 0) {
			view.setAnimation(res);
			view.playAnimation();
		}
	}

	public static void updateTimer(
			TimerTextView timer, CallService.CallState state
	) {
		// The timer only starts on ACTIVE and stops on DISCONNECTED; other states leave it as it
		// is.
		if (CallService.CallState.DISCONNECTED.equals(state))
			timer.stop();
		else if (CallService.CallState.ACTIVE.equals(state))
			timer.start();
	}

	public static void loadImageUrl(ImageView view, String url) {
		if (url == null) return;

		Glide.with(view.getContext())
				.load(url)
				.apply(RequestOptions.bitmapTransform(new RoundedCorners(500)))
				.into(view);
	}

	public static void loadImageFile(ImageView img, File file) {
		if (file == null) return;
		// Video files are left to playVideoFile, so the image view is not given a video.
		if (isVideoPath(file.getPath())) return;

		Glide.with(img.getContext()).load(file).into(img);
	}

	public static void playVideoFile(FullScreenVideoView videoView, File file) {
		if (file == null) return;
		if (!isVideoPath(file.getPath())) return;
		// A video already playing is not restarted, so repeated calls while playing have no
		// effect.
		if (videoView.isPlaying()) return;

		videoView.setVisibility(View.VISIBLE);
		videoView.setVideoURI(Uri.fromFile(file));
		// Looping is turned on when the player is prepared, so the clip repeats for the whole
		// call.
		videoView.setOnPreparedListener(CallViewBindings::loopPlayer);

		videoView.start();
		videoView.requestFocus();
	}

	private static void loopPlayer(MediaPlayer mp) {
		mp.setLooping(true);
	}

	public static boolean isVideoFile(File file) {
		if (file == null) return false;
		return isVideoPath(file.getPath());
	}

	public static boolean isVideoPath(String path) {
		// The type comes only from the file-name extension: "clip.mp4" gives "video/mp4" and
		// counts as video, while an unknown or missing extension gives null and counts as not
		// video.
		String type = URLConnection.guessContentTypeFromName(path);
		return type != null && type.startsWith("video");
	}

}
