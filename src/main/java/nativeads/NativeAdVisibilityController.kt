/*
 * Shows or hides the top and bottom native-ad containers as activities and fragments resume. The
 * controller registers itself for activity lifecycle callbacks and adds fragment callbacks to each
 * AppCompatActivity when it is created. Both kinds of resume feed applyAdVisibility. That method
 * reads and flips shared flags in BaseInters and NativeAdState after each decision. It remembers
 * the last activity and fragment, so returning to the same screen is handled differently from
 * reaching a new one. Builder collects the disabled screen classes and constructs the controller.
 */
package nativeads

import ad.filter.AdFilter
import app.util.Logger
import app.nativead.NativeAdState
import app.ads3.AdLoadingDialog
import app.ads3.BaseInters
import app.res.R
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

class NativeAdVisibilityController(
    app: Application,
    private val forceHide: Boolean,
    private val disabledFragments: List<Class<*>>,
    private val disabledActivities: List<Class<*>>,
) : Application.ActivityLifecycleCallbacks {

    init {
        // Merely constructing the controller, as Builder.install does, starts the callbacks.
        app.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Maps an activity to false once it has had a first-time decision. An activity absent from the
     * map gets the first-time path.
     */
    private val activityVisibility = HashMap<Activity, Boolean>()
    private var currentActivity: Activity? = null
    private var currentFragment: Fragment? = null
    /**
     * Set at construction, so no check passes within 750 ms of creating the controller.
     */
    private var lastCheckTime = 0L

    init {
        lastCheckTime = System.currentTimeMillis()
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        registerFragmentCallbacks(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // The decision runs before currentActivity is updated, so it compares against the
        // previously resumed activity.
        refreshAdVisibility(activity, currentFragment)
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    private fun refreshAdVisibility(
        activity: Activity,
        fragment: Fragment?,
    ) {
        applyAdVisibility(activity, fragment)
    }

    private fun registerFragmentCallbacks(activity: Activity) {
        if (activity is AppCompatActivity) {
            // Passing true also covers fragments in child fragment managers.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    super.onFragmentResumed(fm, f)

                    // Ad-loading dialogs and navigation hosts neither trigger a check nor replace
                    // currentFragment.
                    if (f.isNavigationFragment()) {
                        return
                    }

                    // As with activities, currentFragment still holds the previous fragment during
                    // this check.
                    applyAdVisibility(activity = f.activity, f)
                    currentFragment = f
                }
            }, true)
        }
    }

    private fun Fragment.isNavigationFragment() = this is AdLoadingDialog || this is NavHostFragment

    private fun applyAdVisibility(activity: Activity?, fragment: Fragment?) {
        // A null activity or either container missing makes the method do nothing.
        val topContainer = activity?.findViewById<LinearLayout>(R.id.topContainer)
        val bottomContainer = activity?.findViewById<LinearLayout>(R.id.bottomContainer)
        val visible = View.VISIBLE
        // The membership test compares exact classes, so a subclass of a listed screen is not
        // disabled.
        val activityDisabled = (activity != null && activity::class.java in disabledActivities)
        val fragmentDisabled = (fragment != null && fragment::class.java in disabledFragments)

        // the visibility is checked at most once every 750 ms
        if (activity != null && bottomContainer != null && topContainer != null && AdFilter.getInstance(activity).isEnabled() && (System.currentTimeMillis() - lastCheckTime) >= 750) {
            Logger.info("check native ad visibility", "NATIVE_")
            lastCheckTime = System.currentTimeMillis()

            // On activity resume the fragment passed is currentFragment itself, so this is true
            // there and only the activity comparison decides.
            val isSameFragment = fragment?.let { it == currentFragment } ?: true
            val isSameActivity = activity == currentActivity && isSameFragment

            when {
                // Disabled screens hide both containers and reset the toggle to shown and the
                // display flag to allowed.
                activityDisabled || fragmentDisabled -> {
                    topContainer.visibility = View.GONE
                    bottomContainer.visibility = View.GONE
                    NativeAdState.toggle.setShown(shown = true)
                    BaseInters.setDisplayAllowed(allowed = true)
                    Logger.debug("disabled fragment or activity, so hide container", "NATIVE_")
                }

                // On the same screen the containers change only when display was disallowed;
                // otherwise their current visibility is kept.
                isSameActivity -> {
                    if (!BaseInters.isDisplayAllowed) {
                        topContainer.visibility = View.GONE
                        bottomContainer.visibility = View.GONE
                        NativeAdState.toggle.setShown(shown = true)
                        BaseInters.setDisplayAllowed(allowed = true)
                        Logger.debug("after showing the inters, hide the containers in the same page", "NATIVE_")
                    }
                }

                else -> {
                    if (!BaseInters.isDisplayAllowed) {
                        topContainer.visibility = View.GONE
                        bottomContainer.visibility = View.GONE
                        NativeAdState.toggle.setShown(shown = true)
                        BaseInters.setDisplayAllowed(allowed = true)
                        // Records the activity as past its first time, so later visits use the
                        // toggle branch.
                        activityVisibility[activity] = false
                        Logger.debug("after inters hide the containers", "NATIVE_")
                    } else {
                        // A new activity wipes every stored entry, so earlier activities get the
                        // first-time path again.
                        if (!activityVisibility.containsKey(activity)) {
                            activityVisibility.clear()
                        }

                        val isFirstTime = activityVisibility[activity] ?: true

                        if (isFirstTime) {
                            activityVisibility[activity] = false
                            Logger.info("initial case for the module, so can show native ad : ${BaseInters.isDisplayAllowed}", "NATIVE_")

                            // Here display is allowed. With forceHide true the containers show and
                            // the toggle becomes false. With it false, display is disallowed, the
                            // containers go GONE and the toggle becomes true.
                            if (!forceHide) {
                                BaseInters.setDisplayAllowed(allowed = false)
                                Logger.debug("manually forced to hide the container", "NATIVE_")
                            }

                            topContainer.visibility = if (!BaseInters.isDisplayAllowed) View.GONE else visible
                            bottomContainer.visibility = if (!BaseInters.isDisplayAllowed) View.GONE else visible
                            NativeAdState.toggle.setShown(!BaseInters.isDisplayAllowed)
                            BaseInters.setDisplayAllowed(allowed = true)
                        } else {
                            // Traced after a first show: allowed is true and the toggle is false,
                            // so the containers go GONE and the toggle flips to true. The next new
                            // screen then shows them, so visibility alternates across screens.
                            val shouldShow = BaseInters.isDisplayAllowed && NativeAdState.toggle.isShown

                            topContainer.visibility = if (shouldShow) visible else View.GONE
                            bottomContainer.visibility = if (shouldShow) visible else View.GONE

                            Logger.info("can show native after inters: ${BaseInters.isDisplayAllowed} / showHideNativeAd : ${NativeAdState.toggle.isShown}", "NATIVE_")
                            BaseInters.setDisplayAllowed(allowed = true)
                            NativeAdState.toggle.apply { setShown(!isShown) }
                        }
                    }
                }
            }
        }

    }

    class Builder(private val app: Application)  {

        /**
         * Nothing here changes this, so install always passes forceHide = true.
         */
        private var enabled = true
        private var fragments: List<Class<*>> = emptyList()
        private var activities: List<Class<*>> = emptyList()

        fun setDisabledFragments(vararg fragments: Class<*>) = apply {
            this.fragments = fragments.toList()
        }

        fun setDisabledActivities(vararg activities: Class<*>) = apply {
            this.activities = activities.toList()
        }

        /**
         * Each call constructs, and thereby registers, another controller.
         */
        fun install() = NativeAdVisibilityController(
            app = app,
            forceHide = enabled,
            disabledFragments = fragments,
            disabledActivities = activities,
        )

    }
}
