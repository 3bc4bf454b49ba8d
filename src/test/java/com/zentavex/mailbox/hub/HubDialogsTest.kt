/*
 * Robolectric tests of the hub's dialogs. The subscription page appears when the hub starts, and
 * the exit dialog loads an app list from a MockWebServer. The rate dialog sends users to the store
 * or to a feedback form depending on the stars chosen. hub starts the activity and idles, and
 * showExitDialog points the server config at the mock server, marks the network as connected and
 * opens the exit dialog. tearDown clears the server override and the app list client's cached API
 * so the next test starts fresh.
 */
package com.zentavex.mailbox.hub

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ExitDialog
import app.dialogs.RedirectDialog
import app.exit.BaseExitDialog
import app.ratedialog.FeedbackDialog
import app.res3.ServerConfig
import app.res5.ViewIds
import app.res6.IdRes
import ads.AdSlot
import com.willy.ratingbar.BaseRatingBar
import com.zentavex.mailbox.R
import com.zentavex.mailbox.activities.MainStarterActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import premium.ui.RemoveAdsDialogFragment
import java.time.Duration

/** The hub's dialogs: subscription page, exit with "our apps", rate and feedback. */
@RunWith(RobolectricTestRunner::class)
class HubDialogsTest {
    /**
     * A new server per test instance; its URL is given to the app only through
     * ServerConfig.baseUrlOverride.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // Clearing the override stops the next test from reaching a server that has already been
        // shut down.
        ServerConfig.baseUrlOverride = null
        server.shutdown()
        // The our-apps client keeps the API it built first, on the first test's server.
        Class.forName("com.github.lanvotor.our_apps.api.RetrofitClient").getDeclaredField("api").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Runs main-looper tasks due within the next ms of simulated time, 500 ms by default.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Lists a view and all its descendants, each parent before its children, in child order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun hub(): MainStarterActivity =
        Robolectric.buildActivity(MainStarterActivity::class.java).setup().get().also { idle() }

    @Test
    fun subscriptionPageListsTheOffersAndReportsTheStoresUnpaidAnswers() {
        val activity = hub()
        // single() fails unless the hub opened exactly one subscription page on start.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<RemoveAdsDialogFragment>().single()
        val root = page.requireView()
        val offers = root.findViewById<RecyclerView>(IdRes.rvOffers)!!
        assertEquals(3, offers.adapter!!.itemCount)
        // The first offer row's text views, in tree order, read the plan name and then its price.
        assertEquals(listOf("Monthly", "$1.99"), views(offers.getChildAt(0)).filterIsInstance<TextView>().map { it.text.toString() })

        // The store stand-in answers unpaid: the page says so and stays, ads stay on.
        views(root).filterIsInstance<android.widget.Button>().single().performClick()
        idle()
        // An unpaid purchase answer shows the error toast.
        assertEquals(activity.getString(R.string.utils_error), ShadowToast.getTextOfLatestToast())
        // The last AppCompatTextView in tree order is tapped, and the page is still expected to be
        // added afterwards.
        views(root).filterIsInstance<androidx.appcompat.widget.AppCompatTextView>().last().performClick()
        idle()
        assertTrue(page.isAdded)
        // Ads stay enabled because no purchase went through.
        assertTrue(ad.filter.AdFilter.getInstance(activity).isEnabled())
    }

    /** Opens the hub on a connected network, closes the subscription page and shows the exit dialog. */
    private fun showExitDialog(): Pair<MainStarterActivity, ExitDialog> {
        // The exit dialog's app list request goes to the mock server's root.
        ServerConfig.baseUrlOverride = server.url("/").toString()
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // The active network reports internet access, which lets the dialog go ahead with its
        // request.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val activity = hub()
        // The subscription page is closed first so the exit dialog is the only new fragment found
        // afterwards.
        activity.supportFragmentManager.fragments.filterIsInstance<RemoveAdsDialogFragment>().forEach { it.finishAndNotify() }
        ExitDialog.Builder(activity).apply {
            // The native ad listener does nothing, so no ad is drawn into the dialog.
            withState(BaseExitDialog.ExitState(object : AdSlot.NativeAdListener {
                override fun showNative(act: android.app.Activity, nativeLayout: android.widget.LinearLayout) {}
            }).apply { setColor(R.color.exit_main_color) })
        }.show()
        idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<ExitDialog>().single()
    }

    @Test
    fun exitDialogShowsOurAppsWithoutThisAppAndOpensTheirStorePage() {
        // Four apps are served, including this app's own package; the count asserted below is 3,
        // so that entry has to be dropped.
        server.enqueue(MockResponse().setBody("""[{"link":"https://example.org/all","apps":[
            {"icon":"","name":"Notes","url":"https://example.org/notes","packageName":"org.example.notes"},
            {"icon":"","name":"Mailbox","url":"https://example.org/mailbox","packageName":"com.zentavex.mailbox"},
            {"icon":"","name":"Weather","url":"https://example.org/weather","packageName":"org.example.weather"},
            {"icon":"","name":"Radio","url":"https://example.org/radio","packageName":"org.example.radio"}]}]""")
            // The answer comes after the dialog's window is laid out, as it does on a device.
            .setHeadersDelay(1, TimeUnit.SECONDS))
        val (activity, dialog) = showExitDialog()
        // Lays out the dialog's window 720 px wide, with its height measured up to 1280 px.
        val layOut = {
            dialog.dialog!!.window!!.decorView.apply {
                measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
                layout(0, 0, 720, measuredHeight)
            }
        }
        layOut()
        // Waits up to 5 seconds of real time for the request, and fails through !! if none
        // arrives.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v1/apps", request.path)
        val apps = dialog.requireView().findViewById<RecyclerView>(ViewIds.rvApps)!!
        // The response arrives on another thread after a 1 s delay, so each of up to 50 rounds
        // sleeps in real time and then idles the looper to deliver it.
        repeat(50) { if (apps.adapter!!.itemCount == 0) { Thread.sleep(100); idle(100) } }
        assertEquals(3, apps.adapter!!.itemCount)
        // Laying out again binds the rows that arrived after the first layout, so the first child
        // exists for the tap below.
        layOut()
        // "See apps" (white text) is filled with the dialog's colour.
        val seeApps = dialog.requireView().findViewById<View>(ViewIds.btnSeeApps)!!.background as GradientDrawable
        // The button's background colour must equal the colour given to the exit state.
        assertEquals(activity.getColor(R.color.exit_main_color), seeApps.color!!.defaultColor)
        // The first row is Notes, the first app left after this app's own entry is removed.
        apps.getChildAt(0).performClick()
        idle()
        val redirect = activity.supportFragmentManager.fragments.filterIsInstance<RedirectDialog>().single()
        redirect.requireView().findViewById<View>(ViewIds.btnOk)!!.performClick()
        // The store page is started from the application context, so it is read from the
        // application's shadow.
        val store = shadowOf(activity.application).nextStartedActivity
        assertEquals("https://example.org/notes", store.dataString)
    }

    @Test
    fun exitDialogHidesOurAppsWhenTheServerListsNone() {
        server.enqueue(MockResponse().setBody("""[{"link":"https://example.org/all","apps":[]}]"""))
        val dialog = showExitDialog().second
        assertEquals("/v1/apps", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        // With an empty list, the whole our-apps section is expected to end up GONE.
        val apps = dialog.requireView().findViewById<View>(ViewIds.layGaldeRel)!!
        // Polls for up to 50 rounds, since the empty answer also arrives off the main thread.
        repeat(50) { if (apps.visibility != View.GONE) { Thread.sleep(100); idle(100) } }
        assertEquals(View.GONE, apps.visibility)
    }

    @Test
    fun rateDialogSendsHighRatingsToTheStoreAndLowOnesToFeedback() {
        val activity = hub()
        activity.showRateDialog()
        idle()
        var dialog = activity.supportFragmentManager.fragments.filterIsInstance<FeedbackDialog>().single()
        var stars = dialog.requireView().findViewById<BaseRatingBar>(ViewIds.rateBar)!!
        // Child index 4 is the fifth star, the highest rating.
        stars.getChildAt(4).performClick()
        dialog.requireView().findViewById<View>(ViewIds.btnRateNow)!!.performClick()
        idle()
        // Started intents are drained until the first ACTION_VIEW; first() throws if they run out
        // before one appears.
        val store = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("market://details?id=com.zentavex.mailbox", store.dataString)

        activity.showRateDialog()
        idle()
        // A new dialog instance is shown, so the old references are replaced.
        dialog = activity.supportFragmentManager.fragments.filterIsInstance<FeedbackDialog>().single()
        val view = dialog.requireView()
        stars = view.findViewById(ViewIds.rateBar)!!
        // Child index 1 is the second star, a low rating that leads to the feedback form instead
        // of the store.
        stars.getChildAt(1).performClick()
        view.findViewById<View>(ViewIds.btnRateNow)!!.performClick()
        idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(ViewIds.layFeedback)!!.visibility)
        // The scene times its 300 ms transition by the wall clock and moves on at each layout.
        Thread.sleep(400)
        // The layout request lets the scene's transition, now past its wall-clock time, finish on
        // the next layout pass.
        view.requestLayout()
        idle()
        // Once the transition is done, the rating section is hidden behind the feedback form.
        assertEquals(View.GONE, view.findViewById<View>(ViewIds.linearLayout3)!!.visibility)
        view.findViewById<TextView>(ViewIds.edtFeedback)!!.text = "Too slow"
        view.findViewById<View>(ViewIds.btnSendFeedback)!!.performClick()
        idle()
        // The sent feedback is read from the FirebaseDatabase log tag; the last message must start
        // with "rate/", and the assertion prints it on failure.
        val sent = ShadowLog.getLogsForTag("FirebaseDatabase").last().msg
        assertTrue(sent, sent.startsWith("rate/"))
        // A thank-you toast confirms the feedback was sent.
        assertEquals(activity.getString(R.string.feedback_send_thanks), ShadowToast.getTextOfLatestToast())
    }
}
