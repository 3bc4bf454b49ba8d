/*
 * Process-wide holder for the shortcut cards shown on the call screen and for the theme flag. init
 * creates the instance only on the first call, so the first list wins and later lists are ignored.
 * getInstance returns null until init has run.
 */
package com.zalvitra;

import android.content.Intent;

import java.io.Serializable;
import java.util.List;

public class PhoneAccountHolder implements Serializable {

    /** One shortcut card: its text (string res), its image (drawable res) and what it opens. */
    public static class PhoneAccountAction {
        private final int imageRes;
        private final Intent intent;
        private final int text;

        public PhoneAccountAction(int text, int imageRes, Intent intent) {
            this.text = text;
            this.imageRes = imageRes;
            this.intent = intent;
        }

        public int getImageRes() {
            return imageRes;
        }

        public Intent getIntent() {
            return intent;
        }

        public int getText() {
            return text;
        }
    }

    private static PhoneAccountHolder instance;

    private List<PhoneAccountAction> accounts;

    /**
     * Static and mutable, defaulting to true. CallActivity and ZalviTraActivity read it only while
     * creating their views, so a change shows up only in screens created afterwards.
     */
    public static boolean isDarkTheme = true;

    private PhoneAccountHolder(List<PhoneAccountAction> accounts) {
        this.accounts = accounts;
    }

    public static PhoneAccountHolder getInstance() {
        return instance;
    }

    public static void init(List<PhoneAccountAction> accounts) {
        if (instance == null) {
            instance = new PhoneAccountHolder(accounts);
        }
    }

    public List<PhoneAccountAction> getAccounts() {
        return accounts;
    }
}
