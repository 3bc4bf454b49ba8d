/*
 * Stand-in for the "prinerel" ad SDK's native/banner ad view. While PrineRel.setFillAds(true) is
 * in force a load fills with the binder's layout holding plain text ("Ad"); otherwise it fails
 * with 400 (no fill).
 */
package prinerel.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.listener.PrineRelViewListener;

public class PrineRelView {
    private final Activity activity;
    private final PrineRelViewListener listener;
    private final PrineRelViewBinder binder;

    public PrineRelView(Activity activity, String zoneId, PrineRelViewListener listener, PrineRelViewBinder binder) {
        this.activity = activity;
        this.listener = listener;
        this.binder = binder;
    }

    public void load(String tag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!PrineRel.getInstance().willFill()) {
                listener.onFail(400);
                return;
            }
            View view = LayoutInflater.from(activity).inflate(binder.layoutId, null, false);
            setText(view, binder.titleId, "Ad");
            setText(view, binder.textId, tag);
            setText(view, binder.callToActionId, "Open");
            view.setOnClickListener(v -> listener.onClick(PrineRelInterstitial.NETWORK));
            listener.onReady(PrineRelInterstitial.NETWORK, 0, view);
        });
    }

    private static void setText(View root, int id, String text) {
        View v = id != 0 ? root.findViewById(id) : null;
        if (v instanceof TextView) ((TextView) v).setText(text);
    }
}
