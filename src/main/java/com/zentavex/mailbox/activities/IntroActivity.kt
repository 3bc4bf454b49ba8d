/*
 * Runs the app's splash step through its base class: this subclass supplies the content view, an
 * app-open ad config, an ads initializer, a splash resource, the next screen and a purchase check.
 * The purchase check turns the "remove_ads" entitlement into AdFilter's ads switch. onCreate adds
 * a dot-cycling loading text. When the activity is launched from MailApp's phone-account menu,
 * onCreate also logs the event mapped from the "ccs_menu_id" extra.
 */
package com.zentavex.mailbox.activities

import ad.filter.AdFilter
import ad.error.PrineRelInitializer
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.AppOpenAd
import app.ui.UiHelper
import billing.PurchaseUtils
import com.zentavex.mailbox.MailApp
import com.zentavex.mailbox.R
import com.zentavex.mailbox.databinding.ActivityIntroBinding
import com.zentavex.mailbox.ui.onboarding.OnboardingActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads3.BaseAppOpen
import app.intro.IntroActivity2 as BaseIntroActivity

class IntroActivity : BaseIntroActivity() {

    /**
     * Lazy, so the layout is inflated once on first use and the same binding serves both
     * createContentView and getIntroView.
     */
    private val binding by lazy { ActivityIntroBinding.inflate(layoutInflater) }

    override fun createContentView(): View = binding.root

    override fun getIntroView(): View = binding.animation

    /**
     * Revenue from this ad goes to the same listener instance as MailApp.adListener, so app-open
     * and native ads are tracked alike.
     */
    override fun getAppOpenConfig(): BaseAppOpen = AppOpenAd.Builder(this)
        .withKeys(
            "app_open_start_enabled",
            "app_id",
            "app_open_start_id"
        )
        .withTag("zaltetor_intro_inters")
        .withRevenueListener(MailApp.getLocationListener())
        .build()

    override fun initAds(runnable: Runnable) {
        // The base class's runnable is passed on unchanged; PrineRelInitializer decides when it
        // runs.
        PrineRelInitializer.initialize(this, "app_id", runnable)
    }

    override fun getSplashConfig(): BaseIntroActivity.SplashConfig =
        BaseIntroActivity.SplashConfig(R.raw.splash_mail)

    override fun getNextActivity(): Class<*> = OnboardingActivity::class.java

    override fun checkPurchases() {
        PurchaseUtils.checkEntitlement("remove_ads") { noAds ->
            updateAdsVisibility(noAds)
        }
    }

    /**
     * Example: an active entitlement gives noAds true, so ads are disabled; without it, noAds is
     * false and ads are enabled.
     */
    private fun updateAdsVisibility(noAds: Boolean) {
        AdFilter.getInstance(this).setAdsEnabled(!noAds)
    }

    /**
     * nav_ringtones, the third menu entry MailApp builds, has no event here, so opening from that
     * entry logs nothing.
     */
    private val analyticsEvents = mapOf(
        R.id.nav_call_screen to "after_call_color_call_btn_click",
        R.id.nav_flashing_border to "after_call_edge_lighting_btn_click",
        R.id.nav_chat_translator to "after_call_chattranslate_btn_click"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Start the loading animation
        lifecycleScope.launch {
            // Each 500 ms tick appends one dot until the text contains three in a row; the next
            // tick then resets it to intro_loading. The loop ends when lifecycleScope is cancelled
            // at destroy.
            while (true) {
                val currentText = binding.tvLoading.text.toString()
                if (currentText.contains("...")) {
                    binding.tvLoading.text = getString(R.string.intro_loading)
                } else {
                    binding.tvLoading.text = currentText + "."
                }
                delay(500)
            }
        }

        intent?.let { intent ->
            val id = intent.getIntExtra("ccs_menu_id", -1)
            // -1 means the extra is missing, as on a launch that did not come from the menu
            // intents.
            if (id != -1) {
                analyticsEvents[id]?.let { UiHelper.logEvent(it) }
            }
        }
    }
}
