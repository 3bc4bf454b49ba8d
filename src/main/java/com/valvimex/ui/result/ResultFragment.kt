/*
 * Builds the final video from the cropped media and the chosen audio as soon as the view exists.
 * It shows progress text until MediaEditor.createVideo returns a file, and then plays that file.
 * VideoPlayerFragment handles playback, the voice toggle and sharing through the overridden
 * voiceButton and videoView. The finished file is kept in outputFile so that taps in the share
 * list can attach it. Both callbacks wait until the lifecycle is STARTED before touching views.
 */
package com.valvimex.ui.result

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.navArgs
import adapter.BaseRecyclerAdapter
import adapter.ShareAppsAdapter
import app.emoji.R
import app.media.MediaEditor
import app.result.ResultViewModel
import app.util.isContextUsable
import com.valvimex.databinding.EsFragmentResultBinding
import com.valvimex.model.ShareApps
import kotlinx.coroutines.launch
import java.io.File

class ResultFragment : VideoPlayerFragment<EsFragmentResultBinding>(R.layout.es_fragment_result),
    BaseRecyclerAdapter.OnItemClickListener<ShareApps> {

    private val viewModel by navArgs<ResultViewModel>()
    /**
     * Stays null until the video is built successfully; a share tap before then passes null to
     * shareToApp.
     */
    private var outputFile: File? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MediaEditor.createVideo(
            view.context,
            viewModel.croppedMedia,
            viewModel.audioFilePath,
            viewModel.fileType,
            {
                lifecycleScope.launch {
                    // withStarted suspends until the lifecycle is at least STARTED, so progress
                    // arriving while the screen is in the background is applied when it comes
                    // back.
                    withStarted {
                        if (view.context.isContextUsable()) binding.progressLayout.txtProgress.text = it
                    }
                }
            },
            {
                lifecycleScope.launch {
                    withStarted {
                        // A null file, or one that does not exist on disk, counts as a failure and
                        // shows the error and retry state.
                        if (view.context.isContextUsable()) if (it == null || !it.exists()) {
                            binding.progressLayout.txtProgress.setText(R.string.es_process_error_video)
                            binding.progressLayout.progressAnim.visibility = View.GONE
                            binding.progressLayout.btnTryAgain.visibility = View.VISIBLE
                        } else {
                            outputFile = it
                            showResult(it)
                            Log.d("combineMediaAndAudio_", "onViewCreated: ${it.absolutePath} ")
                        }
                    }
                }
            })
        // The adapter sends taps back to this fragment through onItemClick.
        binding.rvShare.adapter = ShareAppsAdapter(requireContext(), this)
        binding.btnVoice.setOnClickListener { toggleVoice() }
        binding.progressLayout.btnTryAgain.setOnClickListener { activity?.onBackPressed() }
    }

    private fun showResult(file: File?) {
        binding.progressLayout.root.visibility = View.GONE
        binding.layResult.visibility = View.VISIBLE
        binding.btnVoice.isSelected = true
        // showResult is only called with a non-null existing file, so the path passed here is
        // never null in practice.
        initializePlayer(file?.absolutePath, true)
    }

    override val voiceButton: ImageView get() = binding.btnVoice
    override val videoView: PlayerView get() = binding.mVideo
    /**
     * Shares whatever outputFile holds at the moment of the tap.
     */
    override fun onItemClick(item: ShareApps, position: Int) = shareToApp(item, outputFile)
}
