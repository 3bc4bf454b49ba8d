/*
 * Wraps an ImageProxy with its own width, height, crop rectangle and ImageInfo, and forwards the
 * other calls through ForwardingImage. The size comes from an optional resolution override, or
 * otherwise from the wrapped image, and the crop is clamped to that size rather than to the
 * wrapped image's.
 */
package app.camera2;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

final class CroppedImage extends ForwardingImage {
    private final ImageInfo imageInfo;
    private Rect cropRect;
    private final int width;
    private final int height;

    CroppedImage(ImageProxy image, ImageInfo imageInfo) {
        this(image, null, imageInfo);
    }

    CroppedImage(ImageProxy image, Size resolution, ImageInfo imageInfo) {
        super(image);

        // A null resolution falls back to the wrapped image's size; super is called explicitly
        // because this class's own getters would return the fields that are not set yet.
        if (resolution == null) {
            this.width = super.getWidth();
            this.height = super.getHeight();
        } else {
            this.width = resolution.getWidth();
            this.height = resolution.getHeight();
        }

        this.imageInfo = imageInfo;
    }

    @Override
    public synchronized void setCropRect(Rect rect) {
        // The rect is copied, so the caller's Rect is never changed. Example: at 640x480,
        // (600,400,800,600) is clipped to (600,400,640,480), and a rect lying wholly outside
        // becomes empty.
        if (rect != null) {
            Rect newRect = new Rect(rect);
            boolean isIntersect = newRect.intersect(0, 0, getWidth(), getHeight());
            if (!isIntersect) {
                newRect.setEmpty();
            }

            rect = newRect;
        }

        // Null clears the crop, which getCropRect then reports as the full image.
        cropRect = rect;
    }

    @Override
    public synchronized Rect getCropRect() {
        // Returns a fresh Rect each time, so callers cannot change the stored crop.
        if (cropRect == null) {
            return new Rect(0, 0, getWidth(), getHeight());
        } else {
            return new Rect(cropRect);
        }
    }

    @Override
    public synchronized int getHeight() {
        return height;
    }

    @Override
    public synchronized int getWidth() {
        return width;
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }
}
