package callbuttons;

import android.util.Pair;

import app.zalvitra.DrawableIds;

/**
 * The call-button styles a call screen can use: each is a decline-button drawable and the Lottie
 * animation of the accept button.
 */
public abstract class CallButtonStyles {

    private static final int[][] STYLES = {
            {DrawableIds.cc_call_end_1, com.zalvitra.R.raw.cc_call_accept_1},
            {DrawableIds.cc_call_end_2, com.zalvitra.R.raw.cc_call_accept_2},
    };

    /** Brings any step (also below zero) back into the list, e.g. -1 gives the last style. */
    public static int wrapIndex(int index) {
        return Math.floorMod(index, STYLES.length);
    }

    /** first: the decline drawable, second: the accept animation (raw). */
    public static Pair<Integer, Integer> getStyle(int index) {
        int[] style = STYLES[wrapIndex(index)];
        return new Pair<>(style[0], style[1]);
    }
}
