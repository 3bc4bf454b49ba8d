/*
 * Interface with a single method that returns an ImageConfig from the impl package.
 */
package app.camera2;

import impl.ImageConfig;

public interface ImageProxyProvider {
    ImageConfig getImageProxy();
}
