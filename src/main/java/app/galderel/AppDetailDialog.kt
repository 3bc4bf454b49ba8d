/*
 * Shows a full-screen dialog describing one app, with an icon, a title, a description and buttons
 * to open the app's link or close. putArguments packs the values into the argument bundle, and
 * onCreate reads them back into fields. onViewCreated binds the layout, wires both buttons and
 * fills the views through updateViews. Tapping install registers the dialog for application-wide
 * activity events before opening the link, so the next resumed activity makes it unregister itself
 * and dismiss; onDismiss also unregisters it.
 */
package app.galderel

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.res.R
import app.res3.AppUtils
import com.bumptech.glide.Glide

abstract class AppDetailDialog<B : ViewDataBinding>(
    @LayoutRes layoutRes: Int
) : DialogFragment(layoutRes), Application.ActivityLifecycleCallbacks {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: ViewDataBinding? = null
    private var url: String? = null
    private var title: String? = null
    /**
     * Zero means no description, and updateViews then hides the description view.
     */
    private var descRes: Int = 0
    private var mainColor: Int = 0
    private var appIcon: String? = null

    @Suppress("UNCHECKED_CAST")
    protected fun getBinding(): B = binding!! as B
    protected fun getMainColor() = this.mainColor
    protected fun getTitle() = this.title
    abstract fun getTitleView(): TextView
    abstract fun getDescView(): TextView
    abstract fun getIconView(): ImageView?
    abstract fun getInstallButton(): View
    abstract fun getCloseButton(): View
    protected fun putArguments(
        title: String?,
        @StringRes desc: Int,
        appIcon: String?,
        url: String?,
        @ColorInt mainColor: Int,
        callbacks: GaldeRelBaseDialog.Callbacks?,
    ) {
        // The keys must match the ones onCreate reads; desc and mainColor are stored as Int.
        arguments = bundleOf(
            "url" to url,
            "title" to title,
            "desc" to desc,
            "appIcon" to appIcon,
            "mainColor" to mainColor
        )
    }

    private fun updateViews() {
        val context = view?.context ?: return
        val iconView = getIconView()
        if (iconView != null) {
            // A null or empty icon string falls back to the bundled Play icon; otherwise Glide
            // loads the string and crops it to a circle.
            if (appIcon.isNullOrEmpty()){
                Glide.with(context).load(R.drawable.ic_google_play).into(iconView)
            } else {
                Glide.with(context).load(appIcon).circleCrop().into(iconView)
            }
        }

        // A null or empty title hides the title view instead of showing blank text.
        if (!title.isNullOrEmpty()) {
            getTitleView().text = title
        } else {
            getTitleView().visibility = View.GONE
        }
        if (descRes != 0) {
            getDescView().setText(descRes)
        } else {
            getDescView().visibility = View.GONE
        }
    }

    private fun onInstallClick(view: View) {
        // Unregistering first keeps repeated taps from registering the same callback object more
        // than once.
        activity?.application?.unregisterActivityLifecycleCallbacks(this)
        activity?.application?.registerActivityLifecycleCallbacks(this)
        AppUtils.openUrl(view.context, url)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Any activity of the application resuming after this point ends the dialog; unregistering
        // first means each registration fires this at most once.
        activity.application.unregisterActivityLifecycleCallbacks(this)
        this.dismissAllowingStateLoss()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString("url")
        appIcon = arguments?.getString("appIcon")
        // The default argument keeps the current value when the key is missing or null, and the
        // elvis covers a missing arguments bundle.
        title = arguments?.getString("title", title) ?: title
        descRes = arguments?.getInt("desc", descRes) ?: descRes
        mainColor = arguments?.getInt("mainColor", mainColor) ?: mainColor
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the close button, so no callback stays attached to
        // the application.
        activity?.application?.unregisterActivityLifecycleCallbacks(this)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen and gets a transparent background, so only the layout's own
        // drawing shows.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the button getters and updateViews, because subclass getters may reach
        // views through getBinding; the assertion throws if the layout has no data binding.
        binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
        getInstallButton().setOnClickListener(this::onInstallClick)
        getCloseButton().setOnClickListener(this::onCloseClick)
        updateViews()
    }
}
