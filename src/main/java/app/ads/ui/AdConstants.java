/*
 * Holds one shared default limit; abstract, so never instantiated directly.
 */
package app.ads.ui;

public abstract class AdConstants {

    public static final int DEFAULT_LIMIT = 2;
}
