/*
 * Lists five share targets, each pairing an id, a string resource for its label, a drawable
 * resource for its button, and an Android package name that is null for SAVE and MORE.
 */
package com.valvimex.model;

import app.emoji.DrawableIds;
import app.emoji.StringResources;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep

public enum ShareApps {
    /**
     * Ids run 0 to 4 in declaration order, so here they equal ordinal().
     */
    WHATSAPP(0, StringResources.es_whatsapp, DrawableIds.es_btn_cta, "com.whatsapp"),
    SAVE(1, StringResources.es_save, DrawableIds.es_btn_save, null),
    INSTAGRAM(2, StringResources.es_instagram, DrawableIds.es_btn_instagram, "com.instagram.android"),
    FACEBOOK(3, StringResources.es_fb, DrawableIds.es_btn_facebook, "com.facebook.katana"),
    MORE(4, StringResources.es_more, DrawableIds.es_btn_more, null);


    public final int getBg() {
        return bg;
    }

    public final int getId() {
        return id;
    }

    /**
     * Returns null for SAVE and MORE, so check it before using it as a package name.
     */
    public final String getPn() {
        return pn;
    }

    public final int getTitle() {
        return title;
    }

    private static final EnumEntries<ShareApps> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int bg;
    private final int id;
    private final String pn;

    private final int title;

    public static EnumEntries<ShareApps> getEntries() {
        return $ENTRIES;
    }

    /**
     * Argument order is id, title, bg, pn, which differs from the order of the fields and getters.
     */
    ShareApps(int id, int title, int bg, String pn) {
        this.id = id;
        this.title = title;
        this.bg = bg;
        this.pn = pn;
    }
}
