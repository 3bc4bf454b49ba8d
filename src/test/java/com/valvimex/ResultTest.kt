/*
 * Checks the result screen that joins cropped media with a chosen sound into `Temp/output.mp4`
 * under the cache directory. `result` opens that screen with the media, sound and type arguments
 * and pumps the looper until the result layout is visible, meaning the join has ended. `streams`
 * then inspects the output with an external `ffprobe`, which must be on the PATH. The failure test
 * stacks the audio screen under the result screen so that Try Again has somewhere to return to.
 */
package com.valvimex

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.emoji.ViewIds
import com.valvimex.EmojiTestSupport.waitFor
import com.valvimex.model.FileType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The result: media joined with the sound, played, shared and saved. */
@RunWith(RobolectricTestRunner::class)
class ResultTest : EmojiTest() {

    private fun result(media: File, sound: File, type: FileType): EmojiSoundsActivity {
        val activity = EmojiTestSupport.start()
        EmojiTestSupport.open(activity, ViewIds.resultFragment,
            bundleOf("audioFilePath" to sound.path, "croppedMedia" to media.path, "fileType" to type))
        waitFor { activity.findViewById<android.view.View>(ViewIds.layResult)!!.visibility == android.view.View.VISIBLE }
        return activity
    }

    private fun streams(file: File): String {
        // `csv=p=0` prints one bare `codec_type` per stream, with no section prefix.
        val p = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", file.path).start()
        // Sorting and joining with ", " gives a stable string such as "audio, video" whatever the
        // stream order.
        return p.inputStream.bufferedReader().readText().lines().filter { it.isNotBlank() }.sorted().joinToString()
    }

    @Test
    fun aVideoGetsTheSoundForItsOwnLengthThenIsSharedAndSaved() {
        val dir = org.robolectric.RuntimeEnvironment.getApplication().filesDir
        // The video is 2 s and the sound 4 s, so the output length shows which input sets it.
        val activity = result(EmojiTestSupport.video(File(dir, "v.mp4"), 2), EmojiTestSupport.audio(File(dir, "s.mp3"), 4), FileType.VIDEO)
        val out = File(activity.cacheDir, "Temp/output.mp4")
        // The output should follow the video's 2000 ms, within 300 ms, not the longer sound.
        assertEquals(2000.0, EmojiTestSupport.durationMs(out).toDouble(), 300.0)
        assertEquals("audio, video", streams(out))

        val share = activity.findViewById<RecyclerView>(ViewIds.rvShare)!!
        // This relies on the share list's order: position 4 opens the system chooser, and position
        // 1 below is save.
        share.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<android.view.View>(ViewIds.btnAction)!!.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        val save = share.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(ViewIds.btnAction)!!
        save.performClick()
        // The first save counts no popup.
        assertEquals(0, EmojiTestSupport.popups)
        save.performClick() // the second save opens the subscription popup (interval 2)
        assertEquals(1, EmojiTestSupport.popups)
    }

    @Test
    fun aPhotoIsShownForTheWholeSound() {
        val dir = org.robolectric.RuntimeEnvironment.getApplication().filesDir
        val photo = File(dir, "p.jpg")
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo.outputStream())
        // The sound lasts 3 s, and a still photo has no length of its own.
        val activity = result(photo, EmojiTestSupport.audio(File(dir, "s.mp3"), 3), FileType.IMAGE)
        val out = File(activity.cacheDir, "Temp/output.mp4")
        // The photo is held for the whole 3000 ms sound, within 300 ms, and the output gets both a
        // video and an audio stream.
        assertEquals(3000.0, EmojiTestSupport.durationMs(out).toDouble(), 300.0)
        assertEquals("audio, video", streams(out))
    }

    @Test
    fun aFailedJoinShowsTheErrorAndTryAgainGoesBack() {
        val dir = org.robolectric.RuntimeEnvironment.getApplication().filesDir
        val activity = EmojiTestSupport.start()
        // Opening the audio screen first puts it beneath the result screen on the back stack, so
        // going back lands on it.
        EmojiTestSupport.open(activity, ViewIds.audioFragment, bundleOf("croppedMedia" to "x", "fileType" to FileType.VIDEO))
        EmojiTestSupport.open(activity, ViewIds.resultFragment,
            bundleOf("audioFilePath" to File(dir, "missing.mp3").path, "croppedMedia" to File(dir, "missing.mp4").path, "fileType" to FileType.VIDEO))
        val retry = activity.findViewById<android.view.View>(ViewIds.btnTryAgain)!!
        waitFor { retry.visibility == android.view.View.VISIBLE }
        assertEquals(activity.getString(app.emoji.StringResources.es_process_error_video),
            activity.findViewById<android.widget.TextView>(ViewIds.txtProgress)!!.text.toString())

        // Try Again should pop back to the audio screen underneath.
        retry.performClick()
        EmojiTestSupport.idle()
        assertEquals(ViewIds.audioFragment, EmojiTestSupport.nav(activity).currentDestination!!.id)
    }
}
