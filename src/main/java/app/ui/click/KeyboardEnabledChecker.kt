/*
 * Answers whether this app's KeyboardService is enabled or chosen as the default input method, and
 * holds a helper that starts a translation. Both checks return false at once when
 * ActivityCheck.isAvailable rejects the context. The default check parses the secure setting as a
 * component name, and the enabled check scans the enabled input method list.
 */
package app.ui.click

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.res4.StringResourceIds
import app.util.ActivityCheck
import com.lantavel.service.KeyboardService
import com.raltevo.ITranslator

object KeyboardEnabledChecker {

    fun isKeyboardDefault(context: Context?): Boolean {
        if (!ActivityCheck.isAvailable(context))
            return false

        val defaultInputMethod = Settings.Secure.getString(
            context!!.contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        )
        // Only the package is compared, so any input method component from this app counts as the
        // default, not just KeyboardService.
        return defaultInputMethod.matchesPackage(context.packageName)
    }


    /**
     * Check if the input method is enabled
     */
    fun isKeyboardEnabled(context: Context?): Boolean {
        if (!ActivityCheck.isAvailable(context))
            return false

        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.enabledInputMethodList?.let { ims ->
            val keyboardImplClassName = KeyboardService::class.java.canonicalName
            for (im in ims) {
                val packageName = context?.packageName
                // Ids are matched as package, slash, canonical class name, e.g. app.x with
                // app.x.KeyboardService gives app.x/app.x.KeyboardService.
                if (packageName != null && packageName + "/" + keyboardImplClassName == im.id) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Check the equality of the package extracted by unflattenFromString with the provided package
     */
    private fun String?.matchesPackage(packageName: String): Boolean {
        // A null or empty setting means no default; a string without a slash makes
        // unflattenFromString return null, which also gives false.
        if (isNullOrEmpty())
            return false

        val componentNameString = ComponentName.unflattenFromString(this)
        return componentNameString?.packageName == packageName
    }

    object TranslationHelper {

        @JvmStatic
        fun showTranslation(context: Context?, text: String, listener: ITranslator.TranslatorListener?) {
            context?.let {
                // Empty text shows the error toast and never builds a translator; a null context
                // does nothing at all.
                if (text.isEmpty()) {
                    Toast.makeText(
                        context,
                        context.getString(StringResourceIds.kb_translate_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                val translator = ITranslator.instance(context, listener)
                translator.prepareTranslation(text)
            }
        }

    }
}
