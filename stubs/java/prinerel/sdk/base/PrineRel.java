/*
 * Stand-in for the "prinerel" ad SDK's entry point (PrineRel). No ad network is reached: init
 * completes at once, and ads fill only while a test has switched filling on (setFillAds).
 */
package prinerel.sdk.base;

import android.os.Handler;
import android.os.Looper;

import prinerel.sdk.listener.PrineRelInitListener;

public final class PrineRel {
    private static final PrineRel INSTANCE = new PrineRel();

    private boolean canRequestAds = true;
    private boolean fillAds = false;

    private PrineRel() {}

    public static PrineRel getInstance() {
        return INSTANCE;
    }

    /** Reports the init as completed on the main thread. */
    public void init(PrineRelConfiguration configuration, PrineRelInitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitCompleted);
    }

    public void setCanRequestAds(boolean canRequestAds) {
        this.canRequestAds = canRequestAds;
    }

    /** Stand-in only: a test's switch that makes ad requests fill (with a plain view). */
    public void setFillAds(boolean fill) {
        this.fillAds = fill;
    }

    /** Whether a request now fills: a test switched filling on and consent allows requests. */
    public boolean willFill() {
        return fillAds && canRequestAds;
    }

    /** No revenue is sent anywhere. */
    public void trackIAP(String json, String signature, long priceMicros, String currency, String[] tags, boolean sandbox) {
    }
}
