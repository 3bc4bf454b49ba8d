package p1;

import com.renrenix.chanim.model.AnimationScreen;

import io.paperdb.Book;
import io.paperdb.Paper;

/**
 * The charging-animation settings, kept in a Paper book (Paper.init must have run): the selected
 * animation (its file id, AnimationScreen.getIdForFile) and the four switches of the settings
 * screen, which the lock-screen player reads.
 */
public final class AnimationSettings {

    private static final String SELECTED = "selected_animation";

    /** Show the date and the time over the animation. */
    public static final Flag dateTime = new Flag("date_time", true);
    /** The player is on: a power connection starts it. */
    public static final Flag module = new Flag("module", true);
    /** Play the animation without sound. */
    public static final Flag muted = new Flag("muted", false);
    /** Play the animation once instead of looping it. */
    public static final Flag dontLoop = new Flag("dont_loop", false);

    private AnimationSettings() {
    }

    private static Book book() {
        return Paper.book("chanim_settings");
    }

    /** The file id of the selected animation, or "" when none is selected. */
    public static String getSelectedId() {
        return book().read(SELECTED, "");
    }

    public static boolean isSelected(AnimationScreen screen) {
        return screen.getIdForFile().equals(getSelectedId());
    }

    public static void select(AnimationScreen screen) {
        book().write(SELECTED, screen.getIdForFile());
    }

    /** Clears the selection if screen is the selected animation. */
    public static void clearSelection(AnimationScreen screen) {
        if (isSelected(screen)) {
            book().delete(SELECTED);
        }
    }

    /** One stored switch. */
    public static final class Flag {
        private final String key;
        private final boolean defaultValue;

        Flag(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean get() {
            return book().read(key, defaultValue);
        }

        public void set(boolean value) {
            book().write(key, value);
        }
    }
}
