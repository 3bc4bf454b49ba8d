/*
 * Defines the four items of a main-menu block. Each item pairs a string resource for its title
 * with a drawable resource for its icon. Declaration order is the order given by values() and
 * getEntries.
 */
package com.zentavex.mailbox.models;

import app.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Main menu block.
 */
public enum MainMenu2 {
    STYLISH_CALL_SCREEN(R.string.main_menu_2_stylish_call_screen, R.drawable.ic_stylish_call_screen),
    EMOJIS_WITH_SOUNDS(R.string.main_menu_2_emojis_with_sounds, R.drawable.ic_emojis_with_sounds),
    POPULAR_RINGTONES(R.string.main_menu_2_popular_ringtones, R.drawable.ic_popular_ringtones),
    FLASHING_BORDERLIGHT(R.string.main_menu_2_flashing_borderlight, R.drawable.ic_flashing_borderlight);

    /**
     * This is built once from values(), so getEntries returns the same shared list on every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final int title;
    private final int drawable;

    MainMenu2(int title, int drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public final int getDrawable() {
        return this.drawable;
    }

    public final int getTitle() {
        return this.title;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
