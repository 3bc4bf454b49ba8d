package com.valvimex

import ads.AdEnableKeys
import ads.AdSlot
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Looper
import android.widget.LinearLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.emoji.EmojiSoundsPopup
import app.emoji.ViewIds
import callback.BooleanCallback
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import app.res3.ServerConfig
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Before

/** Each test's own backend: [answers] by path prefix, an empty list for any other list. */
abstract class EmojiTest {
    val server = MockWebServer()
    val answers = mutableMapOf<String, MockResponse>()

    fun json(body: String) = MockResponse().setBody(body)

    fun file(f: File) = MockResponse().setBody(Buffer().write(f.readBytes()))

    @Before
    fun startServer() {
        // FileProvider keeps each authority's roots in a static map; every test has its own cache folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers.entries.firstOrNull { request.path!!.startsWith(it.key) }?.value ?: json("[]")
        }
        server.start()
        ServerConfig.baseUrlOverride = server.url("/").toString()
    }

    @After
    fun stopServer() {
        ServerConfig.baseUrlOverride = null
        server.shutdown()
    }
}

/** Starts the module as the hub does and makes real media files with ffmpeg. */
object EmojiTestSupport {
    var interstitials = 0
    var popups = 0

    /** The config the hub builds (MainStarterActivity.openEmojiSounds). */
    fun config() = EmojiSoundsPopup(
        object : AdSlot.AdListener {
            override fun showTop(act: Activity, topLayout: LinearLayout) {}
            override fun showBottom(act: Activity, bottomLayout: LinearLayout) {}
            override fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean) {
                interstitials++
                runnable?.run()
            }
        },
        AdEnableKeys("module_inters_enabled", "module_top_enabled", "module_bottom_enabled"),
        null, null, null,
        object : AdSlot.PopupListener {
            override fun showPopup(act: Activity, callback: BooleanCallback?) {
                popups++
            }
        },
    )

    fun start(): EmojiSoundsActivity {
        interstitials = 0
        popups = 0
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(
            EmojiSoundsActivity::class.java,
            Intent(app, EmojiSoundsActivity::class.java).putExtra("emoji_configure", config())
        ).setup().get()
    }

    fun nav(activity: Activity): NavController = Navigation.findNavController(activity, ViewIds.es_nav_host_fragment)

    /** Opens [destination] with [args], as the screen before it would. */
    fun open(activity: Activity, destination: Int, args: Bundle) {
        nav(activity).navigate(destination, args)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds (work runs on other threads too), for at most [seconds]. */
    fun waitFor(seconds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun ffmpeg(vararg args: String) {
        val p = ProcessBuilder(listOf("ffmpeg", "-hide_banner", "-loglevel", "error", "-y") + args).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText()
        check(p.waitFor() == 0) { out }
    }

    /** A small video of [seconds] (with a tone when [sound]); its length is told to MediaMetadataRetriever. */
    fun video(file: File, seconds: Int, sound: Boolean = false): File {
        file.parentFile!!.mkdirs()
        val v = arrayOf("-f", "lavfi", "-i", "testsrc=size=64x64:rate=10:duration=$seconds")
        val a = if (sound) arrayOf("-f", "lavfi", "-i", "sine=duration=$seconds") else emptyArray()
        ffmpeg(*v, *a, "-pix_fmt", "yuv420p", file.path)
        return known(file)
    }

    /** An mp3 tone of [seconds]. */
    fun audio(file: File, seconds: Int): File {
        file.parentFile!!.mkdirs()
        ffmpeg("-f", "lavfi", "-i", "sine=duration=$seconds", file.path)
        return known(file)
    }

    /** Length in milliseconds as ffprobe reads it. */
    fun durationMs(file: File): Long {
        val p = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.path).start()
        val out = p.inputStream.bufferedReader().readText().trim()
        p.waitFor()
        return (out.toDouble() * 1000).toLong()
    }

    fun known(file: File): File {
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(file.path), MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs(file).toString())
        return file
    }
}
