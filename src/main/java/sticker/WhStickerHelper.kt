package sticker

import android.content.Context
import app.downloader.Downloader

/** Prepares the file downloader that the GIF module's share fetches its files with. */
object WhStickerHelper {
    @JvmStatic
    fun init(context: Context) {
        Downloader.initialize(context.applicationContext)
    }
}
