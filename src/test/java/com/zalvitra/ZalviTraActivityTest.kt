/*
 * Robolectric tests of the main activity against a local CallScreenBackend, which serves
 * categories and screens and records each ad event. Each test launches the activity through the
 * backend. loaded blocks until both lists have bound at least three rows, after which the tests
 * tap categories and screens and check navigation, ad events and stored state. The remaining tests
 * cover the image picker, the torch flag and the default dialer role request.
 */
package com.zalvitra

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telecom.TelecomManager
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.zalvitra.StringResources
import app.zalvitra.ViewIds
import com.zalvitra.util.AppSetup
import com.zalvitra.util.UserImageStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZalviTraActivityTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own backend, started before
     * and stopped after it.
     */
    private val backend = CallScreenBackend()

    @Before fun setUp() { backend.start() }
    @After fun tearDown() { backend.stop() }

    /**
     * The controller of the nav host fragment, used to read which destination is currently shown.
     */
    private fun nav(activity: Activity) = Navigation.findNavController(activity, ViewIds.nav_host_fragment)

    private fun loaded(activity: Activity): Pair<RecyclerView, RecyclerView> {
        val categories = activity.findViewById<RecyclerView>(ViewIds.rv_categories)!!
        val screens = activity.findViewById<RecyclerView>(ViewIds.rv_callscreens)!!
        // A view holder at position 2 exists only once both lists have at least three rows bound,
        // which is the sign the backend's data has arrived.
        CallScreenBackend.waitFor {
            categories.findViewHolderForAdapterPosition(2) != null && screens.findViewHolderForAdapterPosition(2) != null
        }
        return categories to screens
    }

    @Test
    fun opensWithBannersListsCategoriesAndScreensAndATapOpensThePreviewAfterTheInterstitial() {
        val activity = backend.launch().get()
        // Launching shows the top banner and then the bottom banner, in that order.
        assertEquals(listOf("top", "bottom"), backend.adEvents)
        val (categories, screens) = loaded(activity)
        // Three categories: position 0 opens the image picker (see the import test), position 1 is
        // Abstract, position 2 is Nature.
        assertEquals(3, categories.adapter!!.itemCount)
        // The second category is selected at start.
        assertEquals("Abstract", activity.findViewById<TextView>(ViewIds.selectedCat)!!.text.toString())

        categories.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Nature holds one screen, so the count dropping to 1 shows the new category's list has
        // replaced Abstract's.
        CallScreenBackend.waitFor { screens.adapter!!.itemCount == 1 }
        assertEquals("Nature", activity.findViewById<TextView>(ViewIds.selectedCat)!!.text.toString())
        // takeRequest returns the oldest request not yet taken, so this checks that request went
        // to the screens endpoint.
        assertTrue(backend.server.takeRequest().requestUrl.toString().contains("/v1/callscreens"))

        screens.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The interstitial is the last ad event, yet the preview still opens once it has run.
        assertEquals(ViewIds.callScreenFragment, nav(activity).currentDestination!!.id)
        assertEquals("inters:m_zalvitra_inters", backend.adEvents.last())
    }

    @Test
    fun aLockedScreenOpensAfterThePopupAndStaysUnlocked() {
        // popup = true has the backend report a popup as ready, which is what the locked screen
        // needs.
        val activity = backend.launch(popup = true).get()
        val (_, screens) = loaded(activity)
        // The first abstract screen is rewarded: locked while a popup is ready.
        screens.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("popup", backend.adEvents.last())
        // After the popup the screen's image URL is kept in the user's store, which is what keeps
        // it unlocked.
        assertEquals(listOf(backend.url("abstract0.png")), UserImageStore(activity).images)
        assertEquals(ViewIds.callScreenFragment, nav(activity).currentDestination!!.id)
    }

    @Test
    fun theImportCategoryPreviewsAPickedImage() {
        // With the image permission already granted, the category tap goes straight to the picker
        // rather than asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = backend.launch().get()
        val (categories, _) = loaded(activity)
        categories.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)

        val picked = Uri.parse("content://media/external/images/7")
        // The picked URI must resolve to real PNG bytes for the activity to read it.
        shadowOf(activity.contentResolver).registerInputStream(picked, CallScreenBackend.PNG.inputStream())
        // The result goes back through the picker's own intent, so the activity matches it to its
        // request.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ViewIds.callScreenFragment, nav(activity).currentDestination!!.id)
    }

    @Test
    fun theTorchToggleFlipsTheStoredFlag() {
        val activity = backend.launch().get()
        val flash = activity.findViewById<android.view.View>(ViewIds.flash)!!
        flash.performClick()
        // The default passed to getBoolean is the opposite of the expected value, so each
        // assertion also fails if the key was never written.
        assertFalse(AppSetup.getBoolean("call_screen_torch", true))
        assertEquals(activity.getString(StringResources.flashlight_off), ShadowToast.getTextOfLatestToast())
        flash.performClick()
        assertTrue(AppSetup.getBoolean("call_screen_torch", false))
    }

    @Test
    fun theDialerRoleRequestRunsTheActionOnlyWhenGranted() {
        val activity = backend.launch().get()
        val roles = activity.getSystemService(RoleManager::class.java)
        // Without the dialer role marked available, the request would have no role to ask for.
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_DIALER)
        var ran = 0

        activity.requestDefaultDialer { ran++ }
        val granted = shadowOf(activity).nextStartedActivityForResult
        // A granted result runs the action exactly once.
        shadowOf(activity).receiveResult(granted.intent, Activity.RESULT_OK, null)
        assertEquals(1, ran)

        activity.requestDefaultDialer { ran++ }
        val refused = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(refused.intent, Activity.RESULT_CANCELED, null)
        // A refused result leaves the counter at 1 and, after idling, navigates to the dialer
        // permission dialog.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ran)
        assertEquals(ViewIds.dialerPermissionDialog, nav(activity).currentDestination!!.id)

        // Already the default dialer: the action runs at once.
        shadowOf(activity.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(activity.packageName)
        activity.requestDefaultDialer { ran++ }
        // When the app is already the default dialer, no activity is started and the action runs
        // before requestDefaultDialer returns.
        assertEquals(2, ran)
    }
}
