/*
 * Receives the PrineRel init result. On success it applies the remote global interstitial limit
 * and registers the remote config with AdFilter; on either outcome it then runs the optional
 * completion callback, so the caller's flow continues.
 */
package ad.error

import ad.filter.AdFilter
import prinerel.sdk.base.PrineRelRemoteConfig
import prinerel.sdk.listener.PrineRelInitListener
import app.ads3.BaseInters
import app.util.ActivityCheck
import app.util.Logger

class PrineRelInitCallback(private val adFilter: AdFilter, private val onComplete: Runnable?) : PrineRelInitListener {


    override fun onInitCompleted() {
        Logger.info("PRINEREL ---->> onInitCompleted")
        val remoteConfig: PrineRelRemoteConfig = PrineRelRemoteConfig.getInstance()

        // -1 marks an absent key, so a stored -1 is also ignored and the current global limit is
        // kept.
        val limit = remoteConfig.getLong("global_counter_limit", -1L)

        if (limit != -1L) {
            BaseInters.setGlobalLimit(limit.toInt())
        }


        PrineRelInitializer.applyRemoteConfig(adFilter, remoteConfig);

        onComplete?.run();
    }

    override fun onInitFailed(prineRelError: Int) {
        Logger.error(
            "PRINEREL --->>>> " + ActivityCheck.InitError.INIT_FAILED.description
                    + ": " + prineRelError
        )

        onComplete?.run();

    }
}
