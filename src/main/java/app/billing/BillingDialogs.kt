package app.billing

import ad.filter.AdFilter
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import premium.ui.RemoveAdsDialogFragment

/** The purchase screens that settings offers: whether ads are on, and the subscription page. */
object BillingDialogs {
    val dialogs get() = this

    /** Tells [onResult] whether ads are still shown (no "remove_ads" bought). */
    fun observeSubscription(activity: Activity?, onResult: (Boolean) -> Unit) {
        activity ?: return
        onResult(AdFilter.getInstance(activity).isEnabled())
    }

    /** Opens the subscription page; [onDismiss] runs when it closes after a purchase or by the close button. */
    fun showPremium(activity: AppCompatActivity, fromSettings: Boolean, onDismiss: Runnable?) {
        RemoveAdsDialogFragment().apply {
            arguments = bundleOf(RemoveAdsDialogFragment.getFromWhereKey() to if (fromSettings) "settings" else "app")
            setDismissCallback(onDismiss)
        }.show(activity.supportFragmentManager, "premium")
    }
}
