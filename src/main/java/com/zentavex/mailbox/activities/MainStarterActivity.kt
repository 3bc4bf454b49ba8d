/*
 * Hosts the main screen, a navigation drawer and toolbar bound to a NavController, from which
 * feature modules are launched, with interstitials, a subscription dialog and rate and exit
 * dialogs placed around those actions. A drawer click or an intent-supplied id reaches
 * navigateToMenuItem, whose open...WithEvent call goes through logEventThenAd and either runs the
 * launch at once or first hands it to the interstitial manager. After an interstitial,
 * showSubscriptionPage may show RemoveAdsDialogFragment and run the launch only when it is
 * dismissed. The module launchers and onResume share skipOnResume so that returning from a module
 * skips the resume subscription page. onCreate must run before the rest, since adFilter, binding
 * and the interstitial manager are set there.
 */
package com.zentavex.mailbox.activities

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import ads.AdEnableKeys
import ads.AdSlot
import ads.NativeAdKey
import app.ads.ui.PhraseConfig
import callback.BooleanCallback
import app.zalvitra.ZalviTraConfig
import app.dialogs.ExitDialog
import app.emoji.EmojiSoundsPopup
import ad.filter.AdFilter
import app.ads3.BaseInters
import app.ads.InterstitialAd
import app.res4.AdType
import app.keyboard.KeyboardConfig
import messenger.HiddenMessengerConfig
import notifications.NightModeController
import premium.ui.RemoveAdsDialogFragment
import app.ratedialog.FeedbackDialog
import listeners.RateListener
import app.resources.EdgeItem
import app.ringtone.PickerType
import app.res7.RingtoneConfig
import app.share.ShareHelper
import app.resources2.TranslatePopup
import app.ui.AppConfig
import app.ui.UiHelper
import com.zalvitra.ZalviTraActivity
import com.dordavo.activity.EdgeMainActivity
import com.valvimex.EmojiSoundsActivity
import com.google.android.material.navigation.NavigationView
import com.ixrimex.HiddenMessengerActivity
import com.lantavel.onboarding.KeyboardActivity
import com.zentavex.mailbox.MailApp
import com.zentavex.mailbox.R
import com.zentavex.mailbox.databinding.ActivityMainStarterBinding
import com.ixmevel.PhraseActivity
import com.evnelia.RingtoneActivity
import com.alvolor.TranslateActivity

/**
 * Implements the AdSlot listener interfaces so this activity can be handed to a module as its ad
 * callback, as openChatTranslator does, and also receives its own drawer clicks and destination
 * changes.
 */
class MainStarterActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    NavController.OnDestinationChangedListener, AdSlot.AdListener, AdSlot.ViewAdListener,
    AdSlot.NativeAdListener {

    companion object {
    }

    /**
     * Set at the start of onCreate; showSubscriptionPage reads it, so no subscription check may
     * run before that.
     */
    private lateinit var adFilter: AdFilter

    // Cleared when a module is opened so returning from it does not show the subscription page
    private var skipOnResume = false

    // Lets the translate popup show the subscription page only once
    private var translateHandled = false

    /**
     * Null until initInterstitialManager runs in onCreate; while null, each interstitial request
     * falls through to running its continuation directly.
     */
    private var interstitialManager: BaseInters? = null
    private lateinit var binding: ActivityMainStarterBinding

    /**
     * Makes nav_home the only top-level destination and the drawer openable; onSupportNavigateUp
     * reads it.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController

    /**
     * The runSafely block clears skipOnResume, so the next onResume shows no subscription page,
     * and then opens the item for the given ids with no interstitial first.
     */
    private fun scheduleMenuSelection(menuId: Int, btnId: Int) {
        NightModeController.runSafely(this) {
            skipOnResume = false
            selectMenuItemById(menuId, btnId)
        }
    }

    /**
     * Routes the continuation through the interstitial manager under the "inters_main_freq" key;
     * when the call yields null, as it does when interstitialManager is null, the continuation
     * runs at once instead.
     */
    private fun showInterstitialWithFrequency(runnable: Runnable?, s: String?) {
        interstitialManager?.displayOne2(
            "inters_main_freq", { showInterstitialIfEnabled(runnable) },
            s
        )?: runnable?.run()
    }

    private fun showInterstitialAd(runnable: Runnable?,s: String?) {
        showInterstitialWithFrequency(runnable,s)
    }

    /**
     * Runs after the interstitial step: if BaseInters still allows display for the same key, the
     * subscription page is forced with source "after_inters" and the continuation waits for its
     * dismissal; otherwise it runs now.
     */
    private fun showInterstitialIfEnabled(runnable: Runnable?) {
        if (BaseInters.canDisplay(this, "inters_main_freq", interstitialManager)) {
            showSubscriptionPage(
                this,
                "after_inters", true, runnable
            )
        } else {
            runnable?.run()
        }
    }

    /**
     * The event is logged only after the continuation has been run or handed to the ad step, so
     * with ad false the module starts before the log call.
     */
    private fun logEventThenAd(event: String, ad: Boolean, after: Runnable?) {
        if (ad) {
            showInterstitialAd(after,null)
        } else {
            after?.run()
        }
        UiHelper.logEvent(event)
    }

    /**
     * Unless forced, the page shows only when the "show_subscription_page" filter is on and
     * AppConfig's configured screen equals from; for example, with from "exit" and a configured
     * screen of "app_open", onDismiss runs at once and no dialog appears.
     */
    private fun showSubscriptionPage(
        target: Activity,
        from: String,
        forceShow: Boolean,
        onDismiss: Runnable?
    ) {
        if (!forceShow && !adFilter.isEnabled("show_subscription_page")) {
            onDismiss?.run()
            return
        }

        val configured = (AppConfig.getSubsScreen(target) == from)
        if (!forceShow && !configured) {
            onDismiss?.run()
            return
        }

        val dialog = RemoveAdsDialogFragment().apply {
            arguments = bundleOf(RemoveAdsDialogFragment.getFromWhereKey() to from)
            setDismissCallback(onDismiss)
        }

        // If target is not a FragmentActivity, manager is null, no dialog is added and onDismiss
        // is never run.
        val manager = (target as? FragmentActivity)?.supportFragmentManager
        // A visible dialog already under "tag" blocks a second one; the new dialog's onDismiss
        // then never runs.
        if (manager?.findFragmentByTag("tag")?.isVisible != true) {
            manager
                ?.beginTransaction()
                ?.add(dialog, "tag")
                ?.commit()
        }
    }

    /**
     * The flag does not control logging: each branch logs its event, and the flag only decides
     * whether an interstitial comes first, true for drawer clicks and false for intent ids. An id
     * with no branch does nothing.
     */
    private fun navigateToMenuItem(itemId: Int, logEvent: Boolean) {
        val navController = findNavController(R.id.nav_host_fragment_content_main_starter)
        when (itemId) {
            R.id.nav_chat_translator -> openChatTranslatorWithEvent("hamburger_chat_translator", logEvent)

            R.id.nav_keybord_translator -> openKeyboardWithEvent("hamburger_keyboard_translator", logEvent)

            R.id.nav_ringtones -> openRingtonesWithEvent("hamburger_ringtones", logEvent)
            R.id.nav_call_screen -> openZalviTraWithEvent("hamburger_color_call", logEvent)
            R.id.nav_common_phrase -> openCommonPhrasesWithEvent("hamburger_common_phrases", logEvent)
            R.id.nav_valvimex -> openEmojiSoundsWithEvent("hamburger_valvimex", logEvent)

            // Opens the same module as nav_common_phrase; only the logged event differs.
            R.id.nav_common_words -> openCommonPhrasesWithEvent("hamburger_common_words", logEvent)


            R.id.nav_flashing_border -> openDordaVoWithEvent("hamburger_edge_lighting", logEvent)

            R.id.nav_rate -> showRateDialog()
            R.id.nav_share -> ShareHelper.share(this, getString(R.string.app_name))

            // Needed because onCreate replaces the listener that setupWithNavController installed,
            // so drawer items are not navigated automatically.
            R.id.nav_settings -> navController.navigate(R.id.action_nav_home_to_nav_settings)
        }
    }


    private fun openMenuFromIntent(menuId: Int, btnId: Int) {
        scheduleMenuSelection(menuId, btnId)
    }


    fun openChatTranslatorWithEvent(event: String, ad: Boolean) {
        logEventThenAd(event, ad) { openChatTranslator(this) }
    }

    fun openKeyboardWithEvent(event: String, ad: Boolean) {
        logEventThenAd(event, ad) { openKeyboardActivity(this) }
    }

    fun openRingtonesWithEvent(event: String, ad: Boolean) {
        logEventThenAd(event, ad) { openRingtones(this) }
    }

    fun openTranslateWithEvent(event: String, ad: Boolean) {
        logEventThenAd(event, ad) { openTranslate(this) }
    }

    fun openZalviTraWithEvent(event: String, ad: Boolean) {
        logEventThenAd(event, ad) { openZalviTraScreen(this) }
    }

    fun openCommonPhrasesWithEvent(event: String, ad: Boolean) {
        logEventThenAd(event, ad) { openCommonPhrases(this) }
    }

    fun openDordaVoWithEvent(event: String, ad: Boolean) {
        logEventThenAd(event, ad) { openDordaVo(this) }
    }

    fun openEmojiSoundsWithEvent(event: String, ad: Boolean) {
        logEventThenAd(event, ad) { openEmojiSounds(this) }
    }

    /**
     * The three keys name the enable flag, app id and zone id the manager reads; the tag marks
     * these as main-menu interstitials.
     */
    private fun initInterstitialManager() {
        interstitialManager = InterstitialAd.Builder(this)
            .withKeys("inters_enabled", "app_id", "inters_zone_id")
            .withTag("main_menu_click")
            .build()
    }


    /**
     * menuId wins over btnId: with menuId -1 and btnId R.id.nav_ringtones, targetId is btnId and
     * the ringtones module opens; both -1 returns false and does nothing.
     */
    private fun selectMenuItemById(menuId: Int, btnId: Int): Boolean {
        if (menuId == -1 && btnId == -1) return false
        val targetId = if (menuId != -1) menuId else btnId
        val menu = binding.navView.menu
        navigateToMenuItem(menu.findItem(targetId).itemId, false)

        return true
    }


    /**
     * Uses the shared module ad keys, sets enabled to false and picks the banner picker type
     * before the config is passed to RingtoneActivity.
     */
    private fun createRingtoneAd(): RingtoneConfig {
        return RingtoneConfig(
            this,
            AdEnableKeys(
                "module_inters_enabled",
                "module_top_enabled",
                "module_bottom_enabled",
            ),
            null,
            null,
            null,
        ).apply {
            enabled = false
            pickerType = PickerType.BANNER
        }
    }

    /**
     * Entry point for modules given this activity as their listener; same flow as
     * showInterstitialWithFrequency, but the caller's placementId is passed on.
     */
    override fun showInterstitial(
        onClosed: Runnable?,
        placementId: String,
        requirePremiumIfEntitled: Boolean
    ) {
        interstitialManager?.displayOne2(
            "inters_main_freq",
            { showAfterInterstitial(onClosed) },
            placementId
        ) ?: onClosed?.run()
    }

    private fun showAfterInterstitial(runnable: Runnable?) {
        if (BaseInters.canDisplay(this, "inters_main_freq", interstitialManager)) {
            showSubscriptionPage(
                this,
                "after_inters", true, runnable
            )
        } else {
            runnable?.run()
        }
    }

    /**
     * On nav_home the drawer is opened, since it is the openable layout; elsewhere the controller
     * pops the stack, and the fallback listener returns false so super decides when nothing was
     * done.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main_starter)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Both maps are keyed by destination id; a destination missing from a map leaves the
        // toolbar visibility or navigation icon as it was.
        val manager = UiHelper

        // Toolbar visibility
        manager.getNavDefaults()[destination.id]?.let { visibility ->
            binding.appBarMainStarter.toolbar.visibility = visibility
        }

        // Bottom bar handling
        val isHomeScreen = destination.id == R.id.nav_home
        // The bottom bar (the premium button's row) exists only on the home destination.
        binding.appBarMainStarter.topBarMenu.isVisible = isHomeScreen

        // Navigation icon
        manager.getNavSelection()[destination.id]?.let { isHamburger ->
            if (isHamburger) {
                // true in the selection map means the hamburger icon, false means the back arrow.
                binding.appBarMainStarter.toolbar.setNavigationIcon(R.drawable.ic_menu)
            } else {
                binding.appBarMainStarter.toolbar.setNavigationIcon(R.drawable.ic_back)
            }
        }
    }

    /**
     * The listener runs onDismiss for any rating result; with no message the dialog is shown
     * directly, otherwise showIfNeeded decides using the message and the two numeric arguments.
     */
    fun showRateDialog(message: String?=null,onDismiss: Runnable?=null) {
        val dialog = FeedbackDialog().setListener(object : RateListener {
            override fun onRateResult(rating: Float, fromDialog: Boolean) {
                onDismiss?.run()
            }
        })
        if (message == null) {
            dialog.showDialog(this, true)
        } else {
            dialog.showIfNeeded(this, message, 2, 5)
        }
    }

    /** Runs [action] once the rate dialog of [scenario] has been shown (when due) and closed, or at once when it is not due. */
    fun runAfterRateScenario(scenario: String, action: () -> Unit) {
        // The scenario is passed as the message, so this always takes the showIfNeeded branch.
        showRateDialog(scenario) { action() }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        navigateToMenuItem(item.itemId, true)
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // Returning false leaves the clicked item not marked as selected in the NavigationView.
        return false
    }

    /**
     * The banner is obtained for this activity but shown in the activity and parent supplied by
     * the caller.
     */
    override fun showNative(activity: Activity, parent: LinearLayout) {
        AppConfig.getMainBannerAd(this).showBanner(activity, parent)
    }

    override fun showView(activity: Activity, parent: LinearLayout, layoutId: Int) {
    }

    override fun showTop(activity: Activity, container: LinearLayout) {
    }

    override fun showBottom(activity: Activity, container: LinearLayout) {
        AppConfig.getMainBannerAd(activity).showBanner(activity, container)
    }

    /**
     * The exit dialog's app state shows the exit native ad in the parent it provides and uses the
     * exit color.
     */
    private fun showExitDialog() {

        ExitDialog.Builder(this).apply {
            withState(ExitDialog.AppsState(object : AdSlot.NativeAdListener {
                override fun showNative(activity: Activity, parent: LinearLayout) {
                    AppConfig.getExitNativeAd(activity).showBanner(activity, parent)
                }
            }).apply {
                setColor(R.color.exit_main_color)
            })
        }.show()
    }


    /**
     * Order matters: adFilter and binding must exist before any subscription check or view access,
     * and the NavController can be found only after setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adFilter = AdFilter.getInstance(this)

        binding = ActivityMainStarterBinding.inflate(layoutInflater)

        setContentView(binding.root)
        navController = findNavController(R.id.nav_host_fragment_content_main_starter)
        setSupportActionBar(binding.appBarMainStarter.toolbar)

        initInterstitialManager()

        val drawerLayout: DrawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_home,
            ),

            )
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(
            navController,
            appBarConfiguration
        )
        navView.setupWithNavController(navController)
        // A null tint list keeps the drawer icons in their own colors.
        binding.navView.itemIconTintList = null
        // Set after setupWithNavController so this activity's handler replaces the one it
        // installed.
        binding.navView.setNavigationItemSelectedListener(this)

        navController.addOnDestinationChangedListener(this)


        binding.appBarMainStarter.btnPremium.setOnClickListener {
            showSubscriptionPage(this, "toolbar", true) { }
        }

        // Intent extras that choose a drawer item to open at once; -1 means absent.
        val menuId = intent.getIntExtra("ccs_menu_id", -1)

        val btnId = intent.getIntExtra("static_notif_btn_id", -1)


            // With no ids, the "app_open" page may show, and openMenuFromIntent(-1, -1) then only
            // clears skipOnResume; with an id, the item opens directly and no app-open page is
            // considered.
            if (menuId==-1&&btnId==-1){
                showSubscriptionPage(this,"app_open", false) { openMenuFromIntent(menuId, btnId) }
            }else{
                scheduleMenuSelection(menuId, btnId)
            }
    }


    /**
     * Like each module launcher, clears skipOnResume first so returning does not trigger the
     * resume subscription page, then starts the module with the shared module ad keys and banner
     * ads.
     */
    private fun openKeyboardActivity(activity: MainStarterActivity) {
        skipOnResume = false
        val config = KeyboardConfig(
            activity,
            AdEnableKeys(
                "module_inters_enabled",
                "module_top_enabled",
                "module_bottom_enabled",
            ),
            null, null, null
        ).apply {
            adType = AdType.BANNER
        }

        KeyboardActivity.start(activity, config)

    }

    private fun openEmojiSounds(activity: MainStarterActivity) {
        skipOnResume = false

        val config = EmojiSoundsPopup(
            activity,
            AdEnableKeys(
                "module_inters_enabled",
                "module_top_enabled",
                "module_bottom_enabled",
            ),
            null,
            null,
            null,
            object:AdSlot.PopupListener{
                // Forces the "emoji" subscription page on every request from the module.
                override fun showPopup(activity: Activity, callback: BooleanCallback?) {
                    showSubscriptionPage(activity,"emoji", true,null)
                }

            },

        ).apply {
            renderMode = AdType.BANNER
            // The volume field takes AppConfig's emoji interval value.
            volume = AppConfig.getEmojiInterval(activity)
        }

        EmojiSoundsActivity.start(activity, config)
    }

    private fun openTranslate(activity: MainStarterActivity) {
        skipOnResume = false

        val config = TranslatePopup(
            activity,
            AdEnableKeys(
                "module_inters_enabled",
                "module_top_enabled",
                "module_bottom_enabled",
            ),
            object : AdSlot.PopupListener {
                // The page shows at most once per activity instance, since translateHandled is
                // never reset, and only while AppConfig enables it for translate.
                override fun showPopup(activity: Activity, callback: BooleanCallback?) {
                    if (AppConfig.isTranslateEnabled(activity)) {
                        if (!translateHandled){
                            translateHandled = true
                            showSubscriptionPage(activity,"translate", true,null)
                        }
                    }
                }
            },
            null,
            null
        )
        TranslateActivity.start(activity, config)
    }

    private fun openCommonPhrases(activity: MainStarterActivity) {
        skipOnResume = false

        val config = PhraseConfig(
            this,
            AdEnableKeys(
                "module_inters_enabled",
                "module_top_enabled",
                "module_bottom_enabled",
            ),
            null, null, null
        ).apply {
            adType = AdType.BANNER
        }
        PhraseActivity.start(activity, config)
    }


    private fun openRingtones(activity: MainStarterActivity) {
        skipOnResume = false
        RingtoneActivity.start(activity, createRingtoneAd())
    }

    private fun openChatTranslator(activity: MainStarterActivity) {
        skipOnResume = false
        // Differs from the other modules: interstitials use the main "inters_enabled" key, this
        // activity is passed as the ad listener, and a native ad key is added.
        val config = HiddenMessengerConfig(
            activity,
            AdEnableKeys(
                "inters_enabled",
                "module_top_enabled",
                "module_bottom_enabled",
            ),
            null,
            null,
            activity,
            NativeAdKey("module_native_enabled")
        )

        HiddenMessengerActivity.start(activity, config)
    }

    private fun openZalviTraScreen(activity: MainStarterActivity) {
        skipOnResume = false
        val config = ZalviTraConfig(
            activity,
            AdEnableKeys(
                "module_inters_enabled",
                "module_top_enabled",
                "module_bottom_enabled",
            ),
            null,
            null,
        )

        ZalviTraActivity.launch(activity, config)

    }

    private fun openDordaVo(activity: MainStarterActivity) {
        skipOnResume = false

        EdgeMainActivity.start(
            activity, EdgeItem(
                activity,
                AdEnableKeys(
                    "module_inters_enabled",
                    "module_top_enabled",
                    "module_bottom_enabled",
                ),
                null,
                null,
            )
        )
    }


    /**
     * Back closes the open drawer first; on home it may show the "exit" subscription page, and the
     * exit dialog appears only after that page is dismissed or skipped; elsewhere default back
     * handling applies.
     */
    override fun onBackPressed() {
        val navController = findNavController(R.id.nav_host_fragment_content_main_starter)
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            if (navController.currentDestination?.id == R.id.nav_home) {
                showSubscriptionPage(this, "exit", false) { showExitDialog() }

            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Trace: the first resume after onCreate finds skipOnResume false and only sets it true; a
     * later resume with the flag still true shows the forced "onresume" page; opening a module
     * clears it, so the resume on return shows nothing and sets it true again.
     */
    override fun onResume() {
        super.onResume()

        // Show the subscription page on resume unless it was skipped after opening a module
        AppConfig.isResumeEnabled(this).let {
            if (it && skipOnResume) {
                showSubscriptionPage(this, "onresume", true, null)
            } else {
                skipOnResume = true
            }
        }

        // Refreshed on every resume so a change in premium state takes effect when the screen
        // returns.
        binding.appBarMainStarter.btnPremium.visibility =
            if (adFilter.isPremiumButtonVisible()) View.VISIBLE else View.GONE

    }

    /**
     * Lets other code set the flag: false suppresses the next resume subscription page, true
     * allows it.
     */
    fun updateSkipOnResume(value: Boolean) {
        skipOnResume = value
    }

}
