/*
 * Process-wide dispatcher that forwards ad requests to the listeners most recently registered by
 * an AdSlot. A call with no listener registered does nothing, except an interstitial, which then
 * runs its continuation at once.
 */
package ads

import ad.filter.AdFilter
import android.app.Activity
import android.widget.LinearLayout
import callback.BooleanCallback
import java.io.Serializable

object AdManager : Serializable {
    var adListener: AdSlot.AdListener? = null
    var nativeListener: AdSlot.NativeAdListener? = null
    var viewListener: AdSlot.ViewAdListener? = null
    var popupListener: AdSlot.PopupListener? = null
    /**
     * AdSlot consults this before each show; when it is null, every slot counts as enabled.
     */
    var filter: AdFilter? = null

    fun showPopup(act: Activity, callback: BooleanCallback?) {
        popupListener?.showPopup(act, callback)
    }

    fun showTop(act: Activity, topLayout: LinearLayout) {
        adListener?.showTop(act, topLayout)
    }

    fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean) {
        if (adListener != null) {
            adListener?.showInterstitial(runnable, tag, silent)
        } else {
            // Without a listener the continuation still runs, so flows waiting on the interstitial
            // carry on.
            runnable?.run()
        }
    }


    fun showBottom(act: Activity, bottomLayout: LinearLayout) {
        adListener?.showBottom(act, bottomLayout)
    }

    fun showNative(act: Activity, bottomLayout: LinearLayout) {
        nativeListener?.showNative(act, bottomLayout)
    }

    fun setLogging(logging: Boolean) {

    }

    fun setSettings(settings: AdSlot.AdSettings?) {

    }
    fun setConfig(settings: AdSlot.AdConfig?) {

    }
}
