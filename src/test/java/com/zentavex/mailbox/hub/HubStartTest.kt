/*
 * Robolectric tests of what the app sets up at start and of the splash and onboarding flow. The
 * first test checks state left by the application alone: one posted notification, the button order
 * and three account entries. The other tests build IntroActivity or OnboardingActivity and advance
 * the paused main looper with idle. They then drain the shadow's queue of started activities to
 * check where each screen leads and which extras it passes on. Ads and entitlement settings are
 * made before an activity is built, because the screens read them while starting.
 */
package com.zentavex.mailbox.hub

import ad.filter.AdFilter
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.res6.IdRes
import com.revenuecat.purchases.Purchases
import com.zalvitra.PhoneAccountHolder
import com.zentavex.mailbox.R
import com.zentavex.mailbox.activities.IntroActivity
import com.zentavex.mailbox.activities.MainStarterActivity
import com.zentavex.mailbox.ui.onboarding.OnboardingActivity
import notifications.NightModeController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** App start, splash and onboarding as MailApp and the manifest's launcher run them. */
@RunWith(RobolectricTestRunner::class)
class HubStartTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due, so posted
     * delays pass without real waiting. The default is 500 ms.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The splash registers the remote config for the ad slots; later tests start without it. */
    @org.junit.After
    fun tearDown() {
        ads.AdManager.filter = null
    }

    @Test
    fun appStartPostsTheShortcutNotificationAndTheCallScreenMenu() {
        // This test posts nothing itself, so the one notification found must have been posted
        // while the application started.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        // The order is checked as well as the set: chat translator comes first and ringtones last.
        assertEquals(listOf(IdRes.nav_chat_translator, IdRes.nav_keybord_translator, IdRes.nav_call_screen,
            IdRes.nav_flashing_border, IdRes.nav_ringtones), NightModeController.buttons().map { it.buttonId })

        // The shared holder is expected to carry three entries whose text values are string
        // resource ids, in this order.
        val accounts = PhoneAccountHolder.getInstance().accounts
        assertEquals(listOf(R.string.nav_ccs, R.string.edge_lighting_modue_name, R.string.menu_ringtones), accounts.map { it.text })
        // The third entry, index 2, opens the splash. Its ccs_menu_id carries the ringtones id,
        // and the default of -1 makes a missing extra fail the check.
        assertEquals(IntroActivity::class.java.name, accounts[2].intent.component!!.className)
        assertEquals(IdRes.nav_ringtones, accounts[2].intent.getIntExtra("ccs_menu_id", -1))

        // Calling applyNightMode with false is expected to remove the notification posted at
        // start.
        NightModeController.applyNightMode(context, false)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun splashGoesToOnboardingWithTheExtras() {
        // The package's launch intent, plus the ringtones id that the third account entry sends.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .putExtra("ccs_menu_id", IdRes.nav_ringtones)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, launch).setup().get()
        // Two seconds of looper time let the splash's delayed steps run before the started
        // activities are read.
        idle(2000)
        // Each call to nextStartedActivity pops one intent and gives null once none is left, which
        // ends the sequence. first skips intents without a component and throws if no explicit
        // start was recorded.
        val next = generateSequence { shadowOf(intro).nextStartedActivity }.first { it.component != null }
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        // The extra must survive the hop from the splash to onboarding.
        assertEquals(IdRes.nav_ringtones, next.getIntExtra("ccs_menu_id", -1))
    }

    @Test
    fun splashPurchaseCheckSwitchesAdsOff() {
        // The entitlement is granted before the splash is built, so its purchase check finds it
        // while starting.
        Purchases.sharedInstance.grantEntitlement("remove_ads")
        Robolectric.buildActivity(IntroActivity::class.java).setup()
        idle()
        assertEquals(false, AdFilter.getInstance(context).isEnabled())
    }

    @Test
    fun onboardingPagesLeadToTheHub() {
        // Built with the id that the static notification button passes, which onboarding must hand
        // on to the hub.
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java,
            Intent(context, OnboardingActivity::class.java).putExtra("static_notif_btn_id", IdRes.nav_call_screen)).setup()
        val activity = controller.get()
        idle()
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(app.res5.ViewIds.pager)!!
        val labels = ArrayList<String>()
        // ViewPager2 keeps neighbouring pages as fragments too, so each pass picks the resumed
        // fragment, which is the page on screen.
        repeat(3) { page ->
            val next = activity.supportFragmentManager.fragments.first { it.isResumed }.requireView()
                .findViewById<android.widget.TextView>(IdRes.tv_next)!!
            // The last page waits for the interstitial, 15 s at most.
            idle(if (page == 2) 16000 else 500)
            // Read after the wait, so the label is the one shown at the moment of the click.
            labels += next.text.toString()
            next.performClick()
            // Lets the page change finish before the next pass looks for the resumed fragment.
            idle(1500)
        }
        assertEquals(listOf("Next", "Continue", "Start"), labels)
        // There are three clicks, but the pager ends on index 2: the third click leaves the pages
        // and starts the hub instead of turning the page.
        assertEquals(2, pager.currentItem)
        val next = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component != null }
        assertEquals(MainStarterActivity::class.java.name, next.component!!.className)
        assertEquals(IdRes.nav_call_screen, next.getIntExtra("static_notif_btn_id", -1))
    }

    @Test
    fun onboardingIsSkippedForPremiumUsers() {
        // Turning ads off before the activity is created is how this test marks the user as
        // premium.
        AdFilter.getInstance(context).setAdsEnabled(false)
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        // setup() runs onCreate through onResume, and the activity is already finishing by then,
        // having started the hub without showing its pages.
        assertTrue(controller.get().isFinishing)
        assertEquals(MainStarterActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        controller.pause().stop().destroy()
    }
}
