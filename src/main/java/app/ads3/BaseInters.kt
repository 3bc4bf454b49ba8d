/*
 * Controls one full-screen ad for an activity: when to load it, when a click shows it, and what
 * runs afterward. startLoading() calls loadAd(), which checks the enable key, remote config,
 * session limit and reload flag before requestAd(), then starts LoadTimer. Subclasses report back
 * through onAdLoaded, onAdError, onAdShowed and onAdDismissed. displayOne2() counts clicks per
 * frequency key and hands matching clicks to checkAndDisplay. runAfterAd2 runs the pending
 * afterAdAction once. The session count, limit and display flag live in the companion and are
 * shared by all instances.
 */
package app.ads3

import app.util.ActivityCheck
import app.util.Logger
import ad.filter.AdFilter
import app.listener.AdExtras
import app.listener.LoadFinishedListener
import app.listener.LoadListener
import app.listener.RevenueListener
import app.res.AdBase
import analytics.firebase.firebase
import com.google.firebase.Firebase
import app.provider.FrequencyProvider
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.children
import java.util.concurrent.TimeUnit

/**
 * Base controller for interstitial, rewarded and app-open ads.
 *
 * It handles the per-key display frequency, the load timeout, the session display limit and the
 * actions that run after an ad. Loading and showing the actual ad is left to subclasses through
 * [requestAd], [isAdLoaded], [showAd] and [getFrequency].
 */
abstract class BaseInters(
    param: InterstitialParams,
    extras: AdExtras? = null,
    private val rewarded: Boolean = false,
    private val appOpen: Boolean = false,
    private val showRedirectView: Boolean = false,
) : AdBase(param.activity) {

    private val params: InterstitialParams = param

    /** Tag sent with a show when the caller gives none, from [InterstitialParams.tag]. */
    protected val defaultTag: String
        get() = params.tag ?: ""

    /**
     * interKey is passed to isEnabledFor together with the enable key, and logTag picks between
     * the two keys for log output.
     */
    protected val interKey: String = "INTERS_" + param.activity.javaClass.simpleName
    private val rewardedKey: String = "REWARDED_" + param.activity.javaClass.simpleName
    private val logTag: String = if (rewarded) rewardedKey else interKey

    /**
     * Frequency key stored by setNextIntent, so that defaultAfterAd can later pass it to
     * checkAndDisplay.
     */
    private var pendingFreqKey: String? = null
    /**
     * Time of the last accepted displayOne2 call; any call within 750 ms of it is dropped without
     * counting.
     */
    private var lastDisplayTime: Long = 0L
    /**
     * When false, loadAd reports a failed load instead of requesting a new ad.
     */
    var reloadAllowed: Boolean = true
    /**
     * A second load-finished listener, notified only for non-rewarded, non-app-open ads on an
     * AppCompatActivity, in addition to the one in params.
     */
    var fallbackListener: LoadFinishedListener? = null

    private val afterAdTag: String = "afterAdRedirecting"
    /**
     * Installed as afterAdAction by setNextIntent and also run directly by LoadTimer when an
     * intent is pending. It shows the ad if one loaded without error; otherwise it opens
     * nextIntent.
     */
    private val defaultAfterAd: Runnable
    private var afterAdAction: Runnable? = null
    private var nextIntent: Intent? = null
    /**
     * Clicked keys for which displayOne2 logs no menu_action_click_inters event.
     */
    private val noAdKeys: List<String>

    /**
     * Clicks seen per frequency key; displayOne2 compares this with displayedCounts to decide
     * whether a click shows an ad.
     */
    private val showCounts = HashMap<String, Int>()
    val failCounts = HashMap<String, Int>()
    /**
     * Advanced only when displayOne2's actionOnDismiss runs. checkAndDisplay runs it only in
     * branches that cannot show.
     */
    private val displayedCounts = HashMap<String, Int>()
    /**
     * Length of the current load wait; LoadTimer raises it if the remote timeout has grown
     * meanwhile.
     */
    private var timeoutMillis: Long = 0L
    private var timer: CountDownTimer? = null

    /**
     * Set once any load result reaches notifyLoadFinished; after that, setNextIntent runs the
     * after-ad action at once.
     */
    private var loaded = false
    /**
     * Set on both success and error. Only intersFailedToLoad tells the two apart, so every check
     * reads them together.
     */
    private var adLoaded = false
    private var intersFailedToLoad = false
    /**
     * Set by onAdShowed and consumed by onActivityResumed, so the resume that follows a shown ad
     * does not open nextIntent.
     */
    private var showed = false
    private var pausedByActivity = false
    private var currentActivity: Activity? = null

    init {
        // Runs after params is assigned, and resolveTimeout reads it.
        timeoutMillis = resolveTimeout()

        defaultAfterAd = Runnable {
            if (!intersFailedToLoad && adLoaded) {
                cancelTimer()
                checkAndDisplay(pendingFreqKey)
                // checkAndDisplay sets intersFailedToLoad when it cannot show, so the redirect
                // view is only scheduled after a show attempt.
                if (!intersFailedToLoad) scheduleRedirectView()
            } else {
                ActivityCheck.openIntent(activity, nextIntent)
                afterAdAction = null
            }
        }

        noAdKeys = listOf("onboarding_inters", "zaltetor_tutorial_inters")
    }

    /** Resolve the remote/fallback timeout for the next ad load. */
    fun resolveTimeout(): Long {
        val config = config()
        var result = config.getInt(params.enableKey + "_timeout").toLong()
        if (result > 0) return result
        result = params.frequencyProvider?.get() ?: defaultTimeout()
        return result
    }

    open fun defaultTimeout(): Long = 15000L

    /**
     * Rewarded ads ignore the shared session limit entirely.
     */
    private fun isWithinSessionLimit(): Boolean = rewarded || sessionCount < sessionLimit

    /**
     * The checks run in order: session limit, loaded state, enable state. The session-limit branch
     * does not run completion, so displayedCounts is not advanced there. Only non-rewarded shows
     * increment the shared sessionCount.
     */
    private fun checkAndDisplay(key: String?, completion: Runnable? = Runnable { }) {
        when {
            !isWithinSessionLimit() -> {
                logVerbose("Couldn't display, Session limit ($sessionLimit) has been reached")
                intersFailedToLoad = true
                runAfterAd2()
            }
            !isAdLoaded() -> {
                logVerbose("Couldn't display, ad hasn't loaded yet")
                intersFailedToLoad = true
                completion?.run()
                runAfterAd2()
            }
            !isEnabledForKey() -> {
                logVerbose("Couldn't display, disabled")
                intersFailedToLoad = true
                completion?.run()
                runAfterAd2()
            }
            !rewarded -> {
                sessionCount++
                logVerbose("Will display. disableLoadingAnim:${params.disableLoadingAnim} Limit: $sessionCount / $sessionLimit")
                if (params.disableLoadingAnim) {
                    showAd(key)
                    scheduleRedirectView()
                } else {
                    // Prefers the last resumed activity, since the dialog needs a live
                    // AppCompatActivity. With the dialog, showAd runs only when the dialog's
                    // callback fires after its delay.
                    AdLoadingDialog.show(currentActivity ?: activity) {
                        showAd(key)
                        scheduleRedirectView()
                    }
                }
            }
            else -> {
                logVerbose("Will display. isRewarded:true Limit: $sessionCount / $sessionLimit")
                showAd(key)
                scheduleRedirectView()
            }
        }
    }

    private fun isEnabledForKey(): Boolean = isEnabledFor(params.enableKey, interKey)

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Setting loaded last lets a later setNextIntent run the after-ad action immediately.
     */
    private fun notifyLoadFinished(success: Boolean) {
        logEvent("finished loading")
        params.fallbackListener?.onFinished(success)
        if (activity is AppCompatActivity && !rewarded && !appOpen) {
            fallbackListener?.onFinished(success)
        }
        loaded = true
    }

    /** Starts a load if allowed; returns true when no load was started. */
    private fun loadAd(): Boolean {
        adLoaded = false
        intersFailedToLoad = false

        logDebug("load()")

        if (params.enableKey == null) {
            logInfo(ActivityCheck.Reason.NULL_ENABLE_KEY.text())
            notifyLoadFinished(false)
            return true
        }

        // Loading stops if the key is both not enabled and marked disabled, or if remote config
        // has ads switched off.
        if ((!isEnabledForKey() && isAdDisabled(params.enableKey)) || !config().isEnabled()) {
            notifyLoadFinished(false)
            return true
        }

        if (!isWithinSessionLimit()) {
            logVerbose("Limit reached, dont load more")
            notifyLoadFinished(false)
            return true
        }

        if (!reloadAllowed) {
            logVerbose("don't reload after dismiss inters")
            notifyLoadFinished(false)
            return true
        }

        // The request goes out only after every gate above has passed; the caller then starts the
        // timeout.
        recordLoadTime(System.currentTimeMillis())
        requestAd()
        return false
    }

    private fun logInfo(msg: String) {
        Logger.info(msg, logTag)
    }

    private fun logDebug(msg: String) {
        Logger.debug(msg, logTag)
    }

    private fun logEvent(msg: String) {
        Logger.event(msg, logTag)
    }

    protected fun logVerbose(msg: String) {
        Logger.verbose(msg, logTag)
    }

    /**
     * One second later, adds the redirect overlay to the decor view at full size (-1 is
     * MATCH_PARENT). The tag lets scheduleRemoveRedirectView find it.
     */
    private fun scheduleRedirectView() {
        if (!appOpen && showRedirectView) {
            Handler(Looper.getMainLooper()).postDelayed({
                val content = activity.window?.decorView as ViewGroup?
                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
                val view: View? = inflater?.inflate(app.res.LayoutIds.zaltetor_after_ad_redirecting, null)
                view?.tag = afterAdTag
                content?.addView(view, -1, -1)
            }, 1000L)
        }
    }

    /**
     * After 400 ms, removes every decor-view child carrying afterAdTag, so any repeated overlays
     * are cleared together.
     */
    private fun scheduleRemoveRedirectView() {
        if (!appOpen && showRedirectView) {
            Handler(Looper.getMainLooper()).postDelayed({
                val content = activity.window?.decorView as ViewGroup?
                if (content != null) {
                    // Collected first so that removing a view does not skip the next child.
                    val views = ArrayList<View>()
                    for (view in content.children) {
                        views.add(view)
                    }
                    for (view in views) {
                        if (view.tag == afterAdTag) {
                            content.removeView(view)
                        }
                    }
                }
            }, 400L)
        }
    }

    /**
     * afterAdAction is cleared after it runs, so each installed action runs at most once. The
     * timer is cancelled only while an intent is pending.
     */
    private fun runAfterAd2() {
        logDebug("runAfterAd()")
        afterAdAction?.run()
        afterAdAction = null
        if (nextIntent != null) {
            timer?.cancel()
        }
        scheduleRemoveRedirectView()
    }

    private fun startTimer(millis: Long) {
        logInfo("startTimer:$millis")
        timer = LoadTimer(millis).start()
    }

    /**
     * If a load result has already arrived, the after-ad flow runs now. Otherwise LoadTimer's
     * onFinish, an ad callback or a resume drives it later.
     */
    fun setNextIntent(intent: Intent, freqKey: String?) {
        nextIntent = intent
        pendingFreqKey = freqKey
        afterAdAction = defaultAfterAd
        if (loaded) {
            runAfterAd2()
        }
    }

    /**
     * Every pause stops the load timer, but only a pause of the owning activity sets
     * pausedByActivity.
     */
    override fun onActivityPaused(currentActivity: Activity) {
        logDebug("adPause : currentactivity : $currentActivity / activity : $activity")
        if (ActivityCheck.sameActivity(activity, currentActivity)) {
            pausedByActivity = true
        }
        cancelTimer()
    }

    fun displayWithCallback(onDismissed: Runnable?, placement: String?) {
        displayOne2(null, onDismissed, placement)
    }

    /**
     * For the owning activity: without an own pause or a pending intent, a pending action runs
     * only after an own pause. After a shown ad, the flag is consumed and the method returns
     * early, leaving pausedByActivity set. Otherwise the pending intent is opened.
     */
    override fun onActivityResumed(currentActivity: Activity) {
        Log.v(tag(), "adResume : currentactivity : $currentActivity / activity : $activity")
        this.currentActivity = currentActivity
        if (ActivityCheck.sameActivity(activity, currentActivity)) {
            if (!pausedByActivity || nextIntent == null) {
                if (afterAdAction != null && pausedByActivity) {
                    logEvent("activityPaused && afterAdRun != null => displayOne:")
                    runAfterAd2()
                }
            } else if (showed) {
                showed = false
                return
            } else {
                logEvent("activityPaused && nextClass != null => displayOne:")
                ActivityCheck.openIntent(activity, nextIntent)
            }
            pausedByActivity = false
        }
    }

    /**
     * The frequency comes from getFrequency, then the AdFilter value for the key, then 1. A click
     * acts when (clicks - displayed) is a multiple of it. For example, with freq 3 and
     * display_when_first_click off, clicks count 1, 2, 3 and the third one acts. With it on,
     * counting starts at 0, so the first click acts.
     */
    fun displayOne2(freqKey: String?, callback: Runnable?, clickedKey: String?) {
        if (System.currentTimeMillis() - lastDisplayTime < 750L) {
            logInfo("too many displayOne() called. Request blocked by us")
            return
        }

        if (!params.premium && !noAdKeys.contains(clickedKey) && !appOpen && !rewarded) {
            Logger.log("menu_action_click_inters event sent")
            val config = config()
            Firebase.firebase
                .logEvent("menu_action_click_inters", bundleOf("ads_enabled" to config.isEnabled()))
        }

        lastDisplayTime = System.currentTimeMillis()

        val adFilter = AdFilter.getInstance(activity)
        // Replaces any earlier pending action, so only the latest callback runs after the ad.
        afterAdAction = callback

        val key = freqKey ?: ""
        var freq = getFrequency(key)
        if (freq == 0) freq = adFilter.getInt(key)
        if (freq == 0) freq = 1

        val firstClick = adFilter.getBoolean("display_when_first_click")
        val currentCount = (showCounts[key] ?: (if (firstClick) -1 else 0)) + 1
        val shownCount = displayedCounts[key] ?: 0

        // Captures shownCount as read now, so running it sets displayedCounts to that value plus
        // one.
        val actionOnDismiss = Runnable { displayedCounts[key] = shownCount + 1 }
        showCounts[key] = currentCount

        logVerbose("inters loaded but freq: ($currentCount - $shownCount) / $freq  responsed:$adLoaded failed:$intersFailedToLoad")

        // If no response has arrived yet, the click is counted and the callback runs. If the ad
        // loaded cleanly, it is shown. If the load failed, the callback runs and a new load
        // starts.
        if ((currentCount - shownCount) % freq == 0) {
            if (!adLoaded) {
                actionOnDismiss.run()
                runAfterAd2()
            } else if (!intersFailedToLoad) {
                // Counts attempts with a loaded ad. canDisplay reads this.
                val fails = failCounts[key] ?: 0
                failCounts[key] = fails + 1
                checkAndDisplay(clickedKey, actionOnDismiss)
            } else {
                actionOnDismiss.run()
                runAfterAd2()
                loadAd()
            }
        } else {
            runAfterAd2()
        }
    }

    /**
     * The timeout timer starts only when a request actually went out.
     */
    protected fun startLoading(): BaseInters {
        val failed = loadAd()
        if (failed) return this
        startTimer(timeoutMillis)
        return this
    }

    /** Whether the ad is ready to be shown. */
    protected abstract fun isAdLoaded(): Boolean

    /** Issues the ad load request; the outcome is reported through [onAdLoaded] / [onAdError]. */
    protected abstract fun requestAd()

    /** Called when the ad is clicked. */
    protected fun onAdClicked() {
        logEvent("adClicked")
        params.getLoadListener()
    }

    /** Called when the full-screen ad is dismissed. */
    protected fun onAdDismissed() {
        logVerbose("onAdDismissedFullScreenContent")
        // With a pending intent, dismissal opens it and returns, so no after-ad action runs and no
        // new load starts from here.
        if (nextIntent != null) {
            ActivityCheck.openIntent(activity, nextIntent)
            nextIntent = null
            return
        }
        runAfterAd2()
        loadAd()
    }

    /** Called when loading or showing the ad fails. */
    protected fun onAdError(adError: String) {
        val type = adType()
        val _time = timePassed("ad_error_$type")
        runAfterAd2()
        // adLoaded together with intersFailedToLoad marks a finished but failed load. LoadTimer's
        // onTick treats this as done and ends early.
        adLoaded = true
        intersFailedToLoad = true
        notifyLoadFinished(false)
        logInfo("adError: $adError, $type time passed : $_time")
    }

    /** Revenue callback; positive values are tracked and forwarded in thousandths as well. */
    protected open fun onAdRevenue(revenue: Double) {
        // For example, a revenue of 2500.0 reaches the tracker as 2.5, and the listener gets both
        // 2500.0 and 2.5; zero or negative values are ignored.
        if (revenue > 0.0) {
            val revenueInUSD = revenue / 1000
            tracker().trackRevenue(revenueInUSD)
            params.revenueListener?.onRevenue(revenue, revenueInUSD)
        }
    }

    /** Called when the ad has loaded from [ads]. */
    protected fun onAdLoaded(ads: String) {
        val type = adType()
        val _time = timePassed("ad_loaded_$type")
        recordLoadTime(System.currentTimeMillis())
        adLoaded = true
        notifyLoadFinished(true)
        logVerbose("loaded: $ads / $type time passed : $_time")
    }

    /** Called when the full-screen ad is showing. */
    protected fun onAdShowed() {
        val type = adType()
        val _time = timePassed("ad_showed_$type")
        logVerbose("onAdShowedFullScreenContent / $type time passed : $_time")
        showed = true
        // Clears the shared flag read through isDisplayAllowed; it stays false until
        // setDisplayAllowed(true).
        displayAllowed = false
    }

    /** Shows the loaded ad for the clicked [key]. */
    protected abstract fun showAd(key: String?)

    /** The per-key display frequency configured by the subclass; 0 falls back to the remote value. */
    abstract fun getFrequency(key: String): Int

    private fun adType(): String =
        if (rewarded) "rewarded" else if (appOpen) "app_open" else "inters"

    /**
     * Ticks once a second. As soon as any load result sets adLoaded, onTick calls onFinish early
     * and cancels the countdown.
     */
    private inner class LoadTimer(millis: Long) : CountDownTimer(millis, 1000L) {
        override fun onFinish() {
            val t = resolveTimeout()
            logEvent("onFinish: $t")
            // For example, if timeoutMillis was 10000 and the remote value is now 15000, a new
            // timer runs for the remaining 5000 and timeoutMillis becomes 15000.
            if (timeoutMillis < t) {
                val newTimeout = t - timeoutMillis
                timeoutMillis = t
                startTimer(newTimeout)
                logEvent("onFinish: timer will be restarted")
                return
            }
            // A result that came in before the timeout has already been reported.
            if (!adLoaded) notifyLoadFinished(false)
            // With a pending intent, the timeout still moves on: the ad is shown if it loaded
            // cleanly, or the intent opens.
            if (nextIntent != null) {
                defaultAfterAd.run()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            if (adLoaded) {
                onFinish()
                cancel()
                logDebug("inters loaded, intersFailedToLoad: $intersFailedToLoad")
            }
            logDebug("countdown while loading : ${TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)}")
        }
    }

    /** Interstitial configuration; [loadListener] is accepted but not kept. */
    class InterstitialParams(
        val activity: Activity,
        var enableKey: String = "",
        val frequencyProvider: FrequencyProvider? = null,
        var tag: String? = "",
        val fallbackListener: LoadFinishedListener? = null,
        loadListener: LoadListener? = null,
        var revenueListener: RevenueListener? = null,
        val disableLoadingAnim: Boolean = false,
        val premium: Boolean = false,
    ) {
        fun getLoadListener(): LoadListener? = null
    }

    /** Fluent builder for [InterstitialParams]; subclasses pass themselves as [T]. */
    @Suppress("UNCHECKED_CAST")
    abstract class Builder<T : Builder<T>>(private val activity: Activity) {
        /**
         * Each setter mutates this single params instance and returns the builder cast to T, so
         * calls can be chained.
         */
        protected val params: InterstitialParams = InterstitialParams(activity)

        fun withEnableKey(key: String): T {
            params.enableKey = key
            return this as T
        }

        fun withRevenueListener(listener: RevenueListener?): T {
            params.revenueListener = listener
            return this as T
        }

        fun withTag(tagValue: String): T {
            params.tag = tagValue
            return this as T
        }

        abstract fun build(): BaseInters
    }

    companion object {
        /**
         * Shared by every instance in the process; each non-rewarded show counts toward
         * sessionLimit.
         */
        private var sessionCount: Int = 0
        private var sessionLimit: Int = 9999
        private var displayAllowed: Boolean = true

        /**
         * Whether the premium offer should follow the interstitial for [freq]: ads enabled, the
         * remote case enabled and the show count for [freq] equal to the remote interval.
         */
        fun canDisplay(context: Context?, freq: String, inters: BaseInters?): Boolean {
            if (!ActivityCheck.isAdsAllowed(context) || inters == null) {
                Logger.info("inters or context null!", "PremiumCase_")
                return false
            }
            val adFilter = AdFilter.getInstance(context!!)
            val adsEnabled = adFilter.isEnabled()
            val enabledPremiumAfterIntersCase = adFilter.getBoolean("premium_enabled_after_inters")
            val intervalPremiumAfterIntersCase = adFilter.getInt("premium_interval_after_inters")

            val currentIntersShowCount = inters.failCounts[freq] ?: 0

            if (intervalPremiumAfterIntersCase == 0) {
                Logger.info("interval is 0!", "PremiumCase_")
                return false
            }
            if (currentIntersShowCount == intervalPremiumAfterIntersCase)
                inters.failCounts[freq] = currentIntersShowCount + 1

            Logger.event(
                "adsEnabled : $adsEnabled && enabledPremiumAfterIntersCase : $enabledPremiumAfterIntersCase && currentIntersShowCount == interval : ${currentIntersShowCount == intervalPremiumAfterIntersCase} ",
                "PremiumCase_"
            )
            return adsEnabled && enabledPremiumAfterIntersCase && currentIntersShowCount == intervalPremiumAfterIntersCase
        }

        val isDisplayAllowed: Boolean get() = displayAllowed

        fun setDisplayAllowed(allowed: Boolean) {
            displayAllowed = allowed
        }

        fun setGlobalLimit(limit: Int) {
            sessionLimit = limit
        }
    }
}
