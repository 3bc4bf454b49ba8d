/*
 * Runs the app's splash screen: it hides the status bar, plays a splash animation, then starts
 * three startup jobs in parallel (remote config fetch, ad SDK setup through initAds, and consent)
 * and waits for all of them. When all three finish, prinerelInitTask may first show the
 * NightModeController screen, then posts continueAppTask. continueApp either opens the next
 * activity at once or goes through the normal flow, which builds the app-open ad and hands it
 * nextIntent. Subclasses supply the views, splash resource, ad objects and target activity.
 * nextIntent is built in onCreate and carries the launching intent's extras.
 */
package app.intro

import analytics.firebase.firebase
import com.google.firebase.Firebase
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.ads3.BaseAppOpen
import app.natives.BaseAd as BannerAd
import app.config.RemoteConfigLoader
import ad.filter.AdFilter as RemoteConfigStore
import app.consent.ConsentManager
import app.natives.BaseAd
import notifications.NightModeController
import app.push.PushManager
import app.pushclick.PushClick
import app.remoteconfig.RemoteConfigClient
import app.res3.AppUtils
import app.res3.UiThread
import app.util.ActivityCheck
import app.util.LaunchTracker
import app.util.Logger
import com.airbnb.lottie.LottieAnimationView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Subclasses must supply the content view, intro view, splash config, next activity, app-open ad
 * and ad setup. The other hooks have defaults: no banner or native ad, and consent is always
 * asked.
 */
abstract class IntroActivity2() : AppCompatActivity() {
    private var introPending: Boolean = true
    /**
     * Default answer of isConsentRequired, so consentJob shows the consent form unless a subclass
     * overrides that method.
     */
    private val askConsent = true
    /**
     * Filled only in startNormalFlow from getAppOpenConfig(); a null result means the next
     * activity starts directly.
     */
    private var openAd: BaseAppOpen? = null
    private var nativeAd: BaseAd? = null
    /**
     * Assigned in onCreate before the startup jobs launch; continueApp, startNormalFlow and
     * startNextActivity all read it, so none of them may run earlier.
     */
    private lateinit var nextIntent: Intent

    /**
     * One shared runnable that both branches of prinerelInitTask post to the UI handler.
     */
    private val continueAppTask = Runnable {
        continueApp()
    }

    protected abstract fun createContentView(): View

    /**
     * Only animated when it is a LottieAnimationView; any other view type is shown as it is.
     */
    protected abstract fun getIntroView(): View

    protected abstract fun getNextActivity(): Class<*>

    /** The splash animation that [getIntroView] plays. */
    class SplashConfig(val rawRes: Int)

    /**
     * rawRes is passed straight to LottieAnimationView.setAnimation in initLayout.
     */
    protected abstract fun getSplashConfig(): SplashConfig

    /** Looks up the purchases that switch ads off. */
    protected abstract fun checkPurchases()

    /**
     * Sets the content view, then starts the splash animation at once, before any startup job has
     * finished.
     */
    protected open fun initLayout() {
        setContentView(createContentView())
        (getIntroView() as? LottieAnimationView)?.apply {
            setAnimation(getSplashConfig().rawRes)
            playAnimation()
        }
    }

    /**
     * Called from onCreate after the layout is set; overrides should keep the checkPurchases call.
     */
    protected open fun initServices() {
        checkPurchases()
    }

    protected abstract fun getAppOpenConfig(): BaseAppOpen

    /**
     * Must invoke the runnable once the ad SDK is ready. Startup waits on the first call only, and
     * if it is never called the app never leaves this screen.
     */
    protected abstract fun initAds(runnable: Runnable)

    /**
     * Hook run in startNormalFlow after the ad objects are created and before the open-ad
     * decision.
     */
    protected open fun prepareIntro() {}

    protected open fun createBannerAd(): BannerAd? {
        return null
    }

    protected open fun createNativeAd(): BaseAd? {
        return null
    }

    /**
     * Called once in onCreate; the launching intent's extras are added to the result afterwards.
     */
    protected open fun createNextIntent(): Intent {
        return Intent(this, getNextActivity())
    }

    protected open fun isConsentRequired(): Boolean {
        return askConsent
    }

    /**
     * A null activity falls back to this one. consentJob passes a runnable that resumes its
     * coroutine, so the form's completion callback must call it or startup stalls.
     */
    protected open fun requestConsent(activity: IntroActivity2?, runnable: Runnable?) {
        ConsentManager.showConsentForm(activity ?: this, runnable, true) {}
    }

    /**
     * Per-mode flags read from remote config. Only allowsAd affects navigation in this class: in
     * continueApp it decides whether a custom-intent launch skips the ad flow.
     */
    enum class IntroMode(
        private val adAllowed: Boolean,
        private val tutorAllowed: Boolean,
        private val splashAllowed: Boolean,
    ) {
        with_openad(true, true, true), with_tutor(false, true, true), without_tutor(
            true,
            false,
            false
        ),
        open_menu(false, false, false);

        fun allowsAd(): Boolean {
            return adAllowed
        }

        fun allowsTutor(): Boolean {
            return tutorAllowed
        }
    }

    /**
     * Maps the remote string "static_notif_ad_test" to a mode; any value other than the three
     * listed names gives with_openad.
     */
    fun getStaticNotifAdTest(): IntroMode {
        var adTest = RemoteConfigStore.getInstance(this).getString("static_notif_ad_test")
        return when (adTest) {
            "without_tutor" -> IntroMode.without_tutor
            "open_menu" -> IntroMode.open_menu
            "with_tutor" -> IntroMode.with_tutor
            else -> IntroMode.with_openad
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hides all system bars, then shows the navigation bar again, so only the status bar stays
        // hidden; a swipe shows it briefly.
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        windowInsetsController.setSystemBarsBehavior(
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        )


        super.onCreate(savedInstanceState)
        LaunchTracker.getInstance(this).onLaunch()

        Log.d("IntroActivityLog", "onCreate: started")
        createContentView().let {
            initLayout()
        }

        supportActionBar?.hide()

        initServices()

        // On a click, logs a generic event, then compares the launching intent's button id with
        // each controller button. -1 on either side means no id, so those buttons never match.
        NightModeController.setClickListener(this, object : NightModeController.ClickListener {
            override fun onClick() {
                Firebase.firebase.logEvent("static_notif_click_all", null)
                var btnId = intent?.getIntExtra("static_notif_btn_id", -1) ?: -1
                NightModeController.buttons().forEach { button ->
                    if (button.buttonId != -1 && btnId != -1 && button.buttonId == btnId) {
                        try {
                            // For a matching id, the event is "static_" plus the resource entry
                            // name, for example "static_play" for an id named play. If the id is
                            // not a resource, the button's own eventName is logged instead.
                            val resourceName = resources.getResourceEntryName(btnId)
                            Firebase.firebase.logEvent("static_$resourceName", null)
                        } catch (e: Resources.NotFoundException) {
                            button.eventName?.let {
                                Firebase.firebase.logEvent(it, null)
                            }
                            e.printStackTrace()
                        }
                    }
                }
            }
        })

        // Subscribe to the remote notification click event
        PushManager.subscribe(this, RemoteNotificationListener());
        // Copies every extra of the launching intent, such as notification data, onto the intent
        // for the next activity.
        nextIntent = createNextIntent()
        val extras = intent?.extras
        extras?.let {
            nextIntent.putExtras(it)
        }
        // Base time for every "time_past" value logged by the three startup jobs.
        val startTime = System.currentTimeMillis()


        // Suspends until the remote config loader reports a fetch, then resumes with its next
        // flag. The caller only waits for it to complete and does not read the value.
        suspend fun remoteConfigJob(): Boolean = suspendCoroutine { continuation ->
            RemoteConfigLoader.load(this@IntroActivity2, object : RemoteConfigClient.OnFetchListener {
                override fun onFetched(next: Boolean) {
                    Logger.debug(
                        "connected to firebase, waiting for the continue app if next : true, next:$next",
                        "IntroActivityLog"
                    )
                    Logger.debug(
                        "remote config job is completed / time past : ${System.currentTimeMillis() - startTime} ",
                        "IntroActivityLog"
                    )
                    Firebase.firebase.logEvent("remote_config_init_completed",
                        bundleOf(
                            "time_past" to System.currentTimeMillis() - startTime,
                        ))
                    continuation.resume(next)
                }
            })
        }

        // Turns the initAds callback into a flow. awaitClose keeps the producer open until the
        // collector's first() takes the first true and cancels it.
        fun prinerelInitFlow(): Flow<Boolean> = callbackFlow {
            initAds {
                trySend(true)
                Logger.debug(
                    "prinerel job is completed / time past : ${System.currentTimeMillis() - startTime} ",
                    "IntroActivityLog"
                )
                Firebase.firebase.logEvent("prinerel_init_completed",
                    bundleOf(
                        "time_past" to System.currentTimeMillis() - startTime,
                    ))

            }
            awaitClose { }
        }


        // Makes sure a consent state exists, then either waits for the consent form's callback or
        // completes at once. Both paths return true.
        suspend fun consentJob(): Boolean {
            return suspendCoroutine { continuation ->
                if (ConsentManager.consentState() == null) {
                    ConsentManager.updateConsentState(ConsentManager.createConsentState())
                }
                Firebase.firebase.logEvent("consent_init",
                    bundleOf(
                        "time_past" to System.currentTimeMillis() - startTime,
                    ))
                Logger.debug(
                    "consent init check / time past : ${System.currentTimeMillis() - startTime} ",
                    "IntroActivityLog"
                )

                when {
                    isConsentRequired() -> {
                        requestConsent(this@IntroActivity2) {
                            Logger.debug(
                                "consent job is completed / time past : ${System.currentTimeMillis() - startTime} ",
                                "IntroActivityLog"
                            )
                            Firebase.firebase.logEvent("consent_init_completed",
                                bundleOf(
                                    "time_past_response" to System.currentTimeMillis() - startTime,
                                ))
                            continuation.resume(true)
                        }
                    }
                    else -> {
                        Logger.warn(
                            "consent job is completed / needToAskConsent = false!!!! > time past : ${System.currentTimeMillis() - startTime} ",
                            "IntroActivityLog"
                        )
                        Firebase.firebase.logEvent("consent_init_completed",
                            bundleOf(
                                "time_past_response" to System.currentTimeMillis() - startTime,
                            ))
                        continuation.resume(true)
                    }
                }
            }
        }


        // Continue only after remote config, the ad SDK and consent are all ready
        lifecycleScope.launch {
            // The three jobs run concurrently, and prinerelInitTask runs only after all of them
            // finish. If the activity is destroyed first, lifecycleScope cancels the wait.
            awaitAll(
                async { remoteConfigJob() },
                async { prinerelInitFlow().first() },
                async { consentJob() }
            )
            prinerelInitTask.run()
        }


        // Stays enabled and only logs, so the back button does not close the intro screen.
        val onBackPressedCallback = BackPressCallback()

        onBackPressedDispatcher.addCallback(
            onBackPressedCallback
        )
    }

    override fun onStop() {
        super.onStop()
        // Clears the shared consent state; consentJob creates a fresh one on the next onCreate if
        // it is still null.
        ConsentManager.updateConsentState(null)
    }

    /**
     * Does nothing if the activity is no longer valid. Otherwise it calls finish after starting
     * the next screen, which removes the intro from the back stack.
     */
    private fun startNextActivity() {
        if (!ActivityCheck.isValid(this)) {
            return
        }
        startActivity(nextIntent)
        finish()
    }

    private fun startNextActivityLater(activity: IntroActivity2) {
        activity.startNextActivity()
    }

    /**
     * If getAppOpenConfig returns null, the next activity starts directly. Otherwise the ad gets
     * nextIntent and the "zaltetor_intro_inters" key. The one-second delayed start runs only when
     * setNextIntent's result is null.
     */
    private fun startNormalFlow() {
        Log.d("IntroActivityLog", "startNormal: started")
        openAd = getAppOpenConfig()
        var bannerAd = createBannerAd()
        nativeAd = createNativeAd()

        prepareIntro()

        Log.d("IntroActivityLog", "startNormal: openAd:$openAd")
        if (openAd == null) {
            startNextActivity()
        } else openAd?.setNextIntent(nextIntent, "zaltetor_intro_inters") ?: Handler(Looper.getMainLooper()).postDelayed(
            {
                startNextActivityLater(
                    this@IntroActivity2
                )
            }, 1000
        )
    }

    /**
     * Non-custom launches always take the normal flow. For a custom intent, the remote mode is
     * written into nextIntent first. For example, open_menu (ads not allowed) opens the next
     * activity at once, while with_openad goes through the ad flow.
     */
    private fun continueApp() {
        if (!ActivityCheck.isValid(this)) {
            Log.d("IntroActivityLog", "continueApp: context not valid")
            return
        }
        if (!AppUtils.isCustomIntent(intent)) {
            Log.d("IntroActivityLog", "continueApp: !AppUtils.isCustomIntent(intent)")
            startNormalFlow()
        } else {
            Log.d("IntroActivityLog", "continueApp: AppUtils.isCustomIntent")
            val customIntent = AppUtils.isCustomIntent(intent)
            val introModeSelection = getStaticNotifAdTest()
            nextIntent.putExtra("static_notif_ad_test", introModeSelection)
            if (customIntent && !introModeSelection.allowsAd()) {
                startNextActivity()
            } else {
                startNormalFlow()
            }
        }
    }

    /**
     * Runs on the UI thread. If the controller should show for "intro", continueAppTask is posted
     * from its completion runnable; otherwise it is posted right away. Posting defers continueApp
     * to a later turn of the main message loop.
     */
    private val prinerelInitTask =
        Runnable {
            runOnUiThread {
                Log.d("IntroActivityLog", "continueApp: initPrinerel runnable")
                val controller = NightModeController.Companion
                if (controller.shouldShow(this@IntroActivity2, "intro")) {
                    controller.show(
                        this,
                        Runnable { UiThread.handler(this).post(continueAppTask) })
                } else {
                    UiThread.handler(this)
                        .post(continueAppTask)
                }
            }
        }

    /**
     * Only logs a remote notification click event; it does not change navigation.
     */
    class RemoteNotificationListener : PushClick.Listener {
        override fun onClick() {
            Firebase.firebase.logEvent("remote_notification_click", null)
        }
    }

    /**
     * Enabled from creation, so it catches every back press while this screen is open.
     */
    class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Firebase.firebase.logEvent("intro_back_pressed", null)
            Logger.info("intro back pressed")
        }
    }

    companion object
}
