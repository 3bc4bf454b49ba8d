package com.valvimex

import android.Manifest
import android.widget.TextView
import androidx.core.os.bundleOf
import app.emoji.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The camera screen's controls. CameraX itself cannot start under Robolectric (no camera device), so
 * the camera permission stays refused here and the screen asks for it.
 */
@RunWith(RobolectricTestRunner::class)
class CameraTest : EmojiTest() {

    @Test
    fun videoModeRecordsWithTheSwitchLockedAndAsksForCameraAndMicrophone() {
        val activity = EmojiTestSupport.start()
        EmojiTestSupport.open(activity, ViewIds.cameraFragment, bundleOf())
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        val type = activity.findViewById<TextView>(ViewIds.btnType)!!
        type.performClick()
        assertEquals(activity.getString(app.emoji.StringResources.utils_video), type.text.toString())

        activity.findViewById<android.view.View>(ViewIds.btnCapture)!!.performClick()
        assertFalse(activity.findViewById<android.view.View>(ViewIds.btnSwitch)!!.isEnabled)
        assertTrue(activity.findViewById<android.view.View>(ViewIds.txtRecording)!!.isShown)
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        type.performClick()
        assertEquals(activity.getString(app.emoji.StringResources.utils_image), type.text.toString())
    }
}
