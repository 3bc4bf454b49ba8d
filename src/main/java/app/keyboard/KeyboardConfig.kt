package app.keyboard

import ads.AdEnableKeys
import ads.AdSlot
import ads.NativeAdKey
import app.res4.AdType

/**
 * Ad slot of the keyboard translator (com.lantavel.onboarding.KeyboardActivity): the hub builds it
 * with its keys and chooses whether the bottom of the screen shows a banner or a native ad.
 */
class KeyboardConfig(
    adListener: AdSlot.AdListener?,
    adKeys: AdEnableKeys?,
    nativeListener: AdSlot.NativeAdListener?,
    nativeKey: NativeAdKey?,
    settings: AdSlot.AdSettings?
) : AdSlot(
    moduleTag = "keyboard",
    adListener = adListener,
    adKeys = adKeys,
    nativeListener = nativeListener,
    nativeKey = nativeKey,
    settings = settings
) {

    /** Banner or native ad at the bottom of the screen. */
    var adType: AdType = AdType.BANNER
}
