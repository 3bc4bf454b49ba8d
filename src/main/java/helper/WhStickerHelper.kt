package helper

import android.app.Activity
import ad.error.AdsConsentSetter

/**
 * The GDPR dialog's consent helper (com.github.zaltetor.prinerel.consent.ZalteTorGDPRDialog): the
 * answer goes to the ad SDK as whether it may request ads, as the consent form's answer does.
 */
object WhStickerHelper {

    /** Told when the consent dialog has closed. */
    fun interface Listener {
        fun onDismiss()
    }

    @JvmStatic
    fun setConsent(activity: Activity, consent: Boolean) {
        AdsConsentSetter(consent)
    }
}
