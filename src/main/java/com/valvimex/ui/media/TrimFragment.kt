/*
 * Plays the video at the path from the navigation arguments in an ExoPlayer and cuts the range the
 * user picks on the timeline into a new file. BaseTrimFragment gets its views, the duration and
 * playback control through the overridden getters and calls pausePlayback and seekTo. The player
 * is built in onViewCreated and released in onDestroyView. On Done, MediaEditor.cutMedia reports
 * progress text and then a result file through two callbacks. A non-null file opens the audio
 * screen as a video; null shows an error with a retry button.
 */
package com.valvimex.ui.media

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.navArgs
import app.emoji.R
import app.media.MediaEditor
import app.util.canBeUsed
import app.util.isContextUsable
import app.util.isFragmentUsable
import app.videotrim.BaseTrimFragment
import app.videotrim.TrimViewModel
import com.aghajari.axvideotimelineview.AXVideoTimelineView
import com.valvimex.databinding.EsFragmentTrimBinding
import com.valvimex.model.FileType
import kotlinx.coroutines.launch
import java.io.File

class TrimFragment : BaseTrimFragment(R.layout.es_fragment_trim),
    MediaPlayer.OnSeekCompleteListener {
    /**
     * The `as` cast throws if the base class's binding is not an EsFragmentTrimBinding, so this
     * layout and binding type must stay paired.
     */
    private val binding get() = requireBinding() as EsFragmentTrimBinding
    /**
     * Null before setupPlayer runs, when the activity was unusable, or after onDestroyView, so
     * every use below is null-safe and falls back to 0.
     */
    private var player: ExoPlayer? = null
    private val viewModel by navArgs<TrimViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlayer(0)
        binding.btnDone.setOnClickListener { startTrim() }
        binding.btnRetake.setOnClickListener { requireParentActivity()?.onBackPressed() }
    }

    override fun getVideoPath(): String = viewModel.filePath
    override fun getTimelineView(): AXVideoTimelineView = binding.timeLine
    override fun getDurationView(): TextView = binding.txtDifference
    override fun getRangeView(): TextView = binding.txtDuration
    /**
     * With no player this reports 0; ExoPlayer itself reports C.TIME_UNSET until the media
     * duration is known.
     */
    override fun getVideoDuration() = player?.duration ?: 0L
    override fun getMaxCropDuration() = player?.currentPosition?.toInt() ?: 0
    override fun pausePlayback() {
        player?.pause()
    }
    /**
     * Seeking and then calling play resumes the preview from the chosen point, so seekTo(3000)
     * continues playback from 3 s.
     */
    override fun seekTo(position: Int) {
        player?.apply {
            seekTo(position.toLong())
            play()
        }
    }

    private fun startTrim() {
        // Shows the overlay and disables Done first, so a second tap cannot start another cut
        // while this one runs.
        binding.layRoot.visibility = View.VISIBLE
        binding.btnDone.isEnabled = false
        val trimDuration = getTrimRange()
        // An empty range means there is nothing to cut
        if (trimDuration.first == 0L && trimDuration.second == 0L) {
            binding.layRoot.visibility = View.GONE
            binding.btnDone.isEnabled = true
        } else {
            // Stops the preview so it does not keep playing behind the progress overlay during the
            // cut.
            pausePlayback()
            // Each callback launches into lifecycleScope, so the binding is touched on the main
            // dispatcher and only while the lifecycle is alive.
            MediaEditor.cutMedia(activity, trimDuration.first, trimDuration.second, File(viewModel.filePath), {
                lifecycleScope.launch {
                    if (!view?.context.isContextUsable()) return@launch
                    binding.progressLayout.txtProgress.text = it
                }
            }, {
                lifecycleScope.launch {
                    if (!isFragmentUsable()) return@launch
                    // A null result means the cut failed: the progress text becomes an error, the
                    // animation hides and the retry button appears.
                    if (it == null) {
                        binding.progressLayout.txtProgress.setText(R.string.es_process_error_video)
                        binding.progressLayout.progressAnim.visibility = View.GONE
                        binding.progressLayout.btnTryAgain.visibility = View.VISIBLE
                    } else {
                        // Passes the new file's absolute path with FileType.VIDEO, so the next
                        // screen works on the trimmed copy rather than the source.
                        navigate(
                            R.id.trimFragment, TrimFragmentDirections.actionTrimFragmentToAudioFragment(
                                it.absolutePath, FileType.VIDEO
                            )
                        )
                    }
                }
            })
            // Retry goes back to the previous screen instead of running the cut again.
            binding.progressLayout.btnTryAgain.setOnClickListener { activity?.onBackPressed() }
        }
    }

    private fun setupPlayer(position: Int) {
        // Returns early when the activity cannot be used, which leaves player null.
        if (!activity.canBeUsed()) return
        val exoPlayer = ExoPlayer.Builder(activity!!).build()
        binding.mVideo.player = exoPlayer
        binding.mVideo.controllerShowTimeoutMs = 1500
        val mediaItem: MediaItem = MediaItem.fromUri(viewModel.filePath)
        exoPlayer.apply {
            setMediaItem(mediaItem)
            // Seeking before prepare makes playback begin at the given offset; onViewCreated
            // passes 0.
            seekTo(position.toLong())
            prepare()
            // With playWhenReady set, playback starts by itself once preparation finishes.
            playWhenReady = true
        }
        player = exoPlayer
    }

    override fun onDestroyView() {
        // Releasing and clearing the reference frees the player's resources, and later base-class
        // calls become no-ops.
        player?.release()
        player = null
        super.onDestroyView()
    }

    // Restarts playback once a seek has finished
    override fun onSeekComplete(mediaPlayer: MediaPlayer?) {
        mediaPlayer?.pause()
        mediaPlayer?.start()
    }
}
