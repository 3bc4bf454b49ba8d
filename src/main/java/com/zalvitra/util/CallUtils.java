package com.zalvitra.util;

import android.content.Context;

/**
 * Call-screen settings read by the in-call screen.
 */
public abstract class CallUtils {

    /** Whether the screen stays after the call with its after-call actions (on unless switched off). */
    public static boolean isAfterCallEnabled(Context context) {
        AppSetup.prefs.ensureInitialized(context);
        return AppSetup.getBoolean("after_call_enabled", true);
    }
}
