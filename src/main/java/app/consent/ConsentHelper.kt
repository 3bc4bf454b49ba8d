/*
 * Reads, stores and asks for the user's personalization consent for the given activity. The stored
 * flag lives in ConsentTracker, and the form itself comes from ConsentManager. showIfNeeded and
 * showConsentDialog run the flow: they stop early when the activity is gone, when an answer is
 * already stored and no re-ask is forced, or when AdFilter is disabled. In those early cases they
 * still post onUserAction to the UI thread, so the caller can carry on. Otherwise they close any
 * earlier copy of the dialog and post the form to the UI thread, and the form later calls back
 * through runOnUiThreadIfAlive.
 */
package app.consent

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ad.filter.AdFilter
import consent.ConsentTracker
import privacy.ConsentManager
import app.util.ActivityCheck

class ConsentHelper {

    companion object {

        /**
         * A null activity does nothing, and onResponse is never called.
         */
        fun showPrivacyForm(activity: Activity?, onResponse: (Boolean) -> Unit) {
            if (activity == null) return
            val instance = ConsentManager.instance
            instance.showPrivacyForm(activity, onResponse)
        }

        /**
         * Returns null when the activity is not alive or the stored value is empty, so null means
         * there is no usable answer yet.
         */
        fun readConsentFlag(activity: Activity): Boolean? {
            if (!ActivityCheck.isAlive(activity)) return null
            val tracker = ConsentTracker.get(activity)
            val s = tracker?.getPersonalization()
            return if ("" == s) {
                null
            } else try {
                // Boolean.valueOf gives true only for "true" in any letter case, so any other
                // non-empty text reads as false.
                java.lang.Boolean.valueOf(s)
            } catch (e: java.lang.Exception) {
                null
            }
        }

        /**
         * Does nothing if the activity is dead or no tracker is returned, so the value can be
         * silently dropped.
         */
        fun storeConsentFlag(activity: Activity, value: Boolean?) {
            if (!ActivityCheck.isAlive(activity)) return
            val tracker = ConsentTracker.get(activity)
            tracker?.setPersonalization(value)
        }

        /**
         * Asks only when no answer is stored, because forceShow is false.
         */
        fun showIfNeeded(activity: AppCompatActivity, dialog: DialogFragment?, onUserAction: Runnable?) {
            showConsentDialog(activity, false, dialog, onUserAction)
        }

        fun showConsentDialog(
            activity: AppCompatActivity,
            forceShow: Boolean,
            dialog: DialogFragment?,
            onUserAction: Runnable?
        ) {
            if (!ActivityCheck.isAlive(activity)) return
            val personalization = readConsentFlag(activity)
            // With forceShow set, the form is shown again even though an answer exists.
            if (personalization != null && !forceShow) {
                runOnUiThreadIfAlive(activity, onUserAction)
                return
            }
            val isEnabled = AdFilter.getInstance(activity).isEnabled()
            // With AdFilter disabled, the form is skipped, but the callback still runs so the
            // caller's flow continues.
            if (!isEnabled) {
                runOnUiThreadIfAlive(activity, onUserAction)
                return
            }
            // Finds an earlier instance under the passed dialog's tag and dismisses it, so two
            // copies are not stacked; failures are only printed.
            try {
                val fragment: Fragment? =
                    if (dialog != null) activity.supportFragmentManager.findFragmentByTag(dialog.tag) else null
                if (fragment != null && fragment.isAdded && fragment is DialogFragment) {
                    fragment.dismiss()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Read on the calling thread before posting, so the form gets the value as it was at
            // this moment.
            val isConsentRequired = ActivityCheck.isConsentRequired(activity)
            activity.runOnUiThread {
                showConsentForm(
                    activity,
                    onUserAction,
                    forceShow,
                    isConsentRequired,
                    dialog
                )
            }
        }

        private fun showConsentForm(
            activity: AppCompatActivity,
            onUserAction: Runnable?,
            forceShow: Boolean,
            isConsentRequired: Boolean,
            dialog: DialogFragment?
        ) {
            // If ConsentManager has no form, nothing is shown and onUserAction is never called.
            val form = ConsentManager.instance.form
            form?.show(
                activity, onUserAction, forceShow, isConsentRequired, dialog
            ) { formActivity: AppCompatActivity, onDone: Runnable? ->
                runOnUiThreadIfAlive(
                    formActivity, onDone
                )
            }
        }

        /**
         * The alive check happens when posting, not when the runnable later runs on the UI thread.
         */
        private fun runOnUiThreadIfAlive(activity: AppCompatActivity, onResponded: Runnable?) {
            if (ActivityCheck.isAlive(activity)) {
                activity.runOnUiThread { runSafely(onResponded) }
            }
        }

        private fun runSafely(runnable: Runnable?) {
            runnable?.run()
        }
    }

}
