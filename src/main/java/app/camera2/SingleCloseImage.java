/*
 * ForwardingImage whose close acts only on the first call, so the wrapped image is closed and its
 * listeners are notified only once.
 */
package app.camera2;

import androidx.camera.core.ImageProxy;

final class SingleCloseImage extends ForwardingImage {
    private boolean closed = false;

    SingleCloseImage(ImageProxy image) {
        super(image);
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            super.close();
        }
    }
}
