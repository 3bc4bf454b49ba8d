package app.error

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.valvimex.model.GalleryMedia
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Small view helpers of the emoji-sounds lists and recorder. */
object GalleryBindingAdapter {
    /** hh:mm:ss of a millisecond count, e.g. 75500 gives "00:01:15". */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val h = TimeUnit.MILLISECONDS.toHours(millis)
        val m = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val s = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", h, m, s)
    }

    /** A short press-down animation on a tapped view. */
    @JvmStatic
    fun animateClick(view: View) {
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }.start()
    }

    /** The picture or video frame of a gallery item; a null item clears the view. */
    @JvmStatic
    fun loadThumbnail(view: ImageView, media: GalleryMedia?) {
        Glide.with(view).load(media?.uri).centerCrop().into(view)
    }
}
