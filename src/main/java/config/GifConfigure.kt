package config

import ads.AdEnableKeys
import ads.AdSlot
import ads.NativeAdKey
import android.app.Activity
import android.widget.LinearLayout

/**
 * Ad slot of the GIF module (com.elronex.activity.GifMainActivity): the opener builds it with its
 * ad listeners and keys; the module shows a native ad above its lists and an interstitial when a
 * tab changes.
 */
class GifConfigure(
    adListener: AdSlot.AdListener?,
    adKeys: AdEnableKeys?,
    nativeListener: AdSlot.NativeAdListener?,
    nativeKey: NativeAdKey?
) : AdSlot(
    moduleTag = "gif",
    adListener = adListener,
    adKeys = adKeys,
    nativeListener = nativeListener,
    nativeKey = nativeKey
) {

    fun loadNative(act: Activity, container: LinearLayout) = showNative(act, container)

    /** The tag the interstitial is shown under. */
    fun adId(): String = "m_gif_inters"

    fun showAd(adId: String, run: Runnable) = showInterstitial(run, adId, false)
}
