package ad.filter

import android.content.Context
import android.content.SharedPreferences

/**
 * Remote flags and ad settings for the whole app. A value is looked up in the registered remote
 * config providers first (the ad SDK's remote config, see ad.error.PrineRelConfigProvider), then
 * in the defaults handed over at start (app.ui.AppConfig.defaults), then the type's zero value.
 * It also keeps the persisted "ads enabled" flag, which the "remove_ads" entitlement switches off.
 */
class AdFilter private constructor(private val context: Context) {

    /** A source of remote values; each getter returns null when the key is not set there. */
    interface ConfigProvider {
        val providerName: String
        fun getBooleanOrNull(key: String): Boolean?
        fun getIntOrNull(key: String): Int?
        fun getDoubleOrNull(key: String): Double?
        fun getStringOrNull(key: String): String?
    }

    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val defaults = HashMap<String, Any?>()
    private val providers = ArrayList<ConfigProvider>()

    fun setDefaults(values: Map<String, Any?>) {
        defaults.putAll(values)
    }

    /** A provider registered again under the same name replaces the earlier one. */
    fun registerProvider(provider: ConfigProvider) {
        providers.removeAll { it.providerName == provider.providerName }
        providers.add(provider)
    }

    /** True once a remote config provider has been registered. */
    fun isReady(): Boolean = providers.isNotEmpty()

    fun getBoolean(key: String): Boolean =
        providers.firstNotNullOfOrNull { it.getBooleanOrNull(key) } ?: (defaults[key] as? Boolean) ?: false

    fun getInt(key: String): Int =
        providers.firstNotNullOfOrNull { it.getIntOrNull(key) } ?: (defaults[key] as? Number)?.toInt() ?: 0

    fun getDouble(key: String): Double =
        providers.firstNotNullOfOrNull { it.getDoubleOrNull(key) } ?: (defaults[key] as? Number)?.toDouble() ?: 0.0

    fun getString(key: String): String? =
        providers.firstNotNullOfOrNull { it.getStringOrNull(key) } ?: defaults[key]?.toString()

    /** The zone or app id stored under [key]; empty when none is known. */
    fun getAdUnitId(key: String): String = getString(key) ?: ""

    /** Whether the remote flag [key] is on. */
    fun isEnabled(key: String): Boolean = getBoolean(key)

    /** Whether ads are shown at all: false once "remove_ads" is owned. */
    fun isEnabled(): Boolean = prefs.getBoolean(KEY_ADS_ENABLED, true)

    fun setAdsEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_ADS_ENABLED, enabled).apply()
    }

    /** The premium button is offered while ads are still on. */
    fun isPremiumButtonVisible(): Boolean = isEnabled()

    companion object {
        private const val PREFS_NAME = "ad_filter"
        private const val KEY_ADS_ENABLED = "ads_enabled"

        @Volatile
        private var instance: AdFilter? = null

        /** One filter per application. */
        @JvmStatic
        fun getInstance(context: Context): AdFilter {
            val app = context.applicationContext ?: context
            instance?.let { if (it.context === app) return it }
            return synchronized(this) {
                instance?.takeIf { it.context === app } ?: AdFilter(app).also { instance = it }
            }
        }
    }
}
