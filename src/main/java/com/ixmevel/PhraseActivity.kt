/*
 * Hosts a phrase screen whose ads are driven by a PhraseConfig passed in the launching Intent
 * under the "configure" key. start builds that Intent, onCreate reads the config back and places
 * either a native or a bottom ad, and onResume re-enables ads each time the screen returns. When
 * no config arrived, showAdThen still runs the given action and setAdActive does nothing.
 */
package com.ixmevel

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.res4.AdType
import app.ads.ui.PhraseConfig
import app.style.ThemeApplier
import com.ixmevel.databinding.PhActivityPhraseBinding

class PhraseActivity : AppCompatActivity() {

    private lateinit var binding: PhActivityPhraseBinding

    /**
     * Null when the Intent carried no PhraseConfig; only onCreate assigns it.
     */
    var config: PhraseConfig? = null
        private set

    fun showAdThen(runnable: Runnable?) {
        val c = config
        if (c != null) {
            c.showInterstitialAndRun(runnable)
        } else {
            runnable?.run()
        }
    }

    fun setAdActive(activate: Boolean) {
        config?.setEnabled(activate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeApplier.applyTheme(this)
        binding = PhActivityPhraseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent
        // API 33 and later use the typed getSerializableExtra; older versions cast with as?, so an
        // extra of the wrong type also yields null.
        config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("configure", PhraseConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("configure") as? PhraseConfig
        }

        if (config?.adType == AdType.NATIVE) {
            config?.showNative(this, binding.bottomAd)
        } else {
            config?.showBottom(this, binding.bottomAd)
        }
    }

    override fun onResume() {
        super.onResume()
        setAdActive(true)
    }

    companion object {
        fun start(context: Context?, config: PhraseConfig? = null, mode: String? = null) {
            val intent = Intent(context, PhraseActivity::class.java).apply {
                putExtra("configure", config)
                putExtra("mode", mode)
            }
            context?.startActivity(intent)
        }
    }
}
