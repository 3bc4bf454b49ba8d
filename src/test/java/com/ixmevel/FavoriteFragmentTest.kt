/*
 * Stars a phrase in the greetings list, opens the favourites screen, and checks the favourite row,
 * its spoken translation and its removal. PhraseTestSupport resets state, starts the backend and
 * the activity, and polls. HostAds records the ad calls.
 */
package com.ixmevel

import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.ui.DrawableResources
import app.ads.ui.ViewIds
import com.ixmevel.PhraseTestSupport.hubConfig
import com.ixmevel.PhraseTestSupport.rowTexts
import com.ixmevel.PhraseTestSupport.rows
import com.ixmevel.PhraseTestSupport.start
import com.ixmevel.PhraseTestSupport.waitFor
import com.ixmevel.ui.favorite.FavoriteFragment
import com.zentavex.mailbox.R
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FavoriteFragmentTest {
    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        PhraseTestSupport.reset()
        server = PhraseTestSupport.server()
    }

    @After
    fun tearDown() = PhraseTestSupport.finish(server)

    /**
     * Returns a row's star icon; its drawable resource tells active from passive.
     */
    private fun star(row: View) = row.findViewById<ImageView>(R.id.fav)!!

    @Test
    fun aStarredPhraseIsListedSpokenAndRemovedInFavorites() {
        val host = HostAds()
        val activity = start(hubConfig(host))
        val phrases = activity.findViewById<RecyclerView>(ViewIds.rvPhrases)!!
        PhraseTestSupport.showCategory(activity, "Saludos")
        // Waits for both greetings rows, Hola and Gracias, in the source language.
        waitFor("the greetings") { rowTexts(phrases, ViewIds.src) == listOf("Hola", "Gracias") }

        star(rows(phrases)[0]).performClick()
        // Only the starred first row turns active; the second stays passive.
        waitFor("the active star") { shadowOf(star(rows(phrases)[0]).drawable).createdFromResId == DrawableResources.ph_fav_active }
        assertEquals(DrawableResources.ph_fav_passive, shadowOf(star(rows(phrases)[1]).drawable).createdFromResId)

        activity.findViewById<View>(ViewIds.btnFav)!!.performClick()
        val navHost = activity.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_content_phrases_main) as NavHostFragment
        waitFor("the favorites screen") { navHost.childFragmentManager.primaryNavigationFragment is FavoriteFragment }
        // Favourites opens behind an interstitial tagged m_phrase_inters, which is the last ad
        // call.
        assertEquals("inters m_phrase_inters", host.calls.last())
        val screen = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        val favorites = screen.findViewById<RecyclerView>(ViewIds.rvPhrases)!!
        // Waits on the adapter count rather than laid-out rows, because the favourite loads after
        // the screen appears.
        waitFor("the favorite") { favorites.adapter!!.itemCount == 1 }
        assertEquals(listOf("Hola"), rowTexts(favorites, ViewIds.src))
        // The favourite keeps its pair: Hola as source, Hello as target.
        assertEquals(listOf("Hello"), rowTexts(favorites, R.id.target))
        assertEquals(View.GONE, screen.findViewById<View>(ViewIds.layNoFav)!!.visibility)

        rows(favorites)[0].findViewById<TextView>(R.id.target)!!.performClick()
        val holder = favorites.findViewHolderForAdapterPosition(0)!!
        // Reaches the holder's text-to-speech engine through its getTts method by reflection.
        // Tapping the target must speak Hello in English.
        val speech = shadowOf(holder.javaClass.getDeclaredMethod("getTts").apply { isAccessible = true }.invoke(holder) as TextToSpeech)
        assertEquals("Hello", speech.lastSpokenText)
        assertEquals(Locale("en"), speech.currentLanguage)

        star(rows(favorites)[0]).performClick()
        // Unstarring the only favourite empties the list and shows layNoFav.
        waitFor("no favorites") { favorites.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, screen.findViewById<View>(ViewIds.layNoFav)!!.visibility)
    }
}
