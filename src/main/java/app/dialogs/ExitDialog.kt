/*
 * Builds the exit confirmation dialog on BaseExitDialog, with three looks: a plain icon header, a
 * native ad, or a short app list. Each setup override picks one look, and showApps fills the list.
 * Tapping an app row or the see-apps button opens a RedirectDialog with the same callbacks, then
 * clears isReady and dismisses this dialog. The view binding exists only between onCreateView and
 * onDestroyView, so code that may run outside that window checks _binding first.
 */
package app.dialogs

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import ads.AdSlot
import app.exit.BaseExitDialog
import app.res.R
import app.ui.ButtonStyles
import app.ui.hasActivity
import app.res3.AppUtils
import com.github.lanvotor.our_apps.model.OurApp
import com.leo.databinding.LDialogExitBinding

class ExitDialog : BaseExitDialog(true) {
    class Builder(activity: FragmentActivity) : BaseExitDialog.Builder(activity) {
        /**
         * This passes a new ExitDialog to the inherited showDialog and sets no arguments here.
         */
        fun show() {
            showDialog(ExitDialog())
        }
    }

    class AppsState(nativeAdListener: AdSlot.NativeAdListener) : BaseExitDialog.ExitState(nativeAdListener)

    /**
     * Runs on a row tap. The description depends on whether AppUtils finds an activity for the
     * app's package with the given action string, so installed and missing apps get different
     * text. A null state gives a tint of 0.
     */
    private val adapter = AppsAdapter {
        RedirectDialog.show(
            activity,
            it.name,
            if (AppUtils.hasActivityForAction(view?.context, it.packageName, "com.leolegaltech_our_apps")) R.string.l_apps_installed_desc else R.string.l_apps_uninstalled_desc,
            it.icon,
            it.url,
            state?.tint ?: 0,
            callbacks
        )

        /**
         * Clears isReady before dismissing, in the same order as onAppsClicked.
         * dismissAllowingStateLoss also works after the state has been saved.
         */
        isReady = false
        dismissAllowingStateLoss()
    }

    /**
     * Reports a limit of three apps.
     */
    override fun getMaxApps() = 3
    override fun showApps(galdeRel: List<OurApp>) {
        // The list can arrive after the view is gone, so this returns early when there is no
        // activity for the context or no binding.
        if (!view?.context.hasActivity() || _binding == null) return

        binding.progressBar.isVisible = false
        adapter.submitList(galdeRel)
        // An empty list disables the see-apps button, sets its alpha to 0.5 and hides the list
        // area. The list area is also hidden whenever a native ad has loaded.
        galdeRel.isEmpty().let {
            binding.btnSeeApps.isEnabled = !it
            binding.btnSeeApps.alpha = if (it) 0.5f else 1f
            binding.layGaldeRel.isGone = it || isNativeLoaded
        }
    }

    /**
     * _binding is non-null only from onCreateView to onDestroyView. The binding getter throws
     * outside that window.
     */
    private var _binding: LDialogExitBinding? = null
    private val binding: LDialogExitBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = LDialogExitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindHeader()
    }

    private fun bindHeader() {
        // Leaves the header untouched when there is no view.
        val ctx = view?.context ?: return
        val appIcon = AppUtils.getAppIcon(ctx)
        val appName = ButtonStyles.formatTitle(ctx, AppUtils.getAppName(ctx))
        binding.imgIcon.setImageDrawable(appIcon)
        binding.dialogTitle.text = appName
    }

    /**
     * The exit text color arrives already resolved, while the cancel text color is a resource id
     * resolved here.
     */
    private fun applyButtonStyles(
        exitBg: Drawable?,
        exitTextColor: Int,
        cancelBg: Drawable?,
        cancelTextRes: Int
    ) {
        binding.btnExit.background = exitBg
        binding.btnExit.setTextColor(exitTextColor)

        binding.btnCancel.background = cancelBg
        binding.btnCancel.setTextColor(ContextCompat.getColor(requireContext(), cancelTextRes))
    }

    /**
     * Used by the top and apps looks. The exit button gets a stroked background with colored text,
     * and the cancel button gets a filled background with white text.
     */
    private fun applyButtonColors(color: Int) {
        applyButtonStyles(
            exitBg = ButtonStyles.buttonBackground(requireContext(), R.drawable.l_btn_exit_bg, color, stroke = true),
            exitTextColor = ContextCompat.getColor(requireContext(), color),
            cancelBg = ButtonStyles.buttonBackground(requireContext(), R.drawable.l_btn_exit_bg, color, fill = true, stroke = false),
            cancelTextRes = R.color.white
        )
    }

    /**
     * The given color resource becomes the redirect dialog's main color. Unlike a row tap, this
     * passes no title or icon and uses the accounts description with link.
     */
    private fun onAppsClicked(it: Int) {
        RedirectDialog.show(
            activity,
            desc = R.string.l_apps_accounts_desc,
            url = link,
            mainColor = it,
            callbacks = callbacks
        )

        isReady = false
        dismissAllowingStateLoss()
    }

    /**
     * These overrides give the base class this layout's buttons and native container. They read
     * binding, so they work only while the view exists.
     */
    override val cancelButton get() = binding.btnCancel
    override val exitButton get() = binding.btnExit
    override val nativeContainerLarge get() = binding.nativeLarge

    /**
     * The top look shows the icon space, hides the list and uses the large background.
     */
    override fun setupTopLayout(color: Int) {
        binding.viewMockSpaceForIcon.isVisible = true
        binding.iconBg.isVisible = true
        binding.layGaldeRel.isVisible = false
        binding.dialogBg.setBackgroundResource(R.drawable.core_default_exit_large)

        applyButtonColors(color)
    }

    /**
     * In the native look both buttons get stroked outlines. The cancel button is not filled, and
     * its text color comes from the state's tint.
     */
    override fun setupNativeLayout(tint: Int) {
        binding.viewMockSpaceForIcon.isVisible = true
        binding.iconBg.isVisible = true
        binding.layGaldeRel.isVisible = false

        applyButtonStyles(
            exitBg = ButtonStyles.buttonBackground(requireContext(), R.drawable.l_btn_exit_bg, tint, stroke = true),
            exitTextColor = ContextCompat.getColor(requireContext(), tint),
            cancelBg = ButtonStyles.buttonBackground(requireContext(), R.drawable.l_btn_exit_bg, tint, fill = false, stroke = true),
            cancelTextRes = state!!.tint
        )
    }

    /**
     * The apps look hides the icon space and the icon background and shows the list.
     */
    override fun setupAppsLayout(color: Int) {
        binding.viewMockSpaceForIcon.isVisible = false
        binding.iconBg.isVisible = false
        binding.layGaldeRel.isVisible = true

        // Update dialogBg margins
        val params = binding.dialogBg.layoutParams as FrameLayout.LayoutParams
        params.topMargin = 0
        binding.dialogBg.layoutParams = params

        // The see-apps button gets an unstroked background in the same color.
        binding.btnSeeApps.background =
            ButtonStyles.buttonBackground(requireContext(), R.drawable.l_button_apps, color, stroke = false)

        applyButtonColors(color)
        // The adapter is attached before its color is set, so the setter's redraw paints every row
        // in the given color.
        binding.rvApps.adapter = adapter
        adapter.color = color
        binding.btnSeeApps.setOnClickListener {
            onAppsClicked(color)
        }
    }

    companion object Companion {}

}
