package com.alvolor.model;

import androidx.annotation.Keep;

import java.io.Serializable;

import enums.EntryList;
import enums.EntryLists;

@Keep
public enum TranslateFeatures implements Serializable {
    /**
     * Ids are fixed per constant and count down from 99999, so reordering the constants keeps each
     * id.
     */
    TEXT(99999), VOICE(99998), BUBBLE(99997), CAMERA(99996);

    private static final EntryList $ENTRIES = EntryLists.of(values());
    private final int id;

    TranslateFeatures(int id) {
        this.id = id;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
