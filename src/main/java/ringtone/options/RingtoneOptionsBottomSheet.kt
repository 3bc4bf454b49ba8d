/*
 * Shows the ringtone actions as a bottom sheet list and forwards the chosen one to an
 * OnBottomSheetActionListener. Taps go through a local click handler that dismisses the sheet
 * after dispatching. The set-as actions are routed by onItemSelected either straight to
 * performAction or through the activity's runAfterAd, while Share calls the listener directly. The
 * binding lives from onCreateView to onDestroyView, and the listener is supplied only through
 * newInstance.
 */
package ringtone.options

import android.media.RingtoneManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnelia.RingtoneActivity
import com.evnelia.databinding.LayoutRingtoneOptionsBinding
import app.res7.R

class RingtoneOptionsBottomSheet : BottomSheetDialogFragment() {

    interface OnBottomSheetActionListener {
        fun onSetAsContact()
        fun onSetAs(type: Int)
        fun onShare()
    }

    /**
     * Null when the sheet was built without newInstance; in that case every action is silently
     * skipped.
     */
    private var listener: OnBottomSheetActionListener? = null

    private var binding: LayoutRingtoneOptionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val safeBinding: LayoutRingtoneOptionsBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = LayoutRingtoneOptionsBinding.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun getTheme() =
        R.style.RingtoneCustomBottomSheetDialogTheme

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // change bg for light theme
        if (!(activity as RingtoneActivity).isAdsDisabled()) {
            safeBinding.root.setBackgroundResource(R.drawable.ring_bottom_sheet_bg_light)
        }

        // Passed to the adapter as its isDark flag.
        val isAdsDisabled = (activity as RingtoneActivity).isAdsDisabled()

        class ItemClickHandler : (BottomSheetOption) -> Unit {

            override fun invoke(item: BottomSheetOption) {
                    handleItem(item)
            }

            private fun handleItem(item: BottomSheetOption) {
                // Options are matched by enum name; an option with no branch only dismisses the
                // sheet.
                when (item.name) {
                    BottomSheetOption.SET_AS_SMS_NOTIFICATION.name -> {
                        onItemSelected(BottomSheetOption.SET_AS_SMS_NOTIFICATION)
                    }

                    BottomSheetOption.SHARE.name -> {
                        listener?.onShare()
                    }

                    BottomSheetOption.SET_AS_RINGTONE.name -> {
                        onItemSelected(BottomSheetOption.SET_AS_RINGTONE)
                    }

                    BottomSheetOption.SET_AS_ALARM_SOUND.name -> {
                        onItemSelected(BottomSheetOption.SET_AS_ALARM_SOUND)
                    }

                    BottomSheetOption.SET_AS_CONTACT.name -> {
                        onItemSelected(BottomSheetOption.SET_AS_CONTACT)
                    }
                }
                // Runs for every tap; allowing state loss avoids an exception when the host state
                // is already saved.
                dismissAllowingStateLoss()
            }
        }

        val itemClickHandler = ItemClickHandler()


        val adapter = BottomItemAdapter(isAdsDisabled, itemClickHandler)
        // Every enum value is listed, in declaration order.
        adapter.submitList(BottomSheetOption.values().toList())

        safeBinding.rvBottom.adapter = adapter
        dialog?.window?.attributes?.windowAnimations = R.style.RingtoneBottomSheetDialogAnimations

    }

    // item selected handler
    private fun onItemSelected(item: BottomSheetOption) {
        // With write-settings permission the action waits for runAfterAd; without it the action
        // runs at once.
        if (Settings.System.canWrite(context)) {
            runOnActivity(item)
        } else {
            performAction(item)
        }
    }

    /**
     * Maps each set-as option to a RingtoneManager type; SHARE has no branch here because the
     * click handler handles it.
     */
    private fun performAction(item: BottomSheetOption) {
        when (item.name) {
            BottomSheetOption.SET_AS_SMS_NOTIFICATION.name -> {
                listener?.onSetAs(RingtoneManager.TYPE_NOTIFICATION)
            }

            BottomSheetOption.SET_AS_RINGTONE.name -> {
                listener?.onSetAs(RingtoneManager.TYPE_RINGTONE)

            }

            BottomSheetOption.SET_AS_ALARM_SOUND.name -> {
                listener?.onSetAs(RingtoneManager.TYPE_ALARM)
            }

            BottomSheetOption.SET_AS_CONTACT.name -> {
                listener?.onSetAsContact()
            }
        }
    }

    private fun runOnActivity(moreOption: BottomSheetOption) {
        // If the fragment is detached, the activity is null and the action is dropped.
        val rAct = activity as RingtoneActivity?
        rAct?.runAfterAd {
            performAction(moreOption);
        }
    }

    companion object {
        /**
         * The only place the listener is assigned; it is not saved in the fragment arguments.
         */
        fun newInstance(
            onBottomSheetListener: OnBottomSheetActionListener
        ): RingtoneOptionsBottomSheet {
            val bottomSheet = RingtoneOptionsBottomSheet()
            bottomSheet.listener = onBottomSheetListener
            return bottomSheet
        }
    }
}
