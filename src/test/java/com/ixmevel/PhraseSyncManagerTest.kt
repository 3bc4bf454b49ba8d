/*
 * Runs PhraseSyncManager.syncIfStale on an IO coroutine against a PhraseTestSupport backend. Each
 * test checks the stored phrases and words, the download timestamp or the error toast. A
 * just-saved timestamp must skip fetching, and a failure must leave the stamp at 0 so the copy
 * stays stale. A successful sync must merge the new phrases into the stored ones while keeping
 * their favorites. Repository reads run off the main thread.
 */
package com.ixmevel

import app.sync.PhrasePreferences
import app.sync.PhraseSyncManager
import com.ixmevel.model.Category
import com.ixmevel.model.Favorite
import com.ixmevel.model.Phrase
import com.ixmevel.repo.db.PhraseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhraseSyncManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Stays null when a test never starts a sync; tearDown then has no server to finish.
     */
    private var server: MockWebServer? = null
    private var sync: Job? = null
    private lateinit var prefs: PhrasePreferences
    private lateinit var repo: PhraseRepository

    @Before
    fun setUp() {
        PhraseTestSupport.reset()
        prefs = PhrasePreferences.getOrCreate(app)
        repo = PhraseRepository.getInstance(app)
    }

    @After
    fun tearDown() {
        // Cancels the sync job before the server is shut down.
        sync?.cancel()
        server?.let { PhraseTestSupport.finish(it) }
    }

    private fun startSync(backend: MockWebServer) {
        server = backend
        // Launches in a fresh IO scope not tied to the test, and keeps the job so tearDown can
        // cancel it.
        sync = CoroutineScope(Dispatchers.IO).launch { PhraseSyncManager.obtain(app).syncIfStale(prefs, repo) }
    }

    /**
     * Returns the first value the timestamp flow emits; 0 means nothing has been downloaded yet.
     */
    private fun stamp() = runBlocking { prefs.timestampFlow.first() }

    @Test
    fun aSyncWithinSevenDaysFetchesNothing() {
        runBlocking { prefs.saveDownloadedTimestamp() }

        startSync(PhraseTestSupport.server())
        // A fixed wait, since there is no event to poll for when nothing is fetched.
        Thread.sleep(500)

        assertEquals(0, server!!.requestCount)
    }

    @Test
    fun aFailedFetchShowsTheErrorAndKeepsTheCopyStale() {
        // With failCode -1 the backend fails the fetch; the toast appears and nothing is stored.
        startSync(PhraseTestSupport.server(failCode = -1))

        PhraseTestSupport.waitFor("the error toast") { ShadowToast.getTextOfLatestToast() == "Something went wrong. Please try again." }
        assertEquals(0L, stamp())
        assertTrue(repo.getCategoriesOffMain("allPhrases").isEmpty())
    }

    @Test
    fun aStaleCopyTakesTheNewPhrasesAndKeepsTheFavorites() {
        // Stores a greeting that carries a favourite, so the merge can be checked to keep it.
        val hello = Phrase("Hello", hashMapOf("en" to "Hello", "es" to "Hola"),
            favorites = arrayListOf(Favorite("Hola", "Hello", "es", "en")))
        repo.insertCategories(Category("Greetings", hashMapOf("en" to "Greetings"), arrayListOf(hello), "allPhrases"))
        PhraseTestSupport.waitFor("the stored copy") { repo.getCategoriesOffMain("allPhrases").size == 1 }

        startSync(PhraseTestSupport.server())

        PhraseTestSupport.waitFor("the merged copy") {
            // Three phrases in all plus one words category show the merge is done.
            repo.getCategoriesOffMain("allPhrases").flatMap { it.phrases }.size == 3 && repo.getCategoriesOffMain("allWords").size == 1
        }
        val categories = repo.getCategoriesOffMain("allPhrases")
        // The stored Greetings stays first, and Travel is added after it.
        assertEquals(listOf("Greetings", "Travel"), categories.map { it.category })
        val greetings = categories[0].phrases
        assertEquals(listOf("Hello", "Thank you"), greetings.map { it.phrase })
        // The local favourite survives the merge, and the server supplies Gracias for the new
        // phrase.
        assertEquals(listOf(Favorite("Hola", "Hello", "es", "en")), greetings[0].favorites)
        assertEquals("Gracias", greetings[1].phraseMap["es"])
        PhraseTestSupport.waitFor("the stamp") { stamp() > 0L }
    }

    @Test
    fun aFailedWordsFetchKeepsTheCopyStaleAfterThePhrasesAreStored() {
        // A words body that is not a list makes the words step fail after the phrases are saved.
        startSync(PhraseTestSupport.server(words = "not a list"))

        PhraseTestSupport.waitFor("the stored phrases and the error toast") {
            repo.getCategoriesOffMain("allPhrases").isNotEmpty() && ShadowToast.getTextOfLatestToast() != null
        }
        // Gives any late stamp write time to land before checking that the stamp stayed 0.
        Thread.sleep(500)
        assertEquals(0L, stamp())
    }

    /** Room refuses queries on the main thread, where the test runs. */
    private fun PhraseRepository.getCategoriesOffMain(mode: String) =
        runBlocking(Dispatchers.IO) { getCategories(mode) }
}
