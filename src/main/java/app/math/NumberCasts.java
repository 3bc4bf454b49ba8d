/*
 * Exposes static conversions to int or long that pass each argument unchanged to the same-named
 * methods of NumberCastsBase.
 */
package app.math;

public abstract class NumberCasts extends NumberCastsBase {
    public static int fromInt(int v) { return NumberCastsBase.fromInt(v); }
    public static int fromLong(long v) { return NumberCastsBase.fromLong(v); }
    public static int fromDouble(double v) { return NumberCastsBase.fromDouble(v); }
    public static int fromFloat(float v) { return NumberCastsBase.fromFloat(v); }
    /**
     * The only conversion here that returns long; the others return int.
     */
    public static long fromDoubleToLong(double v) { return NumberCastsBase.fromDoubleToLong(v); }
}
