/*
 * Adapts a PrineRelInterstitial to the BaseInters contract. requestAd creates the SDK object with
 * one listener that relays readiness, failures, display, clicks and dismissal into the base
 * class's onAd* methods. showAd, isAdLoaded and getFrequency read that object or remote config.
 * Construction goes only through Builder, which initializes the SDK with the app id and hands back
 * whatever startLoading returns.
 */
package app.ads

import ad.error.AdErrorMessages
import ad.error.PrineRelInitializer
import prinerel.sdk.PrineRelInterstitial
import prinerel.sdk.base.PrineRelRemoteConfig
import prinerel.sdk.listener.PrineRelAdListener
import android.app.Activity
import app.ads3.BaseInters
import app.res.AdUnitLookup
import app.util.ActivityCheck
import app.util.Logger

class InterstitialAd private constructor(
    private val params2: BaseInters.InterstitialParams,
    private val placement: String,
    private val adUnitKey: String
) : BaseInters(params2) {
    /**
     * Stays null before the first requestAd, so showAd is a no-op and isAdLoaded returns false in
     * that state.
     */
    private var interstitial: PrineRelInterstitial? = null

    /**
     * Recomputed on each access from adUnitKey, the fallback zone string and interKey.
     */
    private val adUnitId: String
        get() = AdUnitLookup.lookup(
            this, adUnitKey,
            "YOUR_PRINEREL_INTERSTITIAL_ZONE_ID",
            interKey
        )

    private val adListener: PrineRelAdListener = object : PrineRelAdListener {
        // Holds the price from onReady for use in onShown; -1 until the first onReady.
        private var price = -1
        override fun onReady(s: String, i: Int) {
            this@InterstitialAd.onAdLoaded(s)
            price = i
        }

        override fun onFail(i: Int) {
            // The SDK code is passed on together with its text, e.g. "3 -> " followed by the
            // message for code 3.
            this@InterstitialAd.onAdError(i.toString() + " -> " + AdErrorMessages.INSTANCE.getErrorMessage(i))
        }

        override fun onShown(s: String) {
            this@InterstitialAd.onAdShowed()
            // Divides the stored price by 100, so 120 is reported as 1.2.
            this@InterstitialAd.onAdRevenue(price / 100.0)
        }

        override fun onClicked(s: String) {
            this@InterstitialAd.onAdClicked()
        }

        override fun onDismiss(s: String) {
            this@InterstitialAd.onAdDismissed()
        }

        override fun onComplete(s: String) {
        }
        override fun onStatusChanged(i: Int) {
        }
    }

    override fun showAd(s: String?) {
        s?.apply {
            if (isNotEmpty()) {
                Logger.info("tag : $this")
            }
        }
        if (defaultTag.isNotEmpty())
            Logger.info("default tag : $defaultTag")
        // The caller's tag is used whenever s is non-null, even if empty; otherwise defaultTag,
        // and "main_inters" only when defaultTag is empty too.
        var tag = s ?: defaultTag
        if (defaultTag == "" && s == null) {
            tag = "main_inters"
            Logger.error(ActivityCheck.Reason.MISSING_TAG.message() + " , so default tag will be sent : $tag")
        }
        interstitial?.show(tag)
    }

    /**
     * Missing keys read as 0; the Long is narrowed to Int with toInt.
     */
    override fun getFrequency(key: String): Int {
        return PrineRelRemoteConfig.getInstance().getLong(key, 0).toInt()
    }

    override fun isAdLoaded(): Boolean {
        return interstitial?.isLoaded?:false
    }

    /**
     * Replaces any previous interstitial with a new one on the shared listener and loads it.
     */
    override fun requestAd() {
        interstitial = PrineRelInterstitial(activity, adUnitId, adListener)
        interstitial?.refreshAd(false)
    }

    class Builder(activity: Activity) : BaseInters.Builder<Builder>(activity) {
        private var idKey: String? = null
        private var appId: String? = null
        fun withKeys(enableKey: String, appId: String, idKey: String): Builder {
            withEnableKey(enableKey)
            this.idKey = idKey
            this.appId = appId
            return this
        }

        override fun build(): BaseInters {
            // Empty strings stand in for keys never set through withKeys.
            return InterstitialAd(params, appId ?: "", idKey ?: "").startLoading()
        }

    }

    /**
     * Passes the app id from the builder to the SDK initializer on every construction.
     */
    init {
        PrineRelInitializer.initialize(activity, placement)
    }
}
