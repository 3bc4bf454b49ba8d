/*
 * Stand-in for the visualizer library's audio link (see visualizer.api.Visualizer): captures the
 * waveform of an audio session with android.media.audiofx.Visualizer and feeds it to the views.
 */
package app.visualizer

import android.media.audiofx.Visualizer as AudioVisualizer
import com.jalletec.waves_visualizer.rendering.WaveView

class Visualizer(private var sessionId: Int, slots: Int) {
    private val views = arrayOfNulls<WaveView>(slots)
    private var capture: AudioVisualizer? = null

    fun attach(slot: Int, view: WaveView) {
        views[slot] = view
    }

    fun setAudioSessionId(id: Int) {
        sessionId = id
        capture?.release()
        capture = try {
            AudioVisualizer(id).apply {
                captureSize = AudioVisualizer.getCaptureSizeRange()[0].coerceAtLeast(128)
                setDataCaptureListener(object : AudioVisualizer.OnDataCaptureListener {
                    override fun onWaveFormDataCapture(v: AudioVisualizer?, waveform: ByteArray, rate: Int) {
                        for (view in views) view?.let {
                            val bars = it.renderer.amplitudes?.size ?: return@let
                            it.renderer.update(it.parser.parse(waveform, bars))
                            it.invalidateVisualizer()
                        }
                    }

                    override fun onFftDataCapture(v: AudioVisualizer?, fft: ByteArray?, rate: Int) {}
                }, AudioVisualizer.getMaxCaptureRate() / 2, true, false)
            }
        } catch (e: RuntimeException) {
            null // no capture (e.g. RECORD_AUDIO refused): the bars stay still
        }
    }

    fun setPlaying(playing: Boolean) {
        try {
            capture?.enabled = playing
        } catch (e: RuntimeException) {
        }
    }
}
