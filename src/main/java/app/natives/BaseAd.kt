package app.natives

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.listener.AdEventListener
import app.listener.AdLoadListener
import app.model.NativeAdType
import app.res.AdBase
import app.util.Logger

/**
 * A native ad: loads one ad view and shows it in the container it is given, now or once it has
 * loaded. Loading and the ad view itself come from the subclass through [requestAd].
 */
abstract class BaseAd(
    activity: Activity,
    private val placement: String,
    private var container: LinearLayout?,
    val nativeAdType: NativeAdType,
    private val loadListener: AdLoadListener?,
    private val premium: Boolean,
    private val eventListener: AdEventListener?,
) : AdBase(activity) {

    val interKey: String = "NATIVE_" + activity.javaClass.simpleName
    var enableKey: String? = null
    var autoLoad: Boolean = false
    private var adView: View? = null
    private var loading = false
    private var color: Int? = null

    /** The layout the ad view is inflated from. */
    open val layoutId: Int? = null

    /** Issues the load; the outcome comes back through [onAdViewReady]/[onAdLoaded] or [onAdError]. */
    protected abstract fun requestAd()

    /** Loads when ads and this ad's enable key are on and the user is not premium. */
    fun startLoading(): BaseAd {
        if (premium || !isEnabledFor(enableKey, interKey)) return this
        loading = true
        recordLoadTime(System.currentTimeMillis())
        requestAd()
        return this
    }

    /** Background colour (a colour resource) of the container the ad is shown in. */
    fun setColor(colorRes: Int) {
        color = colorRes
    }

    /** Shows the ad in [parent]; an ad that has not loaded yet appears there when it does. */
    fun showBanner(activity: Activity, parent: LinearLayout) {
        container = parent
        if (adView != null) attach()
        else if (autoLoad && !loading) startLoading()
    }

    private fun attach() {
        val parent = container ?: return
        val view = adView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        parent.removeAllViews()
        color?.let { parent.setBackgroundColor(ContextCompat.getColor(parent.context, it)) }
        parent.addView(view)
        parent.visibility = View.VISIBLE
    }

    protected fun onAdViewReady(view: View) {
        adView = view
        attach()
    }

    protected fun onAdLoaded(ads: String) {
        loading = false
        Logger.verbose("loaded: $ads ($placement) in ${timePassed("ad_loaded")} ms", interKey)
        loadListener?.onAdLoaded()
    }

    protected fun onAdRevenue(revenue: Double) {
        if (revenue > 0.0) {
            tracker().trackRevenue(revenue / 1000)
            eventListener?.onAdRevenue(revenue)
        }
    }

    protected fun onAdError(error: String) {
        loading = false
        Logger.info("adError: $error", interKey)
        loadListener?.onAdFailed(error)
    }

    protected fun onAdClicked() {
        Logger.event("adClicked", interKey)
        eventListener?.onAdClicked()
    }

    /** Collects the native ad's settings; [build] makes the ad and starts loading it. */
    abstract class Builder(protected val activity: Activity) {
        protected var placement: String? = null
        protected var nativeAdType: NativeAdType? = null
        protected var layout: LinearLayout? = null
        protected var isPremium: Boolean = false
        protected var enableKey: String? = null
        protected var autoLoad: Boolean = false

        fun withEnableKey(key: String) = apply { enableKey = key }
        fun withType(type: NativeAdType) = apply { nativeAdType = type }
        fun withAutoLoad(auto: Boolean) = apply { autoLoad = auto }

        abstract fun build(): BaseAd
    }
}
