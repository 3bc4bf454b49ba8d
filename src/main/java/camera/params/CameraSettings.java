/*
 * Write-only contract for camera controls: exposure time, exposure lock, zoom, focus distance and
 * compensation.
 */
package camera.params;

public interface CameraSettings {
    void setExposureTime(long ns);

    void setAutoExposureLock(boolean lock);

    void setZoom(float zoomLevel0_1);

    void setFocusDistance(float dioptersOrZero);

    void setExposureCompensation(float steps);
}
