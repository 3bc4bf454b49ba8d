/*
 * Shows a rating dialog whose layout comes from a subclass and turns the user's choice into a
 * RateListener result. showIfNeeded decides from stored per-route counters whether to show the
 * dialog. showDialog skips users who have already rated unless resetRate is set, and the protected
 * click handlers report not now, submit or rate. A rating of 4 or more opens the Play Store, and
 * the fragment then registers itself as application lifecycle callbacks so the result goes out
 * when an activity next resumes.
 */
package app.ratedialog

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import listeners.RateListener
import prefs.RatePreferences

abstract class RateDialogFragment : DialogFragment(), Application.ActivityLifecycleCallbacks {

    companion object

    /**
     * Set by subclasses through setRating, and onRateClicked treats 4.0 and above as a high
     * rating.
     */
    private var currentRating = 0.0f
    /**
     * It is assigned in showIfNeeded, showDialog and onCreate. onCreate covers a fragment the
     * system restored, where neither show method ran.
     */
    private lateinit var ratePref: RatePreferences
    private var listener: RateListener? = null
    /**
     * This is true when the dialog was shown with resetRate false, and only then does
     * onRateClicked store the rating.
     */
    private var saveRatingOnExit = false
    private var dimAmount = 0.4f

    private val cache: HashMap<String, Any> = HashMap()

    abstract fun onLowRating()

    protected fun getRating() = currentRating

    fun getStoredRateValue(): String {
        return ratePref.getRateValue()
    }

    protected fun onNotNowClicked() {
        listener?.onRateResult(-1.0f, false)
        dismissAllowingStateLoss()
    }

    protected fun onRateClicked() {
        if (saveRatingOnExit) {
            ratePref.saveRating(currentRating)
        }
        // Below 4 stars the store is not opened and no listener result is sent here, because the
        // subclass handles that case in onLowRating. Example: 3.5 goes to onLowRating and 4.0
        // opens the store.
        if (currentRating < 4.0f) {
            onLowRating()
            return
        }
        activity?.packageName?.let { pkg ->
            try {
                // This targets the Play Store app directly. If that app is missing, startActivity
                // throws ActivityNotFoundException and the web URL opens instead.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg"))
                intent.setPackage("com.android.vending")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg")))
            }

            // The dialog is dismissed right after this, so the listener hears the result from
            // onActivityResumed when the user returns.
            activity?.application?.registerActivityLifecycleCallbacks(this)
        }
        dismissAllowingStateLoss()
    }

    protected fun onSubmitClicked() {
        listener?.onRateResult(currentRating, false)
        dismissAllowingStateLoss()
    }

    protected fun setRating(rating: Float) {
        currentRating = rating
    }

    fun setListener(listener: RateListener) = apply { this.listener = listener }

    fun showIfNeeded(currentActivity: FragmentActivity, routeName: String, minimumCount: Int, frequency: Int) {
        ratePref = RatePreferences.obtain(currentActivity, 4.0f)

        ratePref.setCount(routeName, minimumCount)
        val count = ratePref.getCount(routeName, minimumCount)
        val freq = ratePref.getInterval(routeName, frequency)
        val initial = ratePref.getInt(routeName + "_initial")

        val amount = ratePref.getInt(routeName)

        // The dialog shows when the stored count equals the route's initial value, or when amount
        // is a multiple of the interval. Example: with freq 3 it shows at amounts 3, 6 and 9, and
        // on a count match the count is cleared.
        val minCount = count == initial
        val frequencyOfOperation = amount % freq == 0

        if (minCount || frequencyOfOperation) {
            if (minCount) {
                ratePref.clearCount(routeName)
            }
            showDialog(currentActivity, false)
            return
        }

        // A result of -1.0 is what the not-shown, already-rated and not-now paths report.
        listener?.onRateResult(-1.0f, false)
    }

    fun showDialog(currentActivity: FragmentActivity, resetRate: Boolean) {
        try {

            ratePref = RatePreferences.obtain(currentActivity, 4.0f)

            // A forced reset shows the dialog even to a user who has rated and leaves the new
            // rating unsaved.
            saveRatingOnExit = !resetRate

            if (!resetRate && ratePref.hasRated()) {
                listener?.onRateResult(-1.0f, false)
                return
            }

            show(currentActivity.supportFragmentManager, tag)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    /**
     * The first activity to resume ends the store round trip. The callback removes itself so it
     * fires once, then reports the rating with the second flag true.
     */
    override fun onActivityResumed(activity: Activity) {
        activity.application.unregisterActivityLifecycleCallbacks(this)
        listener?.onRateResult(currentRating, true)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ratePref = RatePreferences.obtain(requireActivity(), 4.0f)
        // Back presses and outside taps cannot close the dialog, so only the click handlers
        // dismiss it.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()

        ratePref.recordOpen()

        // Set transparent background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog takes 80% of the screen width, so 1080 px gives 864 px, and its height wraps
        // the content.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.setDimAmount(dimAmount)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
