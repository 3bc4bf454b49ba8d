package ads;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Ad work of version B's modules. The sticker host (com.mironor.MiroNorActivity) implements
 * {@link AdsListener}, and list adapters built on com.github.lanvotor.adapter.NativeAdAdapter ask
 * it to fill their native ad rows. The charging-animation host
 * (com.renrenix.chanim.activities.ChAnimActivity) hands its configure object, an AdsManager, its
 * top banner and the interstitial shown under the configure's ad unit before an action.
 */
public interface AdsManager {

    interface AdsListener {
        /** Fills one native ad row of a list; bannerForListType counts the ad rows made so far. */
        void showListNative(Activity activity, LinearLayout container, int bannerForListType);
    }

    void loadTop(Activity activity, LinearLayout topBanner);

    /** The tag the interstitial is shown under. */
    String getAdUnit();

    /** Shows the interstitial for adUnit, then runs action (also when no ad shows). */
    void display(String adUnit, Runnable action);
}
