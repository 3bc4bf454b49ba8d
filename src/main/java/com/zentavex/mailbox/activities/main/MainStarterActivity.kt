/*
 * Hosts the app's main screen: a navigation-drawer shell around a nav host fragment that sets, per
 * destination, which toolbar, bottom container and top menu show. Drawer items, toolbar buttons
 * and launch-intent extras all lead to the open* methods, which either show an interstitial first
 * or run at once, then start a feature activity with a config object built here and log an event.
 * Banner and interstitial ads are built in loadAds during onCreate, and the activity also acts as
 * the ad host that feature modules call back into for native, banner and interstitial ads. On a
 * fresh start without redirect extras, a flag-gated tutorial runs, then its interstitial, the
 * subscription page and a sticker helper, in that order.
 */
package com.zentavex.mailbox.activities.main

import adbuilders.BannerAds
import adbuilders.IntersAds
import adbuilders.NativeAds
import adlistener.FinishListener
import prinerel.sdk.base.PrineRelRemoteConfig
import adsize.NativeSize
import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import bannerad.BannerAd
import zaltetor.ZalteTorHelper
import chargeanimconfig.ChargeAnimConfig
import com.zalvitra.ZalviTraActivity
import com.zalvitra.ZalviTraConfig
import com.dordavo.activity.EdgeMainActivity
import com.renrenix.chanim.activities.ChAnimActivity
import com.elronex.activity.GifMainActivity
import com.google.android.material.navigation.NavigationView
import com.ixrimex.IxriMexConfig
import com.ixrimex.HiddenMessengerActivity
import com.lantavel.activity.home.KeyboardActivity
import com.zentavex.mailbox.MailApp
import com.zentavex.mailbox.R
import com.zentavex.mailbox.databinding.ActivityMainStarterBinding
import com.zentavex.mailbox.models.Tut
import com.zentavex.mailbox.ui.ExitDialog
import com.zentavex.mailbox.ui.subsc.RemoveAdsFragment
import com.zentavex.mailbox.ui.tutorial.TutorialFragment
import com.cyrilix.RateDialog
import com.evnelia.RingtoneActivity
import com.evnelia.RingtoneConfig
import com.mironor.StickersConfig
import com.mironor.MiroNorActivity
import edgelightingconfig.DordaVoConfig
import gifconfig.GifConfig
import helpers.WhStickerHelper
import interstitial.InterstitialAd
import keyboardconfig.KeyboardConfig
import moduleads.AdsConfig
import moduleads.ModuleAdHost
import moduleads.NativeConfig
import modulenav.ModuleNav
import nativead.NativeAd
import rating.RatingListener
import sharing.ImageSharer

/**
 * Implements the drawer and destination listeners for its own navigation, and the ModuleAdHost
 * interfaces so feature configs can receive this activity as their ad provider.
 */
class MainStarterActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    NavController.OnDestinationChangedListener, ModuleAdHost.NativeHost, ModuleAdHost.AdsListener,
    ModuleAdHost.ListHost {

    /**
     * Set in onCreate before any listener is attached; every handler here reads it, so none may
     * run before onCreate has inflated the layout.
     */
    private lateinit var binding: ActivityMainStarterBinding
    private lateinit var navController: NavController
    /**
     * Built in onCreate and needed by onSupportNavigateUp; main is the only top-level destination,
     * so the drawer opens there and other destinations get an up arrow.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * General interstitial used by all menu and module openings; when null, showCustomInters just
     * runs the follow-up action.
     */
    private var inters: InterstitialAd? = null
    private var banner: BannerAd? = null

    private lateinit var zalteTorHelper: ZalteTorHelper

    private var nativeMain: NativeAd? = null

    /**
     * Refers to the open tutorial only while it is showing, so a late ad-load callback can update
     * it; onDismissed clears it.
     */
    private var tutDialog: TutorialFragment? = null
    /**
     * Set true when the tutorial interstitial reports it has finished loading, passed to each new
     * tutorial, and reset to false when a tutorial is dismissed.
     */
    var adLoaded: Boolean = false

    /**
     * Separate interstitial shown after the tutorial is dismissed; its finish listener is what
     * sets adLoaded.
     */
    private var intersTutor: InterstitialAd? = null

    private lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        zalteTorHelper = ZalteTorHelper.create(this)
        binding = ActivityMainStarterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navController = findNavController(R.id.nav_host_fragment_content_main)

        setSupportActionBar(binding.included.toolbar)


        // Ads are built before the drawer and destination listener are wired, so banner, inters
        // and intersTutor exist by the time any click or the start tutorial can use them.
        loadAds()

        binding.apply {
            val drawerLayout: DrawerLayout = drawerLayout
            val navView: NavigationView = navView
            appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.main))
                .setOpenableLayout(drawerLayout)
                .setFallbackOnNavigateUpListener { false }
                .build()
            setupActionBarWithNavController(navController, appBarConfiguration)
            navView.setupWithNavController(navController)
            // A null tint list makes the drawer icons draw in their own colours instead of one
            // tint.
            binding.navView.itemIconTintList = null
            // This replaces the item listener installed by setupWithNavController, so drawer
            // clicks go through onNavigationItemSelected and bindMenuClick rather than navigating
            // straight to a destination with the same id.
            binding.navView.setNavigationItemSelectedListener(this@MainStarterActivity)

            navController.addOnDestinationChangedListener(this@MainStarterActivity)

            // Toolbar buttons always pass true, so these openings may show an interstitial first.
            binding.included.btnGif.setOnClickListener {
                openGifs("toolbar_gif_button_click", true)
            }

            binding.included.btnSticker.setOnClickListener {
                openSticker("toolbar_sticker_button_click", true)
            }
        }

        // Runs only on a fresh creation, not when the activity is recreated with saved state, so
        // the redirect or tutorial does not repeat after a rotation.
        if (savedInstanceState == null) {
            // A launch that carries a menu id opens that feature directly and skips the start
            // tutorial.
            if (!redirectModuleClick())
                showStartTutorial()
        }
    }

    private fun loadAds() {
        banner = BannerAds.Builder(this)
            .placement("zaltetor_tutorial_banner")
            .autoLoad(true)
            .configKeys(
                "banner_enabled",
                "app_id",
                "banner_zone_id"
            )
            .build()

        inters = IntersAds.Builder(this)
            .configKeys(
                "inters_enabled",
                "app_id",
                "inters_zone_id"
            )
            .placement(
                "main_menu_click"
            )
            .withContext(MailApp.adsContext())
            .build()

        // Its finish callback stores the loaded state both on the activity and on a tutorial
        // already on screen, so a tutorial opened before the ad finished still learns about it.
        intersTutor = IntersAds.Builder(this)
            .configKeys(
                "inters_tut_enabled",
                "app_id",
                "inters_zone_id"
            )
            .setListener(object : FinishListener {
                override fun finished() {
                    adLoaded = true
                    tutDialog?.let {
                        it.adLoaded = adLoaded
                    }
                }
            })
            .placement(
                "zaltetor_tutorial_inters"
            )
            .withContext(MailApp.adsContext())
            .build()
    }

    /**
     * Reads two int extras, each defaulting to -1, and returns true only when at least one was
     * supplied. "ccs_menu_id" wins when both are set; for example ccs = -1 and static =
     * R.id.ringtones resolves to R.id.ringtones. The item is looked up in the drawer menu and
     * handled with fromMenu false, so no interstitial is shown for this redirect.
     */
    private fun redirectModuleClick(): Boolean {
        var ccsMenuId = intent.getIntExtra(
            "ccs_menu_id", -1
        )
        val staticMenuId = intent.getIntExtra(
            "statick_menu_id", -1
        )
        if (ccsMenuId == -1 && staticMenuId == -1)
            return false
        if (ccsMenuId == -1)
            ccsMenuId = staticMenuId

        val menu = binding.navView.menu
        val menuId = menu.findItem(ccsMenuId)
        bindMenuClick(menuId.itemId, false)
        return true
    }

    /**
     * Order matters: an open drawer is closed first, then the main destination asks to confirm
     * exit through ExitDialog, and only other destinations fall back to the default back
     * behaviour.
     */
    override fun onBackPressed() {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        if (navController.currentDestination?.id == R.id.main) {
            ExitDialog().show(supportFragmentManager, "exit")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Looks up the new destination id in three ModuleNav maps; when a map has no entry (get
     * returns null) the toolbar, bottom container or nav icon keeps whatever state it had before.
     * The top-bar menu is the one element set on every change: visible on main, gone everywhere
     * else.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        args: Bundle?
    ) {
        val toolbarVisibilities = ModuleNav.toolbarVisibilities()
        val visibility = toolbarVisibilities.get(destination.id)
        visibility?.let {
            binding.included.toolbar.visibility = it
        }
        val bottomVisibilities = ModuleNav.bottomVisibilities()
        val boolean = bottomVisibilities.get(destination.id)
        boolean?.let {
            binding.included.bottomContainer.visibility = it
        }

        val visibility2 = ModuleNav.navIconFlags().get(destination.id)
        visibility2?.let {
            // A true flag shows a back arrow and a false flag shows the hamburger icon.
            if (it)
                binding.included.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            else
                binding.included.toolbar.setNavigationIcon(R.drawable.hamburger_menu)
        }

        val mainPage = destination.id == R.id.main
        binding.included.topBarMenu.visibility = if (mainPage) View.VISIBLE else View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // Uses the same appBarConfiguration as the action bar, so on main this opens the drawer
        // and elsewhere it pops the back stack.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * Returning false leaves the tapped item unchecked in the drawer; the drawer is closed after
     * the action has been started.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        bindMenuClick(item.itemId, true)
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return false
    }

    override fun onResume() {
        super.onResume()
        // The banner is shown again on each resume, but only once the helper reports ready.
        if (zalteTorHelper.isReady()) {
            banner?.show(this@MainStarterActivity, binding.included.bannerContainer)
        }
    }

    /**
     * Maps a drawer menu id to its action; ids not listed here do nothing. fromMenu is passed on
     * as withInter, so drawer taps may show an interstitial and redirects do not; rate, share and
     * about never show one.
     */
    private fun bindMenuClick(id: Int, fromMenu: Boolean) {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        when (id) {
            R.id.rate -> {
                showRate()
            }
            R.id.menu_share -> {
                val s = this@MainStarterActivity.getString(R.string.app_name)
                ImageSharer.share(this@MainStarterActivity, s)
            }
            R.id.about -> {
                navController.navigate(R.id.action_main_to_about)
            }
            R.id.edge_lighting -> {
                openDordaVo("hamburger_edge_lighting_button_click", fromMenu)
            }
            R.id.chargin_annimation -> {
                openChargeAnim("hamburger_charge_anim_button_click", fromMenu)
            }
            R.id.color_call_screen -> {
                openCCS("hamburger_color_call_button_click", fromMenu)
            }

            R.id.keyboard_translate -> {
                openKeyBoardTranslate("hamburger_keybord_translator_button_click", fromMenu)
            }

            R.id.chat_translate -> {
                openchatTranslate("hamburger_chat_translator_button_click", fromMenu)
            }

            R.id.ringtones -> {
                openRingtone("hamburger_ringtones_button_click", fromMenu)
            }

        }
    }

    /**
     * A missing interstitial makes the action run at once; otherwise showFrequent receives the
     * runnable and the "inters_main_freq" key, and whether an ad appears before it depends on that
     * frequency rule.
     */
    private fun showCustomInters(runnable: Runnable?, tag: String?) {
        if (inters == null) {
            runnable?.run()
        } else {
            inters!!.showFrequent(
                "inters_main_freq",
                runnable, tag
            )
        }
    }

    /**
     * With "show_subscription_page" off, the follow-up runs at once. Otherwise the fragment is
     * added without a container and keeps the runnable as its listener; commitAllowingStateLoss
     * lets the add go through even if the activity state was already saved.
     */
    fun showPremium(tag: String, runnable: Runnable?) {
        if (zalteTorHelper.isFlagOn("show_subscription_page").not()) {
            runnable?.run()
            return
        }
        val fragment = RemoveAdsFragment()
        fragment.arguments = bundleOf(
            RemoveAdsFragment.tagKey() to tag
        )
        fragment.listener = runnable
        supportFragmentManager
            .beginTransaction()
            .add(fragment, "tag")
            .commitAllowingStateLoss()
    }

    /**
     * Without a key the dialog is shown in its plain form; with a key the three-argument form is
     * used. The runnable runs from onRate, whatever rating was given.
     */
    fun showRate(key: String? = null, runnable: Runnable? = null) {
        val rateDialog = RateDialog()
            .setRateListener(object : RatingListener {
                override fun onRate(rate: Float, fromRate: Boolean) {
                    runnable?.run()
                }
            })
        if (key == null) {
            rateDialog.show(this, true)
        } else {
            rateDialog.show(this, key, 2, 5)
        }
    }

    /**gifStickerConfigure*/

    fun gifStickerConfigure(): StickersConfig {
        // Each module config built below receives this activity, an AdsConfig whose second
        // argument is empty and whose last argument is "inters_main_freq", the same key
        // showCustomInters passes, and, for modules that take one, this activity again as host
        // plus a NativeConfig key.
        return StickersConfig(
            this,
            AdsConfig("sticker_inters_enabled", "", "sticker_banner_enabled", "inters_main_freq"),
            this,
            NativeConfig("sticker_natve_enabled")
        )
    }

    fun gifConfigure(): GifConfig {
        return GifConfig(
            this,
            AdsConfig("gif_inters_enabled", "", "gif_banner_enabled", "inters_main_freq"),
            this,
            NativeConfig("gif_native_enabled")
        )
    }

    fun ringtoneConfigure(): RingtoneConfig {
        return RingtoneConfig(
            this,
            AdsConfig("ringtone_inters_enabled", "", "ringtone_banner_enabled", "inters_main_freq")
        )
    }

    fun chargeAnimConfigure(): ChargeAnimConfig {
        return ChargeAnimConfig(
            this,
            AdsConfig("charge_anim_inters_enabled", "", "charge_anim_banner_enabled", "inters_main_freq")
        )
    }

    fun ccsConfigure(): ZalviTraConfig {
        return ZalviTraConfig(
            this,
            AdsConfig("color_call_inters_enabled", "", "color_call_banner_enabled", "inters_main_freq")
        )
    }

    fun dordaVoConfigure(): DordaVoConfig {
        return DordaVoConfig(
            this,
            AdsConfig("edge_lighting_inters_enabled", "", "edge_lighting_banner_enabled", "inters_main_freq")
        )
    }

    fun keyBoardTranslateConfigure(): KeyboardConfig {
        return KeyboardConfig(
            this,
            AdsConfig("keyboard_inters_enabled", "", "keyboard_banner_enabled", "inters_main_freq"),
            this,
            NativeConfig("keyboard_native_enabled")
        )
    }

    fun chatTranslateConfigure(): IxriMexConfig {
        return IxriMexConfig(
            this,
            AdsConfig("chat_translate_inters_enabled", "", "chat_translate_banner_enabled", "inters_main_freq")
        )
    }

    /**end configure*/
    /**setting open events*/
    fun openChargeAnim(event: String, withInter: Boolean) {
        // Each open* method wraps its activity start in showIntersAndLogEvent, so the config is
        // built only when the runnable actually runs, after any interstitial.
        showIntersAndLogEvent(event, withInter) {
            ChAnimActivity.start(
                this,
                chargeAnimConfigure()
            )
        }
    }

    fun openRingtone(event: String, withInter: Boolean) {
        showIntersAndLogEvent(event, withInter) {
            RingtoneActivity.start(this, ringtoneConfigure())
        }
    }

    fun openCCS(event: String, withInter: Boolean) {
        showIntersAndLogEvent(event, withInter) {
            ZalviTraActivity.start(
                this,
                ccsConfigure()
            )
        }
    }

    fun openDordaVo(event: String, withInter: Boolean) {
        showIntersAndLogEvent(event, withInter) {
            EdgeMainActivity.start(
                this,
                dordaVoConfigure()
            )
        }
    }

    fun openKeyBoardTranslate(event: String, withInter: Boolean) {
        showIntersAndLogEvent(event, withInter) {
            KeyboardActivity.start(
                this,
                keyBoardTranslateConfigure()
            )
        }
    }

    fun openchatTranslate(event: String, withInter: Boolean) {
        showIntersAndLogEvent(event, withInter) {
            HiddenMessengerActivity.start(
                this,
                chatTranslateConfigure()
            )
        }
    }

    fun openGifs(event: String, withInter: Boolean) {
        showIntersAndLogEvent(event, withInter) {
            // The gif module is the only one that is also given a string resource as an SDK key.
            GifMainActivity.startWithConfigure(
                this,
                getString(R.string.gif_sdk_key),
                gifConfigure()
            )
        }
    }

    fun openSticker(event: String, withInter: Boolean) {
        showIntersAndLogEvent(event, withInter) {
            MiroNorActivity.start(this, gifStickerConfigure())
        }
    }

    /**
     * With withInter the start goes through showInters and may wait for an ad; without it the
     * start runs at once. The event is logged in both cases, right after the call, so it can be
     * logged before the delayed start has happened.
     */
    fun showIntersAndLogEvent(event: String, withInter: Boolean, runnable: Runnable?) {
        if (withInter)
            showInters(runnable)
        else
            runnable?.run()
        ModuleNav.logEvent(this, event)
    }


    /**
     * The native ad is built once, from the first activity passed in, and the same instance is
     * then shown into every container any caller passes, including module screens.
     */
    override fun loadNative(activity: Activity, layout: LinearLayout) {
        if (nativeMain == null) {
            nativeMain = NativeAds.Builder(activity)
                .placement("nativeMain")
                .size(NativeSize.NATIVE_LARGE)
                .withContext(MailApp.nativeContext())
                .configKeys(
                    "native_main_enabled",
                    "app_id",
                    "native_zone_id"
                )
                .build()
        }
        nativeMain?.show(activity, layout)
    }

    /**
     * Top slots are left empty for modules asking this host.
     */
    override fun loadTop(activity: Activity, layout: LinearLayout) {
    }

    override fun loadBottom(activity: Activity, layout: LinearLayout) {
        // Module bottom slots reuse the main banner instance.
        banner?.show(activity, layout)
    }


    /**
     * Convenience form for callers inside this activity.
     */
    fun loadNative(nativeContainer: LinearLayout) {
        loadNative(this, nativeContainer)
    }

    fun showInters(runnable: Runnable? = null, tag: String? = null) {
        showCustomInters(runnable, tag)
    }

    /**
     * The pages travel to the fragment as a Serializable array under "tuts". The fragment gets the
     * adLoaded value at creation, and later updates come through the intersTutor finish listener
     * while tutDialog points at it.
     */
    fun showTut(pages: Array<Tut>, onFinish: Runnable? = null) {
        val fragment = TutorialFragment()
        val bundle = Bundle()
        bundle.putSerializable("tuts", pages)
        fragment.arguments = bundle

        fragment.dismissListener = object : TutorialFragment.DismissListener {

            private fun runIfSet(runnable: Runnable?) {
                runnable?.run()
            }

            // onFinish runs only through intersTutor's showThen, so with no tutorial interstitial
            // the follow-up chain does not run. The shared state is reset so the next tutorial
            // starts unloaded and late ad callbacks no longer reach this fragment.
            override fun onDismissed() {
                intersTutor?.showThen {
                    runIfSet(onFinish)
                }
                adLoaded = false
                tutDialog = null
            }
        }
        fragment.adLoaded = adLoaded
        fragment.show(supportFragmentManager, fragment.tag)
        tutDialog = fragment
    }

    private fun showStartTutorial() {
        // The tutorial needs the helper ready and "zaltetor_tutor_enable" on; otherwise nothing is
        // shown and no follow-up runs.
        if (zalteTorHelper.isReady().not())
            return
        if (!zalteTorHelper.isFlagOn("zaltetor_tutor_enable"))
            return

        // Remote page count, default 3. Only 1 or 2 shorten the list, for example 2 keeps the
        // first two pages; 0, negative values or anything above 3 keep all three.
        val pageCount =
            PrineRelRemoteConfig.getInstance().getLong("zaltetor_tutor_page_count", 3L).toInt()
        var tuts: Array<Tut> = arrayOf(
            Tut(R.drawable.ic_tutor_robot, R.string.wh_tutor_title_1, R.string.wh_tutor_desc),
            Tut(R.drawable.ic_tutor_freedom, R.string.wh_tutor_title_2, R.string.wh_tutor_desc_2),
            Tut(R.drawable.img_signup_free, R.string.wh_tutor_title_3, R.string.wh_tutor_desc_3),
        )
        if (pageCount < 3 && pageCount > 0)
            tuts = tuts.take(pageCount).toTypedArray()

        // On dismissal, the subscription page is offered with tag "main", and after it the sticker
        // helper is shown; its onDone does nothing.
        showTut(tuts) {
            showPremium("main") {
                WhStickerHelper.show(this, object : WhStickerHelper.Listener {
                    override fun onDone() {

                    }
                })
            }
        }
    }

    /**
     * Module screens ask for interstitials through this, so they share showCustomInters and its
     * frequency key.
     */
    override fun showModuleAd(runnable: Runnable?, tag: String?) {
        showInters(runnable, tag)
    }

    override fun showListNative(
        activity: Activity,
        layout: LinearLayout,
        itemCount: Int
    ) {
        // The item count is ignored; list screens get the same shared native ad as any other
        // container.
        loadNative(activity, layout)
    }

    companion object
}
