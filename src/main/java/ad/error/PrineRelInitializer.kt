/*
 * Starts PrineRel for an activity: it installs a default consent form, picks the app id by build
 * type, builds the configuration and hands PrineRelInitCallback the AdFilter and completion
 * runnable. The callback's success path calls back into applyRemoteConfig, which registers the
 * config and publishes the filter to AdManager.
 */
package ad.error

import ad.filter.AdFilter
import ads.AdManager
import prinerel.sdk.base.PrineRel
import prinerel.sdk.base.PrineRelConfiguration
import prinerel.sdk.base.PrineRelRemoteConfig
import android.app.Activity
import app.consent.ConsentForm
import app.consent.ConsentManager
import app.util.ActivityCheck

/**
 * Initializes PrineRel and registers its remote config with AdFilter.
 */
@Suppress("unused")
object PrineRelInitializer {

    /**
     * Only the activity, runnable and showForm arguments are forwarded, and AdsConsentSetter is
     * passed so the consent result reaches PrineRel.
     */
    private val adManagerCallback: ConsentForm = ConsentForm { activity, runnable, showForm, testMode, fragmentManager, triggerListener ->
        ConsentManager.showConsentForm(activity, runnable, showForm, AdsConsentSetter)
    };

    fun applyRemoteConfig(adFilter: AdFilter, config: PrineRelRemoteConfig) {
        registerConfigProvider(adFilter, config)
    }
    private fun registerConfigProvider(adFilter: AdFilter, config: PrineRelRemoteConfig) {
        adFilter.registerProvider(PrineRelConfigProvider(config))
        // Set after registering, so AdManager receives the filter with the PrineRel provider
        // already added.
        AdManager.filter = adFilter
    }

    fun initialize(
        activity: Activity,
        appId: String,
        onComplete: Runnable? = null,
        isTest: Boolean = false
    ) {

        // An existing consent form is kept; the default is installed only when none is set.
        if (ConsentManager.consentForm == null) ConsentManager.consentForm = adManagerCallback

        val debuggable = ActivityCheck.isDebugBuild(activity)

        // Debug builds use a fixed PrineRel app id
        val prineRelAppId = if (debuggable) "YOUR_PRINEREL_DEBUG_APP_ID"
            else AdFilter.getInstance(activity).getAdUnitId(appId)

        val builder = PrineRelConfiguration.Builder(activity, prineRelAppId)
        builder.setUseHttps()
        // UI warnings are enabled only when isTest is true and the build is debuggable; otherwise
        // the builder's setting is left untouched.
        if (isTest) {
            builder.showUIWarningsForDebuggableBuild(debuggable)
        }

        val adFilter = AdFilter.getInstance(activity);

        PrineRel.getInstance().init(builder.build(), PrineRelInitCallback(adFilter, onComplete));

    }
}
