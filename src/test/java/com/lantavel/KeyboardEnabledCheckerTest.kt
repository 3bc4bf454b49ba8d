/*
 * Tests KeyboardEnabledChecker against Robolectric's input method list and secure settings. The
 * enableKeyboard and makeDefault helpers set that state up the way the system settings would.
 */
package com.lantavel

import app.ui.click.KeyboardEnabledChecker
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KeyboardEnabledCheckerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun enabledFollowsTheRegisteredService() {
        assertFalse(KeyboardEnabledChecker.isKeyboardEnabled(app))
        enableKeyboard()
        assertTrue(KeyboardEnabledChecker.isKeyboardEnabled(app))
        // A null context reads as not enabled, even right after the input method was enabled.
        assertFalse(KeyboardEnabledChecker.isKeyboardEnabled(null))
    }

    @Test
    fun defaultComparesThePackageOnly() {
        makeDefault(null)
        assertFalse(KeyboardEnabledChecker.isKeyboardDefault(app))
        // An id from another package is not the default, whatever its class name.
        makeDefault("com.example.other/.LatinIme")
        assertFalse(KeyboardEnabledChecker.isKeyboardDefault(app))
        makeDefault("${app.packageName}/com.lantavel.service.KeyboardService")
        assertTrue(KeyboardEnabledChecker.isKeyboardDefault(app))
        // The id has the form package/class, and only the package before the slash is compared. A
        // different class name inside this app's package therefore still counts as the default.
        makeDefault("${app.packageName}/some.other.Ime")
        assertTrue(KeyboardEnabledChecker.isKeyboardDefault(app))
    }
}
