package app.emoji

import ads.AdEnableKeys
import ads.AdSlot
import ads.NativeAdKey

class EmojiSoundsPopup(
  adListener: AdSlot.AdListener?,
  enableKeys: AdEnableKeys?,
  nativeListener: AdSlot.NativeAdListener?,
  nativeKey: NativeAdKey?,
  settings: AdSlot.AdSettings?,
  callbackPopup: AdSlot.PopupListener
) : AdSlot(
  key = "valvimex",
  adListener = adListener,
  enableKeys = enableKeys,
  nativeListener = nativeListener,
  nativeKey = nativeKey,
  callbackPopup = callbackPopup,
  settings = settings
) {

  var volume: Int = 2
  /**
   * Starts null, and only code inside this class can assign it.
   */
  var selectedIndex: Int? = null
    private set
  var renderMode: AdFormat = AdFormat.NATIVE
}
