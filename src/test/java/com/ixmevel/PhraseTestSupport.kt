package com.ixmevel

import ads.AdEnableKeys
import ads.AdSlot
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.ads.ui.PhraseConfig
import app.ads.ui.ViewIds
import app.res3.ServerConfig
import app.res4.AdType
import app.sync.PhrasePreferences
import app.sync.PhraseSyncManager
import app.theme.ThemeApplier
import com.ixmevel.repo.db.PhraseDatabase
import com.ixmevel.repo.db.PhraseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import java.io.File
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The hub's side of the ad slot: records what the phrasebook asks for and shows no ad. */
class HostAds : AdSlot.AdListener, AdSlot.NativeAdListener {
    val calls = ArrayList<String>()
    override fun showTop(act: Activity, topLayout: LinearLayout) { calls.add("top") }
    override fun showBottom(act: Activity, bottomLayout: LinearLayout) { calls.add("bottom ${bottomLayout.id}") }
    override fun showNative(act: Activity, nativeLayout: LinearLayout) { calls.add("native ${nativeLayout.id}") }
    override fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean) {
        calls.add("inters $tag")
        runnable?.run()
    }
}

object PhraseTestSupport {
    const val PHRASES = """[{"category":"Greetings","categoryMap":{"en":"Greetings","es":"Saludos","fr":"Salutations"},
        "phrases":[{"phrase":"Hello","phraseMap":{"en":"Hello","es":"Hola","fr":"Bonjour"}},
                   {"phrase":"Thank you","phraseMap":{"en":"Thank you","es":"Gracias","fr":"Merci"}}]},
        {"category":"Travel","categoryMap":{"en":"Travel","es":"Viaje","fr":"Voyage"},
        "phrases":[{"phrase":"Where is the station?","phraseMap":{"en":"Where is the station?","es":"¿Dónde está la estación?","fr":"Où est la gare ?"}}]}]"""
    const val WORDS = """[{"category":"Numbers","categoryMap":{"en":"Numbers","es":"Números","fr":"Nombres"},
        "phrases":[{"phrase":"One","phraseMap":{"en":"One","es":"Uno","fr":"Un"}}]}]"""

    /**
     * Clears the phrasebook's process-wide singletons and their files, which would otherwise
     * outlive a test's app: the DataStore is closed (its scope cancelled) before its file goes.
     * The files are looked for where the singletons kept them, which may be an earlier app's
     * folder.
     */
    fun reset() {
        val app = RuntimeEnvironment.getApplication()
        val folders = mutableSetOf(app.filesDir)
        (static(PhrasePreferences::class.java, "instance") as PhrasePreferences?)?.let { prefs ->
            folders.add((field(prefs.javaClass, "appContext").get(prefs) as Context).filesDir)
            val delegate = field(prefs.javaClass, "dataStoreDelegate").get(prefs)
            runBlocking { (field(delegate.javaClass, "scope").get(delegate) as CoroutineScope).coroutineContext[Job]!!.cancelAndJoin() }
        }
        (static(PhraseDatabase::class.java, "instance") as PhraseDatabase?)?.let { db ->
            val file = File(db.openHelper.writableDatabase.path!!)
            db.close()
            SQLiteDatabase.deleteDatabase(file)
        }
        listOf(PhrasePreferences::class.java, PhraseDatabase::class.java, PhraseRepository::class.java, PhraseSyncManager::class.java)
            .forEach { field(it, "instance").set(null, null) }
        field(ThemeApplier.ApiHolder::class.java, "api").set(ThemeApplier.ApiHolder, null)
        app.deleteDatabase("ph_phrase_db")
        folders.forEach { File(it, "datastore").deleteRecursively() }
    }

    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

    private fun static(type: Class<*>, name: String): Any? = field(type, name).get(null)

    /** A backend answering v1/phrases and v1/words, or failing every call with [failCode] (-1: dropping the connection). */
    fun server(phrases: String = PHRASES, words: String = WORDS, failCode: Int = 0): MockWebServer {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                failCode == -1 -> MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
                failCode != 0 -> MockResponse().setResponseCode(failCode)
                request.path == "/v1/phrases" -> MockResponse().setBody(phrases)
                request.path == "/v1/words" -> MockResponse().setBody(words)
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        ServerConfig.baseUrlOverride = server.url("/").toString()
        return server
    }

    /** The config MainStarterActivity.openCommonPhrases builds. */
    fun hubConfig(host: HostAds, type: AdType = AdType.BANNER, native: HostAds? = null) = PhraseConfig(
        host, AdEnableKeys("module_inters_enabled", "module_top_enabled", "module_bottom_enabled"), native, null, null
    ).apply { adType = type }

    private val started = ArrayList<ActivityController<PhraseActivity>>()

    fun start(config: PhraseConfig?): PhraseActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhraseActivity::class.java)
            .putExtra("configure", config)
        return Robolectric.buildActivity(PhraseActivity::class.java, intent).setup().also { started.add(it) }.get()
    }

    /** Ends the started screens (their view models stop reading) and the backend. */
    fun finish(server: MockWebServer) {
        started.forEach { it.pause().stop().destroy() }
        started.clear()
        ServerConfig.baseUrlOverride = null
        server.shutdown()
    }

    /** Runs the main looper while background work (network, Room, DataStore) goes on. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Picks the category chip titled [title] once the sync has stored it (the categories are stored
     * one by one, so their order varies).
     */
    fun showCategory(activity: PhraseActivity, title: String) {
        val chips = activity.findViewById<RecyclerView>(ViewIds.rvCategory)!!
        waitFor("the chip $title") { title in rowTexts(chips, -1) }
        rows(chips)[rowTexts(chips, -1).indexOf(title)].performClick()
    }

    /** Lays [list] out on a phone-sized area and returns its rows. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The texts of the view [id] in each row of [list] (-1: the row's first child). */
    fun rowTexts(list: RecyclerView, id: Int): List<String> = rows(list).map { row ->
        val text = if (id == -1) (row as ViewGroup).getChildAt(0) else row.findViewById(id)
        (text as TextView).text.toString()
    }
}
