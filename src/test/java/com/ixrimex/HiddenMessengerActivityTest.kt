/*
 * Drives the hidden messenger module under Robolectric the way the hub opens it, checking the
 * tutorial, the notification-access sheet, the conversation and chat lists, replies, translation
 * and the camera. Each test builds its state through MessengerTestSupport. grantAccess,
 * skipTutorial and post set up the device and the stored chats before open or launch starts the
 * activity. Work that finishes later is waited out with await, which spins the main looper until a
 * condition holds, while steps that finish at once use idle or ShadowLooper directly. Lists are
 * measured and laid out by hand so their rows exist as child views before texts are read or rows
 * clicked.
 */
package com.ixrimex

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.app.RemoteInput
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.camera.TestCamera
import app.res2.StringResources
import com.ixrimex.MessengerTestSupport.app
import com.ixrimex.MessengerTestSupport.await
import com.ixrimex.MessengerTestSupport.chatNotification
import com.ixrimex.MessengerTestSupport.current
import com.ixrimex.MessengerTestSupport.grantAccess
import com.ixrimex.MessengerTestSupport.idle
import com.ixrimex.MessengerTestSupport.launch
import com.ixrimex.MessengerTestSupport.open
import com.ixrimex.MessengerTestSupport.post
import com.ixrimex.MessengerTestSupport.skipTutorial
import com.ixrimex.databinding.HmFragmentChatBinding
import com.ixrimex.ui.chat.ChatFragment
import com.ixrimex.ui.chat.alert.TranslateDialog
import com.ixrimex.ui.permission.NotifPermissionDialog
import messenger.Ids
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import res.IdRes
import res.IdResources
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HiddenMessengerActivityTest {
    /**
     * reset runs both before and after each test, so a database or a cached listener grant left by
     * one test, even one that failed midway, never reaches the next.
     */
    @Before
    fun setUp() = MessengerTestSupport.reset()

    @After
    fun tearDown() = MessengerTestSupport.reset()

    /**
     * The !! turns a missing view into a NullPointerException at the lookup itself, rather than at
     * a later cast or click.
     */
    private fun <T : View> HiddenMessengerActivity.view(id: Int): T = findViewById<T>(id)!!

    private fun HiddenMessengerActivity.list(id: Int): RecyclerView = view(id)

    /**
     * Returns null instead of throwing while the list is not yet in the layout, so await can poll
     * it while the screen is still navigating between fragments.
     */
    private fun HiddenMessengerActivity.count(id: Int) = findViewById<RecyclerView>(id)?.adapter?.itemCount

    /**
     * A RecyclerView creates its child rows only during layout. Measuring with 0 specs
     * (UNSPECIFIED) and laying it out on a 1080x1920 area makes the visible rows exist before they
     * are read. A row without a TextView of [id] throws.
     */
    private fun RecyclerView.texts(id: Int): List<String> {
        measure(0, 0); layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }
    }

    /**
     * The hub config asks only for the native ad, placed in the bottomBanner layout, hence the
     * single "native true" call. Next starts disabled and is enabled after three seconds on each
     * tutorial page. After the second page it leads to the home list.
     */
    @Test
    fun hubConfigShowsTheBannerAndTheTutorialWhoseNextWaitsThreeSeconds() {
        val ads = MessengerTestSupport.HostAds()
        val activity = open(ads).get()
        assertEquals(listOf("native true"), ads.calls)
        assertTrue(activity.isOnDestination(IdResources.hmTutFragment))

        val next = activity.view<Button>(IdRes.btnNext)
        assertFalse(next.isEnabled)
        // Advances the main looper's clock so the delayed enabling of Next runs. A click before
        // that would hit a disabled button and do nothing.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        next.performClick()
        assertEquals(app.getString(StringResources.hm_open_feature), next.text.toString())
        assertFalse(next.isEnabled)
        // Ticking the box before the last step is what makes the second open skip straight to the
        // home list.
        activity.view<android.widget.CheckBox>(IdRes.swShow).isChecked = true
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        next.performClick()
        assertTrue(activity.isOnDestination(IdResources.hmHomeFragment))

        // Ticked "don't show again", the tutorial is skipped on the next start; back on the list closes the module.
        grantAccess()
        // Access is granted first, so the permission sheet that the module shows when access is
        // missing does not cover home, and the back press reaches the list.
        val again = open().get()
        assertTrue(again.isOnDestination(IdResources.hmHomeFragment))
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }

    /**
     * Without notification-listener access, the sheet is shown over two sample conversations. Its
     * action opens the system listener settings, and returning with access closes the sheet.
     */
    @Test
    fun withoutAccessTheSheetLeadsToTheListenerSettingsAndSamplesAreListed() {
        skipTutorial()
        val controller = open()
        val activity = controller.get()
        assertEquals(listOf("Anna", "Marco"), activity.list(Ids.conversation_recycler_view).texts(IdRes.name))
        val sheet = activity.current<NotifPermissionDialog>()!!
        sheet.requireView().findViewById<View>(IdRes.action)!!.performClick()
        // Robolectric records the started activity instead of opening it, so the intent's action
        // can be checked directly.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(activity).nextStartedActivity.action)

        // Access granted in the settings: back in the module the sheet closes and the store is shown.
        grantAccess()
        // pause followed by resume replays coming back from the settings screen. The store is
        // empty after reset, so the not_found view becomes visible instead of a list.
        controller.pause().resume()
        await { activity.findViewById<View>(Ids.not_found)?.visibility == View.VISIBLE }
        assertTrue(activity.current<NotifPermissionDialog>() == null)
        // Unlike dismissing the sheet by hand, closing it after a grant keeps the module open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun accessRevokedAfterItsGrantBringsTheSamplesBack() {
        skipTutorial()
        val controller = open()
        val activity = controller.get()
        grantAccess()
        controller.pause().resume()
        await { activity.findViewById<View>(Ids.not_found)?.visibility == View.VISIBLE }

        // Writing an empty listener setting removes the grant. On the next resume the activity
        // falls back to the two sample conversations.
        android.provider.Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        controller.pause().resume()
        await { activity.list(Ids.conversation_recycler_view).adapter?.itemCount == 2 }
        assertEquals(listOf("Anna", "Marco"), activity.list(Ids.conversation_recycler_view).texts(IdRes.name))
    }

    @Test
    fun leavingTheSheetWithoutAccessClosesTheModule() {
        skipTutorial()
        val activity = open().get()
        // Dismissing the sheet while access is still missing finishes the activity at once, so no
        // await is needed.
        activity.current<NotifPermissionDialog>()!!.dismiss()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun postedChatIsStoredRepostedAndItsNotificationOpensTheChat() {
        grantAccess()
        // A device shows the reposted notification only with this grant.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        skipTutorial()
        // The chat is posted before the module is opened. The listener service stores it and posts
        // its own notification for it.
        post("org.telegram.messenger", chatNotification("Bruno", "Hi there", "Are you coming?"))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // MailApp's shortcut notification is there too.
        val reposted = shadowOf(manager).allNotifications.single { it.channelId != "static_notification" }
        // The title names the source app for the package, and the text joins the sender with the
        // newest message.
        assertEquals("New message from Telegram", shadowOf(reposted).contentTitle.toString())
        assertEquals("Bruno: Are you coming?", shadowOf(reposted).contentText.toString())

        // savedIntent is the intent that the notification's PendingIntent wraps. Launching the
        // activity with it replays a tap on the notification.
        val activity = launch(shadowOf(reposted.contentIntent).savedIntent).get()
        await { activity.current<ChatFragment>() != null }
        val messages = activity.list(Ids.chat_recycler_view)
        // Both messages are stored. Their timestamps of 1000 and 2000 ms keep them in the order
        // they were posted.
        await { messages.adapter!!.itemCount == 2 }
        assertEquals(listOf("Hi there", "Are you coming?"), messages.texts(IdRes.text))

        // Back from the chat shows the list holding the one stored conversation. The samples stay
        // hidden because access is granted.
        activity.onBackPressed()
        await { activity.count(Ids.conversation_recycler_view) == 1 }
        assertEquals(listOf("Bruno"), activity.list(Ids.conversation_recycler_view).texts(IdRes.name))
    }

    @Test
    fun appRowFiltersTheConversations() {
        grantAccess()
        skipTutorial()
        post("org.telegram.messenger", chatNotification("Bruno", "Hi"))
        post("org.thoughtcrime.securesms", chatNotification("Carla", "Hey"))
        val activity = open().get()
        val conversations = activity.list(Ids.conversation_recycler_view)
        await { conversations.adapter!!.itemCount == 2 }

        val apps = activity.list(Ids.applications)
        // The app strip is laid out on its own at a height of 200 so its rows exist before a row
        // is clicked.
        apps.measure(0, 0); apps.layout(0, 0, 1080, 200)
        // The test depends on the row at index 4 being the entry for the second posted package.
        // Clicking it leaves only Carla's conversation and shows "Signal" as the chosen app.
        apps.getChildAt(4).performClick()
        await { conversations.adapter!!.itemCount == 1 }
        assertEquals(listOf("Carla"), conversations.texts(IdRes.name))
        assertEquals("Signal", activity.view<TextView>(Ids.application).text.toString())
    }

    /**
     * Posts one chat from Bruno with [texts], opens the module and clicks its single conversation.
     * It then waits until the chat list holds one row per text. [reply] becomes the notification's
     * reply action when given.
     */
    private fun openChat(vararg texts: String, reply: PendingIntent? = null): HiddenMessengerActivity {
        grantAccess()
        skipTutorial()
        post("org.telegram.messenger", chatNotification("Bruno", *texts, reply = reply))
        val activity = open().get()
        val conversations = activity.list(Ids.conversation_recycler_view)
        await { conversations.adapter!!.itemCount == 1 }
        // The returned texts are discarded. The call is kept only for its layout pass, which
        // creates the row clicked next.
        conversations.texts(IdRes.name)
        conversations.getChildAt(0).performClick()
        // count stays null until the chat fragment's list exists, so this wait also covers the
        // navigation into the chat.
        await { activity.count(Ids.chat_recycler_view) == texts.size }
        return activity
    }

    @Test
    fun sendRepliesThroughTheChatsReplyAction() {
        // FLAG_MUTABLE lets the sender fill the RemoteInput results into the intent. Robolectric
        // then records the resulting broadcast for the assertion.
        val reply = PendingIntent.getBroadcast(app, 0, Intent("chat.reply"), PendingIntent.FLAG_MUTABLE)
        val activity = openChat("Hi", reply = reply)
        activity.view<TextView>(Ids.edittext).text = "See you soon"
        activity.view<View>(Ids.send).performClick()

        val sent = shadowOf(app).broadcastIntents.single { it.action == "chat.reply" }
        // The typed text arrives under "reply_text", the remote-input key chatNotification gives
        // the action. The input box is emptied after sending.
        assertEquals("See you soon", RemoteInput.getResultsFromIntent(sent)!!.getCharSequence("reply_text").toString())
        assertEquals("", activity.view<TextView>(Ids.edittext).text.toString())
    }

    @Test
    fun withoutAReplyActionSendOffersToShareTheTextWithTheApp() {
        // With no reply action, send opens an alert dialog. Its positive button starts ACTION_SEND
        // aimed at the chat's source package, carrying the typed text.
        val activity = openChat("Hi")
        activity.view<TextView>(Ids.edittext).text = "On my way"
        activity.view<View>(Ids.send).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // idle runs the work queued by the dialog click, so the share intent is started before it
        // is read.
        idle()

        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("org.telegram.messenger", share.`package`)
        assertEquals("On my way", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun longPressAsksForTheLanguagesOnceThenShowsTheTranslation() {
        val activity = openChat("Hello")
        val row = activity.list(Ids.chat_recycler_view).getChildAt(0)
        val text = row.findViewById<TextView>(IdRes.text)!!
        row.findViewById<View>(IdRes.textBox)!!.performLongClick()
        idle()
        // single fails if the language dialog was not opened, or was opened twice.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<TranslateDialog>().single()
        dialog.requireView().findViewById<View>(Ids.btnDownload)!!.performClick()
        assertEquals(app.getString(StringResources.hm_wait_for), ShadowToast.getTextOfLatestToast())
        // The download button shows the waiting toast, and the activity's loading value becomes
        // true once the download begins.
        await { activity.loading.value == true }

        row.findViewById<View>(IdRes.textBox)!!.performLongClick()
        // The second long press shows no dialog and replaces the text with its translation. The
        // btnTranslate view then becomes visible, and clicking it restores the original text.
        await { text.text.toString() == "Hola" }
        val original = row.findViewById<View>(IdRes.btnTranslate)!!
        assertEquals(View.VISIBLE, original.visibility)
        original.performClick()
        assertEquals("Hello", text.text.toString())
    }

    @Test
    fun cameraButtonAsksForTheCamera() {
        // No camera permission is granted in this test, so the camera button only requests it.
        // Robolectric records the requested permissions.
        val activity = openChat("Hi")
        activity.view<View>(Ids.btnCamera).performClick()
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun cameraButtonShowsTheBackCameraBehindTheChatAndHidesItAgain() {
        // TestCamera is installed before the chat opens and shut down in finally, so it does not
        // carry into other tests, even when an assertion fails.
        TestCamera.install()
        try {
            val activity = openChat("Hi")
            // bind wraps the chat fragment's existing view, giving typed access to its children
            // without inflating anything new.
            val chat = HmFragmentChatBinding.bind(activity.current<ChatFragment>()!!.requireView())
            chat.cameraButton.performClick()
            // The preview appears only after the camera starts, so the test waits for it. The
            // preview then holds a SurfaceView and the chat background is gone.
            await { chat.cameraPreview.isShown }
            assertTrue(chat.cameraPreview.children.any { it is SurfaceView })
            assertEquals(View.GONE, chat.background.visibility)

            // The second click takes effect at once: the preview is gone and the background is
            // visible again, with no wait.
            chat.cameraButton.performClick()
            assertEquals(View.GONE, chat.cameraPreview.visibility)
            assertEquals(View.VISIBLE, chat.background.visibility)
        } finally {
            TestCamera.shutdown()
        }
    }
}
