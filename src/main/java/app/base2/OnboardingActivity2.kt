/*
 * Runs a paged onboarding screen whose pages, background, target activity and ads come from
 * subclasses, then opens that target activity. In onCreate it first checks whether onboarding
 * should be skipped, in which case it opens the next activity and returns. Otherwise it builds the
 * layout, creates ads according to remote flags, and either marks the button ready at once or
 * starts a countdown that waits for the interstitial. Page events and button states go to
 * OnboardingViewModel instead of being set on views here. The shared finished flag and
 * countdownFinished decide whether onNextClicked moves to the next page or shows the interstitial
 * and leaves.
 */
package app.base2

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.view.animation.PathInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads3.BaseInters
import ad.filter.AdFilter
import app.listener.LoadFinishedListener
import app.nativead.NativeAdState
import app.natives.BaseAd as BannerAd
import app.natives.BaseAd
import app.intro.IntroActivity2
import app.res6.ColorRes
import app.res.StringIds
import notifications.NightModeController
import app.util.ActivityCheck
import app.util.Logger
import com.github.lanvotor.databinding.ActivityOnboardingBinding
import com.github.lanvotor.databinding.OnboardingFgBinding
import com.google.firebase.Firebase
import analytics.firebase.firebase
import java.util.concurrent.TimeUnit

abstract class OnboardingActivity2 : AppCompatActivity() {

    /**
     * Fragments the adapter shows, in order; their count sets the last-page index used by
     * isOnLastPage and onPageSelected.
     */
    protected abstract val pages: List<BaseOnboardingFragment>

    // Configuration des ressources
    protected abstract val backgroundResId: Int
    /**
     * A color resource id, resolved with ContextCompat.getColor in setupPrimaryColor and used only
     * when the root view still has no background.
     */
    protected abstract val backgroundColor: Int

    // Navigation
    protected abstract val nextActivityClass: Class<*>

    // Annonces publicitaires
    protected abstract fun createInterstitialAd(): BaseInters?

    protected open fun createBannerAd(): BannerAd? = null
    protected open fun createNativeAd(): BaseAd? = null

    /**
     * Defaults to pageTransformer, which is always null, so the pager gets no transformer unless a
     * subclass overrides this.
     */
    open fun getOnboardingPagerTransformer(): ViewPager2.PageTransformer? = pageTransformer
    /**
     * The launching intent's extras are copied onto the next activity's intent so data passed into
     * onboarding reaches it too; without extras nothing is copied.
     */
    open fun createNextIntent(): Intent {
        val intent = Intent(this, nextActivityClass)

        this.intent?.extras?.let { extras ->
            intent.putExtras(extras)
        }
        return intent
    }

    /**
     * Keeps the ad in the private field; a subclass that overrides this must call super for the
     * field to be set.
     */
    open fun setNativeAd(nativeAd: BaseAd?) {
        this.nativeAd = nativeAd
    }

    open fun setBannerAd(bannerAd: BannerAd?) {
        // Override this method in your activity to handle banner ad display
    }

    /**
     * This becomes true as soon as postState runs, including the immediate NoInters post in
     * onCreate, so it means the button has left its waiting state, not that onboarding has closed.
     */
    open val isFinished: Boolean
        get() = finished

    open fun setFinished(f: Boolean) {
        finished = f
    }

    // Configuration des pages
    private val pagerAdapter by lazy { OnboardingPagerAdapter(this, pages) }

    // Fonctionnalités optionnelles
    protected val viewModel: OnboardingViewModel by viewModels()
    private lateinit var binding: ActivityOnboardingBinding
    private val pageTransformer: ViewPager2.PageTransformer? = null
    protected val onboardingBinding: OnboardingFgBinding
        get() = binding.fgBinding
    /**
     * With three pages, index 0 reads "next", index 1 reads "continue" and index 2 reads "start";
     * with a single page, index 0 is already the last page and reads "start".
     */
    protected val nextButtonText: String
        get() = if(isOnLastPage()) getString(StringIds.btn_onboarding_start)
        else if(binding.pager.currentItem > 0) if(binding.pager.currentItem < pagerAdapter.itemCount - 1) getString(
            StringIds.btn_onboarding_continue) else getString(StringIds.btn_onboarding_next) else getString(StringIds.btn_onboarding_next)
    protected val pager: ViewPager2
        get() = binding.pager

    private var interstitialAd: BaseInters? = null
    private var nativeAd: BaseAd? = null
    private var countdownTimer: CountDownTimer? = null
    /**
     * Set only in the timer's onFinish, which can also run early from onTick once isFinished is
     * true.
     */
    private var countdownFinished = false

    // Configuration des couleurs
    private val defaultColor = android.R.color.white
    /**
     * Sentinel for backgroundResId meaning no drawable background should be loaded.
     */
    private val noColor = -1

    // Utilitaires
    protected val adFilter by lazy { AdFilter.getInstance(this) }

    // Pages déjà vues, indexées à partir de 1
    private val pagesSeen: HashMap<Int, Boolean> = hashMapOf(1 to true)

    val logTag: String = "Onboarding"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When onboarding is skipped nothing below runs, so binding is never set; onDestroy checks it.
        if (shouldSkipOnboarding()) return
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.hide(WindowInsetsCompat.Type.statusBars())
        insetsController.show(WindowInsetsCompat.Type.navigationBars())
        // Configurer les fenêtres
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
        insetsController.setSystemBarsBehavior(2)

        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        val background = binding.root
        setContentView(background)
        val primaryColor = backgroundColor

        // Configurer l'affichage
        setupPrimaryColor(background, primaryColor)

        val hasInterstitial = adFilter.isEnabled("onboarding_inters_enabled")
        val hasNative = adFilter.isEnabled("onboarding_native_enabled")
        val hasBanner = adFilter.isEnabled("onboarding_banner_enabled")

        // Initialiser la publicité interstitielle si nécessaire
        if (hasInterstitial) {
            interstitialAd = createInterstitialAd()
            interstitialAd?.reloadAllowed = false
        }

        // Initialiser les publicités natives et bannières
        if (hasNative) setNativeAd(createNativeAd())
        if (hasBanner) {
            setBannerAd(createBannerAd())
        }

        // Démarrer le compte à rebours ou afficher directement
        if (interstitialAd == null) {
            // No interstitial means either the flag is off or createInterstitialAd returned null;
            // the button is made ready at once and isFinished turns true.
            postState(ButtonState.NoInters(nextButtonText))
        } else {
            startCountdown()
        }

        // Runs whatever hasResponse is; because postState sets finished, the next countdown tick
        // calls onFinish, which posts a Timeout state over this one and sets countdownFinished.
        interstitialAd?.fallbackListener = object : LoadFinishedListener {
            override fun onFinished(hasResponse: Boolean) {
                postState(ButtonState.HasResponse(nextButtonText))
            }
        }

        // Configurer le ViewPager
        pager.setPageTransformer(getOnboardingPagerTransformer())
        // The adapter is attached only after the ads and button state are set up, and the page
        // callback registered next is removed again in onDestroy.
        this.binding.pager.adapter = pagerAdapter

        this.binding.pager.registerOnPageChangeCallback(pageChangeListener)

        // Configurer le bouton retour
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // On the first page goToPreviousPage does nothing, so this always-enabled callback
            // consumes back presses and never leaves the activity; on page 0 it only logs the
            // attempt.
            override fun handleOnBackPressed() {
                if (binding.pager.currentItem == 0) {
                    Logger.warn("onboarding back pressed")
                    Firebase.firebase.logEvent("onboarding_back_pressed", null)
                }
                goToPreviousPage()
            }
        })

        // The night-mode prompt is shown only when its settings allow it for the "onboarding" key;
        // the completion lambda is empty.
        NightModeController.settings.run {
            if (!shouldShow(this@OnboardingActivity2, "onboarding"))
                return@run
            show(this@OnboardingActivity2) {}
        }
    }

    override fun onDestroy() {
        countdownTimer?.cancel()
        if (::binding.isInitialized) this.binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        // These global ad flags are set to true on every destroy, however onboarding ended.
        BaseInters.setDisplayAllowed(true)
        NativeAdState.toggle.setShown(true)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Logged on every onStart, so coming back from the background logs it again.
        Firebase.firebase.logEvent("user_in_onboarding", null)
    }

    // Callback pour les changements de page
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            viewModel.setPageState(PageEvent.PageStateChanged(state))

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            viewModel.setPageState(PageEvent.PageScrolled(position, positionOffset, positionOffsetPixels))
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Enregistrer les analytics de la page
            val pageNum = position + 1
            // Page numbers are 1-based and page 1 is marked seen in advance, so the first page
            // never logs; selecting index 2 for the first time logs "onboarding_3.page_seen", and
            // later visits log nothing.
            if (pagesSeen[pageNum] == null || pagesSeen[pageNum] == false) {
                Firebase.firebase.logEvent("onboarding_${pageNum}.page_seen", null)
                pagesSeen[pageNum] = true
            }

            viewModel.setPageState(PageEvent.PageSelected(position, isFinished))

            // True on every page but the last, and on the last too once isFinished is true; with
            // four pages, position 3 and isFinished false gives false.
            val isNotLastPage = position != pages.size - 1 || isFinished
            val newLabel = nextButtonText
            viewModel.setButtonState(ButtonState.ScrollingPage(newLabel, isFinished, isNotLastPage))
        }
    }

    // Méthodes utilitaires
    private fun shouldSkipOnboarding(): Boolean {
        // Onboarding is skipped when any of three checks fails; in that case the next activity is
        // started and this one finished before true is returned, so onCreate just stops.
        val onboardingShouldDisplay = adFilter.isEnabled("onboarding_enabled")
        val customIntent = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // API 33 and newer use the typed getter; older versions cast, and a missing or
                // mismatched extra gives null, which makes customFlow default to true.
                it.getSerializableExtra(EXTRA_INTRO_MODE, IntroActivity2.IntroMode::class.java)
            else
                it.getSerializableExtra(EXTRA_INTRO_MODE) as? IntroActivity2.IntroMode
        }
        val customFlow = customIntent?.allowsTutor() ?: true
        val showAds = adFilter.isEnabled()

        if (!onboardingShouldDisplay || !customFlow || !showAds) {
            // The logged reason names the first failing check in this order.
            val reason = when {
                !onboardingShouldDisplay -> "onboarding disabled"
                !customFlow -> "custom intent without onboarding"
                !showAds -> "user is premium"
                else -> null
            }
            finishOnboarding(reason)
        }

        return !(onboardingShouldDisplay && customFlow && showAds)
    }

   private var finished = false

    /**
     * Every state posted here also sets finished, so after the first call isFinished stays true
     * unless a subclass resets it through setFinished.
     */
    private fun postState(destination: ButtonState) {
        viewModel.setButtonState(destination)
        setFinished(true)
    }

    private fun startCountdown() {
        // Falls back to 15000 ms when there is no ad; with ticks every 200 ms that is about 75
        // ticks.
        val timeout = interstitialAd?.resolveTimeout() ?: 15000L
        val interstitialEnabled = adFilter.isEnabled("onboarding_inters_enabled")

        countdownTimer = object : CountDownTimer(timeout, 200L) {
            override fun onTick(p0: Long) {
                if(!ActivityCheck.isAlive(this@OnboardingActivity2)) return
                // If the interstitial flag reads off while counting, NoInters is posted and
                // finished is set, so the check just below ends the timer on the same tick.
                if(interstitialAd == null || !interstitialEnabled){
                    postState(ButtonState.NoInters(nextButtonText))
                }
                if(isFinished){
                    // Calls onFinish by hand to post Timeout and set countdownFinished early, then
                    // cancels so the timer's own onFinish does not run later.
                    onFinish()
                    this.cancel()
                    return
                }
                // The conversion truncates, so 14999 ms logs as "14"; the value is used only for
                // the log line.
                val secondsLeft = TimeUnit.MILLISECONDS.toSeconds(p0).toString()
                // On the last page the button shows the loading text again on each tick; this goes
                // straight to the view model and leaves finished unchanged.
                if(pagerAdapter.itemCount - 1 == binding.pager.currentItem){
                    val loadingText = getString(StringIds.btn_onboarding_loading)
                    viewModel.setButtonState(ButtonState.WaitForInters(loadingText))
                }

                Logger.debug("onboarding countdown : $secondsLeft", logTag)
            }

            override fun onFinish() {
                if(!ActivityCheck.isAlive(this@OnboardingActivity2)) return
                postState(ButtonState.Timeout(nextButtonText))
                countdownFinished = true
                Logger.info("onboarding countdown finished", logTag)
            }
        }
        countdownTimer?.start()
    }

    /**
     * Both events are logged on every exit, including the skip path taken from onCreate.
     */
    private fun finishOnboarding(reason: String? = null) {
        Firebase.firebase.logEvent("user_dismissed_onboarding", null)
        Firebase.firebase.logEvent("user_at_home", null)

        reason?.let { Logger.info("finishing onboarding..., because $it", logTag) }

        // Démarrer la prochaine activité
        startActivity(createNextIntent())
        finish()
    }

    private fun goToPreviousPage() {
        val currentIndex = this.binding.pager.currentItem
        if (currentIndex > 0) {
            this.binding.pager.currentItem = currentIndex - 1
        }
    }

    /**
     * With an interstitial, leaving waits for its dismissal callback; without one, the activity
     * leaves at once and logs why.
     */
    private fun showInterstitialThenFinish() {
        interstitialAd?.let { ad ->
            ad.displayWithCallback(
                onDismissed = { finishOnboarding() },
                placement = "onboarding_inters"
            )
        } ?: finishOnboarding("there is no inters")
    }

    private fun setupPrimaryColor(background: View, primaryColor: Int) {
        // If a drawable is set, the status bar is black; if backgroundResId is -1 or the drawable
        // leaves the root without a background, the color fallback below applies.
        if (backgroundResId != noColor) {
            background.background = ContextCompat.getDrawable(this, backgroundResId)
            window.statusBarColor = ContextCompat.getColor(this, ColorRes.black)
        }

        if(background.background == null) {
            val _color = ContextCompat.getColor(this, primaryColor)
            background.setBackgroundColor(_color)
            window.statusBarColor = _color
        }
    }

    /**
     * Simulates a drag by scrolling the pager's inner RecyclerView in animated pixel steps, then
     * snaps to the target page. With a 1080 px width, no padding and a move from page 0 to 1,
     * pxToDrag is 1080, and each update scrolls by the difference from the previous animated
     * value.
     */
    fun ViewPager2.smoothScrollPage(
        to: Int,
        duration: Long,
        interpolator: TimeInterpolator = PathInterpolator(0.8f, 0f, 0.35f, 1f),
        offset: Int = width - paddingLeft - paddingRight,
    ) {
        val pxToDrag: Int = offset * (to - currentItem)
        val animator = ValueAnimator.ofInt(0, pxToDrag)
        var previousValue = 0

        // ViewPager2's first child is its RecyclerView; if the cast fails no scrolling happens,
        // but the end listener still sets the page.
        val recyclerView: RecyclerView? = getChildAt(0) as? RecyclerView
        animator.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            val currentPxToDrag = currentValue - previousValue

            var dx = currentPxToDrag.toFloat()

            // Reverse scroll
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) dx *= -1

            recyclerView?.scrollBy(dx.toInt(), 0)
            previousValue = currentValue
        }

        animator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Setting the item at the end makes the pager land exactly on the target page,
                    // whatever rounding the pixel steps left, and the posted requestTransform
                    // reapplies the page transformer after that change.
                    setCurrentItem(to, true)
                    post {
                        // Fix pager
                        requestTransform()
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            },
        )

        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }

    fun isOnLastPage() = this.binding.pager.currentItem == this.pagerAdapter.itemCount - 1

    /**
     * The delay is the animation length for smoothScrollPage; 0 uses the pager's own smooth
     * scroll. On the last page, either countdownFinished or isFinished being true leads to the
     * interstitial and exit instead of moving to the next page.
     */
    fun onNextClicked(button: View, delay : Long) {
        val currentItem = this@OnboardingActivity2.binding.pager.currentItem
        val finished = currentItem == this@OnboardingActivity2.pagerAdapter.itemCount - 1 && countdownFinished
        val isFinished = currentItem == this@OnboardingActivity2.pagerAdapter.itemCount - 1 && this.isFinished

        if(!finished && !isFinished){
        if(delay != 0L)
        this@OnboardingActivity2.pager.smoothScrollPage(currentItem + 1, delay)
        else
            this@OnboardingActivity2.binding.pager.setCurrentItem(currentItem + 1, true)
        }
        else {
            // Disabling the button stops further taps from calling showInterstitialThenFinish a
            // second time while the ad is up.
            button.isEnabled = false
            button.isActivated = false
            button.isClickable = false
            showInterstitialThenFinish()
        }
    }

    // Constantes
    companion object {
        /**
         * Extra key under which shouldSkipOnboarding reads the caller's IntroMode.
         */
        private const val EXTRA_INTRO_MODE = "static_notif_ad_test"
    }
}
