package com.evnelia.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.RequiresApi

/**
 * Settings.System.canWrite needs API 23.
 */
@RequiresApi(Build.VERSION_CODES.M)
class CustomActivitySettingsLauncher(private val context: Context) :
    ActivityResultContract<Void?, Boolean>() {

    /**
     * The input is ignored. The intent opens this app's write-settings page. It is started in this
     * task, so the result comes back when the user returns from that page.
     */
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(
            Settings.ACTION_MANAGE_WRITE_SETTINGS,
            Uri.parse("package:${context.packageName}"),
        )
    }

    /**
     * Reads the live permission instead of the result code, so leaving with Back still reports a
     * grant.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return Settings.System.canWrite(context)
    }
}
