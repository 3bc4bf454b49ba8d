/*
 * Covers the media screen's two sources and the crop step. One path takes a backend video list
 * served through the shared `answers` map, passes an interstitial, downloads the clip and opens
 * trim. The other hands a file back from the photo picker through a FileProvider URI. `pick`
 * simulates the gallery tap and feeds the picker result, and `pickPhotoForCropping` builds a small
 * JPEG, optionally EXIF-rotated, and waits until the crop screen is current. The remaining tests
 * then act on the crop screen or check how a non-media file is rejected.
 */
package com.valvimex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import app.emoji.ViewIds
import com.canhub.cropper.CropImageView
import com.valvimex.EmojiTestSupport.nav
import com.valvimex.EmojiTestSupport.waitFor
import com.valvimex.model.FileType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Pick media (a backend video or the photo picker), then crop a photo. */
@RunWith(RobolectricTestRunner::class)
class MediaPickTest : EmojiTest() {

    /** Taps the gallery button and hands [file] back as the picker's result. */
    private fun pick(activity: Activity, file: File) {
        // The authority must match the app's FileProvider declaration, and the file must sit under
        // one of its configured paths; both callers use `cacheDir`.
        val uri = FileProvider.getUriForFile(activity, "com.zentavex.mailbox.fileprovider", file)
        shadowOf(activity).clickMenuItem(ViewIds.btnGallery)
        // The result is delivered against the exact intent the gallery tap started, carrying the
        // file's content URI as data.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Picks a 40x20 JPEG named [name], tagged with [orientation] when one is given, and waits for the crop screen. */
    private fun pickPhotoForCropping(name: String, orientation: Int? = null): EmojiSoundsActivity {
        val activity = EmojiTestSupport.start()
        EmojiTestSupport.open(activity, ViewIds.mediaFragment, bundleOf())
        val photo = File(activity.cacheDir, name)
        // The bitmap is landscape, 40 wide by 20 high, so a rotation tag can be checked by the
        // shape shown.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo.outputStream())
        // `saveAttributes` rewrites the JPEG with the orientation tag, and it only runs when a
        // value is passed.
        orientation?.let { ExifInterface(photo).apply { setAttribute(ExifInterface.TAG_ORIENTATION, it.toString()) }.saveAttributes() }

        pick(activity, photo)
        waitFor { nav(activity).currentDestination?.id == ViewIds.cropFragment }
        return activity
    }

    @Test
    fun aChosenVideoIsDownloadedAfterTheInterstitialAndOpensTrim() {
        val activity = EmojiTestSupport.start()
        val clip = EmojiTestSupport.video(File(activity.filesDir, "clip.mp4"), 1)
        // The listing's `url` points back at the mock server, so the selected item downloads
        // `/clip.mp4`, which serves the generated clip.
        answers["/v1/video"] = json("""[{"id":"v","url":"${server.url("/clip.mp4")}","thumbnail":""}]""")
        answers["/clip.mp4"] = file(clip)
        EmojiTestSupport.open(activity, ViewIds.mediaFragment, bundleOf())
        val list = activity.findViewById<RecyclerView>(ViewIds.rvVideos)!!
        // The list fills from the backend asynchronously, so the looper is pumped until at least
        // one item is bound.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<android.view.View>(ViewIds.btnNext)!!.performClick()
        waitFor { nav(activity).currentDestination?.id == ViewIds.trimFragment }

        // Exactly one interstitial was counted between tapping next and reaching trim.
        assertEquals(1, EmojiTestSupport.interstitials)
        val path = nav(activity).currentBackStackEntry!!.arguments!!.getString("filePath")!!
        // A byte-for-byte match with the served clip shows the download was written whole.
        assertTrue(File(path).readBytes().contentEquals(clip.readBytes()))
    }

    @Test
    fun aPhotoFromThePickerIsCroppedRotatedAndGoesToTheSoundScreen() {
        val activity = pickPhotoForCropping("photo.jpg")

        // One right rotation is applied before Done, so the crop output passes through the rotate
        // path.
        activity.findViewById<android.view.View>(ViewIds.btnRotateRight)!!.performClick()
        activity.findViewById<android.view.View>(ViewIds.btnDone)!!.performClick()
        waitFor { nav(activity).currentDestination?.id == ViewIds.audioFragment }
        val args = nav(activity).currentBackStackEntry!!.arguments!!
        // A photo is passed on as `FileType.IMAGE` together with the cropped file's path.
        assertEquals(FileType.IMAGE, args.getSerializable("fileType"))
        assertTrue(File(args.getString("croppedMedia")!!).length() > 0)
    }

    @Test
    fun aPortraitPhotoStoredSidewaysIsShownUprightForCropping() {
        val activity = pickPhotoForCropping("portrait.jpg", ExifInterface.ORIENTATION_ROTATE_90)

        // For a 40x20 image tagged ROTATE_90, the crop view should hold a 20x40 image. Taller than
        // wide means the EXIF tag was honoured, and the message shows the actual size if it fails.
        val shown = activity.findViewById<CropImageView>(ViewIds.preview)!!.wholeImageRect!!
        assertTrue("${shown.width()}x${shown.height()}", shown.height() > shown.width())
    }

    @Test
    fun aPickedFileThatIsNeitherImageNorVideoIsReported() {
        val activity = EmojiTestSupport.start()
        EmojiTestSupport.open(activity, ViewIds.mediaFragment, bundleOf())
        // A one-character text file is neither image nor video.
        val doc = File(activity.cacheDir, "notes.txt").apply { writeText("x") }

        pick(activity, doc)
        EmojiTestSupport.idle()

        // The app stays on the media screen and reports the generic error as a toast.
        assertEquals(ViewIds.mediaFragment, nav(activity).currentDestination!!.id)
        assertEquals(activity.getString(app.emoji.StringResources.utils_error), ShadowToast.getTextOfLatestToast())
    }
}
