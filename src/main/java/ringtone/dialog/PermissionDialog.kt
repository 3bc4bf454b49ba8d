/*
 * Shows a dialog with allow and deny texts. Allow calls the listener's onAllow and then closes the
 * dialog, while deny only closes it, so callers hear nothing on denial. The listener can be set
 * only through newInstance, and the click handlers live in the companion and take the dialog as an
 * argument.
 */
package ringtone.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.evnelia.RingtoneActivity
import com.evnelia.databinding.RingtonePermissionDialogBinding
import res.DrawableIds

class PermissionDialog : DialogFragment() {
    private var _binding: RingtonePermissionDialogBinding? = null
    private val binding: RingtonePermissionDialogBinding
        get() = _binding!!
    private var listener: PermissionDialogListener? = null
    private fun setListener(listener: PermissionDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RingtonePermissionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is gone stops it holding the old views, and binding
        // must not be read after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity: RingtoneActivity = this.activity as RingtoneActivity
        // Light colours apply when the host's isAdsDisabled returns false, and the host must be a
        // RingtoneActivity or the cast fails.
        val isLight = !activity.isAdsDisabled()
        if (isLight) {
            binding.imageView.setImageResource(DrawableIds.new_ringtones_popup_bg_allow)
            binding.textDesc.setTextColor(Color.parseColor("#0D2238"))
            binding.textDeny.setTextColor(Color.parseColor("#848796"))
            binding.textAllow.setTextColor(Color.parseColor("#0D2238"))
        }
        binding.textAllow.setOnClickListener { v: View -> onAllowClicked(this, v) }
        binding.textDeny.setOnClickListener { v: View -> onCancelClicked(this, v) }
        val window: Window? = dialog!!.window
        if (window != null) {
            // The window background is set to this drawable in both colour schemes.
            window.setBackgroundDrawableResource(DrawableIds.ringtones_popup_bg_dark)
        }
    }

    interface PermissionDialogListener {
        fun onAllow()
    }

    companion object {
        fun newInstance(onAllowClickListener: PermissionDialogListener): PermissionDialog {
            val dialog = PermissionDialog()
            dialog.setListener(onAllowClickListener)
            return dialog
        }

        private fun onAllowClicked(dialog: PermissionDialog, view: View) {
            // Without a listener, allow behaves like deny.
            if (dialog.listener != null) {
                dialog.listener!!.onAllow()
            }
            dialog.dismissAllowingStateLoss()
        }

        private fun onCancelClicked(dialog: PermissionDialog, view: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
