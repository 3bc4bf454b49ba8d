package app.camera

import android.Manifest
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.Looper
import android.util.Size
import androidx.camera.lifecycle.ProcessCameraProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.util.concurrent.Future

/**
 * A back camera in Robolectric's CameraManager with what CameraX reads to start and bind a preview and a photo
 * capture (facing, sensor orientation, flash, capabilities, hardware level, output sizes), and the permission to
 * use it. CameraX's provider outlives the test's application, so a test that starts it shuts it down afterwards.
 */
object TestCamera {
    private val app get() = RuntimeEnvironment.getApplication()

    fun install() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(back).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
            intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        // HAL formats 0x21 BLOB (JPEG), 0x22 implementation-defined (PRIVATE), 0x23 YCbCr 420 (YUV_420_888); the
        // smaller sizes fit the default display, which bounds the preview
        val map = StreamConfigurationMapBuilder.newBuilder()
        for (format in intArrayOf(0x21, 0x22, 0x23)) {
            for (size in listOf(Size(1280, 720), Size(640, 480), Size(320, 240))) map.addOutputSize(format, size)
        }
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)
    }

    fun shutdown() {
        val provider = ProcessCameraProvider.getInstance(app)
        idleUntil(provider)
        idleUntil(provider.get().shutdownAsync())
    }

    private fun idleUntil(future: Future<*>) {
        val end = System.currentTimeMillis() + 30_000
        while (!future.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
