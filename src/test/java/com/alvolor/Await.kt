package com.alvolor

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds: the translator and OCR stand-ins work on threads (tesseract takes half a minute on a loaded machine). */
fun await(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 120_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue("timed out", done())
}
