package com.valvimex.model;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum FileType {
    IMAGE("image/*"),
    VIDEO("video/*"),
    AUDIO("audio/*");

    /**
     * Built once from values() when the class loads, so every getEntries call returns this same
     * list.
     */
    private static final EnumEntries<FileType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String mimeType;

    FileType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public static EnumEntries<FileType> getEntries() {
        return $ENTRIES;
    }
}
