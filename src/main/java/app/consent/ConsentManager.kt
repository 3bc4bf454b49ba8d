package app.consent

import android.app.Activity
import androidx.fragment.app.FragmentManager

/** Shows the ad consent form; installed into [ConsentManager.consentForm]. */
fun interface ConsentForm {
    fun show(
        activity: Activity,
        onDone: Runnable?,
        showForm: Boolean,
        testMode: Boolean,
        fragmentManager: FragmentManager?,
        trigger: String?,
    )
}

/**
 * Ad consent. No consent SDK is part of this app, so no form can be shown: the answer is that ads
 * may be requested, and the caller goes on.
 */
object ConsentManager {
    var consentForm: ConsentForm? = null
    private var state: ConsentState? = null

    /** The consent round of the current start; null before one is created or after it ends. */
    class ConsentState

    fun consentState(): ConsentState? = state

    fun createConsentState(): ConsentState = ConsentState()

    fun updateConsentState(consentState: ConsentState?) {
        state = consentState
    }

    fun showConsentForm(activity: Activity, onDone: Runnable?, showForm: Boolean, onResult: (Boolean) -> Unit) {
        onResult(true)
        onDone?.run()
    }
}
