/*
 * Shows a bottom sheet of ringtone actions and turns each tap into a call on the
 * OnBottomSheetListener handed to newInstance. onViewCreated routes every option's click to
 * onClick. Share goes straight to the listener. The other options go through redirect, first
 * passing through the host RingtoneActivity's showAds when writing system settings is allowed or
 * the device is older than API 23. The sheet dismisses itself after any tap, and the view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.evnelia.ui.bottom

import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnelia.R
import com.evnelia.RingtoneActivity
import com.evnelia.databinding.LayoutRingtoneOptionsBinding

class RingtoneBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        /**
         * The listener is set only here, so a sheet built another way has a null listener and its
         * taps do nothing but dismiss.
         */
        fun newInstance(onBottomSheetListener: OnBottomSheetListener): RingtoneBottomSheetFragment {
            val fragment = RingtoneBottomSheetFragment()
            fragment.onBottomSheetListener = onBottomSheetListener
            return fragment
        }
    }

    private var _binding: LayoutRingtoneOptionsBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private var onBottomSheetListener: OnBottomSheetListener? = null

    interface OnBottomSheetListener {
        fun onRingtoneTypeSelected(type: Int)
        fun onSetAsContact()
        fun onShare()
    }

    override fun getTheme(): Int {
        return R.style.RingtoneCustomBottomSheetDialogTheme
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (v.id == R.id.layout_share) {
            onBottomSheetListener?.onShare()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only show the ad when the app is already allowed to write system settings
            if (Settings.System.canWrite(context)) {
                showAdAndRedirect(v)
            } else {
                redirect(v)
            }
        } else {
            showAdAndRedirect(v)
        }
        // Dismisses on every non-null tap, whether the action ran directly or was handed to
        // showAds.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutRingtoneOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            layoutSetAsRingtone.setOnClickListener(this@RingtoneBottomSheetFragment)
            layoutSetAsAlarm.setOnClickListener(this@RingtoneBottomSheetFragment)
            layoutSetAsNotif.setOnClickListener(this@RingtoneBottomSheetFragment)
            layoutSetAsContact.setOnClickListener(this@RingtoneBottomSheetFragment)
            layoutShare.setOnClickListener(this@RingtoneBottomSheetFragment)
        }
        dialog?.window?.attributes?.windowAnimations =
            R.style.RingtoneBottomSheetDialogAnimations
    }

    /**
     * Maps the tapped row's id to a listener call. The three set-as rows pass the matching
     * RingtoneManager type constant, the contact row calls onSetAsContact, and any other id does
     * nothing.
     */
    private fun redirect(view: View) {
        if (view.id == R.id.layout_set_as_ringtone) {
            onBottomSheetListener?.onRingtoneTypeSelected(RingtoneManager.TYPE_RINGTONE)
        } else if (view.id == R.id.layout_set_as_alarm) {
            onBottomSheetListener?.onRingtoneTypeSelected(RingtoneManager.TYPE_ALARM)
        } else if (view.id == R.id.layout_set_as_notif) {
            onBottomSheetListener?.onRingtoneTypeSelected(RingtoneManager.TYPE_NOTIFICATION)
        } else if (view.id == R.id.layout_set_as_contact) {
            onBottomSheetListener?.onSetAsContact()
        }
    }

    /**
     * When activity is null the safe cast yields null and no action runs at all.
     */
    private fun showAdAndRedirect(view: View) {
        (activity as RingtoneActivity?)?.showAds { redirect(view) }
    }

}
