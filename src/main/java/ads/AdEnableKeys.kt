/*
 * Holds the filter key names checked before interstitial, top and bottom ads.
 */
package ads

import java.io.Serializable

class AdEnableKeys(
    val intersEnableKey: String,
    val topEnableKey: String,
    val bottomEnableKey: String
) : Serializable {
}
