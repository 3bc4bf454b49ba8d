/*
 * Shows a waveform player and a range timeline for one audio file, then cuts the chosen range and
 * opens the result screen. The player exists only after the record-audio permission callback runs
 * setUpPlayer; until then every player-backed override returns zero or does nothing. DONE pauses
 * playback, waits for an interstitial, then runs trimAudio, which hands the file to MediaEditor.
 * MediaEditor's callbacks return to the fragment's lifecycle scope to update the progress overlay
 * or navigate. Path, file name, cropped-media path and file type all come from navigation
 * arguments read through the view model.
 */
package com.valvimex.ui.audio

import androidx.navigation.NavArgsLazy
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.aghajari.axvideotimelineview.AXVideoTimelineView
import com.valvimex.EmojiSoundsActivity
import com.valvimex.databinding.EsFragmentAudioTrimBinding
import app.fragment.AudioTrimViewModel
import kotlinx.coroutines.launch
import app.media.MediaEditor
import app.media.WavePlayer
import app.res3.PermissionRequester
import app.emoji.LayoutIds
import app.emoji.StringResources
import app.emoji.ViewIds
import app.videotrim.BaseTrimFragment
import app.util.ActivityCheck
import java.io.File

/**
 * Audio trim screen with a waveform and a range timeline.
 *
 * A [WavePlayer] plays the audio and draws its waveform; [BaseTrimFragment] drives the
 * timeline. DONE trims the clip to the selected range via [MediaEditor.trimAudio] and
 * navigates to the result screen.
 */
class AudioTrimFragment : BaseTrimFragment(LayoutIds.es_fragment_audio_trim) {

    /**
     * Built lazily from the fragment's arguments on first access, so it fails with an error if the
     * fragment was created without arguments.
     */
    private val viewModel: AudioTrimViewModel by NavArgsLazy(AudioTrimViewModel::class) {
        arguments ?: error("Fragment $this has null arguments")
    }
    /**
     * Casts the base fragment's binding on each access; only valid between view creation and
     * destruction.
     */
    private val binding get() = requireBinding() as EsFragmentAudioTrimBinding
    /**
     * Stays null until the permission callback runs setUpPlayer, so each use goes through a
     * null-safe call.
     */
    private var trimPlayer: WavePlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setUpPlayer is only ever started from this callback, so the waveform and file name
        // appear only once the request reports success.
        PermissionRequester.request(activity, { setUpPlayer() }, "android.permission.RECORD_AUDIO")

        binding.doneButton.setOnClickListener { clicked ->
            trimPlayer?.pause()
            // Pausing first keeps the audio from playing under the interstitial; the trim only
            // starts once the ad flow calls back.
            getEmojiSoundsActivity()?.showInterstitialThen { trimAudio(clicked, view) }
        }
        binding.retakeButton.setOnClickListener { onBackClicked(it) }
        binding.progressInclude.btnTryAgain.setOnClickListener {
            onToolbarBackClicked(it)
        }
    }

    // --- WavePlayer (waveform + playhead) -------------------------------------

    /** Sets up the waveform player for the audio file and shows its name. */
    private fun setUpPlayer() {
        val context = getBindingOrNull()?.root?.context
        // The callback can arrive after the view is gone; a null binding gives a null context,
        // which this check rejects before any binding access.
        if (!ActivityCheck.isActive(context)) return

        (activity as? EmojiSoundsActivity)?.setAdEnabled(false)

        // Draws into waveView and starts playing the path from the arguments straight away.
        trimPlayer = WavePlayer(activity, binding.waveView).apply {
            playFromPath(viewModel.audioFilePath)
        }
        binding.nameText.text = viewModel.fileName
    }

    // --- Trim + navigate -------------------------------------------------------

    override fun getMaxCropDuration(): Int = trimPlayer?.getCurrentPosition() ?: 0

    private fun trimAudio(view: View, view2: View) {
        trimPlayer?.resume()
        binding.frameLayout.visibility = View.VISIBLE
        binding.doneButton.isEnabled = false

        // A range of 0 to 0 is treated as nothing selected: the overlay is hidden, DONE is
        // re-enabled, and no trim runs.
        val (startMs, endMs) = getTrimRange()
        if (startMs == 0L && endMs == 0L){
            binding.frameLayout.visibility = View.GONE
            binding.doneButton.isEnabled = true
            return
        }

        // Release the player before trimming.
        trimPlayer?.release()

        // Both callbacks launch on lifecycleScope before touching views, and each first checks
        // that the activity is still active.
        MediaEditor.trimAudio(
            context = view.context,
            audioFile = File(viewModel.audioFilePath),
            start = startMs,
            end = endMs,
            onProcess = { progressMessage ->
                lifecycleScope.launch {
                    if (!ActivityCheck.isActive(view2.context)) return@launch
                    binding.progressInclude.txtProgress.text = progressMessage
                }
            },
            onReady = { output ->
                lifecycleScope.launch {
                    if (!(ActivityCheck.isActive(view2.context))) return@launch
                    // A null output means the trim failed: the spinner is hidden and try-again is
                    // shown, which leads back through onBackPressed.
                    if (output == null) {
                        binding.progressInclude.txtProgress.setText(StringResources.es_process_error_audio)
                        binding.progressInclude.progressAnim.visibility = View.GONE
                        binding.progressInclude.btnTryAgain.visibility = View.VISIBLE
                    } else {
                        // The trimmed file's path goes to the result screen; the cropped-media
                        // path and file type are passed on unchanged from this screen's arguments.
                        navigate(
                            ViewIds.audioTrimFragment,
                            AudioTrimFragmentDirections.actionToResultFragment(
                                output.absolutePath,
                                viewModel.croppedMediaPath,
                                viewModel.fileType,
                            ),
                        )
                    }
                }
            },
        )
    }

    /** Back button: hands over to the activity's back handling. */
    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    /** Try-again button: hands over to the activity's back handling. */
    private fun onToolbarBackClicked(view: View) {
        activity?.onBackPressed()
    }

    // ===== BaseTrimFragment contract =====

    override fun getVideoPath(): String = viewModel.audioFilePath

    override fun getTimelineView(): AXVideoTimelineView = binding.timeLine

    override fun getDurationView(): TextView = binding.diffText

    override fun getRangeView(): TextView = binding.durationText

    /**
     * Returns 0 until the player has been created.
     */
    override fun getVideoDuration(): Long = trimPlayer?.getDuration()?.toLong() ?: 0L

    override fun pausePlayback() {
        trimPlayer?.pause()
    }

    override fun seekTo(position: Int) {
        trimPlayer?.seekTo(position)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the fragment is destroyed, even if trimAudio already released it.
        trimPlayer?.release()
    }

    override fun onResume() {
        super.onResume()
        trimPlayer?.resume()
    }

    override fun onStop() {
        super.onStop()
        trimPlayer?.pause()
    }
}
