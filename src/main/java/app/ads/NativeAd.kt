/*
 * Loads a PrineRelView native ad into the BaseAd flow. The size type chooses one of four layouts,
 * and buildBinder maps that layout's view ids for the SDK. requestAd creates the view with a
 * listener and settles the tag before loading. On readiness the listener hands the view to the
 * base class, then reports load and revenue. Builder collects keys, tag and listener on top of
 * BaseAd.Builder, then copies enableKey and autoLoad onto the instance before calling
 * startLoading.
 */
package app.ads

import ad.error.AdErrorMessages
import ad.error.PrineRelInitializer
import prinerel.sdk.PrineRelView
import prinerel.sdk.PrineRelViewBinder
import prinerel.sdk.listener.PrineRelViewListener
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import app.R
import app.listener.AdEventListener
import app.listener.AdLoadListener
import app.model.NativeAdType
import app.natives.BaseAd
import app.res.AdUnitLookup
import app.util.ActivityCheck
import app.util.Logger

class NativeAd private constructor(
    activity: Activity,
    placement: String,
    appId: String,
    private val adUnitKey: String,
    type: NativeAdType,
    private var tag: String,
    layout: LinearLayout?,
    premium: Boolean,
    loadListener: AdLoadListener?,
    eventListener: AdEventListener?
) :
    BaseAd(activity, placement, layout, type, loadListener, premium, eventListener) {
    /**
     * Replaced on every requestAd; stays null until the first one.
     */
    private var nativeView: PrineRelView? = null
    /**
     * Types other than the three checked, e.g. NATIVE_BANNER, fall through to the _85 layout, so
     * the getter never returns null.
     */
    override val layoutId: Int?
        get() {
            var layoutId = R.layout.zaltetor_prinerel_layout_native_85
            if (nativeAdType == NativeAdType.NATIVE_LARGE)
                layoutId = R.layout.zaltetor_prinerel_layout_native_180
            else if (nativeAdType == NativeAdType.NATIVE_XL)
                layoutId = R.layout.zaltetor_prinerel_layout_native_full
            else if (nativeAdType == NativeAdType.NATIVE_BANNER_LARGE)
                layoutId = R.layout.zaltetor_prinerel_layout_native_banner_large

            return layoutId
        }

    /**
     * The !! cannot fail because layoutId always yields a layout; the ids bound here must exist in
     * each of the four layouts.
     */
    private fun buildBinder(): PrineRelViewBinder {
        return PrineRelViewBinder.Builder(layoutId!!)
            .iconImageId(R.id.ad_app_icon)
            .titleId(R.id.ad_headline)
            .callToActionId(R.id.ad_call_to_action)
            .textId(R.id.ad_body)
            .attributionId(R.id.ad_attribution)
            .mainImageId(R.id.ad_image)
            .backImageId(R.id.ad_back)
            .privacyIconId(R.id.ad_privacy_icon)
            .isRoundedMode(true)
            .build()
    }

    /**
     * A getter, so each requestAd repeats the lookup with the current interKey.
     */
    private val adUnitId: String
        get() = AdUnitLookup.lookup(
            this, adUnitKey, "YOUR_PRINEREL_NATIVE_ZONE_ID", interKey
        )

    /**
     * The SDK is initialized with appId, not placement, which goes to BaseAd instead.
     */
    init {
        PrineRelInitializer.initialize(activity, appId)
    }

    override fun requestAd() {
        val binder = buildBinder()
        nativeView = PrineRelView(activity, adUnitId, object : PrineRelViewListener {
            // The view goes to the base class before onAdLoaded fires, and revenue is the SDK
            // value divided by 100, e.g. 80 becomes 0.8.
            override fun onReady(s: String, i: Int, ad: View) {
                this@NativeAd.onAdViewReady(ad)
                this@NativeAd.onAdLoaded(s)
                this@NativeAd.onAdRevenue(i / 100.0)
            }

            override fun onFail(i: Int) {
                this@NativeAd.onAdError("onFail : " + i + " -> " + AdErrorMessages.INSTANCE.getErrorMessage(i))
            }

            override fun onClick(s: String) {
                this@NativeAd.onAdClicked()
            }
        }, binder)
        // An empty tag becomes "main_" plus the lowercased type name, e.g. NATIVE_LARGE gives
        // "main_native_large". It is stored back, so later requests reuse it without another
        // warning.
        if (tag.isNotEmpty()) {
            Logger.debug("tag : $tag", interKey)
        } else {
            tag = "main_${nativeAdType.name.lowercase()}"
            Logger.warn(
                ActivityCheck.Reason.MISSING_TAG.message() + ", so default tag will be sent : $tag",
                interKey
            )
        }

        // Loads only after the tag is settled, so the SDK never receives an empty tag.
        nativeView?.load(tag)
    }
    class Builder(activity: Activity) :
        BaseAd.Builder(activity) {
        private var idKey: String? = null
        private var appId: String? = null
        private var tag:String? = null
        /**
         * Sets the enable key on the base builder; appId goes to the SDK initializer, and idKey
         * goes to the ad unit lookup.
         */
        fun withKeys(enableKey: String, appId: String, idKey: String): Builder {
            withEnableKey(enableKey)
            this.appId = appId
            this.idKey = idKey
            return this
        }


        fun withTag(tag: String): Builder {
            this.tag = tag
            return this
        }

        override fun build(): BaseAd {
            // Absent values become empty strings or NATIVE_BANNER, and no load listener is passed.
            // enableKey and autoLoad are set on the new instance before startLoading is called.
            return NativeAd(
                activity, placement ?: "", appId ?: "", idKey ?: "",
                nativeAdType ?: NativeAdType.NATIVE_BANNER,
                tag ?: "",
                layout,
                isPremium, null, listener
            ).also { it.enableKey = enableKey; it.autoLoad = autoLoad }.startLoading()
        }

        /**
         * Supplies the event listener that build passes to BaseAd; left unset, it is null.
         */
        fun withListener(listener: AdEventListener?): Builder {
            this.listener = listener
            return this
        }

        private var listener: AdEventListener? = null
    }
}
