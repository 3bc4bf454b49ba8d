/*
 * Abstract empty base over X509ExtendedTrustManager that leaves all certificate checks to its
 * subclasses.
 */
package app.net.tls;

import javax.net.ssl.X509ExtendedTrustManager;

public abstract class ExtendedTrustManagerBase extends X509ExtendedTrustManager {
}
