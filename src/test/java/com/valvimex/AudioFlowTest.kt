/*
 * Tests the sound-choosing and trimming screens of the emoji module against the EmojiTest backend:
 * a sound served from /v1/sounds, a recorded voice, and the audio trim that cuts a range and
 * passes the file on. Real media files are made with ffmpeg through EmojiTestSupport, and their
 * lengths are registered with the Robolectric media shadows so the screens read the right
 * duration. Each test starts the activity fresh and opens a destination directly with the
 * arguments the screen before it would pass. It then reads the navigation arguments of the
 * destination reached next.
 */
package com.valvimex

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.emoji.ViewIds
import com.aghajari.axvideotimelineview.AXVideoTimelineView
import com.jalletec.waves_visualizer.rendering.WaveView
import com.valvimex.EmojiTestSupport.nav
import com.valvimex.EmojiTestSupport.waitFor
import app.media.MediaEditor
import com.valvimex.model.FileType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.TimeZone
import visualizer.RoundBarRenderer
import visualizer.core.RenderConfig
import visualizer.core.RenderRect

/** Choose a sound (backend list or a recording), then trim it. */
@RunWith(RobolectricTestRunner::class)
class AudioFlowTest : EmojiTest() {

    @Before
    fun player() {
        // Every MediaPlayer data source reports 4000 ms unless a test adds an entry for a specific
        // path.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(4000, 0) }
    }

    private fun soundScreen(): EmojiSoundsActivity {
        val activity = EmojiTestSupport.start()
        // The microphone permission is granted before the sound screen is opened.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // These are the arguments the sound screen receives from the step before it; croppedMedia
        // must reach the trim unchanged as croppedMediaPath.
        EmojiTestSupport.open(activity, ViewIds.audioFragment, bundleOf("croppedMedia" to "/media/v.mp4", "fileType" to FileType.VIDEO))
        return activity
    }

    /** Serves one sound, "Beep", then picks it on the sound screen and presses add. */
    private fun addTheServedBeep(): Pair<EmojiSoundsActivity, File> {
        // A 1-second tone, served below as /beep.mp3.
        val beep = EmojiTestSupport.audio(File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "beep.mp3"), 1)
        // The entry's url points back at this server, so the download also goes through the
        // dispatcher.
        answers["/v1/sounds"] = json("""[{"id":"Beep","url":"${server.url("/beep.mp3")}","thumbnail":""}]""")
        answers["/beep.mp3"] = file(beep)
        val activity = soundScreen()
        val list = activity.findViewById<RecyclerView>(ViewIds.rvAudio)!!
        // The list fills only after the /v1/sounds answer arrives.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        // Picking the first entry and pressing add starts the download that opens the trim.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<android.view.View>(ViewIds.btnAdd)!!.performClick()
        return activity to beep
    }

    @Test
    fun aChosenSoundIsDownloadedAndOpensTheAudioTrim() {
        val (activity, beep) = addTheServedBeep()
        waitFor { nav(activity).currentDestination?.id == ViewIds.audioTrimFragment }

        val args = nav(activity).currentBackStackEntry!!.arguments!!
        // A byte comparison shows the file at audioFilePath is the downloaded beep.
        assertTrue(File(args.getString("audioFilePath")!!).readBytes().contentEquals(beep.readBytes()))
        assertEquals("/media/v.mp4", args.getString("croppedMediaPath"))
        assertEquals("Beep", args.getString("fileName"))
    }

    @Test
    fun goingBackWhileTheChosenSoundDownloadsKeepsTheAppRunning() {
        val (activity, beep) = addTheServedBeep()
        // Leaves the sound screen before the download has finished.
        nav(activity).popBackStack()
        // The download ends after the sound screen is gone; its callback must not touch the old view.
        waitFor { File(activity.cacheDir, "Temp/emoji_video.mp4").length() == beep.length() }

        // The app is still on the home screen once the file is complete.
        assertEquals(ViewIds.homeFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun aRecordedVoiceGoesToTheAudioTrim() {
        val activity = soundScreen()
        // Without the microphone feature reported, the record path would not be offered.
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true)
        activity.findViewById<android.view.View>(ViewIds.btnRecord)!!.performClick()
        EmojiTestSupport.idle()
        // The recording sheet is the last fragment added after the tap.
        val sheet = activity.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        val view = sheet.requireView()

        view.findViewById<android.view.View>(ViewIds.btnRecord)!!.performClick() // start
        view.findViewById<android.view.View>(ViewIds.btnRecord)!!.performClick() // stop
        EmojiTestSupport.idle()
        // Done is enabled once a recording has been started and stopped.
        assertTrue(view.findViewById<android.view.View>(ViewIds.btnDone)!!.isEnabled)
        view.findViewById<android.view.View>(ViewIds.btnDone)!!.performClick()
        waitFor { nav(activity).currentDestination?.id == ViewIds.audioTrimFragment }

        val args = nav(activity).currentBackStackEntry!!.arguments!!
        assertEquals(activity.getString(app.emoji.StringResources.my_recorded_voice), args.getString("fileName"))
        // The recording is handed over under the fixed name es_temp_audio.mp3 and the localized
        // "my recorded voice" label.
        assertTrue(args.getString("audioFilePath")!!.endsWith("es_temp_audio.mp3"))
    }

    /** Opens the audio trim on [sound], named "Tone", for a cropped photo. */
    private fun openTrim(activity: android.app.Activity, sound: File) =
        EmojiTestSupport.open(activity, ViewIds.audioTrimFragment, bundleOf(
            "audioFilePath" to sound.path, "croppedMediaPath" to "/media/photo.jpg", "fileType" to FileType.IMAGE, "fileName" to "Tone"))

    @Test
    fun audioTrimSetsUpOnceTheUserGrantsTheMicrophone() {
        val activity = EmojiTestSupport.start()
        val sound = EmojiTestSupport.audio(File(activity.cacheDir, "tone.mp3"), 1)
        openTrim(activity, sound)
        val name = activity.findViewById<android.widget.TextView>(ViewIds.txtName)!!
        // Before the permission is granted, the trim leaves the name empty, which shows setup has
        // not run yet.
        assertEquals("", name.text.toString())

        // The trim asked for RECORD_AUDIO alone.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The grant and its result are delivered by hand, as the system would after the dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("Tone", name.text.toString())
    }

    @Test
    fun audioTrimCutsTheChosenRangeAndOpensTheResult() {
        val activity = EmojiTestSupport.start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val sound = EmojiTestSupport.audio(File(activity.cacheDir, "tone.mp3"), 4)
        // Registers 4000 ms for this exact path, in line with the 4-second file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.path), ShadowMediaPlayer.MediaInfo(4000, 0))
        openTrim(activity, sound)
        val timeline = activity.findViewById<AXVideoTimelineView>(ViewIds.timeLine)!!
        val t = android.os.SystemClock.uptimeMillis()
        // A tap at a quarter of the timeline width; the expected 3000 ms result matches a cut from
        // a quarter of 4000 ms, 1000 ms, to the end.
        timeline.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, timeline.width / 4f, 5f, 0))
        timeline.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, timeline.width / 4f, 5f, 0))
        assertEquals("Tone", activity.findViewById<android.widget.TextView>(ViewIds.txtName)!!.text.toString())

        activity.findViewById<android.view.View>(ViewIds.btnDone)!!.performClick()
        waitFor { nav(activity).currentDestination?.id == ViewIds.resultFragment }

        val args = nav(activity).currentBackStackEntry!!.arguments!!
        assertEquals("/media/photo.jpg", args.getString("croppedMedia"))
        // The output length is measured with ffprobe and allowed ±300 ms around 3000.
        assertEquals(3000.0, EmojiTestSupport.durationMs(File(args.getString("audioFilePath")!!)).toDouble(), 300.0)
    }

    @Test
    fun aRendererGivenToTheSizedWaveViewGetsItsBounds() {
        val activity = EmojiTestSupport.start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val sound = EmojiTestSupport.audio(File(activity.cacheDir, "tone.mp3"), 1)
        openTrim(activity, sound)
        val wave = activity.findViewById<WaveView>(ViewIds.waveView)!!
        // The view is already laid out when the renderer is assigned.
        assertTrue(wave.width > 0)

        wave.renderer = RoundBarRenderer(RenderConfig())
        // Assigning a renderer to a sized view must give it rect (0, 0, width, height).
        assertEquals(RenderRect(0f, 0f, wave.width.toFloat(), wave.height.toFloat()), wave.renderer.rect)
    }

    @Test
    fun audioTrimCutsTheRangeOnADeviceInAHalfHourTimeZone() {
        val zone = TimeZone.getDefault()
        // Asia/Kolkata is UTC+5:30, a zone with a half-hour offset.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val activity = EmojiTestSupport.start()
            val sound = EmojiTestSupport.audio(File(activity.cacheDir, "tone.mp3"), 4)
            var trimmed: File? = null
            var done = false
            // Cutting 1000 to 4000 ms of a 4-second tone should leave 3000 ms; the last lambda
            // records the output and ends the wait.
            MediaEditor.trimAudio(activity, sound, 1000, 4000, {}) { trimmed = it; done = true }
            waitFor { done }
            assertEquals(3000.0, EmojiTestSupport.durationMs(trimmed!!).toDouble(), 300.0)
        } finally {
            // The default zone is restored even on failure, so later tests run in the original
            // zone.
            TimeZone.setDefault(zone)
        }
    }
}
