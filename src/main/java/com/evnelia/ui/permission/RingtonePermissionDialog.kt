/*
 * A dialog asking for ringtone permission. Allow calls the listener given to newInstance and then
 * dismisses the dialog; Deny only dismisses it. The binding lives only from onCreateView to
 * onDestroyView. The listener is kept in a plain field, so a dialog the system recreates through
 * the no-argument constructor has no listener, and Allow then just dismisses.
 */
package com.evnelia.ui.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evnelia.R
import com.evnelia.databinding.RingtonePermissionDialogBinding

class RingtonePermissionDialog : DialogFragment() {
    private var onAllowClickListener: OnAllowClickListener? = null
    private var _binding: RingtonePermissionDialogBinding? = null
    /**
     * Throws if it is read outside the view's lifetime, for example after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(onAllowClickListener: OnAllowClickListener): RingtonePermissionDialog {
            return RingtonePermissionDialog().apply {
                this.onAllowClickListener = onAllowClickListener
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RingtonePermissionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textAllow.setOnClickListener {
            onAllowClickListener?.onAllowClick()
            // This form of dismiss does not throw when the host has already saved its state.
            dismissAllowingStateLoss()
        }
        binding.textDeny.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The window is only reachable once the dialog exists, so its background is set here
        // rather than in onCreateView.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.ringtones_popup_bg)
    }

    interface OnAllowClickListener {
        fun onAllowClick()
    }

}
