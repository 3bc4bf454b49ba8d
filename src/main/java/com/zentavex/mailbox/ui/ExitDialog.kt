/*
 * Shows a confirmation dialog whose cancel button closes only the dialog and whose exit button
 * finishes the host activity.
 */
package com.zentavex.mailbox.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zentavex.mailbox.R
import com.zentavex.mailbox.databinding.LayoutExitDialogBinding

class ExitDialog : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: LayoutExitDialogBinding? = null
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutExitDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.textExit.setOnClickListener {
            activity?.finish()
        }

        // Requires the fragment to be shown as a dialog, since dialog is asserted non-null before
        // its window background is replaced.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_exit)
    }
}
