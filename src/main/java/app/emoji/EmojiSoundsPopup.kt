/*
 * Forwards every constructor argument to AdSlot under a fixed module tag. It adds a volume, a
 * render mode that starts as native, and a selection index.
 */
package app.emoji

import ads.AdEnableKeys
import ads.AdSlot
import ads.NativeAdKey
import app.res4.AdType

class EmojiSoundsPopup(
  adListener: AdSlot.AdListener?,
  enableKeys: AdEnableKeys?,
  nativeListener: AdSlot.NativeAdListener?,
  nativeKey: NativeAdKey?,
  settings: AdSlot.AdSettings?,
  callbackPopup: AdSlot.PopupListener
) : AdSlot(
  moduleTag = "valvimex",
  adListener = adListener,
  adKeys = enableKeys,
  nativeListener = nativeListener,
  nativeKey = nativeKey,
  popupListener = callbackPopup,
  settings = settings
) {

  var volume: Int = 2
  /**
   * Starts null; its setter is private, so only this class can change it.
   */
  var selectedIndex: Int? = null
    private set
  var renderMode: AdType = AdType.NATIVE
}
