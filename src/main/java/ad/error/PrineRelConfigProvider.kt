/*
 * Adapts PrineRel remote config to AdFilter.ConfigProvider and returns null for keys the config
 * does not hold, so AdFilter can tell unset keys from real values.
 */
package ad.error

import ad.filter.AdFilter
import prinerel.sdk.base.PrineRelRemoteConfig

class PrineRelConfigProvider(private val config: PrineRelRemoteConfig) : AdFilter.ConfigProvider {
    override val providerName: String get() = "PrineRel"
    /**
     * A key counts as present only when two reads with different defaults agree; for example, an
     * absent key reads false and then true, so the result is null.
     */
    override fun getBooleanOrNull(key: String): Boolean? {
        val value = config.getBoolean(key, false)
        return if (value == config.getBoolean(key, true)) value else null
    }
    override fun getIntOrNull(key: String): Int? {
        val value = config.getLong(key, 1L)
        return if (value == config.getLong(key, 10L)) value.toInt() else null
    }
    override fun getDoubleOrNull(key: String): Double? {
        val value = config.getDouble(key, 1.0)
        return if (value == config.getDouble(key, 10.0)) value else null
    }
    override fun getStringOrNull(key: String): String? = config.getString(key, null)
}
