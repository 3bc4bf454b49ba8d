/*
 * Test helpers that stand in for the system settings screens. One sets Robolectric's list of
 * enabled input methods from the manifest, and the other writes the default input method into
 * secure settings.
 */
package com.lantavel

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.inputmethod.InputMethod
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the system settings do: the input methods the manifest registers become enabled. */
fun enableKeyboard(enabled: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    // GET_META_DATA is required because InputMethodInfo builds itself from the service's input
    // method meta-data. Passing false leaves an empty enabled list.
    val found = app.packageManager.queryIntentServices(Intent(InputMethod.SERVICE_INTERFACE), PackageManager.GET_META_DATA)
    shadowOf(app.getSystemService(InputMethodManager::class.java))
        .setEnabledInputMethodInfoList(if (enabled) found.map { InputMethodInfo(app, it) } else emptyList())
}

/** What the input method picker does. */
fun makeDefault(id: String?) {
    val app = RuntimeEnvironment.getApplication()
    // A null id stores no value, so no input method is the default.
    Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, id)
}
