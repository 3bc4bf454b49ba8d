/*
 * Shows a bottom sheet that explains why contacts are read and reports the user's choice.
 * showIfNeeded skips the sheet and reports true at once when READ_CONTACTS is already granted.
 * Otherwise it shows the sheet, and either button reports through the listener and then closes it.
 * The sheet switches to light colours when the host's isAdsDisabled returns false.
 */
package ringtone.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnelia.RingtoneActivity
import com.evnelia.databinding.RingtonePrivacyDialogBinding
import res.DrawableIds
import app.res7.StringIds
import res.StyleIds
import app.res7.ViewIds
import app.res3.AppUtils

class ContactsPermissionDialog : BottomSheetDialogFragment(), View.OnClickListener {
    private var _binding: RingtonePrivacyDialogBinding? = null
    /**
     * Valid only once onCreateView has run, and reading it earlier throws.
     */
    private val binding: RingtonePrivacyDialogBinding
        get() = _binding!!
    private var listener: ResultListener? = null

    interface ResultListener {
        /**
         * @param allow if true, permission is allowed
         */
        fun onResult(allow: Boolean)
    }

    fun setListener(listener: ResultListener) {
        this.listener = listener
    }

    override fun getTheme(): Int {
        return StyleIds.RingtoneCustomBottomSheetDialogTheme
    }

    override fun onClick(v: View) {
        // Without a listener a click only closes the sheet.
        if (listener != null) {
            // Continue reports true, and the dismiss button, the only other view given this click
            // listener, reports false.
            listener!!.onResult(v.id == ViewIds.btn_continue)
        }
        // Allowing state loss lets the sheet close even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RingtonePrivacyDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDismiss.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
        // The description is formatted with the app's name.
        if (activity != null) {
            binding.textDesc.setText(
                getString(
                    StringIds.ringtone_privacy_desc,
                    AppUtils.getAppName(requireActivity())
                )
            )
        }
        // The host must be a RingtoneActivity, otherwise this cast throws.
        val activity: RingtoneActivity = this.activity as RingtoneActivity
        if (!activity.isAdsDisabled()) {
            binding.root.setBackgroundResource(DrawableIds.ring_bottom_sheet_bg_light_2)
            binding.btnDismiss.setImageResource(DrawableIds.ring_close_light)
            binding.textTitle.setTextColor(Color.parseColor("#0D2238"))
            binding.textDesc.setTextColor(Color.parseColor("#0D2238"))
            binding.btnContinue.setBackgroundResource(DrawableIds.ringtones_button_light_2)
            binding.btnContinue.setTextColor(Color.WHITE)
        }
    }

    companion object {
        /**
         * Kiểm tra xem quyền đã cấp chưa, nếu chưa mới hiện dialog!
         *
         * @param activity activity
         * @param dismissListener người viết callback sẽ tự xét xem permission đã grant hay chưa
         * thông qua biến allow trong function onResult()
         */
        fun showIfNeeded(
            activity: FragmentActivity?,
            dismissListener: ResultListener
        ) {
            // Without an activity neither the sheet nor the listener is used.
            if (activity == null) {
                return
            }
            if (activity.checkSelfPermission(Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED
            ) {
                // Because permission is already granted, the listener hears true without any sheet
                // being shown.
                dismissListener.onResult(true)
            } else {
                val dialog = ContactsPermissionDialog()
                dialog.setListener(dismissListener)
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
        }
    }
}
