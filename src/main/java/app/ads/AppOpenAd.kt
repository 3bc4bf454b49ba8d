/*
 * Wraps a full-screen PrineRelInterstitial behind the BaseAppOpen contract. requestAd creates the
 * SDK object with a shared listener that forwards SDK callbacks into the base class's onAd* hooks,
 * while isAdLoaded and showAd act on that same object. getFrequency reads a remote-config number.
 * Instances come only from the nested Builder, whose build returns the result of startLoading.
 */
package app.ads

import ad.error.AdErrorMessages
import ad.error.PrineRelInitializer
import prinerel.sdk.PrineRelInterstitial
import prinerel.sdk.base.PrineRelRemoteConfig
import prinerel.sdk.listener.PrineRelAdListener
import android.app.Activity
import app.ads3.BaseAppOpen
import app.ads3.BaseInters
import app.res.AdUnitLookup
import app.util.ActivityCheck
import app.util.Logger

class AppOpenAd private constructor(
    private val params: BaseInters.InterstitialParams,
    private val placement: String,
    private val adUnitKey: String,
) : BaseAppOpen(params) {
    /**
     * Null until requestAd runs; until then showAd does nothing and isAdLoaded reports false.
     */
    private var interstitial: PrineRelInterstitial? = null

    /**
     * A getter, so the lookup runs again on every requestAd instead of being fixed at
     * construction.
     */
    private val adUnitId: String
        get() = AdUnitLookup.lookup(this, adUnitKey, "YOUR_PRINEREL_INTERSTITIAL_ZONE_ID",  interKey)

    private val adListener: PrineRelAdListener = object : PrineRelAdListener {
        // Price from the latest onReady, kept for onShown; it stays -1 if shown before any
        // onReady, which reports revenue as -0.01.
        private var price = -1
        override fun onReady(s: String, i: Int) {
            this@AppOpenAd.onAdLoaded(s)
            price = i
        }

        override fun onFail(i: Int) {
            this@AppOpenAd.onAdError(i.toString() + " -> " + AdErrorMessages.INSTANCE.getErrorMessage(i))
        }

        override fun onShown(s: String) {
            this@AppOpenAd.onAdShowed()
            // Revenue is the SDK price divided by 100, e.g. 250 becomes 2.5.
            this@AppOpenAd.onAdRevenue(price / 100.0)
        }

        override fun onClicked(s: String) {
            this@AppOpenAd.onAdClicked()
        }

        override fun onDismiss(s: String) {
            this@AppOpenAd.onAdDismissed()
        }

        override fun onComplete(s: String) {
        }
        override fun onStatusChanged(i: Int) {
        }
    }

    override fun showAd(s: String?) {
        if (s != null && s.isNotEmpty()) {
            Logger.info("tag : $s")
        }
        if (defaultTag.isNotEmpty())
            Logger.info("default tag : $defaultTag")
        // A non-null s wins even when empty; with s null the default tag is used, e.g. s null and
        // defaultTag "splash" sends "splash", and only when both are missing does "app_open"
        // apply.
        var tag = s ?: defaultTag
        if (defaultTag == "" && s == null) {
            tag = "app_open"
            Logger.error(ActivityCheck.Reason.MISSING_TAG.message() + " , so default tag will be sent : $tag")
        }
        interstitial?.show(tag)
    }

    override fun getFrequency(key: String): Int {
        return PrineRelRemoteConfig.getInstance().getLong(key, 0).toInt()
    }

    override fun isAdLoaded(): Boolean {
        return interstitial?.isLoaded ?: false
    }

    /**
     * Each call builds a fresh interstitial bound to the same listener, replacing any earlier one,
     * then starts its load.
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

        override fun build(): BaseAppOpen {
            // Missing keys become empty strings; appId reaches the constructor as placement for
            // the SDK initializer, and the startLoading result is cast back to BaseAppOpen.
            return AppOpenAd(params, appId ?: "", idKey ?: "").startLoading() as BaseAppOpen
        }

    }

    /**
     * Initializes the SDK with the builder's app id each time an instance is constructed.
     */
    init {
        PrineRelInitializer.initialize(activity, placement)
    }
}
