/*
 * Ad slot under module tag translate that also offers static helpers for the translation language
 * choice. These list language names and codes from the Language enum, map the stored output index
 * to a Locale, and open TranslateDialog. Names and codes come out in the same enum order, so one
 * index selects matching entries in both.
 */
package app.resources2

import dialog.TranslateDialog
import translate.models.Language
import ads.AdEnableKeys
import ads.AdSlot
import ads.NativeAdKey
import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.util.Locale
import translate.prefs.TranslatePrefs

class TranslatePopup(
    adListener: AdSlot.AdListener?,
    adKeys: AdEnableKeys?,
    callbackPopup: AdSlot.PopupListener,
    nativeListener: AdSlot.NativeAdListener?,
    nativeKey: NativeAdKey?
) : AdSlot("translate", adListener, adKeys, nativeListener, nativeKey, callbackPopup) {

    companion object {
        private val SUPPORTED_LOCALES: Array<Locale> = arrayOf(
            Locale.US, Locale.CANADA, Locale.CHINA, Locale.FRANCE,
            Locale.GERMANY, Locale.ITALY, Locale.JAPAN, Locale.KOREA, Locale.TAIWAN
        )

        @JvmStatic
        fun getLocales(): Array<Locale> = SUPPORTED_LOCALES

        // ===== Internal helpers =====

        // Tìm Locale phù hợp theo language code
        @JvmStatic
        private fun findLocale(context: Context?, language: String?): Locale {
            // Only the language part is compared, so en yields US before CANADA and zh yields
            // CHINA before TAIWAN. Unmatched codes and a null context give US.
            if (context == null) return Locale.US
            return getLocales().firstOrNull { language == it.language } ?: Locale.US
        }

        // Gom danh sách language theo nameRes:
        // mode = 0 -> names, mode khác -> codes
        @JvmStatic
        private fun buildOptions(context: Context, mode: Int): ArrayList<String> {
            // Both lists are filled in enum order even though only one is returned, so names and
            // codes share indices.
            val list = Language.values().toList()
            val names = ArrayList<String>()
            val codes = ArrayList<String>()
            list.forEach { opt ->
                names.add(context.getString(opt.nameRes))
                codes.add(opt.code)
            }
            return if (mode != 0) codes else names
        }

        // ===== Public APIs =====

        @JvmStatic
        fun getCurrentLocale(context: Context?): Locale {
            if (context == null) return Locale.US
            // The stored output index picks a code from the list; it must lie within the list's
            // size, or get throws.
            val language = getLanguageCodes(context)[TranslatePrefs.create(context).outputIndex]
            return findLocale(context, language)
        }

        @JvmStatic
        fun getLanguageNames(context: Context): ArrayList<String> {
            return buildOptions(context, 0)
        }

        @JvmStatic
        fun getLanguageCodes(context: Context): ArrayList<String> {
            return buildOptions(context, 1)
        }

        @JvmStatic
        @JvmOverloads
        fun showDialog(
            activity: FragmentActivity?,
            cancelable: Boolean = false,
            listener: TranslateDialog.TranslateDialogListener? = null
        ) {
            // Each call creates a new dialog, and the listener may be null.
            TranslateDialog().apply {
                setListener(listener)
            }.show(activity, cancelable)
        }
    }

    private var language: String? = null

    fun getLanguage(): String? = language
}
