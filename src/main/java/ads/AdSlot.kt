/*
 * Base class that registers its listeners with the global AdManager on construction and gates each
 * show call through the AdManager filter using this slot's own enable keys. A call checks its key
 * via shouldDisplay, then forwards to AdManager, which forwards to the registered listener. When
 * an interstitial is filtered off, or no popup listener was given, the continuation or callback is
 * still invoked so the caller carries on.
 */
package ads

import app.util.Logger
import android.app.Activity
import android.widget.LinearLayout
import callback.BooleanCallback
import java.io.Serializable

abstract class AdSlot @JvmOverloads constructor(
    private val moduleTag: String,
    adListener: AdListener?,
    private val adKeys: AdEnableKeys?,
    nativeListener: NativeAdListener? = null,
    private val nativeKey: NativeAdKey? = null,
    popupListener: PopupListener? = null,
    viewListener: ViewAdListener? = null,
    private val extraNativeKey: NativeAdKey? = null,
    settings: AdSettings? = null,
    config: AdConfig? = null
) : Serializable {

    interface AdListener : Serializable {
        fun showTop(act: Activity, topLayout: LinearLayout)
        fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean)
        fun showBottom(act: Activity, bottomLayout: LinearLayout)
    }

    interface NativeAdListener : Serializable {
        fun showNative(act: Activity, nativeLayout: LinearLayout)
    }

    interface PopupListener : Serializable {
        fun showPopup(act: Activity, callback: BooleanCallback?)
    }

    interface ViewAdListener : Serializable {
        fun showView(act: Activity, viewLayout: LinearLayout, viewType: Int)
    }

    interface AdSettings : Serializable

    interface AdConfig : Serializable

    private var popupReady = false

    /**
     * Overwrites every AdManager listener, so the last constructed slot serves all slots, and a
     * null argument clears the earlier registration.
     */
    init {
        AdManager.adListener = adListener
        AdManager.nativeListener = nativeListener
        AdManager.viewListener = viewListener
        AdManager.popupListener = popupListener
        AdManager.setSettings(settings)
        AdManager.setConfig(config)
        popupReady = popupListener != null
    }

    /**
     * A missing filter or a missing key counts as enabled. Only a filter that rejects a present
     * key blocks display, and that case is logged under the tag plus a suffix, so TOP becomes
     * TOP_LIBxx.
     */
    private fun shouldDisplay(key: String?, tag: String): Boolean {
        val filter = AdManager.filter
        return if (filter == null || key == null || filter.isEnabled(key)) {
            true
        } else {
            Logger.log("$key is false, so won't display", "${tag}_LIBxx")
            false
        }
    }

    fun showInterstitial(
        runnable: Runnable?,
        tag: String?,
        silent: Boolean
    ) {
        // With moduleTag translate and a null tag, the interstitial is tagged m_translate_inters.
        val fallbackTag = "m_${moduleTag}_inters"
        val interTag = tag ?: fallbackTag

        // A disabled interstitial still runs the continuation immediately.
        if (!shouldDisplay(adKeys?.intersEnableKey, "INTERS")) {
            runnable?.run()
            return
        }

        AdManager.showInterstitial(runnable, interTag, silent)
    }

    @JvmOverloads
    fun showInterstitialAndRun(runnable: Runnable?, silent: Boolean = false) {
        showInterstitial(runnable, null, silent)
    }

    @JvmOverloads
    fun showInterstitialSilently(silent: Boolean = false) {
        showInterstitial(null, null, silent)
    }

    fun showBottom(act: Activity, bottomLayout: LinearLayout) {
        if (!shouldDisplay(adKeys?.bottomEnableKey, "BOTTOM")) return
        AdManager.showBottom(act, bottomLayout)
    }

    fun showTop(act: Activity, topLayout: LinearLayout) {
        if (!shouldDisplay(adKeys?.topEnableKey, "TOP")) return
        AdManager.showTop(act, topLayout)
    }

    fun showNative(act: Activity, topLayout: LinearLayout) {
        if (!shouldDisplay(nativeKey?.nativeEnableKey, "NATIVE")) return
        AdManager.showNative(act, topLayout)
    }

    fun isPopupReady(): Boolean = popupReady

    fun showPopup(act: Activity, callback: BooleanCallback?) {
        // With no popup listener given at construction, the callback receives true and nothing is
        // shown.
        if (!popupReady) {
            callback?.accept(true)
            return
        }
        AdManager.showPopup(act, callback)
    }

    /**
     * Skips the popupReady check and passes no callback.
     */
    fun showPopupDefault(act: Activity) {
        AdManager.showPopup(act, null)
    }

    fun setEnabled(enabled: Boolean) {
        AdManager.setLogging(enabled)
    }
}
