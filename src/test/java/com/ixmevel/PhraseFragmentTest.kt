/*
 * Drives the phrase screen through language choice, category chips, the words and phrases tabs,
 * and speech. Every test starts from reset and polls with waitFor, because data reaches the screen
 * through background work. Speech is checked on each holder's TextToSpeech, reached by reflection,
 * through its shadow's last spoken text and current language.
 */
package com.ixmevel

import android.speech.tts.TextToSpeech
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.ui.DrawableResources
import app.ads.ui.ViewIds
import app.sync.CountryCatalog
import app.sync.PhrasePreferences
import com.ixmevel.PhraseTestSupport.hubConfig
import com.ixmevel.PhraseTestSupport.rowTexts
import com.ixmevel.PhraseTestSupport.rows
import com.ixmevel.PhraseTestSupport.start
import com.ixmevel.PhraseTestSupport.waitFor
import com.ixmevel.ui.dialogs.CountryDialog
import com.zentavex.mailbox.R
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {
    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        PhraseTestSupport.reset()
        server = PhraseTestSupport.server()
    }

    @After
    fun tearDown() = PhraseTestSupport.finish(server)

    private fun list(activity: PhraseActivity, id: Int) = activity.findViewById<RecyclerView>(id)!!

    /**
     * Calls the holder's getTts by reflection. The position must be bound, or the !! fails.
     */
    private fun tts(list: RecyclerView, position: Int): TextToSpeech {
        val holder = list.findViewHolderForAdapterPosition(position)!!
        return holder.javaClass.getDeclaredMethod("getTts").apply { isAccessible = true }.invoke(holder) as TextToSpeech
    }

    /**
     * Reads the current text of a TextView by id.
     */
    private fun text(activity: PhraseActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun phrasesShowInTheChosenLanguagesAndSpeakTheTappedText() {
        val activity = start(hubConfig(HostAds()))
        val phrases = list(activity, ViewIds.rvPhrases)
        PhraseTestSupport.showCategory(activity, "Saludos")
        waitFor("the greetings") { rowTexts(phrases, ViewIds.src) == listOf("Hola", "Gracias") }

        // The default pair is Spanish source and English target, so each row shows the English
        // translation.
        assertEquals(listOf("Hello", "Thank you"), rowTexts(phrases, R.id.target))
        // Compared as a set, because the chip order is not fixed.
        assertEquals(setOf("Saludos", "Viaje"), rowTexts(list(activity, ViewIds.rvCategory), -1).toSet())
        assertEquals("Spanish", text(activity, R.id.sourceName))
        assertEquals("English", text(activity, R.id.targetName))

        // Tapping the source text speaks Hola in Spanish.
        rows(phrases)[0].findViewById<TextView>(ViewIds.src)!!.performClick()
        val speech = shadowOf(tts(phrases, 0))
        assertEquals("Hola", speech.lastSpokenText)
        assertEquals(Locale("es"), speech.currentLanguage)
    }

    @Test
    fun categoryChipsAndTheWordsTabChangeTheList() {
        val activity = start(hubConfig(HostAds()))
        val phrases = list(activity, ViewIds.rvPhrases)
        val chips = list(activity, ViewIds.rvCategory)
        // Waits for both chips, counted through the adapter.
        waitFor("both categories") { chips.adapter!!.itemCount == 2 }

        // The chip order is read rather than assumed, so the expected rows follow whichever
        // category is second. Viaje gives the single station question; otherwise the greetings are
        // expected.
        val second = rowTexts(chips, -1)[1]
        rows(chips)[1].performClick()
        val expected = if (second == "Viaje") listOf("¿Dónde está la estación?") else listOf("Hola", "Gracias")
        waitFor("the $second category") { rowTexts(phrases, ViewIds.src) == expected }

        // The words hold one category only: the second chip's selection falls back to the first.
        activity.findViewById<TextView>(ViewIds.tv_words)!!.performClick()
        waitFor("the words") { rowTexts(phrases, ViewIds.src) == listOf("Uno") }
        assertEquals(listOf("Números"), rowTexts(list(activity, ViewIds.rvCategory), -1))

        // Back on the phrases tab, the selection is whichever chip is now first, derived the same
        // way.
        activity.findViewById<TextView>(ViewIds.tv_common_phrases)!!.performClick()
        waitFor("the first category of the phrases") {
            val first = rowTexts(chips, -1).firstOrNull()
            rowTexts(phrases, ViewIds.src) == if (first == "Viaje") listOf("¿Dónde está la estación?") else listOf("Hola", "Gracias")
        }
    }

    @Test
    fun theLanguageSheetAndTheSwapChangeThePair() {
        val activity = start(hubConfig(HostAds()))
        val phrases = list(activity, ViewIds.rvPhrases)
        PhraseTestSupport.showCategory(activity, "Saludos")
        waitFor("the greetings") { rowTexts(phrases, ViewIds.src) == listOf("Hola", "Gracias") }

        activity.findViewById<android.view.View>(ViewIds.btnTarget)!!.performClick()
        // The target button opens CountryDialog with one row for each CountryCatalog country.
        waitFor("the language sheet") { activity.supportFragmentManager.fragments.any { it is CountryDialog } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<CountryDialog>().single()
        val countries = sheet.requireView().findViewById<RecyclerView>(ViewIds.rvCountries)!!
        assertEquals(CountryCatalog.countries.size, rows(countries).size)
        // The French row is found by the index of "fr" in CountryCatalog.languages, so that list
        // must match the row order.
        rows(countries)[CountryCatalog.languages.indexOf("fr")].performClick()

        waitFor("French as target") { text(activity, R.id.targetName) == "French" }
        // The target column switches to French translations, then the sheet closes.
        assertEquals(listOf("Bonjour", "Merci"), rowTexts(phrases, R.id.target))
        waitFor("the sheet to close") { activity.supportFragmentManager.fragments.none { it is CountryDialog } }

        // Swap exchanges the pair: French becomes source and Spanish target, and the texts swap
        // columns.
        activity.findViewById<android.view.View>(ViewIds.btnSwap)!!.performClick()
        waitFor("the swapped pair") { text(activity, R.id.sourceName) == "French" && text(activity, R.id.targetName) == "Spanish" }
        assertEquals(listOf("Bonjour", "Merci"), rowTexts(phrases, ViewIds.src))
        assertEquals(listOf("Hola", "Gracias"), rowTexts(phrases, R.id.target))
    }

    @Test
    fun aLanguageWithoutAVoiceIsNotSpoken() {
        // Saves Azerbaijani as the target before starting, so the screen opens with it.
        val azerbaijani = CountryCatalog.countries.first { it.lng == "az" }
        runBlocking { PhrasePreferences.getOrCreate(RuntimeEnvironment.getApplication()).saveTargetCountry(azerbaijani) }
        val activity = start(hubConfig(HostAds()))
        val phrases = list(activity, ViewIds.rvPhrases)
        PhraseTestSupport.showCategory(activity, "Saludos")
        // Also waits for the saved target name to show, not only the rows.
        waitFor("the greetings") { rowTexts(phrases, ViewIds.src) == listOf("Hola", "Gracias") && text(activity, R.id.targetName) == "Azerbaijani" }

        val translation = rows(phrases)[0].findViewById<TextView>(R.id.target)!!
        // For a language with no voice, the sound icon at the end of the text is the passive one.
        assertEquals(DrawableResources.ph_ic_sound_right_passive, shadowOf(translation.compoundDrawables[2]).createdFromResId)
        translation.performClick()

        // Tapping shows a toast instead of speaking, so lastSpokenText stays null.
        assertEquals("This language cannot be spoken on this device", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(tts(phrases, 0)).lastSpokenText)
    }
}
