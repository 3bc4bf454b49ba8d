/*
 * Opens the copy popup activity with a process-text intent carrying "Thank you" and waits until
 * its output view shows "Gracias". It then polls the translation history until that pair is
 * stored.
 */
package com.alvolor.copy_popup

import android.content.Intent
import com.alvolor.await
import com.alvolor.repo.TranslateHistoryDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class CopyActivityTest {
    @Test
    fun selectedTextIsTranslatedAndStoredInHistory() {
        val intent = Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, "Thank you")
        val activity = Robolectric.buildActivity(CopyActivity::class.java, intent).setup().get()
        val output = activity.findViewById<android.widget.TextView>(app.resources2.ViewIds.txtOutputLng)!!

        await { output.text.isNotEmpty() }
        assertEquals("Gracias", output.text.toString())
        val dao = TranslateHistoryDatabase.getDatabase(RuntimeEnvironment.getApplication()).historyDao()
        // The DAO check is submitted to a separate thread, and get() waits for its answer, so the
        // query runs off the test thread. await repeats it until the pair appears.
        await { Executors.newSingleThreadExecutor().submit<Boolean> { dao.exists("Thank you", "Gracias") }.get() }
    }
}
