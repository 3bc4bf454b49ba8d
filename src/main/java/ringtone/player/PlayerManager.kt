package ringtone.player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.evnelia.data.model.RingtoneModel

/**
 * Plays the preview of one ringtone at a time, streamed from its URL. The listener hears the
 * row whose preview started (onItemClick) and when a preview stopped or ended (onRefresh).
 */
class PlayerManager(private val context: Context, private val listener: PlayerListener) {

    interface PlayerListener {
        fun onRefresh()
        fun onItemClick(position: Int)
    }

    private var player: MediaPlayer? = null
    private var prepared = false
    private var currentUri: Uri? = null
    private var position = -1

    fun getCurrentUri(): Uri? = currentUri

    /**
     * The loaded ringtone is paused or resumed; another one is loaded and played from the start.
     */
    fun play(model: RingtoneModel, position: Int) {
        val uri = Uri.parse(model.ringtoneUrl)
        val current = player
        if (current != null && prepared && uri == currentUri) {
            this.position = position
            if (current.isPlaying) pause() else play()
            return
        }
        release()
        currentUri = uri
        this.position = position
        player = MediaPlayer().apply {
            setOnPreparedListener {
                prepared = true
                play()
            }
            setOnCompletionListener { listener.onRefresh() }
            setOnErrorListener { _, _, _ ->
                release()
                listener.onRefresh()
                true
            }
            setDataSource(context, uri)
            prepareAsync()
        }
    }

    /** Resumes the loaded ringtone; does nothing when none is loaded or it is playing. */
    fun play() {
        val current = player ?: return
        if (prepared && !current.isPlaying) {
            current.start()
            listener.onItemClick(position)
        }
    }

    fun pause() {
        val current = player ?: return
        if (prepared && current.isPlaying) current.pause()
        listener.onRefresh()
    }

    fun release() {
        player?.release()
        player = null
        prepared = false
        currentUri = null
    }
}
