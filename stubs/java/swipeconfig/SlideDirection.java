/*
 * Stand-in for Slidr's slide position (com.r0adkll:slidr, not served by Maven Central), under the
 * package name the charging-animation player uses. HORIZONTAL: the screen follows a drag to
 * either side.
 */
package swipeconfig;

public enum SlideDirection {
    HORIZONTAL
}
