/*
 * Static helpers over PackageManager and intents. They read the app's icon and label, check for
 * installed packages and matching activities, and tag intents with three extras that
 * isCustomIntent later reads. openApp combines these: it launches an installed package with a
 * tagged intent, or otherwise opens its store page. Before starting an activity, openApp resolves
 * the intent to avoid a launch failure.
 */
package app.res3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.Toast

object AppUtils {

    @JvmStatic
    fun getAppIcon(context: Context): Drawable {
        return context.packageManager.getApplicationIcon(context.applicationInfo)
    }

    @JvmStatic
    fun getAppName(context: Context): String {
        // Uses the label resource when one is set (non-zero); otherwise it uses the plain label.
        // Every "#" is then stripped, so "My#App" becomes "MyApp".
        var result: String
        val labelRes = context.applicationInfo.labelRes
        result = if (labelRes == 0) context.applicationInfo.nonLocalizedLabel.toString() else context.getString(labelRes)

        result = result.replace("#","")
        return result
    }

    @JvmStatic
    fun isAppInstalled(context: Context?, packageName: String): Boolean {
        if (context != null) {
            // An exception from getPackageInfo, as for an unknown package, maps to false.
            try {
                context.packageManager?.getPackageInfo(packageName, 0)
            } catch (e: Exception) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun hasActivityForAction(context: Context?, pn: String, actionName: String): Boolean {
        if (context == null) return false
        val intent = Intent(actionName)
        // Matches on the action alone, with no data or category, and is true if any resolved
        // activity belongs to package pn.
        val mAppList: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, 0)
        for (ri in mAppList) {
            val packagename = ri.activityInfo?.packageName
            if (packagename == pn) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isCustomIntent(i: Intent?): Boolean {
        // True only when the flag extra is present and set to true.
        return i != null && i.hasExtra("b_custom_intent") && i.getBooleanExtra("b_custom_intent", false)
    }
    @JvmStatic
    fun markCustomIntent(i: Intent?){
        // Sets the same three extras as the options variant, with no module intent and -1 as the
        // module value.
        i?.putExtra("b_custom_intent", true)
        i?.putExtra("b_open_module_intent", false)
        i?.putExtra("b_module_int", -1)
    }
    @JvmStatic
    fun markCustomIntentWithOptions(i: Intent?, withInternalModuleIntent: Boolean, moduleIntValue: Int){
        i?.putExtra("b_custom_intent", true)
        i?.putExtra("b_open_module_intent", withInternalModuleIntent)
        i?.putExtra("b_module_int", moduleIntValue)
    }
    @JvmStatic
    fun openApp(context: Context?, packageName: String) {


        if (context == null) return
        if (context.packageManager == null) return

        if (isAppInstalled(context, packageName)) {

            // The launch intent can be null for packages without a launcher activity; the tag is
            // applied before that check and is skipped on null.
            val intent = context.packageManager?.getLaunchIntentForPackage(packageName)
            markCustomIntent(intent)
            if (intent!=null){
                // for ActivityNotFound error
                val res = intent.resolveActivity(context.packageManager)
                if (res != null) {
                    context.startActivity(intent)
                }
            }
        } else {
            // Not installed: the store page is opened through any activity that handles the https
            // link.
            val uriUrl = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
            val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl)

            // for ActivityNotFound error
            val res = launchBrowser.resolveActivity(context.packageManager)
            if (res != null) {
                context.startActivity(launchBrowser)
            }
        }
    }

    /**
     * Null or empty URLs are ignored, and only a missing handler is caught, reported with a toast
     * and logged.
     */
    fun openUrl(context: Context?, url: String?) {
        if (url == null || url.isEmpty()) {
            return
        }
        if (context != null) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, StringIds.utils_something_went_wrong, Toast.LENGTH_LONG).show()
                e.printStackTrace()
            }
        }
    }


}
