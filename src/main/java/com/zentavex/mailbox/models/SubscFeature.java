/*
 * Lists four subscription features, each holding one string resource id. getEntries returns them
 * in declaration order from a list built once at class load.
 */
package com.zentavex.mailbox.models;

import app.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Subscription features data source.
 */
public enum SubscFeature {
    FEATURE_1(R.string.feature_1),
    FEATURE_2(R.string.feature_2),
    FEATURE_3(R.string.feature_3),
    FEATURE_4(R.string.feature_4);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final int feature;

    SubscFeature(int feature) {
        this.feature = feature;
    }

    public final int getFeature() {
        return this.feature;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
