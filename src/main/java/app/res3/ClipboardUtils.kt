/*
 * Puts plain text on the system clipboard under the label "Copy Text" and always shows a
 * confirmation toast, even if the clipboard service is unavailable.
 */
package app.res3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

object ClipboardUtils {
    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard: ClipboardManager? =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Copy Text", text)
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(context, context.getString(StringIds.utils_text_copied), Toast.LENGTH_SHORT).show()
    }
}
