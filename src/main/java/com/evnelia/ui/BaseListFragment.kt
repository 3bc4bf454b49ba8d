/*
 * Abstract list screen that shows ringtones in a RecyclerView, owns a PlayerManager and passes its
 * playback callbacks on to the subclass hooks onStartPlay and onFinishPlay. The playerManager is
 * created in onViewCreated and released in onDestroyView, so it may only be used between those two
 * calls. onMoreClicked opens a bottom sheet whose actions (set ringtone type, share, set as
 * contact ringtone) go to the host activity, which these actions expect to be a RingtoneActivity.
 */
package com.evnelia.ui

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evnelia.R
import com.evnelia.RingtoneActivity
import com.evnelia.data.model.RingtoneModel
import com.evnelia.data.room.FavouritesViewModel
import com.evnelia.databinding.RingtoneLayoutRecyclerViewBinding
import com.evnelia.ui.bottom.RingtoneBottomSheetFragment
import sharing.ImageSharer
import media.PlayerManager
import media.RingtoneDownloader

abstract class BaseListFragment : Fragment(R.layout.ringtone_layout_recycler_view),
    PlayerManager.PlayerListener {

    val binding by viewBinding(RingtoneLayoutRecyclerViewBinding::bind)
    val favViewModel by viewModels<FavouritesViewModel>()
    /**
     * Lateinit: reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var playerManager: PlayerManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new player is made on each view creation, with this fragment as listener, so its
        // events reach the abstract hooks below.
        playerManager = PlayerManager(requireContext(), listener = this)

        binding.recyclerView.apply {
            // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
            // full relayout on item updates.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
    }

    abstract fun onStartPlay(position: Int)
    abstract fun onFinishPlay()

    override fun onPlayingFinished() {
        onFinishPlay()
    }

    override fun onStartPlaying(position: Int) {
        onStartPlay(position)
    }

    fun onMoreClicked(model: RingtoneModel) {
        // When the fragment is detached, activity is null and no sheet is shown.
        activity?.supportFragmentManager?.let { manager ->
            val bottomSheet = RingtoneBottomSheetFragment.newInstance(object : RingtoneBottomSheetFragment.OnBottomSheetListener {
                override fun onRingtoneTypeSelected(type: Int) {
                    (activity as RingtoneActivity?)?.checkSettingsPermission(type, model)
                }
                // Sharing happens only while a context is available; the downloaded file's path is
                // handed to ImageSharer when the download callback fires.
                override fun onShare() {
                    context?.let { context ->
                        RingtoneDownloader.download(context, model.ringtoneUrl) { path ->
                            ImageSharer.shareImage(context, path)
                        }
                    }
                }
                // The model is stored on the activity before the permission request is launched,
                // because the result arrives later, after this listener has returned.
                override fun onSetAsContact() {
                    (activity as RingtoneActivity?)?.let { activity ->
                        activity.setCurRingtoneModel(model)
                        val permissions = mutableListOf(
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS
                        )
                        activity.requestContactPermissions.launch(permissions.toTypedArray())
                    }
                }
            })
            bottomSheet.show(manager, bottomSheet.tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the creation in onViewCreated, so each view lifecycle releases the player it
        // made.
        playerManager.release()
    }

}
