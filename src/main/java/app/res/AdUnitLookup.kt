package app.res

import app.util.Logger

/** Finds an ad's zone id in the remote flags. */
object AdUnitLookup {
    /** The id stored under [key], or [defaultId] when none is set. */
    fun lookup(owner: AdBase, key: String, defaultId: String, logKey: String): String {
        val id = owner.config().getString(key)?.takeIf { it.isNotEmpty() } ?: defaultId
        Logger.debug("ad unit $key -> $id", logKey)
        return id
    }
}
