/*
 * Configures the "ringtone" ad slot by passing the nullable listeners, keys and settings straight
 * to AdSlot. It also holds ringtone picker state.
 */
package app.res7

import ads.AdEnableKeys
import ads.AdSlot
import ads.AdSlot.AdListener
import ads.AdSlot.AdSettings
import ads.AdSlot.NativeAdListener
import ads.NativeAdKey
import android.net.Uri
import app.ringtone.PickerType
import java.util.HashSet

class RingtoneConfig(
    adListener: AdListener?,
    adEnableKeys: AdEnableKeys?,
    nativeAdListener: NativeAdListener?,
    nativeAdKey: NativeAdKey?,
    adSettings: AdSettings?
) :
        AdSlot(
            moduleTag = "ringtone",
            adListener = adListener,
            adKeys = adEnableKeys,
            nativeListener = nativeAdListener,
            nativeKey = nativeAdKey,
            settings = adSettings

        )
{
    /**
     * Starts null and can only be assigned from inside this class.
     */
    var selectedUris: HashSet<Uri>? = null
        private set
    var pickerType: PickerType = PickerType.NATIVE
    /**
     * Java callers see the setter as setEnabled2, while Kotlin code still writes enabled = value.
     */
    @set:JvmName("setEnabled2")
    var enabled: Boolean = true
}
