/*
 * Abstract Closeable base with no members, so every subclass must supply close().
 */
package app.io;

import java.io.Closeable;

public abstract class BaseCloseable implements Closeable {

}
