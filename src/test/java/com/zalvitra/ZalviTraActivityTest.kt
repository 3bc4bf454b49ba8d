package com.zalvitra

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.zalvitra.ViewIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZalviTraActivityTest {
    private val backend = CallScreenBackend()

    @Before fun setUp() { backend.start() }
    @After fun tearDown() { backend.stop() }

    @Test
    fun opensWithBannersAndListsCategoriesAndScreens() {
        val activity = backend.launch().get()
        assertEquals(listOf("top", "bottom"), backend.adEvents)

        val categories = activity.findViewById<RecyclerView>(ViewIds.rv_categories)!!
        val screens = activity.findViewById<RecyclerView>(ViewIds.rv_callscreens)!!
        CallScreenBackend.waitFor { categories.adapter!!.itemCount == 3 && screens.adapter!!.itemCount == 3 }
        // The second category is selected at start.
        assertEquals("Abstract", activity.findViewById<TextView>(ViewIds.selectedCat)!!.text.toString())
    }
}
