/*
 * Shared behaviour for ringtone list screens. onViewCreated sets a light background, creates a
 * PlayerManager with this fragment as listener, styles the search field and prepares the list. The
 * lifecycle callbacks then resume, pause and release that player. Player refresh and click
 * callbacks are routed to the subclass's loadItems and onItemAction. showRingtoneMenu opens an
 * options sheet that shares the ringtone, requests contact permissions or asks the activity to
 * change a ringtone.
 */
package ringtone.ui

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evnelia.R
import com.evnelia.RingtoneActivity
import com.evnelia.data.model.RingtoneModel
import com.evnelia.data.room.FavouritesViewModel
import com.evnelia.databinding.RingtoneLayoutRecyclerViewBinding
import ringtone.dialog.ContactsPermissionDialog
import ringtone.options.RingtoneOptionsBottomSheet
import ringtone.player.PlayerManager
import helper.RingtoneSetter

/**
 * Base for the ringtone list screens: view binding, view model, player lifecycle
 * and the ringtone options sheet.
 */
abstract class RingtoneListFragment :
    BaseSearchFragment(R.layout.ringtone_layout_recycler_view),
    PlayerManager.PlayerListener {

    val binding by viewBinding(RingtoneLayoutRecyclerViewBinding::bind)
    val favoriteViewModel: FavouritesViewModel by viewModels()
    lateinit var playerManager: PlayerManager

    /** Set before an ad covers the screen; the next onPause clears it and pauses the player, onResume only resumes while unset. */
    var stopped = false

    /** Invoked through [onRefresh]. */
    abstract fun loadItems()

    /** Invoked through [onItemClick] with the tapped position. */
    abstract fun onItemAction(position: Int)

    /**
     * Does nothing when the fragment has no activity. Each sheet's listener captures its own
     * model, so its actions apply to the ringtone it was opened for.
     */
    fun showRingtoneMenu(model: RingtoneModel) {
        activity?.supportFragmentManager?.let { fm ->
            val sheet = RingtoneOptionsBottomSheet.newInstance(object : RingtoneOptionsBottomSheet.OnBottomSheetActionListener {
                override fun onShare() {
                    RingtoneSetter.shareRingtone(requireContext(), model)
                }

                override fun onSetAsContact() {
                    // The model is stored on the activity before both contact permissions are
                    // requested. If the fragment has detached by the time consent arrives, the `?:
                    // return` drops the result.
                    ContactsPermissionDialog.showIfNeeded(activity, object : ContactsPermissionDialog.ResultListener {
                        override fun onResult(permission: Boolean) {
                            if (permission) {
                                val activity: RingtoneActivity = (this@RingtoneListFragment.activity ?: return) as RingtoneActivity
                                activity.curRingtoneModel = model

                                val contactsPermissions = ArrayList<String>()
                                contactsPermissions.add(Manifest.permission.READ_CONTACTS)
                                contactsPermissions.add(Manifest.permission.WRITE_CONTACTS)
                                activity.requestContactPermissions.launch(contactsPermissions.toTypedArray())
                            }
                        }
                    })
                }

                // A null activity makes this a no-op. Otherwise the sheet's type value is passed
                // through unchanged.
                override fun onSetAs(type: Int) {
                    (activity as RingtoneActivity?)?.requestRingtoneChange(type, model)
                }
            })
            sheet.show(fm, sheet.tag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // super.onViewCreated must run first so that isDark() is already set.
        if (!isDark()) binding.root.setBackgroundColor(Color.parseColor("#F6F7FB"))
        // A new player is created for each view and released in onDestroyView, so a recreated view
        // gets a fresh player. onResume runs after this, so the lateinit player is initialised by
        // then.
        playerManager = PlayerManager(requireContext(), this)

        applySearchStyle(binding.editText)

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
    }

    override fun onResume() {
        super.onResume()
        // Playback that onStop paused resumes here. While the flag is set, this skips play() and
        // the next onPause clears it.
        if (!stopped) {
            playerManager.play()
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a pause that follows setting stopped pauses the player here. An ordinary pause
        // leaves playback running until onStop.
        if (stopped) {
            stopped = false
            playerManager.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pauses regardless of stopped, so a fully hidden screen never keeps playing.
        playerManager.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        playerManager.release()
    }

    override fun onRefresh() = loadItems()

    override fun onItemClick(position: Int) = onItemAction(position)
}
