/*
 * Sends every named logging call through one level filter. log is the same as debug and event is
 * the same as info, and the JVM annotations give Java callers static methods with an optional tag.
 */
package app.util

import android.util.Log

/**
 * The app's log: each call writes one android.util.Log line under [tag]. Lines below the level set
 * with [setLevel] (android.util.Log priorities) are dropped.
 */
object Logger {
    private const val DEFAULT_TAG = "MailApp"
    /**
     * Starts at VERBOSE, the lowest Android priority, so nothing is dropped until setLevel raises
     * the level.
     */
    private var level = Log.VERBOSE

    @JvmStatic
    fun setLevel(logLevel: Int) {
        level = logLevel
    }

    private fun write(priority: Int, msg: String, tag: String) {
        // Compares the numeric android.util.Log priorities, so setLevel(Log.WARN) keeps only warn
        // and error lines.
        if (priority >= level) Log.println(priority, tag, msg)
    }

    @JvmStatic @JvmOverloads fun verbose(msg: String, tag: String = DEFAULT_TAG) = write(Log.VERBOSE, msg, tag)
    @JvmStatic @JvmOverloads fun debug(msg: String, tag: String = DEFAULT_TAG) = write(Log.DEBUG, msg, tag)
    /**
     * Writes at the same priority as debug.
     */
    @JvmStatic @JvmOverloads fun log(msg: String, tag: String = DEFAULT_TAG) = write(Log.DEBUG, msg, tag)
    @JvmStatic @JvmOverloads fun info(msg: String, tag: String = DEFAULT_TAG) = write(Log.INFO, msg, tag)
    /**
     * Writes at the same priority as info.
     */
    @JvmStatic @JvmOverloads fun event(msg: String, tag: String = DEFAULT_TAG) = write(Log.INFO, msg, tag)
    @JvmStatic @JvmOverloads fun warn(msg: String, tag: String = DEFAULT_TAG) = write(Log.WARN, msg, tag)
    @JvmStatic @JvmOverloads fun error(msg: String, tag: String = DEFAULT_TAG) = write(Log.ERROR, msg, tag)
}
