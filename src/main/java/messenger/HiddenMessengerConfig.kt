package messenger

import ads.AdEnableKeys
import ads.AdSlot
import ads.NativeAdKey

/**
 * Ad slot of the chat translator (HiddenMessengerActivity): the hub builds it with its keys, its
 * native-ad listener and key; the screen shows the native ad in its bottom banner.
 */
class HiddenMessengerConfig(
    adListener: AdSlot.AdListener?,
    adKeys: AdEnableKeys?,
    popupListener: AdSlot.PopupListener?,
    settings: AdSlot.AdSettings?,
    nativeListener: AdSlot.NativeAdListener?,
    nativeKey: NativeAdKey?
) : AdSlot(
    moduleTag = "ixrimex",
    adListener = adListener,
    adKeys = adKeys,
    nativeListener = nativeListener,
    nativeKey = nativeKey,
    popupListener = popupListener,
    settings = settings
)
