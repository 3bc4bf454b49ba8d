/*
 * Builds FFmpeg command lines that join a picture or a video with an audio track, trim audio, or
 * cut a clip, and runs them asynchronously through FFmpegKit. Each public method deletes any
 * earlier copy of a fixed-name output file in the cache Temp subdirectory. It then hands the
 * command to runFfmpeg, along with a duration in milliseconds that is used only for the progress
 * text. Progress reaches onProcess as percent strings, and onReady receives the output file on
 * success or null on failure. getMediaDuration reads lengths from file metadata and falls back to
 * two seconds.
 */
package app.media

import android.content.Context
import android.media.MediaMetadataRetriever
import app.emoji.StringResources
import app.error.GalleryBindingAdapter
import app.util.ActivityCheck
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.valvimex.model.FileType
import java.io.File
import java.util.concurrent.TimeUnit

object MediaEditor {

    /**
     * Registers the statistics callback through FFmpegKitConfig, then starts the session. pos
     * remembers the last percent, so onProcess fires only when the whole-number percent changes.
     * For example, a duration of 20000 and a time of 5000 give 25, shown as "%25". Anything over
     * 100 shows "%100".
     */
    private fun runFfmpeg(duration: Long, context: Context, onProcess: (String) -> Unit, command: String, onReady: (File?) -> Unit, tempFile: File) {
        var pos = 0L
        FFmpegKitConfig.enableStatisticsCallback { statistics ->
            val rate = statistics.time
            if (rate > 0) {
                val progress = rate * 100 / duration
                if (pos != progress) {
                    pos = progress
                    onProcess.invoke(context.getString(
                        StringResources.cropping,
                        if (progress > 100) "%100" else "%$pos"))
                }
            }
        }
        // The completion lambda passes the session to onFfmpegComplete, which chooses between
        // tempFile and null.
        FFmpegKit.executeAsync(command) { session -> onFfmpegComplete(onReady, tempFile, session) }
    }

    /**
     * Success is judged by the session return code alone.
     */
    private fun onFfmpegComplete(onReady: (File?) -> Unit, tempFile: File, session: FFmpegSession) {
        if (ReturnCode.isSuccess(session.returnCode))
            onReady.invoke(tempFile)
        else onReady.invoke(null)
    }

    fun createVideo(context: Context?, videoOrImageFilePath: String, audioFile: String, fileType: FileType, onProcess: (String) -> Unit, onReady: (File?) -> Unit) {
        // The name is fixed, so every call replaces the previous output.mp4.
        val tempFile = File(MediaUtils.getCacheSubdir(context!!), "output.mp4")
        if (tempFile.exists())
            tempFile.delete()

        // command to join image and voice; -fflags +shortest with a large interleave delay makes
        // -shortest end the looped picture with the sound (the encoder's buffered frames ran on)
        val imageCommand =
            "-loop 1 -i \"$videoOrImageFilePath\" -i \"$audioFile\" -c:v libx264 -tune stillimage -c:a aac -b:a 192k -filter:v \"scale=720:-2\" -pix_fmt yuv420p -shortest -fflags +shortest -max_interleave_delta 100M \"${tempFile.absolutePath}\""

        // command to join video and audio
        val duration: Long = if(fileType == FileType.VIDEO) getMediaDuration(videoOrImageFilePath)
        else getMediaDuration(audioFile)

        // -c:v copy keeps the video stream as it is. The two maps take the first video stream of
        // the first input and the first audio stream of the second. -t cuts at whole seconds, so
        // 12750 ms becomes 12.
        val videoCommand =
            "-i \"$videoOrImageFilePath\" -i \"$audioFile\" -c:v copy -c:a aac -map 0:v:0 -map 1:a:0 -t ${TimeUnit.MILLISECONDS.toSeconds(duration)} \"${tempFile.absolutePath}\""

        // Any type other than IMAGE, including AUDIO, uses the video command.
        val command: String = if(fileType == FileType.IMAGE) imageCommand else videoCommand
        // Progress is always measured against the audio file's length, whatever the file type.
        runFfmpeg(getMediaDuration(audioFile), context, onProcess, command, onReady, tempFile)
    }

    /**
     * Returns milliseconds read from metadata. A null path, a missing file, an absent duration key
     * or any exception gives 2000.
     */
    fun getMediaDuration(path: String?): Long {
        val default = TimeUnit.SECONDS.toMillis(2)
        if (path == null || !File(path).exists()) return default
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            return duration?.toLong() ?: default
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every path, including the early return inside the try.
            retriever.release()
        }
        return TimeUnit.SECONDS.toMillis(2)
    }

    fun trimAudio(context: Context?, audioFile: File, start: Long, end: Long, onProcess: (String) -> Unit, onReady: (File?) -> Unit) {
        if (!ActivityCheck.isActive(context)) return
        // Formats as hours, minutes and seconds of the millisecond value, e.g. 75500 gives "00:01:15".
        // Fractions of a second are dropped.
        val endTime = GalleryBindingAdapter.formatDuration(end)
        val startTime = GalleryBindingAdapter.formatDuration(start)

        val dir = MediaUtils.getCacheSubdir(context!!)
        // Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the whole name
        // is taken and the next line replaces it with "mp3".
        val ext = audioFile.name.substring(audioFile.name.lastIndexOf(".") + 1)
        // replace swaps every occurrence of the extension text, so "voice.m4a" becomes
        // "voice.mp3". The mp3 ending makes FFmpeg pick the output format from the extension.
        val formattedName = audioFile.name.replace(ext, "mp3")
        val tempFile = File(dir, "trimmed_$formattedName")
        if (tempFile.exists())
            tempFile.delete()

        // Placing -ss and -to before -i makes FFmpeg seek in the input, so only that span is read.
        val cmd = "-ss $startTime -to $endTime -i \"${audioFile.absolutePath}\" -preset veryfast \"${tempFile.absolutePath}\""
        // Percent is measured against the whole source length, not the trimmed span.
        runFfmpeg(getMediaDuration(audioFile.absolutePath), context, onProcess, cmd, onReady, tempFile)
    }

    fun cutMedia(context: Context?, start: Long, end: Long, file: File, onProcess: (String) -> Unit, onReady: (File?) -> Unit) {
        if (!ActivityCheck.isActive(context)) return

        val dir = MediaUtils.getCacheSubdir(context!!, "Temp")
        val tempFile = File(dir, "trimmed_${file.name}")
        if (tempFile.exists())
            tempFile.delete()
        val endTime = GalleryBindingAdapter.formatDuration(end)
        val startTime = GalleryBindingAdapter.formatDuration(start)
        // Re-encodes the video with the mpeg4 codec rather than copying it.
        val cmd = "-ss $startTime -to $endTime -i \"${file.absolutePath}\" -c:v mpeg4 \"${tempFile.absolutePath}\""
        // Progress is measured against the cut length, so cutting from 5000 to 15000 gives 10000.
        runFfmpeg(end - start, context, onProcess, cmd, onReady, tempFile)
    }
}
