package app.voice

import android.app.Dialog
import android.content.Context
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

class VoiceDialog(context: Context) : Dialog(context), View.OnClickListener {
    private val logTag = "VoiceDialog_"
    private var binding: TrDialogVoiceBinding? = null
    private var manager: VoiceManager? = null

    fun setPartialText(text: String) {
        binding?.txtPartialResult?.text = text
    }

    override fun onClick(v: View) {
        // Both buttons land here. The !! needs onCreate to have run first, since manager is only
        // set there.
        manager!!.stop()
        dismiss()
        (context as? TranslateActivity)?.config?.let {
            it.showPopup(context as TranslateActivity, null)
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
        manager = VoiceManager(context)

        binding!!.apply {
            btnDismiss.setOnClickListener(this@VoiceDialog)
            btnDone.setOnClickListener(this@VoiceDialog)
        }
        window?.attributes?.windowAnimations = StyleIds.TR_Translate_DialogAnimation
    }
}
