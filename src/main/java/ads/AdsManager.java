package ads;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Ad work that version B's module screens hand to their host: the sticker host
 * (com.mironor.MiroNorActivity) implements {@link AdsListener}, and list adapters built on
 * com.github.lanvotor.adapter.NativeAdAdapter ask it to fill their native ad rows.
 */
public interface AdsManager {

    interface AdsListener {
        /** Fills one native ad row of a list; bannerForListType counts the ad rows made so far. */
        void showListNative(Activity activity, LinearLayout container, int bannerForListType);
    }
}
