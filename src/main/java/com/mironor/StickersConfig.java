package com.mironor;

import android.app.Activity;
import android.widget.LinearLayout;

import java.io.Serializable;

import ads.AdEnableKeys;
import ads.AdSlot;
import ads.NativeAdKey;

/**
 * Ad slot of the sticker module, handed to {@link MiroNorActivity#start(android.content.Context, StickersConfig)}
 * by the opener with its ad listeners and keys: banners above and below the screens, an
 * interstitial before a category or pack opens, native ads in the category list.
 */
public class StickersConfig extends AdSlot implements Serializable {

    public StickersConfig(AdListener adListener, AdEnableKeys adEnableKeys,
                          NativeAdListener nativeAdListener, NativeAdKey nativeAdKey) {
        super("stickers", adListener, adEnableKeys, nativeAdListener, nativeAdKey);
    }

    public void loadTop(Activity activity, LinearLayout topBanner) {
        showTop(activity, topBanner);
    }

    public void loadBottom(Activity activity, LinearLayout bottomBanner) {
        showBottom(activity, bottomBanner);
    }

    /** The tag the interstitial is shown under. */
    public String getAdConfig() {
        return "m_stickers_inters";
    }

    public void showAd(String adConfig, Runnable action) {
        showInterstitial(action, adConfig, false);
    }

    public void showListNative(Activity activity, LinearLayout container, int bannerForListType) {
        showNative(activity, container);
    }
}
