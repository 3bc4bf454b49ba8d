package app.config

import ad.error.PrineRelInitializer
import ad.filter.AdFilter
import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.remoteconfig.RemoteConfigClient
import prinerel.sdk.base.PrineRelRemoteConfig

/**
 * Loads the remote config at start: the app's remote values come from the ad SDK's remote config,
 * which is registered with AdFilter here; the listener is told once, on the main thread.
 */
object RemoteConfigLoader {
    fun load(activity: Activity, listener: RemoteConfigClient.OnFetchListener) {
        PrineRelInitializer.applyRemoteConfig(AdFilter.getInstance(activity), PrineRelRemoteConfig.getInstance())
        Handler(Looper.getMainLooper()).post { listener.onFetched(true) }
    }
}
