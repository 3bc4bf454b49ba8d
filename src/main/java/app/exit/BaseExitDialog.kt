package app.exit

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import ad.filter.AdFilter
import ads.AdSlot
import app.galderel.GaldeRelBaseDialog
import app.res3.NetworkCheck
import app.ui.isActivityAlive
import app.util.ActivityCheck

/**
 * The exit dialog: exit closes the app, cancel closes the dialog. Below the buttons it shows the
 * exit native ad when one has loaded, else "our apps" when they can be loaded, else only the header.
 */
abstract class BaseExitDialog(private val appsEnabled: Boolean) : GaldeRelBaseDialog(appsEnabled) {

    /** What the dialog shows besides its buttons: the native ad of [nativeAdListener], in [tint] (a colour resource). */
    open class ExitState(val nativeAdListener: AdSlot.NativeAdListener) {
        var tint: Int = 0

        fun setColor(colorRes: Int) {
            tint = colorRes
        }
    }

    open class Builder(private val activity: FragmentActivity) {
        private var state: ExitState? = null

        fun withState(state: ExitState) = apply { this.state = state }

        fun showDialog(dialog: BaseExitDialog) {
            if (!activity.isActivityAlive()) return
            dialog.state = state
            dialog.show(activity.supportFragmentManager, TAG)
        }
    }

    var state: ExitState? = null
        private set

    // The JVM names keep these accessors apart from GaldeRelBaseDialog's getCallbacks/getLink/setReady.
    @get:JvmName("exitCallbacks")
    protected val callbacks: Callbacks? get() = getCallbacks()

    @get:JvmName("exitLink")
    protected val link: String get() = getLink() ?: ""

    protected var isReady: Boolean = true
        @JvmName("setExitReady") set(value) {
            field = value
            setReady(value)
        }

    /** Whether the native ad was there when the dialog opened. */
    protected var isNativeLoaded = false
        private set

    protected abstract val cancelButton: View
    protected abstract val exitButton: View
    protected abstract val nativeContainerLarge: LinearLayout

    protected abstract fun setupTopLayout(color: Int)
    protected abstract fun setupNativeLayout(tint: Int)
    protected abstract fun setupAppsLayout(color: Int)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cancelButton.setOnClickListener { dismissAllowingStateLoss() }
        exitButton.setOnClickListener {
            dismissAllowingStateLoss()
            activity?.finish()
        }
        val current = state
        val tint = current?.tint ?: 0
        if (current != null && ActivityCheck.isAdsAllowed(activity)) {
            current.nativeAdListener.showNative(requireActivity(), nativeContainerLarge)
            isNativeLoaded = nativeContainerLarge.childCount > 0
        }
        val appsLoading = appsEnabled && NetworkCheck.isOnline(view.context) &&
            AdFilter.getInstance(view.context).isEnabled("our_apps_enabled")
        when {
            isNativeLoaded -> setupNativeLayout(tint)
            appsLoading -> setupAppsLayout(tint)
            else -> setupTopLayout(tint)
        }
    }

    companion object {
        const val TAG = "exit_dialog"
    }
}
