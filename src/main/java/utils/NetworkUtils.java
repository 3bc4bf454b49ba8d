package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat translator's saved flags: whether the tutorial is skipped on the next start, and
 * whether translation is set up (the language dialog has been opened once, so a long-pressed
 * message is translated at once instead of asking for the languages first).
 */
public class NetworkUtils {
    private static final String PREFS = "hm_prefs";
    private static final String KEY_SKIP_TUTORIAL = "skip_tutorial";
    private static final String KEY_ENABLED = "translation_enabled";

    private final SharedPreferences prefs;

    private NetworkUtils(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static NetworkUtils getInstance(Context context) {
        return new NetworkUtils(context);
    }

    public boolean isSkipTutorial() {
        return prefs.getBoolean(KEY_SKIP_TUTORIAL, false);
    }

    /** Ready to open straight on the conversation list: the tutorial is skipped. */
    public boolean isReady() {
        return isSkipTutorial();
    }

    public void setSkipTutorial(boolean skip) {
        prefs.edit().putBoolean(KEY_SKIP_TUTORIAL, skip).apply();
    }

    public boolean isAvailable() {
        return prefs.getBoolean(KEY_ENABLED, false);
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
