/*
 * Shows the copy-popup tutorial unless a stored flag says not to, and reports each close to an
 * optional listener. show returns quietly for a missing or finishing activity. When the flag is
 * set it skips the dialog but still calls the listener, so callers go on as if it had closed. The
 * flag is written in onDismiss from the checkbox state.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alvolor.databinding.TrFragmentCopyDialogBinding

/**
 * The copy-popup tutorial: how to translate text selected in another app. Its button closes it;
 * with "don't show again" ticked it is not shown any more.
 */
class TranslateDialog : DialogFragment() {

    interface TranslateDialogListener {
        fun onDismiss()
    }

    private var listener: TranslateDialogListener? = null
    private var binding: TrFragmentCopyDialogBinding? = null

    fun setListener(listener: TranslateDialogListener?) {
        this.listener = listener
    }

    fun show(activity: FragmentActivity?, cancelable: Boolean) {
        if (activity == null || activity.isFinishing) return
        // setListener has to come before show, because this skip path calls the listener at once.
        if (prefs(activity).getBoolean(KEY_DONT_SHOW, false)) {
            listener?.onDismiss()
            return
        }
        isCancelable = cancelable
        show(activity.supportFragmentManager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TrFragmentCopyDialogBinding.inflate(inflater, container, false)
        // The layout's data binding gets this fragment as its handler.
        binding.setHandler(this)
        this.binding = binding
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Without a context the flag is not saved, and the listener is not called either.
        val context = context ?: return
        if (binding?.btnDontShow?.isChecked == true) {
            prefs(context).edit().putBoolean(KEY_DONT_SHOW, true).apply()
        }
        listener?.onDismiss()
    }

    private companion object {
        const val TAG = "TranslateDialog"
        const val KEY_DONT_SHOW = "tr_copy_dialog_dont_show"
        fun prefs(context: Context) = context.getSharedPreferences("tr_translate_tracker", Context.MODE_PRIVATE)
    }
}
