/*
 * Drives ITranslator under Robolectric through its factories and checks, in order, the events its
 * listener receives. Each test builds its own Recorder and starts one preparation. It then either
 * waits with await for the expected event or checks the list at once. The three cases are a
 * translation that completes and records the language pair in TranslatePrefs, a pair whose
 * preparation fails, and a same-language request that is refused before any work starts.
 */
package com.raltevo

import ad.filter.AdFilter
import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.alvolor.await
import com.zentavex.mailbox.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import translate.prefs.TranslatePrefs

@RunWith(RobolectricTestRunner::class)
class ITranslatorTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each callback becomes one string, so a whole sequence can be compared with a single
     * assertEquals; onError keeps its message, which prints as "error null" when none is given.
     */
    private class Recorder : ITranslator.TranslatorListener {
        val events = ArrayList<String>()
        override fun onPrepared() { events.add("prepared") }
        override fun onPrepareFailed() { events.add("failed") }
        override fun onPrepareCancelled() { events.add("cancelled") }
        override fun onError(message: String?) { events.add("error $message") }
        override fun onTranslated(text: String) { events.add("translated $text") }
    }

    @Test
    fun refusedCloudCredentialFallsBackToTheOnDeviceEngine() {
        // The flag is put into AdFilter's defaults before createTranslator runs.
        AdFilter.getInstance(app).setDefaults(mapOf("translation_api_enabled" to true))
        val listener = Recorder()
        val translator = ITranslator.createTranslator(app, R.raw.mailbox_translation_service_account, listener)

        translator.prepareTranslation("Hello", "en", "es")
        // Returns once any recorded event starts with "translated"; the asserts below read the
        // list as it stands at that point.
        await { listener.events.any { it.startsWith("translated") } }

        assertEquals("translated Hola", listener.events.first { it.startsWith("translated") })
        assertTrue(listener.events.contains("prepared"))
        // The pair is now recorded as a downloaded model, both ways.
        assertTrue(TranslatePrefs.create(app).containsModel("en_es", "es_en"))
    }

    @Test
    fun pairWithoutInstalledModelFailsThePreparation() {
        val listener = Recorder()
        // Resource id 0 stands where the first test passes a raw resource; the whole event list
        // must be exactly "failed", with no "prepared" before it.
        ITranslator.createTranslator(app, 0, listener).prepareTranslation("Hallo", "de", "ja")
        await { listener.events.isNotEmpty() }
        assertEquals(listOf("failed"), listener.events)
    }

    @Test
    fun sameSourceAndTargetIsRejectedAtOnce() {
        val listener = Recorder()
        // Identical source and target: prepareTranslation returns null and the error is already
        // recorded when it returns, so no await is needed.
        val task = ITranslator.instance(app, listener).prepareTranslation("Hello", "en", "en")
        assertNull(task)
        assertEquals(listOf("error " + app.getString(R.string.tr_lang_not_supported)), listener.events)
    }
}
