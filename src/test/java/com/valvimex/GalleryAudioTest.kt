/*
 * Drives the gallery-audio flow end to end under Robolectric: a fake MediaStore provider serves
 * one song, the test picks it from the gallery list and checks what reaches the trim screen. The
 * companion's `song` file is shared state: the test writes it first, and the provider, which
 * Robolectric creates separately, reads it for both the query row and `openFile`. Order matters
 * here. The song is created, then the provider is registered and MediaPlayer info is stubbed, and
 * only then is the activity started and the audio screen opened.
 */
package com.valvimex

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.BaseColumns
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.emoji.ViewIds
import com.valvimex.EmojiTestSupport.nav
import com.valvimex.EmojiTestSupport.waitFor
import com.valvimex.model.FileType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/** The device's audio files, from MediaStore. */
@RunWith(RobolectricTestRunner::class)
class GalleryAudioTest : EmojiTest() {

    /** MediaStore with one song. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * Selection, arguments and sort order are ignored, and the row is positional. The caller's
         * projection must have exactly six columns in the matching order, or `addRow` throws on
         * the count mismatch; a null projection fails at `p!!`.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(p!!).apply { addRow(arrayOf<Any>(7L, song.path, "Song", "song.mp3", 0L, 1000L)) }
        override fun getType(uri: Uri) = "audio/mpeg"
        /**
         * Every URI opens the same read-only file, so whatever the app copies is the song's bytes,
         * which the last assertion compares.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(song, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    companion object {
        /**
         * This is a lateinit on the companion because the provider instance is built by
         * Robolectric and can only reach the file through static state; reading it before the test
         * assigns it throws.
         */
        lateinit var song: File
    }

    @Test
    fun aDeviceSongIsPreviewedAndCopiedForTheAudioTrim() {
        song = EmojiTestSupport.audio(File(RuntimeEnvironment.getApplication().filesDir, "song.mp3"), 1)
        // Registering under `MediaStore.AUTHORITY` routes the app's MediaStore queries and file
        // opens to `Media`.
        Robolectric.buildContentProvider(Media::class.java).create(MediaStore.AUTHORITY)
        // ShadowMediaPlayer needs media info for a data source before it can prepare. Every source
        // gets a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val activity = EmojiTestSupport.start()
        // Granting the audio permission up front lets the gallery load without a permission
        // prompt.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // These arguments are expected to be handed on to the trim screen, with `croppedMedia`
        // arriving as `croppedMediaPath`.
        EmojiTestSupport.open(activity, ViewIds.audioFragment, bundleOf("croppedMedia" to "/media/v.mp4", "fileType" to FileType.VIDEO))

        shadowOf(activity).clickMenuItem(ViewIds.btnGallery)
        EmojiTestSupport.idle()
        assertEquals(ViewIds.galleryAudioFragment, nav(activity).currentDestination!!.id)
        val list = activity.findViewById<RecyclerView>(ViewIds.rvAudio)!!
        // Position 0 is the provider's only row.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<android.view.View>(ViewIds.btnAdd)!!.performClick()
        // The copy and navigation finish asynchronously, so the main looper is pumped until the
        // trim screen is current.
        waitFor { nav(activity).currentDestination?.id == ViewIds.audioTrimFragment }

        val args = nav(activity).currentBackStackEntry!!.arguments!!
        assertEquals("Song", args.getString("fileName"))
        assertEquals("/media/v.mp4", args.getString("croppedMediaPath"))
        // A byte-for-byte match shows the trim screen got a full copy of the provider's file.
        assertTrue(File(args.getString("audioFilePath")!!).readBytes().contentEquals(song.readBytes()))
    }
}
