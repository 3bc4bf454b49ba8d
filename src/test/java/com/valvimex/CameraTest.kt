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
 * The camera screen's controls, with the camera permission refused: the screen asks for it. (Granted, with
 * app.camera.TestCamera, the screen would bind preview, photo and video at once, and video needs an encoder
 * that Robolectric's MediaCodecList doesn't list.)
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

        // The mode stays video while the recording runs.
        type.performClick()
        assertEquals(activity.getString(app.emoji.StringResources.utils_video), type.text.toString())
    }
}
