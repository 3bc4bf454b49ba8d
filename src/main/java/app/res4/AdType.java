/*
 * Declares two enum constants: BANNER with ordinal 0 and NATIVE with ordinal 1.
 */
package app.res4;

public enum AdType {
    BANNER,
    NATIVE;
}
