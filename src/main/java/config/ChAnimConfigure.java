package config;

import android.app.Activity;
import android.widget.LinearLayout;

import java.io.Serializable;

import ads.AdEnableKeys;
import ads.AdSlot;
import ads.AdsManager;

/**
 * Ad slot of the charging-animation module, handed to
 * {@link com.renrenix.chanim.activities.ChAnimActivity#start(Activity, ChAnimConfigure)} by the
 * opener with its ad listener and keys: banners above and below the screens, an interstitial
 * before an animation or the settings open and before an animation is set.
 */
public class ChAnimConfigure extends AdSlot implements AdsManager, Serializable {

    public ChAnimConfigure(AdListener adListener, AdEnableKeys adEnableKeys) {
        super("charge_anim", adListener, adEnableKeys);
    }

    @Override
    public void loadTop(Activity activity, LinearLayout topBanner) {
        showTop(activity, topBanner);
    }

    public void loadBottom(Activity activity, LinearLayout bottomBanner) {
        showBottom(activity, bottomBanner);
    }

    @Override
    public String getAdUnit() {
        return "m_charge_anim_inters";
    }

    @Override
    public void display(String adUnit, Runnable action) {
        showInterstitial(action, adUnit, false);
    }
}
