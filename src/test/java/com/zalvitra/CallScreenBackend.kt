/*
 * Runs a MockWebServer that plays the call-screen backend and launches `ZalviTraActivity` with the
 * same kind of config the hub builds. `start` installs a dispatcher that serves categories, screen
 * pages and PNG files by path, and points `ServerConfig.baseUrlOverride` at the server. `stop`
 * clears the override, so every `start` needs a matching `stop`. The inner `HubAds` and `Popup`
 * listeners append to `adEvents` in call order and let the guarded action go on at once, so tests
 * can check the exact ad sequence. `waitFor` pumps the main looper until a condition holds.
 */
package com.zalvitra

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import ads.AdEnableKeys
import ads.AdSlot
import app.res3.ServerConfig
import app.zalvitra.ZalviTraConfig
import callback.BooleanCallback
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The call-screen backend on a MockWebServer, and the module started the way the hub starts it. */
class CallScreenBackend {
    val server = MockWebServer()
    /**
     * Holds the entries in the order the listeners were called; tests read the tail with `last`
     * and `takeLast`.
     */
    val adEvents = mutableListOf<String>()

    /** The hub's listener: banners are recorded, an interstitial lets the action go on. */
    inner class HubAds : AdSlot.AdListener {
        override fun showTop(act: Activity, topLayout: LinearLayout) { adEvents += "top" }
        override fun showBottom(act: Activity, bottomLayout: LinearLayout) { adEvents += "bottom" }
        override fun showInterstitial(runnable: Runnable?, tag: String, silent: Boolean) {
            adEvents += "inters:$tag"
            // The runnable runs synchronously, so the action behind the interstitial completes
            // inside the click.
            runnable?.run()
        }
    }

    inner class Popup : AdSlot.PopupListener {
        override fun showPopup(act: Activity, callback: BooleanCallback?) {
            adEvents += "popup"
            // The popup always reports success, so the flow after it continues.
            callback?.accept(true)
        }
    }

    fun start(): CallScreenBackend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                return when {
                    url.encodedPath == "/v1/callscreens/categories" -> json(CATEGORIES)
                    url.encodedPath == "/v1/callscreens" -> json(
                        if (url.queryParameter("pageIndex") == "0") screens(url.queryParameter("category")) else "[]")
                    // Any `/files/` path returns the same PNG, whatever name the screen URLs use.
                    url.encodedPath.startsWith("/files/") -> MockResponse().setBody(Buffer().write(PNG))
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // The app's base URL stays overridden until `stop` resets it to null.
        ServerConfig.baseUrlOverride = server.url("/").toString()
        return this
    }

    fun stop() {
        ServerConfig.baseUrlOverride = null
        server.shutdown()
    }

    fun url(file: String) = server.url("/files/$file").toString()

    /**
     * The index is taken after filtering. Category "abstract" gives abstract0 (rewarded) and
     * abstract1. A null category gives abstract0, abstract1 and nature2, so "nature0.png" only
     * appears in tests that build it themselves.
     */
    private fun screens(category: String?) = listOf("abstract" to true, "abstract" to false, "nature" to false)
        .filter { category == null || it.first == category }
        .mapIndexed { i, (cat, rewarded) ->
            """{"category":"$cat","type":"image","rewarded":$rewarded,"thumbnail":"${url("$cat$i.png")}","url":"${url("$cat$i.png")}"}"""
        }.joinToString(",", "[", "]")

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /**
     * ZalviTraActivity started with the config the hub builds (MainStarterActivity.openZalviTraScreen);
     * with popup, the slot also has a rewarded popup that completes.
     */
    fun launch(popup: Boolean = false): ActivityController<ZalviTraActivity> {
        // The key strings are what `AdEnableKeys` is built from. With `popup` false, no popup
        // listener is given.
        val config = ZalviTraConfig(
            HubAds(),
            AdEnableKeys("module_inters_enabled", "module_top_enabled", "module_bottom_enabled"),
            if (popup) Popup() else null,
            null,
        )
        // The config travels as the `color_call_configure` extra, and the component is set with
        // the app's package name.
        val intent = Intent(Intent.ACTION_MAIN).putExtra("color_call_configure", config)
            .setClassName("com.zentavex.mailbox", ZalviTraActivity::class.java.name)
        // `setup()` takes the activity through create, start and resume, so views exist on return.
        return Robolectric.buildActivity(ZalviTraActivity::class.java, intent).setup()
    }

    companion object {
        /**
         * The first entry is the import ("Gallery") category, and it has no image.
         */
        val CATEGORIES = """[{"id":"import","name":"Gallery","import":true,"image":null},
            {"id":"abstract","name":"Abstract","image":null},{"id":"nature","name":"Nature","image":null}]"""

        /** A 1x1 PNG. */
        val PNG = android.util.Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0)

        /** Runs the main looper until the condition holds (background loads included), at most 5 s. */
        fun waitFor(condition: () -> Boolean) {
            // The deadline is 5 s from the first call. `check` throws IllegalStateException("timed
            // out") once it has passed.
            val end = System.currentTimeMillis() + 5000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                // Idling the main looper runs callbacks that background threads have posted. The
                // 10 ms sleep gives those threads time to post more.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
