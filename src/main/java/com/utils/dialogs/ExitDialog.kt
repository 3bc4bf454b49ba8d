package com.utils.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.utils.R

/**
 * Every argument is a resource id; 0 keeps whatever the layout defines. Colour arguments are
 * colour resource ids, not ARGB values.
 */
class ExitDialog(
    private val bg: Int = 0,
    private val title: Int = 0,
    private val desc: Int = 0,
    private val descTextColor: Int = 0,
    private val titleTextColor: Int = 0,
    private val exitTextColor: Int = 0,
    private val cancelTextColor: Int = 0,
    private val exitBg: Int = 0,
    private val cancelBg: Int = 0,
    private val customLayout: Int = 0

) : DialogFragment() {
    private var dialogBg: ImageView? = null
    private var dialogText: TextView? = null
    private var dialogTitle: TextView? = null
    private var btnExit: TextView? = null
    private var btnCancel: TextView? = null


    /**
     * Dismisses first, then finishes the hosting activity; if detached, only the dismissal
     * happens.
     */
    fun exit() {
        dismiss()
        activity?.finish()
    }

    /**
     * A layout may omit any of these ids; missing views stay null and every later ?. call skips
     * them.
     */
    fun initViews(v: View) {
        dialogBg = v.findViewById(R.id.dialogBg)
        dialogText = v.findViewById(R.id.dialogText)
        dialogTitle = v.findViewById(R.id.dialogTitle)

        btnExit = v.findViewById(R.id.btnExit)
        btnCancel = v.findViewById(R.id.btnCancel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A customLayout must use the same view ids for the texts, colours, background and buttons
        // to take effect.
        val view = inflater.inflate(if (customLayout==0) R.layout.ut_exit_dialog else  customLayout, container, false)
        initViews(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // requireActivity throws without an activity, so all styling is skipped when detached.
        if (activity != null) {
            if (bg != 0) dialogBg?.setImageResource(bg)
            if (title != 0) dialogTitle?.setText(title)
            if (desc != 0) dialogText?.setText(desc)
            if (descTextColor != 0) dialogText?.setTextColor(ContextCompat.getColor(requireActivity(), descTextColor))
            if (titleTextColor != 0) dialogTitle?.setTextColor(ContextCompat.getColor(requireActivity(), titleTextColor))
            if (exitTextColor != 0) btnExit?.setTextColor(ContextCompat.getColor(requireActivity(), exitTextColor))
            if (cancelTextColor != 0) btnCancel?.setTextColor(ContextCompat.getColor(requireActivity(), cancelTextColor))
            if (exitBg != 0) btnExit?.setBackgroundResource(exitBg)
            if (cancelBg != 0) btnCancel?.setBackgroundResource(cancelBg)
        }
        // A transparent window lets the layout's own background and shape show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnExit?.setOnClickListener {
            exit()
        }
        btnCancel?.setOnClickListener {
            dismiss()
        }
    }
}
