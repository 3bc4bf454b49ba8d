/*
 * Records microphone audio to one cache file and plays audio sources, exposing recording state and
 * elapsed time as LiveData. A single instance lives in the companion object. startRecording and
 * stopRecording, or toggleRecording, move the state from READY_TO_RECORD to RECORDING to
 * RECORDING_STOP, while a main-looper Runnable refreshes the elapsed text every second. Playback
 * uses a separate MediaPlayer, which play replaces for each new source and stopPlayback halts.
 * releaseRecorder frees the recorder, the player and the timer; afterwards play makes a new player
 * and startRecording a new recorder.
 */
package app.media

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.emoji.StringResources
import app.error.ErrorReporter
import app.error.GalleryBindingAdapter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class VoiceRecorder(private val context: Context) {

    companion object {
        private var instance: VoiceRecorder? = null

        /**
         * Synchronized so that concurrent first calls build one instance. The context from the
         * first call is kept and later contexts are ignored.
         */
        @Synchronized
        fun getInstance(context: Context): VoiceRecorder {
            if (instance == null) {
                instance =
                    VoiceRecorder(
                        context
                    )
            }
            return instance!!
        }
    }

    private var sourceUri: Uri? = null
    private var isRecording = false
    private var recorder: MediaRecorder? = null
    private var recordStartTime = 0L
    /**
     * The name ends in .mp3, while startRecording writes an MPEG-4 AAC stream into it.
     */
    private val outputFile: File = File(MediaUtils.getCacheSubdir(context), "es_temp_audio" + ".mp3")
    private val hasMicrophone =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
    /**
     * LiveData's value setter must be called on the main thread, and it is used directly here, so
     * startRecording and stopRecording have to run there too.
     */
    private val stateLiveData = MutableLiveData<RecordingState?>(RecordingState.READY_TO_RECORD)
    private val elapsedTextLiveData = MutableLiveData<String?>("00:00:00")
    private var player: MediaPlayer? = MediaPlayer()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Elapsed time is wall-clock time since recordStartTime, so 75500 ms shows "00:01:15". The
     * task reposts itself every 1000 ms until removeCallbacks stops it.
     */
    private val timerTask: Runnable = object : Runnable {
        override fun run() {
            val currentMillis = System.currentTimeMillis() - recordStartTime
            elapsedTextLiveData.value = GalleryBindingAdapter.formatDuration(currentMillis)
            handler.postDelayed(this, 1000)
        }
    }

    enum class RecordingState {
        RECORDING, READY_TO_RECORD, RECORDING_STOP
    }

    /**
     * Clears a file left from an earlier run, so getOutputFile returns null until something is
     * recorded.
     */
    init {
        if (outputFile.exists())
            outputFile.delete()
    }

    fun releaseRecorder() {
        handler.removeCallbacks(timerTask)
        recorder?.release()
        recorder = null
        player?.release()
        player = null
    }

    fun getOutputFile(): File? {
        if(outputFile.exists())
            return outputFile
        return null
    }

    fun getElapsedTime(): MutableLiveData<String?> {
        return elapsedTextLiveData
    }

    fun getState(): MutableLiveData<RecordingState?> {
        return stateLiveData
    }

    /**
     * Without a microphone only the error path runs. Otherwise the old file is removed, a recorder
     * is configured and started, the state becomes RECORDING and the timer starts. An IOException
     * releases the recorder and sets RECORDING_STOP.
     */
    fun startRecording() {
        val errorCallback = Runnable {
            stateLiveData.value = RecordingState.RECORDING_STOP
            
            isRecording = false
            ErrorReporter.show(
                context,
                StringResources.utils_error
            )
        }

        if (!hasMicrophone) errorCallback.run()
        else try {
            if (outputFile.exists())
                outputFile.delete()

            // Initialize MediaRecorder
            recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(context)
            }
            else {
                MediaRecorder()
            }

            // MediaRecorder needs the source, then the format, then the encoder and the output
            // file, all before prepare; out of that order these calls throw.
            recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            val output = FileOutputStream(outputFile)
            recorder!!.setOutputFile(output.getFD())
            recorder!!.setAudioSamplingRate(44100)
            recorder!!.setAudioEncodingBitRate(192000) // 192 kbps
            // prepare takes its own copy of the descriptor, so the stream is closed after it.
            output.use { recorder!!.prepare() }
            recorder!!.start()
            stateLiveData.value = RecordingState.RECORDING // Update recording state
            isRecording = true
            recordStartTime = System.currentTimeMillis()
            handler.post(timerTask) // Start the timer
        }
        catch (e: IOException) {
            recorder?.release()
            recorder = null
            isRecording = false
            getState().value = RecordingState.RECORDING_STOP // Update recording state
            errorCallback.run() // Call the error callback
        }
    }

    /**
     * Calling again with the same source stops playback, so this acts as a toggle. Both Uri and
     * String are accepted and compared by their parsed text, so a Uri and its string form count as
     * the same source. Playback begins in the prepared listener once the async prepare finishes.
     */
    fun play(path: Any) {
        val uri = Uri.parse(path.toString())
        if(sourceUri == uri) {
            stopPlayback()
            return
        }
        else if (player?.isPlaying == true) stopPlayback()
        sourceUri = uri

        // The old player is released every time rather than reused.
        player?.release()
        player = MediaPlayer()
        try {
            if (path is Uri)
                player!!.setDataSource(context, path)
            else if (path is String) player!!.setDataSource(path)
            player!!.setOnPreparedListener { it.start() }
            player!!.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
            // Clearing sourceUri lets the next call with the same source try again instead of only
            // stopping.
            sourceUri = null
            ErrorReporter.show(
                context,
                StringResources.utils_error
            )
        }
    }

    fun toggleRecording() {
        if(isRecording) stopRecording()
        else startRecording()
    }

    /**
     * Stops but keeps the player; play releases it when a new source comes.
     */
    fun stopPlayback() {
        player?.stop()
        sourceUri = null
    }

    /**
     * The recorder is reset before release, and the timer is removed last, so the elapsed text
     * keeps its final value.
     */
    fun stopRecording() {
        recorder?.stop()
        recorder?.reset()
        recorder?.release()
        recorder = null
        stateLiveData.value = RecordingState.RECORDING_STOP
        
        isRecording = false
        handler.removeCallbacks(timerTask)
    }
}
