/*
 * Holds one compile-time constant, 8, which the compiler copies into any code that reads it.
 */
package app.res4;

public abstract class DefaultSizes {
    public static final int SIZE = 8;
}
