/*
 * Tests the call-screen preview screen against the mock backend: setting and cancelling the colour
 * call, assigning a screen to a picked contact, the contacts privacy notice and a failed download.
 * Each test starts a fresh `CallScreenBackend` before it runs and stops it afterwards, which also
 * clears the base URL override. `preview` navigates to the preview screen the way the main screen
 * does and waits until the media is downloaded and the set button is visible. Later steps act on
 * that state. `makeDefaultDialer` makes the app the shadow TelecomManager's default dialer before
 * the set or contact steps. The nested `Contacts` provider returns one fixed phone row for the
 * picker.
 */
package com.zalvitra

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telecom.TelecomManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.Navigation
import app.zalvitra.StringResources
import app.zalvitra.ViewIds
import com.gun0912.tedpermission.TedPermissionActivity
import com.zalvitra.model.CallScreen
import com.zalvitra.ui.callscreen.CallScreenFragment
import com.zalvitra.ui.callscreen.PrivacyDialogFragment
import com.zalvitra.util.AppSetup
import com.zalvitra.util.CallScreenStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallScreenFragmentTest {
    private val backend = CallScreenBackend()

    @Before fun setUp() { backend.start() }
    @After fun tearDown() { backend.stop() }

    /** Opens the preview of one backend screen the way MainFragment does; the media is downloaded. */
    private fun preview(activity: ZalviTraActivity): CallScreen {
        // `thumbnail` copies `url` after it is assigned in the same block, so both point at
        // nature0.png.
        val screen = CallScreen().apply {
            url = backend.url("nature0.png"); thumbnail = url; category = "nature"; setImage()
        }
        Navigation.findNavController(activity, ViewIds.nav_host_fragment)
            .navigate(ViewIds.action_zalviTraFragment_to_callScreenFragment, CallScreenFragment.createArguments(screen))
        // The set button only becomes visible after the download, so waiting for it means the
        // cache file is filled.
        CallScreenBackend.waitFor { activity.findViewById<View>(ViewIds.set_as_zalvitra)?.visibility == View.VISIBLE }
        assertTrue(screen.getCacheFile(activity).length() > 0)
        return screen
    }

    /**
     * The shadow TelecomManager is told that this app's package is the default dialer.
     */
    private fun makeDefaultDialer(activity: Activity) =
        shadowOf(activity.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(activity.packageName)

    @Test
    fun setStepsStylesAndCancelsTheColourCallWithThePopupOnTheSecondSet() {
        // `popup = true` adds the popup listener, which the second set relies on.
        val activity = backend.launch(popup = true).get()
        val screen = preview(activity)
        makeDefaultDialer(activity)
        val set = activity.findViewById<Button>(ViewIds.set_as_zalvitra)!!

        set.performClick()
        // The first set stores the screen's id as the default, copies the media to storage, flips
        // the button to cancel and shows one interstitial with the module's tag.
        assertEquals(screen.idForFile, CallScreenStore.getDefaultCallScreenId())
        assertTrue(screen.getStorageFile(activity).length() > 0)
        assertEquals(activity.getString(StringResources.cc_cancel_color_call), set.text.toString())
        assertEquals("inters:m_zalvitra_inters", backend.adEvents.last())

        activity.findViewById<View>(ViewIds.btn_next)!!.performClick()
        // Each next tap moves the stored call-button style for this screen: it goes to 1, then to
        // 0.
        assertEquals(1, CallScreenStore.getCallButtons(screen.idForFile))
        activity.findViewById<View>(ViewIds.btn_next)!!.performClick()
        assertEquals(0, CallScreenStore.getCallButtons(screen.idForFile))

        set.performClick()
        // Cancelling clears the default id to an empty string, not null.
        assertEquals("", CallScreenStore.getDefaultCallScreenId())
        assertEquals(activity.getString(StringResources.cc_set_as_color_call), set.text.toString())

        // The second set shows the popup before the interstitial.
        set.performClick()
        assertEquals(listOf("popup", "inters:m_zalvitra_inters"), backend.adEvents.takeLast(2))
        // Both sets are counted; the cancel in between does not add to the count.
        assertEquals(2, AppSetup.getSetCount())
    }

    @Test
    fun aScreenIsAssignedToAPickedContactsNumber() {
        // Contacts access is granted up front, so the privacy notice is skipped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The fake provider answers the contacts authority that the picked data URI points at.
        Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
        val activity = backend.launch().get()
        val screen = preview(activity)
        makeDefaultDialer(activity)

        activity.findViewById<View>(ViewIds.select_contact)!!.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        assertEquals(Phone.CONTENT_URI, picker.intent.data)
        // The returned data URI names row 5, but the provider answers any URI with the same row.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://com.android.contacts/data/5")))

        assertEquals("Ada", activity.findViewById<TextView>(ViewIds.name)!!.text.toString())
        // The map is keyed by the number exactly as the provider returned it, spaces included.
        assertEquals(screen.idForFile, AppSetup.getMap("user_call_screen")["+1 555 0100"])
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.select_contact)!!.visibility)
    }

    @Test
    fun withoutContactsAccessThePrivacyNoticeComesFirst() {
        // Without READ_CONTACTS, tapping select contact should show the privacy notice instead of
        // the picker.
        val activity = backend.launch().get()
        preview(activity)
        activity.findViewById<View>(ViewIds.select_contact)!!.performClick()
        // The dialog is added through a fragment transaction, so the looper must run before the
        // fragment can be found.
        shadowOf(Looper.getMainLooper()).idle()
        val notice = activity.supportFragmentManager.fragments.filterIsInstance<PrivacyDialogFragment>().single()
        val dark = notice.requireView().findViewById<View>(ViewIds.layout_dark)!!
        // The dark layout's description should mention the app's name.
        assertTrue(dark.findViewById<TextView>(ViewIds.txtDesc)!!.text.contains(activity.getString(com.zentavex.mailbox.R.string.app_name)))

        dark.findViewById<View>(ViewIds.action)!!.performClick()
        val ask = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TedPermissionActivity::class.java.name, ask.component!!.className)
        // After the action the permission screen is started and the notice is no longer showing.
        assertFalse(notice.isAdded && notice.dialog?.isShowing == true)
    }

    @Test
    fun aFailedDownloadLeavesTheActionsHidden() {
        val activity = backend.launch().get()
        // The path does not start with `/files/`, so the dispatcher answers 404.
        val screen = CallScreen().apply { url = backend.server.url("/missing.png").toString(); thumbnail = url; setImage() }
        Navigation.findNavController(activity, ViewIds.nav_host_fragment)
            .navigate(ViewIds.action_zalviTraFragment_to_callScreenFragment, CallScreenFragment.createArguments(screen))
        // The downloader creates the file, then the request fails with 404.
        CallScreenBackend.waitFor { screen.getCacheFile(activity).exists() }
        // This gives the failed request time to finish before waiting for the loading view to go
        // away.
        Thread.sleep(300)
        CallScreenBackend.waitFor { activity.findViewById<View>(ViewIds.loading)!!.visibility == View.GONE }
        // The file exists but is still empty after the failure.
        assertEquals(0L, screen.getCacheFile(activity).length())
        // Hidden with INVISIBLE rather than GONE, so the layout keeps their space.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(ViewIds.set_as_zalvitra)!!.visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(ViewIds.select_contact)!!.visibility)
    }

    /** The phone row the contact picker hands back. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Any query returns one row with name, number and a null photo URI, whatever the URI,
         * projection or selection.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI)).apply { addRow(arrayOf("Ada", "+1 555 0100", null)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
