package app.voice

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import app.resources2.LayoutIds
import app.resources2.StyleIds
import app.resources2.ViewIds
import com.alvolor.TranslateActivity
import com.alvolor.databinding.TrDialogVoiceBinding

class VoiceDialog(context: Context, private var manager: VoiceManager? = null) : Dialog(context), View.OnClickListener {
    private val logTag = "VoiceDialog_"
    private var binding: TrDialogVoiceBinding? = null

    fun setPartialText(text: String) {
        binding?.txtPartialResult?.text = text
    }

    override fun onClick(v: View) {
        // Both buttons land here. manager is the VoiceManager that opened the dialog (or, with
        // none given, the one onCreate makes), so stop ends the recognition that is running.
        manager!!.stop()
        dismiss()
        // The dialog's context wraps the activity that opened it.
        var host: Context? = context
        while (host is ContextWrapper && host !is TranslateActivity) host = host.baseContext
        (host as? TranslateActivity)?.let { activity ->
            activity.config?.showPopup(activity, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutIds.tr_dialog_voice)
        // A transparent window lets the layout's own background shape show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close the dialog; only the two buttons do.
        setCancelable(false)

        binding = TrDialogVoiceBinding.bind(findViewById<View>(ViewIds.dialog_root)!!)
        if (manager == null) manager = VoiceManager(context)

        binding!!.apply {
            btnDismiss.setOnClickListener(this@VoiceDialog)
            btnDone.setOnClickListener(this@VoiceDialog)
        }
        window?.attributes?.windowAnimations = StyleIds.TR_Translate_DialogAnimation
    }
}
