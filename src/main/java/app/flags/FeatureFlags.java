/*
 * Reports one flag that is fixed off: isEnabled always returns false.
 */
package app.flags;

abstract class FeatureFlags {

    public static boolean isEnabled() {
        return false;
    }
}
