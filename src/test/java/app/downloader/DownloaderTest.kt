package app.downloader

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import android.app.Application
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloaderTest {
    private val server = MockWebServer()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.shutdown()

    private fun download(fileName: String): String {
        var outcome = "pending"
        Downloader.initialize(app)
        // The server URL path ends with the same file name that is written into filesDir.
        Downloader.newRequest(server.url("/files/$fileName").toString(), app.filesDir.absolutePath, fileName)
            .build().onStart { }.enqueue(object : DownloadCallback {
                override fun onResponse(response: DownloadResponse) { outcome = "failed" }
                override fun onFinished() { outcome = "finished" }
            })
        // A wall-clock cap, so a download that never reports cannot hang the test.
        val end = System.currentTimeMillis() + 5000
        while (outcome == "pending" && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return outcome
    }

    @Test
    fun fileIsDownloadedIntoTheFolder() {
        // The server answers the single request with this body, which must then appear unchanged
        // in the saved file.
        server.enqueue(MockResponse().setBody("ringtone bytes"))
        assertEquals("finished", download("bg.png"))
        assertEquals("ringtone bytes", File(app.filesDir, "bg.png").readText())
    }
}
