/*
 * Abstract empty base over TrustManagerFactorySpi that leaves engine setup and trust manager
 * creation to its subclasses.
 */
package app.net.tls;

import javax.net.ssl.TrustManagerFactorySpi;

public abstract class TrustManagerFactoryBase extends TrustManagerFactorySpi {
}
