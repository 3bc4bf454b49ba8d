/*
 * Plays an audio file with MediaPlayer and feeds its audio session to a Visualizer that draws bars
 * in the given WaveView. The constructor styles the bars and attaches the view. playFromPath
 * creates a fresh player for each file, and onPrepared links its session. pause, resume and seekTo
 * act on the current player, and the getters report 0 once release has cleared it.
 */
package app.media

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaPlayer
import app.emoji.StringResources
import app.error.ErrorReporter
import app.visualizer.Visualizer
import com.jalletec.waves_visualizer.rendering.WaveView
import visualizer.core.RenderConfig

class WavePlayer(private val context: Context?, private val waveView: WaveView): MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnSeekCompleteListener {

    private val visualizer: Visualizer = Visualizer(0, 1)
    private var player: MediaPlayer? = null
    private var lastSeekPosition: Int = 0

    init {
        configureBars()
        visualizer.attach(0, waveView)
        player?.setOnCompletionListener(this)
        player?.setOnSeekCompleteListener(this)
    }

    /**
     * Every renderer field is set before the single refreshConfig call.
     */
    private fun configureBars() {
        val render = waveView.renderer.config
        render.paintStyle = Paint.Style.STROKE
        render.color = Color.BLACK
        render.animationType = RenderConfig.AnimationType.CENTER
        render.barWidth = 10F
        render.barSpacing = 12F
        render.barMaxHeight = 500F
        waveView.renderer.refreshConfig()
    }

    fun getCurrentPosition(): Int {
        return player?.currentPosition ?: 0
    }

    fun release() {
        player?.stop()
        player?.release()
        player = null
    }

    fun getDuration(): Int {
        return player?.duration ?: 0
    }

    /**
     * Releases the previous player, then prepares synchronously and starts; any exception shows an
     * error instead.
     */
    fun playFromPath(filePath: String) {
        try {
            player?.release()
            player =  MediaPlayer()
            player?.setDataSource(filePath)
            player?.setOnPreparedListener(this)
            player?.setOnCompletionListener(this)
            player?.prepare()
            player?.start()
        } catch (e: Exception) {
            ErrorReporter.show(context,
                StringResources.utils_error
            )
        }
    }

    fun pause() {
        player?.let { it -> if(it.isPlaying) it.pause() }
    }

    /**
     * The stored position is what onCompletion checks.
     */
    fun seekTo(position: Int) {
        lastSeekPosition = position
        player?.seekTo(position)
    }

    fun resume() {
        player?.let { it -> if(!it.isPlaying) it.start() }
    }

    /**
     * When no seek was made, or the last one was to 0, the player seeks back to the start;
     * otherwise start is called again.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        if (lastSeekPosition == 0)
            mp?.seekTo(lastSeekPosition)
        else mp?.start()
    }

    /**
     * The session ID goes to the visualizer before start, so the bars follow this player's output.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        visualizer.setAudioSessionId(mp!!.audioSessionId)
        mp.start()
        visualizer.setPlaying(mp.isPlaying)
    }

    override fun onSeekComplete(mp: MediaPlayer?) {
        mp?.pause()
        mp?.start()
    }
}
