/*
 * Tests two rules outside the UI. The first is how `CallScreenStore` picks a screen for an
 * incoming number: a per-number screen that matches by suffix or key wins over the default, and
 * removing it falls back to the default. The second is how `CallScreenDataSource` pages screens
 * from the mock backend: keys start at 0, an empty page ends paging, and a server error comes back
 * as an error page. Screen ids are compared through `idForFile` on fresh `CallScreen` instances
 * with the same URL, which the test assumes yields the same id. `AppSetup.setUp` runs before the
 * store is used.
 */
package com.zalvitra

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.zalvitra.model.CallScreen
import com.zalvitra.model.CallScreenDataSource
import com.zalvitra.service.CallService.CallScreenKey
import com.zalvitra.service.CallService.CallState
import com.zalvitra.util.AppSetup
import com.zalvitra.util.CallScreenStore
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallScreenRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Lookups use the RINGING state for every number.
     */
    private fun screenFor(number: String) = CallScreenStore.findCallScreenFor(CallScreenKey(number, CallState.RINGING))

    @Test
    fun aCallersScreenIsFoundBySuffixThenByKeyThenTheDefault() {
        AppSetup.setUp(context)
        // With nothing saved, no screen is found.
        assertNull(screenFor("+15550100"))
        // Saving with a null number sets the default screen.
        CallScreenStore.saveCallScreen(null, CallScreen().apply { url = "http://h/default.png" })
        CallScreenStore.saveCallScreen("0 555 0100", CallScreen().apply { url = "http://h/ada.png" })
        val ada = CallScreen().apply { url = "http://h/ada.png" }.idForFile

        // A local number with its trunk 0 and the international form match.
        assertEquals(ada, screenFor("+15550100"))
        assertEquals(ada, screenFor("5550100"))
        // A number that matches no saved screen falls back to the default id.
        assertEquals(CallScreenStore.getDefaultCallScreenId(), screenFor("+15550199"))
        // Only the per-number screen counts as a user screen; the default is not in the set.
        assertEquals(setOf(ada), CallScreenStore.getUserCallScreens())

        // A new instance with the same URL is enough to remove the saved screen.
        CallScreenStore.removeCallScreen(CallScreen().apply { url = "http://h/ada.png" })
        assertEquals(CallScreenStore.getDefaultCallScreenId(), screenFor("+15550100"))
    }

    @Test
    fun screensArePagedFromZeroUntilAnEmptyPageAndAFailureIsAnErrorPage() {
        val backend = CallScreenBackend().start()
        try {
            val source = CallScreenDataSource(context, "abstract")
            // This refresh asks for 20 items with no key and no placeholders; category "abstract"
            // has two screens on page 0.
            val first = source.loadSingle(LoadParams.Refresh(null, 20, false)).blockingGet() as LoadResult.Page
            assertEquals(2, first.data.size)
            // The first page has no previous key, and its next key is 1.
            assertEquals(null to 1, first.prevKey to first.nextKey)
            val request = backend.server.takeRequest()
            // The request carries the category, page 0 and a limit equal to the load size.
            assertEquals("/v1/callscreens?category=abstract&pageIndex=0&limit=20", request.path)
            assertEquals("YOUR_PROJECT_ID", request.getHeader("projectId"))

            val last = source.loadSingle(LoadParams.Append(1, 20, false)).blockingGet() as LoadResult.Page
            // Page 1 comes back empty, so it keeps 0 as its previous key and has no next key,
            // which ends paging.
            assertEquals(0 to null, last.prevKey to last.nextKey)

            // From here on every request gets a 500.
            backend.server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
                override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse().setResponseCode(500)
            }
            // The server failure comes back as a `LoadResult.Error` rather than a thrown
            // exception.
            assertTrue(source.loadSingle(LoadParams.Refresh(null, 20, false)).blockingGet() is LoadResult.Error)
        } finally {
            backend.stop()
        }
    }
}
