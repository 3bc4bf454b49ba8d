/*
 * Wraps an ImageReaderProxy so the reader is closed only after every image handed out by the
 * acquire methods has been closed. Each acquired image is wrapped in a SingleCloseImage whose
 * close lowers a shared count. closeAfterRelease marks the reader closed, stops availability
 * callbacks and closes at once if the count is zero; otherwise the last image close does it. One
 * lock object guards the count and the flag.
 */
package app.camera2;

import android.view.Surface;

import java.util.concurrent.Executor;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

public class RefCountedImageProxy implements ImageReaderProxy {
    private final Object lock = new Object();

    /**
     * Images acquired and not yet closed: raised in wrapImage and lowered in onImageClosed.
     */
    private int refCount = 0;
    private boolean closed = false;
    private final Surface surface;
    private final ImageReaderProxy delegate;

    private final ForwardingImage.ImageCloseListener onImageClosedListener =
            image -> onImageClosed(image);

    public RefCountedImageProxy(ImageReaderProxy imageProxy) {
        delegate = imageProxy;
        // Captured once so close can release it, while getSurface still asks the delegate on each
        // call.
        surface = imageProxy.getSurface();
    }

    /**
     * Runs on whichever thread closes the image. Example: two images are out and closeAfterRelease
     * is called; the count is 2, so nothing closes. The first image close brings it to 1, and the
     * second brings it to 0 and closes the reader.
     */
    private void onImageClosed(ImageProxy image) {
        synchronized (lock) {
            --refCount;

            if (closed && refCount == 0) {
                // close takes lock again, which works because Java monitors are reentrant.
                close();
            }
        }
    }

    /**
     * Passes this wrapper rather than the delegate, so images the listener acquires go through
     * wrapImage and are counted.
     */
    private void notifyCloseListener(ImageReaderProxy.OnImageAvailableListener listener, ImageReaderProxy image) {
        listener.onImageAvailable(this);
    }

    private ImageProxy wrapImage(ImageProxy image) {
        if (image != null) {
            ++refCount;

            // SingleCloseImage makes a repeated close on one image lower the count only once.
            SingleCloseImage wrappedImage = new SingleCloseImage(image);
            wrappedImage.addCloseListener(onImageClosedListener);

            return wrappedImage;
        } else {
            // When the delegate has no image, null is returned and the count is left as it was.
            return null;
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (lock) {
            return delegate.getSurface();
        }
    }

    @Override
    public ImageProxy acquireLatestImage() {
        synchronized (lock) {
            return wrapImage(delegate.acquireLatestImage());
        }
    }

    @Override
    public int getImageFormat() {
        synchronized (lock) {
            return delegate.getImageFormat();
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            if (surface != null) {
                surface.release();
            }
            delegate.close();
        }
    }

    @Override
    public void clearOnImageAvailableListener() {
        synchronized (lock) {
            delegate.clearOnImageAvailableListener();
        }
    }

    @Override
    public void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener listener, Executor executor) {
        synchronized (lock) {
            // The caller's listener is wrapped so it receives this proxy instead of the raw
            // delegate.
            delegate.setOnImageAvailableListener((image) -> notifyCloseListener(listener, image), executor);
        }
    }

    @Override
    public int getMaxImages() {
        synchronized (lock) {
            return delegate.getMaxImages();
        }
    }

    @Override
    public int getHeight() {
        synchronized (lock) {
            return delegate.getHeight();
        }
    }

    @Override
    public int getWidth() {
        synchronized (lock) {
            return delegate.getWidth();
        }
    }

    @Override
    public ImageProxy acquireNextImage() {
        synchronized (lock) {
            return wrapImage(delegate.acquireNextImage());
        }
    }

    public void closeAfterRelease() {
        synchronized (lock) {
            closed = true;
            // Clearing the listener stops further availability callbacks once closing has been
            // requested.
            delegate.clearOnImageAvailableListener();
            if (refCount == 0) {
                close();
            }
        }
    }
}
