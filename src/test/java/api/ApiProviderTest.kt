/*
 * Checks that ApiProvider sends the wallpaper request to the server set in ServerConfig, on the
 * expected path and with a projectId header. MockWebServer stands in for that server.
 */
package api

import androidx.appcompat.app.AppCompatActivity
import app.res3.ServerConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiProviderTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // The override is static; clearing it keeps later tests off the stopped server.
        ServerConfig.baseUrlOverride = null
        server.shutdown()
    }

    @Test
    fun wallpapersComeFromTheConfiguredServer() {
        server.enqueue(MockResponse().setBody("""[{"originalUrl":"http://host/a.png"}]"""))
        server.start()
        // The mock server must start before url() is called, so start() comes first.
        ServerConfig.baseUrlOverride = server.url("/").toString()
        ApiProvider.setAppContext(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())

        // execute() runs the call synchronously, so the body can be checked at once.
        val response = ApiProvider.api.wpModels.execute()

        assertEquals(1, response.body()!!.size)
        val request = server.takeRequest()
        // takeRequest returns the request that the call made.
        assertEquals("/v1/wall_papers", request.path)
        assertEquals("YOUR_PROJECT_ID", request.getHeader("projectId"))
    }
}
