/*
 * An exit confirmation dialog. Its layout, texts, text colours and backgrounds can each be
 * overridden by a resource id. The init block stores the constructor values in the arguments, and
 * the private getters read them back from there. onCreateView inflates either the custom layout or
 * the default one and caches the views by id. onViewCreated wires up the buttons, and onStart
 * applies the overrides. Exit dismisses the dialog and finishes the host activity; Cancel only
 * dismisses it.
 */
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
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.utils.R

/**
 * Every argument is a resource id; 0 keeps whatever the layout defines. Colour arguments are
 * colour resource ids, not ARGB values. They are kept in the fragment arguments, which the system
 * hands back when it recreates the dialog through the no-argument constructor.
 */
class ExitDialog(
    bg: Int = 0,
    title: Int = 0,
    desc: Int = 0,
    descTextColor: Int = 0,
    titleTextColor: Int = 0,
    exitTextColor: Int = 0,
    cancelTextColor: Int = 0,
    exitBg: Int = 0,
    cancelBg: Int = 0,
    customLayout: Int = 0

) : DialogFragment() {
    init {
        arguments = bundleOf(
            "bg" to bg, "title" to title, "desc" to desc, "descTextColor" to descTextColor,
            "titleTextColor" to titleTextColor, "exitTextColor" to exitTextColor,
            "cancelTextColor" to cancelTextColor, "exitBg" to exitBg, "cancelBg" to cancelBg,
            "customLayout" to customLayout
        )
    }

    /**
     * These are getters, not stored fields, so every read goes to the fragment's current
     * arguments. requireArguments throws if no arguments are set.
     */
    private val bg get() = requireArguments().getInt("bg")
    private val title get() = requireArguments().getInt("title")
    private val desc get() = requireArguments().getInt("desc")
    private val descTextColor get() = requireArguments().getInt("descTextColor")
    private val titleTextColor get() = requireArguments().getInt("titleTextColor")
    private val exitTextColor get() = requireArguments().getInt("exitTextColor")
    private val cancelTextColor get() = requireArguments().getInt("cancelTextColor")
    private val exitBg get() = requireArguments().getInt("exitBg")
    private val cancelBg get() = requireArguments().getInt("cancelBg")
    private val customLayout get() = requireArguments().getInt("customLayout")
    private var dialogBg: ImageView? = null
    private var dialogText: TextView? = null
    private var dialogTitle: TextView? = null
    private var btnExit: TextView? = null
    private var btnCancel: TextView? = null


    /**
     * When the fragment is detached, activity is null and the dialog is only dismissed.
     */
    fun exit() {
        dismiss()
        activity?.finish()
    }

    /**
     * findViewById returns null when a custom layout lacks one of these ids. Every later use goes
     * through ?., so a missing view is simply skipped.
     */
    fun initViews(v: View) {
        dialogBg = v.findViewById(R.id.dialogBg)
        dialogText = v.findViewById(R.id.dialogText)
        dialogTitle = v.findViewById(R.id.dialogTitle)

        btnExit = v.findViewById(R.id.btnExit)
        btnCancel = v.findViewById(R.id.btnCancel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Zero selects the library's default layout. Any other value is inflated as the custom
        // layout.
        val view = inflater.inflate(if (customLayout==0) R.layout.ut_exit_dialog else  customLayout, container, false)
        initViews(view)
        return view
    }

    /**
     * This runs on every start, so the overrides are applied again after the dialog comes back to
     * the foreground.
     */
    override fun onStart() {
        super.onStart()
        // requireActivity in the colour lookups would throw if the fragment were detached; this
        // check skips all the overrides in that case.
        if (activity != null) {
            if (bg != 0) dialogBg?.setImageResource(bg)
            if (title != 0) dialogTitle?.setText(title)
            if (desc != 0) dialogText?.setText(desc)
            // Resolves the colour resource id to an ARGB value through the activity before it is
            // applied.
            if (descTextColor != 0) dialogText?.setTextColor(ContextCompat.getColor(requireActivity(), descTextColor))
            if (titleTextColor != 0) dialogTitle?.setTextColor(ContextCompat.getColor(requireActivity(), titleTextColor))
            if (exitTextColor != 0) btnExit?.setTextColor(ContextCompat.getColor(requireActivity(), exitTextColor))
            if (cancelTextColor != 0) btnCancel?.setTextColor(ContextCompat.getColor(requireActivity(), cancelTextColor))
            if (exitBg != 0) btnExit?.setBackgroundResource(exitBg)
            if (cancelBg != 0) btnCancel?.setBackgroundResource(cancelBg)
        }
        // Runs even when the overrides are skipped, so only the layout's own background is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Depends on initViews having run in onCreateView. A layout without btnExit or btnCancel
        // leaves that action without a listener.
        btnExit?.setOnClickListener {
            exit()
        }
        btnCancel?.setOnClickListener {
            dismiss()
        }
    }
}
