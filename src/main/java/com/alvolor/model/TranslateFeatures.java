/*
 * Lists four translation modes, each with a fixed integer id from 99999 down to 99996, exposed
 * through a Kotlin-style entries list.
 */
package com.alvolor.model;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum TranslateFeatures implements Serializable {
    TEXT(99999), VOICE(99998), BUBBLE(99997), CAMERA(99996);

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntries<TranslateFeatures> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    TranslateFeatures(int id) {
        this.id = id;
    }

    public static EnumEntries<TranslateFeatures> getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
