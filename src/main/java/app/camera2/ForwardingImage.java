/*
 * Delegates the ImageProxy calls shown here to a wrapped image and adds close listeners that are
 * told after the image closes. Subclasses override single calls: CroppedImage overrides size and
 * crop, and SingleCloseImage overrides close. Most calls hold the instance's monitor.
 */
package app.camera2;

import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import java.util.HashSet;
import java.util.Set;

abstract class ForwardingImage implements ImageProxy {

    protected final ImageProxy image;
    /**
     * A HashSet, so registering the same listener instance twice still notifies it only once.
     */
    private final Set<ForwardingImage.ImageCloseListener> closeListeners = new HashSet<>();

    protected ForwardingImage(ImageProxy image) {
        this.image = image;
    }

    @Override
    public synchronized Image getImage() {
        return image.getImage();
    }

    @Override
    public synchronized Rect getCropRect() {
        return image.getCropRect();
    }

    synchronized void addCloseListener(ImageCloseListener imageCloseListener) {
        closeListeners.add(imageCloseListener);
    }

    /**
     * Each call closes the wrapped image and notifies every listener again; SingleCloseImage
     * limits this to the first call.
     */
    @Override
    public void close() {
        // Only the wrapped close runs under the lock. Listeners run without this image's monitor
        // held, which matters when a listener such as RefCountedImageProxy takes its own lock.
        synchronized (this) {
            image.close();
        }

        notifyCloseListeners();
    }

    protected void notifyCloseListeners() {
        Set<ImageCloseListener> listenerCopy;
        synchronized (this) {
            // The set is copied under the lock and iterated outside it, so a listener added during
            // notification cannot break the loop with a ConcurrentModificationException.
            listenerCopy = new HashSet<>(closeListeners);
        }
        for (ImageCloseListener listener : listenerCopy) {
            listener.onImageClosed(this);
        }
    }

    @Override
    public synchronized int getHeight() {
        return image.getHeight();
    }

    @Override
    public synchronized int getWidth() {
        return image.getWidth();
    }

    @Override
    public synchronized int getFormat() {
        return image.getFormat();
    }

    @Override
    public synchronized ImageProxy.PlaneProxy[] getPlanes() {
        return image.getPlanes();
    }

    @Override
    public synchronized void setCropRect(Rect rect) {
        image.setCropRect(rect);
    }

    @Override
    public synchronized ImageInfo getImageInfo() {
        return image.getImageInfo();
    }

    interface ImageCloseListener {
        void onImageClosed(ImageProxy image);
    }
}
