/*
 * Provides shared trim logic for fragments where the user picks a segment of a video on an
 * AXVideoTimelineView. Subclasses supply the views, video path, durations and playback control.
 * Once the view exists, the fragment binds the timeline, listens to its handle moves and starts a
 * 300 ms polling loop on the main thread. Each handle move recomputes start and end in
 * milliseconds, updates the labels and seeks to the start, and getTrimRange turns the same values
 * into a checked TrimRange.
 */
package app.videotrim

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.emoji.StringResources
import base.BaseFragment
import com.aghajari.axvideotimelineview.AXVideoTimelineView
import app.error.ErrorReporter
import java.text.Format
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import model.TrimRange
import app.util.ActivityCheck

abstract class BaseTrimFragment(@LayoutRes contentLayoutId: Int) :
    BaseFragment(contentLayoutId),
    AXVideoTimelineView.AXTimelineViewListener {

    protected abstract fun getVideoPath(): String

    protected abstract fun getTimelineView(): AXVideoTimelineView

    protected abstract fun getDurationView(): TextView

    protected abstract fun getRangeView(): TextView

    protected abstract fun getMaxCropDuration(): Int

    protected abstract fun getVideoDuration(): Long

    protected abstract fun pausePlayback()

    protected abstract fun seekTo(position: Int)

    /**
     * The length is truncated to whole seconds, so 999 ms counts as 0 and is invalid. A start
     * after the end, or either end past the video duration, is also invalid.
     */
    private fun isInvalidRange(startMs: Long, endMs: Long): Boolean {
        val duration = TimeUnit.MILLISECONDS.toSeconds(endMs - startMs)
        return (startMs > endMs ||
                startMs > getVideoDuration() ||
                endMs > getVideoDuration() ||
                duration < 1)
    }

    private val uiHandler = Handler(Looper.getMainLooper())

    private val progressChecker = ProgressChecker()

    private fun updateTimeLabels() {
        // The start is the left handle's fraction of the full length, and the end adds the cropped
        // duration. Example: 60000 ms at 0.25 with 10000 ms cropped gives 15000 to 25000, shown as
        // 00:15.000 - 00:25.000.
        val startMs: Long = (getVideoDuration() * getTimelineView().leftProgress).toLong()
        val endMs: Long = startMs + getTimelineView().croppedDuration
        getDurationView().text = getString(
            StringResources.es_sec,
            TimeUnit.MILLISECONDS.toSeconds(getTimelineView().croppedDuration).toString()
        )
        val dateFormat: Format?
        dateFormat = SimpleDateFormat("mm:ss.SSS").apply { timeZone = TimeZone.getTimeZone("UTC") }
        getRangeView().text = dateFormat.format(startMs).toString() + " - " + dateFormat.format(endMs).toString()
        seekTo(startMs.toInt())
    }

    protected fun getTrimRange(): TrimRange {
        val startMs: Long = (getVideoDuration() * getTimelineView().leftProgress).toLong()
        var endMs: Long = startMs + getTimelineView().croppedDuration
        // The end is clamped to the video length before validation, so an end just past the video
        // is cut back rather than rejected.
        if (endMs > getVideoDuration()) endMs = getVideoDuration()
        if (isInvalidRange(startMs, endMs)) {
            ErrorReporter.show(activity, StringResources.es_crop_error)
            // Callers get 0 to 0 after the error is shown, and they can check for that as the
            // failure value.
            return TrimRange(0, 0)
        }
        return TrimRange(startMs, endMs)
    }

    // Restarts playback from the trim start when it reaches the trim end
    private inner class ProgressChecker : Runnable {

        override fun run() {
            // When the activity or fragment is gone, the loop stops by not posting itself again,
            // and onDestroy also removes any pending post.
            if (ActivityCheck.isActivityAlive(activity) && ActivityCheck.isFragmentAlive(this@BaseTrimFragment)) {
                val startMs = (getVideoDuration() * getTimelineView().leftProgress).toLong()
                val endMs: Long = startMs + getTimelineView().croppedDuration
                // This seeks back to the start when endMs is at most 300 ms above
                // getMaxCropDuration. Example: with a max of 15000, an end of 15200 seeks and an
                // end of 16000 does not.
                if (endMs.toInt() - getMaxCropDuration() <= 300) {
                    Log.d("TrimFragment_", "runnable -> start again")
                    seekTo(startMs.toInt())
                }
                uiHandler.postDelayed(this, 300)
            }
        }
    }

    override fun onLeftProgressChanged(progress: Float) {
        updateTimeLabels()
    }

    override fun onPlayProgressChanged(progress: Float) {
    }

    override fun onDurationChanged(duration: Long) {
    }

    override fun onRightProgressChanged(progress: Float) {
        updateTimeLabels()
    }

    override fun onDraggingStateChanged(isDragging: Boolean) {
    }


    override fun onDestroy() {
        super.onDestroy()
        uiHandler.removeCallbacks(progressChecker)
    }

    override fun onStop() {
        super.onStop()
        // Playback pauses whenever the fragment stops, while the polling loop relies on its own
        // alive checks.
        pausePlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTimelineView().setVideoPath(getVideoPath())
        getTimelineView().setListener(this)
        // The listener is set before the loop starts, and the loop runs from view creation until
        // onDestroy or until the alive checks fail.
        uiHandler.post(progressChecker)
    }

}
