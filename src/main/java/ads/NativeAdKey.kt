package ads

import java.io.Serializable

/**
 * Filter key checked before a native ad is shown.
 */
class NativeAdKey(val nativeEnableKey: String) : Serializable {
}
