package com.valvimex

import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.os.bundleOf
import app.emoji.ViewIds
import com.aghajari.axvideotimelineview.AXVideoTimelineView
import com.valvimex.EmojiTestSupport.nav
import com.valvimex.EmojiTestSupport.waitFor
import com.valvimex.model.FileType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Trims a generated 4 s video by dragging the timeline's right edge to its middle, then checks the
 * cut file and the arguments passed to the sound screen. `drag` sends a down, move and up sequence
 * of touch events with one shared timestamp at y = 10 and no meta state. The drag starts at the
 * view's right edge, so it moves the end handle: 4 s becomes about 2 s. The file is written as
 * `Temp/trimmed_in.mp4` under the cache directory and passed on as `croppedMedia` with the VIDEO
 * type. The test first waits until the player reports a duration, so the timeline has a length to
 * map the drag onto.
 */
@RunWith(RobolectricTestRunner::class)
class TrimVideoTest : EmojiTest() {

    private fun drag(view: AXVideoTimelineView, fromX: Float, toX: Float) {
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0))
    }

    @Test
    fun doneCutsTheChosenRangeAndOpensTheSoundScreen() {
        val activity = EmojiTestSupport.start()
        val input = EmojiTestSupport.video(File(activity.cacheDir, "in.mp4"), 4)
        EmojiTestSupport.open(activity, ViewIds.trimFragment, bundleOf("filePath" to input.path))
        val timeline = activity.findViewById<AXVideoTimelineView>(ViewIds.timeLine)!!
        val player = activity.findViewById<androidx.media3.ui.PlayerView>(ViewIds.mVideo)!!.player!!
        waitFor { player.duration > 0 }

        drag(timeline, timeline.width.toFloat(), timeline.width / 2f)
        activity.findViewById<android.view.View>(ViewIds.btnDone)!!.performClick()
        waitFor { nav(activity).currentDestination?.id == ViewIds.audioFragment }

        val out = File(activity.cacheDir, "Temp/trimmed_in.mp4")
        assertTrue(out.exists())
        assertEquals(2000.0, EmojiTestSupport.durationMs(out).toDouble(), 300.0)
        val args = nav(activity).currentBackStackEntry!!.arguments!!
        assertEquals(out.path, args.getString("croppedMedia"))
        assertEquals(FileType.VIDEO, args.getSerializable("fileType"))
    }
}
