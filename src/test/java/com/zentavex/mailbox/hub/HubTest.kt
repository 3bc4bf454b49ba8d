/*
 * Robolectric tests of the hub activity. The hub() helper builds it as onboarding would and closes
 * any subscription page opened on start. Each test then triggers a drawer item, an extra, a button
 * or back, and advances the main looper. It checks the started activity, the fragments or the nav
 * destination. started() drains the shadow's queue of recorded starts, so each later call sees
 * only the starts made after the previous one.
 */
package com.zentavex.mailbox.hub

import ad.filter.AdFilter
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ExitDialog
import app.res3.UiThread
import app.res6.IdRes
import app.res7.RingtoneConfig
import com.zalvitra.ZalviTraActivity
import com.evnelia.RingtoneActivity
import com.ixmevel.PhraseActivity
import com.zentavex.mailbox.R
import com.zentavex.mailbox.activities.MainStarterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import premium.ui.RemoveAdsDialogFragment
import java.time.Duration

/** The hub: drawer, extras that open a module, toolbar premium button, back → exit, Home, Settings, share. */
@RunWith(RobolectricTestRunner::class)
class HubTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The hub as onboarding starts it; the subscription page it may open on start is closed. */
    private fun hub(intent: Intent = Intent(context, MainStarterActivity::class.java)): MainStarterActivity {
        // setup() takes the activity through create, start and resume, and idle then runs what
        // those steps posted.
        val activity = Robolectric.buildActivity(MainStarterActivity::class.java, intent).setup().get()
        idle()
        // The page is closed through its own finishAndNotify so it does not cover the views the
        // tests click. The next idle lets its removal run.
        activity.supportFragmentManager.fragments.filterIsInstance<RemoveAdsDialogFragment>().forEach { it.finishAndNotify() }
        idle()
        return activity
    }

    private fun started(activity: MainStarterActivity): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }

    @Test
    fun drawerItemOpensItsModuleWithTheHubsConfig() {
        val activity = hub()
        // performIdentifierAction runs the menu item as a tap would, through the NavigationView's
        // selection listener.
        activity.findViewById<com.google.android.material.navigation.NavigationView>(IdRes.nav_view)!!
            .menu.performIdentifierAction(IdRes.nav_ringtones, 0)
        idle()
        val intent = started(activity)!!
        assertEquals(RingtoneActivity::class.java.name, intent.component!!.className)
        // Casting null to the non-null type throws, so a missing or wrongly typed extra fails even
        // before assertNotNull.
        assertNotNull(intent.getSerializableExtra("ringtone_configuration_key") as RingtoneConfig)
    }

    @Test
    fun intentExtrasOpenTheirModuleDirectly() {
        // Each hub() call creates a new activity with its own start queue, so the two cases cannot
        // see each other's starts.
        val ccs = hub(Intent(context, MainStarterActivity::class.java).putExtra("ccs_menu_id", IdRes.nav_ringtones))
        idle()
        assertEquals(RingtoneActivity::class.java.name, started(ccs)!!.component!!.className)

        // The call screen id under static_notif_btn_id is expected to open ZalviTraActivity.
        val notif = hub(Intent(context, MainStarterActivity::class.java).putExtra("static_notif_btn_id", IdRes.nav_call_screen))
        idle()
        assertEquals(ZalviTraActivity::class.java.name, started(notif)!!.component!!.className)
    }

    @Test
    fun toolbarPremiumButtonOpensTheSubscriptionPage() {
        val activity = hub()
        activity.findViewById<View>(IdRes.btnPremium)!!.performClick()
        idle()
        // If no fragment holds the tag, or another type does, the cast throws and the test fails.
        val page = activity.supportFragmentManager.findFragmentByTag("tag") as RemoveAdsDialogFragment
        // The key is read from the fragment's own getter rather than written out, and the value
        // records that the toolbar opened the page.
        assertEquals("toolbar", page.requireArguments().getString(RemoveAdsDialogFragment.getFromWhereKey()))
    }

    @Test
    fun premiumButtonIsHiddenOnceAdsAreRemoved() {
        // Set before the hub is built, because the button's visibility is decided while the hub
        // starts.
        AdFilter.getInstance(context).setAdsEnabled(false)
        val activity = hub()
        assertEquals(View.GONE, activity.findViewById<View>(IdRes.btnPremium)!!.visibility)
    }

    @Test
    fun backOnHomeShowsTheExitDialog() {
        val activity = hub()
        // Back on the home destination is expected to show ExitDialog rather than close the hub.
        activity.onBackPressed()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ExitDialog })
    }

    @Test
    fun homeItemsOpenTheirModules() {
        val activity = hub()
        // The nav host is the primary navigation fragment, and its first child fragment is the
        // home destination.
        val home = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0].requireView()
        val grid = home.findViewById<RecyclerView>(IdRes.rv_2)!!
        // Common phrases is the seventh entry of the grid.
        grid.scrollToPosition(6)
        idle()
        grid.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        idle()
        assertEquals(PhraseActivity::class.java.name, started(activity)!!.component!!.className)

        // Menu clicks within 750 ms (wall clock) of the last one are dropped.
        Thread.sleep(800)
        // The first child of the second list is expected to open ZalviTraActivity. The phrase
        // start was already popped, so started() sees only this start.
        val list = home.findViewById<RecyclerView>(IdRes.rv)!!
        list.getChildAt(0).performClick()
        idle()
        assertEquals(ZalviTraActivity::class.java.name, started(activity)!!.component!!.className)
    }

    @Test
    fun settingsSwitchesTheNotificationAndOffersRemoveAds() {
        val activity = hub()
        activity.findViewById<com.google.android.material.navigation.NavigationView>(IdRes.nav_view)!!
            .menu.performIdentifierAction(IdRes.nav_settings, 0)
        idle()
        // Settings is a destination inside the hub, not a new activity, so the check reads the nav
        // controller's current destination.
        assertEquals(IdRes.nav_settings, activity.findNavController(IdRes.nav_host_fragment_content_main_starter).currentDestination!!.id)
        val switch = activity.findViewById<androidx.appcompat.widget.SwitchCompat>(IdRes.swNotif)!!
        // The switch is expected to start checked. performClick toggles it, and isNightMode reads
        // false right after, with no idle in between.
        assertTrue(switch.isChecked)
        switch.performClick()
        assertEquals(false, notifications.NightModeController.isNightMode(context))

        val removeAds = activity.findViewById<View>(IdRes.btnAd)!!
        // Ads are still on in this test, so the remove-ads entry must show.
        assertEquals(View.VISIBLE, removeAds.visibility)
        removeAds.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is RemoveAdsDialogFragment })
    }

    @Test
    fun shareSendsTheAppName() {
        val activity = hub()
        activity.findViewById<com.google.android.material.navigation.NavigationView>(IdRes.nav_view)!!
            .menu.performIdentifierAction(IdRes.nav_share, 0)
        // No idle is needed because share starts at once. The send intent sits inside the started
        // one under EXTRA_INTENT, as Intent.createChooser places it.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Only the start of the text is checked, so the shared text may carry more after the app
        // name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(context.getString(R.string.app_name)))
    }
}
