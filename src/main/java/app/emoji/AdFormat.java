/*
 * Declares two ad formats, BANNER and NATIVE, and passes all enum values to mb.b_2.a once, when
 * the class is first loaded.
 */
package app.emoji;

public enum AdFormat {
    BANNER, NATIVE;

    private static final mb.a_2 typeLookup = mb.b_2.a(AdFormat.values());

}
