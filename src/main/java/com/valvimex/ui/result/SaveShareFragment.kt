/*
 * Plays the result video and lets the user send it to the app picked from a list. ShareAppsAdapter
 * reports clicks to onItemClick, which has SaveShareViewModel prepare a file from the navigation
 * argument's file and then passes the result to shareToApp from VideoPlayerFragment. The prepared
 * file is kept in shareFile and handed back on the next click. onViewCreated binds the view model,
 * starts playback of the same file and wires the voice button.
 */
package com.valvimex.ui.result

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.navArgs
import app.emoji.LayoutIds
import adapter.BaseRecyclerAdapter
import adapter.ShareAppsAdapter
import com.valvimex.databinding.EsFragmentSaveShareBinding
import com.valvimex.model.ShareApps
import java.io.File
import saveshare.SaveShareArgs
import viewmodel.SaveShareViewModel

class SaveShareFragment : VideoPlayerFragment<EsFragmentSaveShareBinding>(LayoutIds.es_fragment_save_share), BaseRecyclerAdapter.OnItemClickListener<ShareApps> {

    private val appViewModel: SaveShareArgs by navArgs()
    private val shareViewModel: SaveShareViewModel by viewModels()

    /**
     * The file from the last prepareFile callback; it stays null until the first share click
     * completes.
     */
    private var shareFile: File? = null

    private fun onVoiceClicked(view: View) {
        toggleVoice();
    }

    override val voiceButton: ImageView
        get() = binding.btnVoice
    override val videoView: PlayerView
        get() = binding.mVideo

    override fun onItemClick(item: ShareApps, position: Int) {
        // The stored file (null on the first click) goes to the view model, and the callback's
        // file replaces it before sharing.
        shareViewModel.prepareFile(appViewModel.file, shareFile) {
            shareFile = it
            shareToApp(item, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            lifecycleOwner = this@SaveShareFragment
            setViewModel(shareViewModel)
        }

        binding.rvShare.adapter = ShareAppsAdapter(requireContext(), this)

        // Selected means sound on, which matches toggleVoice, where a selected button gives volume
        // 1.
        binding.btnVoice.isSelected = true

        initializePlayer(appViewModel.file)

        binding.btnVoice.setOnClickListener(this@SaveShareFragment::onVoiceClicked)
    }
}
