/*
 * Base fragment that owns one ExoPlayer and connects it to a PlayerView and a mute button, both
 * supplied by the subclass. initializePlayer must run once the view exists, and it replaces any
 * earlier player. onResume plays, onStop pauses and onDestroyView releases, so playback follows
 * the view lifecycle. toggleVoice turns the button's selected state into the volume. shareToApp
 * sends a prepared file on by ShareApps entry: to a package, to the gallery save path, or to a
 * general share.
 */
package com.valvimex.ui.result

import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.emoji.StringResources
import app.res3.KeyboardUtils
import utils.ShareHelper
import com.valvimex.EmojiSoundsActivity
import com.valvimex.model.ShareApps
import base.BaseFragment
import java.io.File
import app.util.canBeUsed

abstract class VideoPlayerFragment<T : ViewDataBinding>(
    @LayoutRes layoutRes: Int
) : BaseFragment(layoutRes) {
    /**
     * The cast is unchecked, so T must match the binding class for the layout given to the
     * constructor, or the first access fails.
     */
    @Suppress("UNCHECKED_CAST")
    protected val binding: T get() = requireBinding() as T
    private var player: ExoPlayer? = null

    protected abstract val voiceButton: ImageView
    protected abstract val videoView: PlayerView

    protected fun shareToApp(item: ShareApps, file: File?) {
        // If the activity can't be used or the file is null, nothing happens and no error is
        // reported.
        if (activity.canBeUsed() && file != null) {
            when (item) {
                ShareApps.WHATSAPP,
                ShareApps.FACEBOOK,
                ShareApps.INSTAGRAM -> {
                    ShareHelper.shareToPackage(
                        requireActivity(),
                        file.absolutePath,
                        item.pn
                    )
                }
                ShareApps.SAVE -> {
                    (activity as? EmojiSoundsActivity)?.maybeShowAd()

                    // The name is the app name, an underscore, the current milliseconds and
                    // ".mp4", so saves made in different milliseconds get distinct names.
                    val targetName = getString(StringResources.app_name) + "_${System.currentTimeMillis()}.mp4"
                    KeyboardUtils.saveVideo(
                        requireActivity(),
                        file.absolutePath,
                        getString(StringResources.app_name),
                        targetName
                    )

                    emojiActivity()?.onFileSaved()
                }

                ShareApps.MORE -> {
                    ShareHelper.shareFile(requireActivity(), file.absolutePath)
                }

                else -> {}
            }
        }
    }

    protected fun toggleVoice() {
        // Flipping first means a selected button then maps to volume 1 and an unselected one to 0.
        // With no player, only the button changes.
        voiceButton.isSelected = !voiceButton.isSelected
        if (voiceButton.isSelected) {
            player?.volume = 1f
        } else {
            player?.volume = 0f
        }
    }

    protected fun initializePlayer(
        videoUrl: String?,
        controllerAutoShow: Boolean = true
    ) {
        // With a null URL the current player, if any, stays as it is.
        if (activity.canBeUsed() && videoUrl != null) {
            // The old player is released before a new one is built, so repeated calls don't leave
            // an earlier player holding resources.
            player?.release()
            player = ExoPlayer.Builder(activity!!)
                .build()
                .also { exoPlayer ->
                    videoView.player = exoPlayer
                    videoView.controllerShowTimeoutMs = 1500
                    videoView.controllerAutoShow = controllerAutoShow
                    val mediaItem = MediaItem.fromUri(videoUrl)
                    // The listener is never removed, so the controller is shown each time the
                    // state reaches READY, including after buffering.
                    if (!controllerAutoShow) {
                        exoPlayer.addListener(object : Player.Listener {
                            override fun onPlaybackStateChanged(playbackState: Int) {
                                if (playbackState == Player.STATE_READY) {
                                    videoView.showController()
                                }
                            }
                        })
                    }
                    exoPlayer.setMediaItem(mediaItem)
                    exoPlayer.prepare()
                    exoPlayer.playWhenReady = true
                }
        }
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    /**
     * The player is released before super.onDestroyView, and nulling it turns onResume, onStop and
     * toggleVoice into no-ops until initializePlayer runs again.
     */
    override fun onDestroyView() {
        player?.release()
        player = null
        super.onDestroyView()
    }
}
