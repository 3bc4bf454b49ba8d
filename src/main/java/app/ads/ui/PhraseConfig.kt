package app.ads.ui

import ads.AdEnableKeys
import ads.AdSlot
import ads.NativeAdKey
import app.res4.AdType

/**
 * Ad slot of the phrasebook (PhraseActivity): the hub builds it with its keys and chooses whether
 * the bottom of the screen shows a banner or a native ad.
 */
class PhraseConfig(
    adListener: AdSlot.AdListener?,
    adKeys: AdEnableKeys?,
    nativeListener: AdSlot.NativeAdListener?,
    nativeKey: NativeAdKey?,
    settings: AdSlot.AdSettings?
) : AdSlot(
    moduleTag = "phrase",
    adListener = adListener,
    adKeys = adKeys,
    nativeListener = nativeListener,
    nativeKey = nativeKey,
    settings = settings
) {

    /** Banner or native ad at the bottom of the screen. */
    var adType: AdType = AdType.BANNER

    /**
     * The resource id of the screen title as text; null keeps the phrasebook's own title. The hub
     * sets none.
     */
    fun titleRes(): String? = null
}
