/*
 * Immutable holder of three int values, all set once in the constructor. It implements
 * Serializable, so instances can be written and read by Java serialization.
 */
package com.zentavex.mailbox.models;

import java.io.Serializable;

/**
 * Tutorial data class.
 */
public final class Tut implements Serializable {
    private final int tutPages;
    private final int txtTitle;
    private final int txtTut;

    public Tut(int tutPages, int txtTitle, int txtTut) {
        this.tutPages = tutPages;
        this.txtTitle = txtTitle;
        this.txtTut = txtTut;
    }

    public final int getTutPages() {
        return this.tutPages;
    }

    public final int getTxtTitle() {
        return this.txtTitle;
    }

    public final int getTxtTut() {
        return this.txtTut;
    }
}
