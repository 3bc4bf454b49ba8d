/* Stand-in for the visualizer library's parser (see visualizer.api.Visualizer). */
package visualizer.api

/** Turns an 8-bit unsigned waveform capture (128 = silence) into [count] signed samples, -128..127. */
class WaveParser {
    fun parse(waveform: ByteArray, count: Int): FloatArray {
        val out = FloatArray(count)
        if (waveform.isEmpty()) return out
        for (i in 0 until count) {
            val b = waveform[i * waveform.size / count].toInt() and 0xff
            out[i] = (b - 128).toFloat()
        }
        return out
    }
}
