/*
 * Stand-in for the "prinerel" ad SDK's interstitial. A request fills only while
 * PrineRel.setFillAds(true) is in force (otherwise it fails with 400, no fill); a show reports
 * shown and then dismissed, with no screen of its own.
 */
package prinerel.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.listener.PrineRelAdListener;

public class PrineRelInterstitial {
    static final String NETWORK = "stand-in";
    private final PrineRelAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public PrineRelInterstitial(Activity activity, String zoneId, PrineRelAdListener listener) {
        this.listener = listener;
    }

    public void refreshAd(boolean force) {
        handler.post(() -> {
            if (PrineRel.getInstance().willFill()) {
                loaded = true;
                listener.onReady(NETWORK, 0);
            } else {
                listener.onFail(400);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(String tag) {
        if (!loaded) return;
        loaded = false;
        listener.onShown(NETWORK);
        handler.post(() -> listener.onDismiss(tag));
    }
}
