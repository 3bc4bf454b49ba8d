/*
 * Drives the edge-lighting settings screen under Robolectric with native graphics. start opens it
 * through EdgeMainActivity.start with an EdgeItem whose ad listeners are the recording Host. It
 * first reports live-wallpaper support, can make the JalneTor service the current wallpaper, seeds
 * the selected tab in EdgePrefs, and builds the screen from the captured intent. The tests cover
 * the wallpaper switch, choosing and unlocking themes, seek-bar settings, a downloaded or cropped
 * background image, and creating a custom gradient, mostly by reading EdgePrefs afterwards.
 * tearDown stops any mock server and clears the base-URL override.
 */
package com.dordavo.activity

import ads.AdEnableKeys
import ads.AdSlot
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.res3.ServerConfig
import app.resources.EdgeItem
import app.resources.ViewIds
import callback.BooleanCallback
import com.canhub.cropper.CropImageView
import com.dordavo.service.JalneTorService
import com.dordavo.utils.EdgePrefs
import com.dordavo.view.EdgeView
import com.google.android.material.tabs.TabLayout
import dordavo.lighting.EdgeColorViewModel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EdgeMainActivityTest {
    /** The hub's side of the module's ad slot: interstitials and popups finish at once. */
    class Host : AdSlot.AdListener, AdSlot.PopupListener {
        /**
         * An ordered log of ad requests. Tests compare the whole list, so any extra interstitial
         * or popup makes them fail.
         */
        val calls = ArrayList<String>()
        override fun showTop(act: Activity, topLayout: LinearLayout) {}
        override fun showBottom(act: Activity, bottomLayout: LinearLayout) {}
        override fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean) {
            // Runs the continuation at once, so the action behind the interstitial completes
            // inside the same click.
            calls.add("inters"); runnable?.run()
        }
        override fun showPopup(act: Activity, callback: BooleanCallback?) {
            // Answers true at once. The locked-theme test then expects the theme to be unlocked
            // and selected.
            calls.add("popup"); callback?.accept(true)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val host = Host()
    /**
     * Only the wallpaper-download test creates a server, so tearDown shuts one down only when it
     * is set.
     */
    private var server: MockWebServer? = null

    @After
    fun tearDown() {
        server?.shutdown()
        ServerConfig.baseUrlOverride = null
    }

    /** Sets the edge wallpaper as the system chooser does (it finds the service through the manifest). */
    private fun setLiveWallpaper() {
        // setWallpaperComponent needs this permission. Granting it on the shadow application lets
        // the call succeed.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT")
        WallpaperManager.getInstance(app).setWallpaperComponent(ComponentName(app, JalneTorService::class.java))
    }

    /**
     * Opens the screen as the hub does: EdgeMainActivity.start with the hub's EdgeItem. The colour
     * list shows only while the edge wallpaper is on.
     */
    private fun start(tab: Int = 1, popup: Boolean = false, active: Boolean = true): ActivityController<EdgeMainActivity> {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER, true)
        if (active) setLiveWallpaper()
        EdgePrefs.initFromContext(app)
        // The stored tab picks which colour tab the screen opens on. With the default 1, the first
        // theme has id 201.
        EdgePrefs.putIntPref("edge_ledge_selected_tab", tab)
        // start() launches from this activity. Its shadow records the started intent, and that
        // intent builds the real screen.
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val keys = AdEnableKeys("module_inters_enabled", "module_top_enabled", "module_bottom_enabled")
        // The popup listener is passed only when a test asks for it. The keys name the remote
        // flags for the module's interstitial, top and bottom ads.
        EdgeMainActivity.start(hub, EdgeItem(host, keys, if (popup) host else null, null))
        return Robolectric.buildActivity(EdgeMainActivity::class.java, shadowOf(hub).nextStartedActivity).setup()
    }

    private fun waitFor(check: () -> Boolean) {
        // Polls for up to ten seconds. Each round advances the paused main looper by 20 ms so
        // posted work and background results can land. The final assert reports a timeout.
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(check())
    }

    /**
     * The theme list currently held by the screen's view model. It is null until the first load
     * posts a value.
     */
    private fun themes(activity: EdgeMainActivity) =
        ViewModelProvider(activity)[EdgeColorViewModel::class.java].getColors().value

    private fun item(activity: Activity, list: Int, position: Int): View {
        val recycler = activity.findViewById<RecyclerView>(list)!!
        // Waits until the recycler has laid out a holder at that position, because the adapter's
        // data arrives asynchronously.
        waitFor { recycler.findViewHolderForAdapterPosition(position) != null }
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Encodes a solid-colour bitmap as PNG into an okio Buffer. The buffer serves both as a
     * response body and as raw bytes for a file.
     */
    private fun pngBytes(width: Int, height: Int, color: Int) = Buffer().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.PNG, 100, it.outputStream())
    }

    @Test
    fun switchOpensTheChooserOnTheServiceAndTurningOffClearsIt() {
        // Starts with the wallpaper inactive, so the switch is off and the preview is visible.
        val controller = start(active = false)
        val activity = controller.get()
        val switch = activity.findViewById<SwitchCompat>(ViewIds.switchDordaVo)!!
        val preview = activity.findViewById<View>(ViewIds.startEdgeLayout)!!
        assertEquals(View.VISIBLE, preview.visibility)

        switch.performClick()
        // The switch does not set the wallpaper itself. It starts the system chooser, preset to
        // this app's service component.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        val component = ComponentName(activity, JalneTorService::class.java)
        assertEquals(component, chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))

        // This plays the user confirming in the chooser. pause().resume() then lets the screen
        // read the wallpaper state again.
        setLiveWallpaper()
        controller.pause().resume()
        assertTrue(EdgeMainActivity.isDordaVoActive)
        assertTrue(switch.isChecked)
        // The live wallpaper itself shows behind the screen now, so the preview is hidden.
        assertEquals(View.GONE, preview.visibility)

        // Turning the switch off clears the flag directly, with no chooser in between.
        switch.performClick()
        assertFalse(EdgeMainActivity.isDordaVoActive)
    }

    @Test
    fun tappedThemeIsSavedAfterTheInterstitial() {
        val activity = start().get()
        // Waiting for theme 201 ensures the first tab's load has finished before the tab is
        // switched.
        waitFor { themes(activity)?.firstOrNull()?.id == 201 }

        // Tab 2's list starts at id 301, so position 1 is theme 302.
        activity.findViewById<TabLayout>(ViewIds.color_tab_layout)!!.getTabAt(2)!!.select()
        waitFor { themes(activity)?.firstOrNull()?.id == 301 }
        item(activity, ViewIds.rvColors, 1).performClick()

        // Tapping position 1 of tab 2 saves theme 302 as the last selected model and stores its
        // position, 1.
        assertEquals(302, EdgePrefs.getLastSelectedEdgeModel().id)
        assertEquals(1, EdgePrefs.getIntPref("edge_ledge_last_selected_model_position", 0))
        // Exactly two interstitials were requested in this flow, and no popup.
        assertEquals(listOf("inters", "inters"), host.calls)
    }

    @Test
    fun lockedFourColourThemeIsUnlockedThroughThePopup() {
        // Tab 3's list starts at 401, so position 2 is theme 403, which shows the lock icon.
        val activity = start(tab = 3, popup = true).get()
        waitFor { themes(activity)?.firstOrNull()?.id == 401 }
        val theme = item(activity, ViewIds.rvColors, 2)
        assertEquals(View.VISIBLE, theme.findViewById<View>(ViewIds.image_locked)!!.visibility)

        theme.performClick()

        // Only the popup ran, with no interstitial. Accepting it both unlocked 403 and selected
        // it.
        assertEquals(listOf("popup"), host.calls)
        assertEquals(listOf(403), EdgePrefs.getUnlockedIds())
        assertEquals(403, EdgePrefs.getLastSelectedEdgeModel().id)
    }

    @Test
    fun seekBarsSaveTheirSettingAndUpdateThePreview() {
        val activity = start().get()
        val preview = activity.findViewById<EdgeView>(ViewIds.startEdgeLayout)!!

        // Setting progress in code still calls the seek-bar listeners. Those listeners write the
        // prefs and update the preview that are checked below.
        activity.findViewById<SeekBar>(ViewIds.seekBarBorderSize)!!.progress = 55
        activity.findViewById<SeekBar>(ViewIds.seekBarNotchWidth)!!.progress = 210
        activity.findViewById<SeekBar>(ViewIds.seekBarVisibilityLocked)!!.progress = 15

        assertEquals(55, EdgePrefs.getIntPref("bordersize", 0))
        assertEquals(210, EdgePrefs.getIntPref("notchwidth", 0))
        assertEquals(15, EdgePrefs.getIntPref("imagevisibilitylocked", 0))
        // Border size and notch width are checked on the preview. The locked-visibility setting is
        // checked in the prefs only.
        assertEquals(55, preview.borderSize)
        assertEquals(210, preview.notchWidth)
    }

    @Test
    fun tappedWallpaperIsDownloadedToTheBackgroundFile() {
        // Kept in the field so tearDown shuts it down even when an assert fails.
        val mock = MockWebServer().also { server = it }
        // Read before serving: MockWebServer.url() takes the lock that shutdown() holds while it waits for the dispatcher.
        val wallpaperUrl = mock.url("/w.png")
        mock.dispatcher = object : Dispatcher() {
            // The list endpoint returns one wallpaper whose thumbnail and original both point back
            // at this server. Every other path gets a 9×16 blue PNG.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/v1/wall_papers" -> MockResponse().setBody("""[{"thumbnailUrl":"$wallpaperUrl","originalUrl":"$wallpaperUrl"}]""")
                else -> MockResponse().setBody(pngBytes(9, 16, Color.BLUE))
            }
        }
        // The screen's REST client is built once per process and takes the address then.
        ServerConfig.baseUrlOverride = mock.url("/").toString()
        val activity = start().get()
        // Enables the background image. The test later expects enableimage to be true.
        activity.findViewById<View>(ViewIds.switchBackGroundImage)!!.performClick()

        item(activity, ViewIds.rv_wallpapers, 0).performClick()
        // The flag is awaited before bg.png is read, so the test relies on hasnewimage being set
        // only once the file is saved.
        waitFor { EdgePrefs.getBooleanPref("hasnewimage", false) }

        assertTrue(EdgePrefs.getBooleanPref("enableimage", false))
        val saved = BitmapFactory.decodeFile(File(activity.filesDir, "bg.png").path)
        val metrics = activity.resources.displayMetrics
        // The 9×16 source ends up at the full display size, and blue at the corner shows the
        // downloaded content was kept.
        assertEquals(metrics.widthPixels, saved.width)
        assertEquals(metrics.heightPixels, saved.height)
        assertEquals(Color.BLUE, saved.getPixel(0, 0))
    }

    @Test
    fun pickedPhotoIsCroppedIntoTheBackgroundFile() {
        val activity = start().get()
        activity.findViewById<View>(ViewIds.switchBackGroundImage)!!.performClick()
        activity.findViewById<View>(ViewIds.chooseFromGallery)!!.performClick()
        // The gallery request is answered with a local PNG file URI, and the screen must respond
        // by starting CropActivity.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(pngBytes(90, 160, Color.RED).readByteArray()) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropIntent = shadowOf(activity).nextStartedActivity
        assertEquals(CropActivity::class.java.name, cropIntent.component!!.className)

        // The cropper asks OpenGL for its largest texture once; there is no GL here, so it is given.
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        val crop = Robolectric.buildActivity(CropActivity::class.java, cropIntent).setup().get()
        val cropView = crop.findViewById<CropImageView>(ViewIds.cropView)!!
        // The crop view loads the image asynchronously, so the save button is pressed only once a
        // cropped bitmap exists.
        waitFor { cropView.getCroppedImage() != null }
        crop.findViewById<View>(ViewIds.setTxt)!!.performClick()
        // The crop screen finishes after saving, so isFinishing marks the end of the write.
        waitFor { crop.isFinishing }

        assertTrue(EdgePrefs.getBooleanPref("hasnewimage", false))
        val saved = BitmapFactory.decodeFile(File(crop.filesDir, "bg.png").path)
        assertEquals(crop.resources.displayMetrics.widthPixels, saved.width)
        // The width must match the display, and red at the centre shows the picked photo was saved
        // rather than a blank image.
        assertEquals(Color.RED, saved.getPixel(saved.width / 2, saved.height / 2))
    }

    @Test
    fun customGradientIsCreatedAndShowsInTheCustomTab() {
        val controller = start(tab = 0)
        val activity = controller.get()
        // Tab 0 holds custom themes and starts empty. An empty list, rather than null, means the
        // load has finished.
        waitFor { themes(activity) == emptyList<Any>() }
        activity.findViewById<View>(ViewIds.image_add_custom_model)!!.performClick()
        val custom = Robolectric.buildActivity(CustomEdgeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()

        // Dragging the first indicator to the start of the palette picks its first colour (red).
        val indicator = custom.findViewById<View>(ViewIds.image_indicator_1)!!
        // The touch events use this strip width: down at the indicator's own x, then a move to 5%
        // of the width.
        val width = custom.findViewById<View>(ViewIds.layout_indicator)!!.width.toFloat()
        val now = SystemClock.uptimeMillis()
        indicator.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, indicator.x, 0f, 0))
        indicator.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, width * 0.05f, 0f, 0))
        custom.findViewById<View>(ViewIds.btn_create)!!.performClick()

        // single() fails unless exactly one custom model was saved. That model must have three
        // colours, red first, and an image file at savedPath.
        val created = EdgePrefs.getSavedCustomModels()!!.single()
        assertTrue(created.isCustomCreated)
        assertEquals(3, created.colorCount)
        assertEquals(Color.RED, (created.colors[0] as Number).toInt())
        assertTrue(File(created.savedPath!!).exists())
        assertTrue(custom.isFinishing)

        // Resuming makes the screen reload, after which the custom tab lists only the new theme,
        // matched by its saved file.
        controller.pause().resume()
        waitFor { themes(activity)?.singleOrNull()?.savedPath == created.savedPath }
    }
}
