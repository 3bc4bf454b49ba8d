/*
 * Holds two int values, zero and eleven, set once when the class loads.
 */
package app.emoji;

public abstract class Constants {

    /**
     * Both fields are assigned in the static block rather than where they are declared, so neither
     * is a compile-time constant: each read happens at run time, and neither can serve as a switch
     * case label.
     */
    public static final int ZERO;
    public static final int ELEVEN;

    static {
        ZERO = 0;
        ELEVEN = 11;
    }
}
