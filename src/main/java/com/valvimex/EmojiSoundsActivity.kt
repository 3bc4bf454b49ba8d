/*
 * Hosts the emoji-sounds navigation graph under a toolbar and drives ads through an
 * EmojiSoundsPopup handed in by start(). start() puts the config into the intent under
 * "emoji_configure", and onCreate reads it back with the typed getSerializableExtra on Android 13
 * and later and with a cast below that. Fragments call back into the public methods for ads,
 * toasts and guarded navigation. When no config arrived, the ad calls do nothing and
 * showInterstitialThen runs its callback directly.
 */
package com.valvimex

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.res4.AdType
import app.emoji.DrawableIds
import app.emoji.EmojiSoundsPopup
import app.emoji.StringResources
import app.emoji.ViewIds
import com.valvimex.databinding.EsActivityEmojiSoundsBinding

class EmojiSoundsActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    private lateinit var binding: EsActivityEmojiSoundsBinding
    /**
     * This is null when the intent carried no config or carried another type, which is why every
     * ad call goes through ?.
     */
    private var config: EmojiSoundsPopup? = null
    /**
     * Counts maybeShowAd calls for this instance. Nothing resets it, so it only starts over when
     * the activity is recreated.
     */
    private var adCallCount = 0

    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        config = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializableExtra("emoji_configure", EmojiSoundsPopup::class.java)
            else
                @Suppress("DEPRECATION")
                it.getSerializableExtra("emoji_configure") as? EmojiSoundsPopup
        }

        binding = EsActivityEmojiSoundsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Finds the controller of the nav host view in the inflated layout, so setContentView must
        // run before this lookup.
        navController = Navigation.findNavController(
            this, ViewIds.es_nav_host_fragment
        ).also { ctrl ->
            ctrl.addOnDestinationChangedListener(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow is routed to back handling, and the result from super is still
        // returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Ads are enabled again every time the screen returns, so setAdEnabled(false) called
        // elsewhere only lasts until the next resume.
        setAdEnabled(true)
        // renderMode chooses a native or a standard banner for the bottom slot, and the top banner
        // is shown in both cases.
        if (config?.renderMode == AdType.NATIVE) {
            config?.showNative(this, binding.content.bottomBanner)
        } else {
            config?.showBottom(this, binding.content.bottomBanner)
        }
        config?.showTop(this, binding.content.topBanner)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val ab = supportActionBar
        // Every destination, the start one included, gets the up arrow with the custom back icon.
        ab?.setDisplayHomeAsUpEnabled(true)
        ab?.setDisplayShowHomeEnabled(true)
        ab?.setHomeAsUpIndicator(DrawableIds.es_ic_arrow_back)

        val current = controller.currentDestination
        val configSelectedIndex = config?.selectedIndex
        // On homeFragment with a config index, that index is used as a string resource id for the
        // title. In every other case the destination's graph label is used.
        if (current?.id == ViewIds.homeFragment && configSelectedIndex != null) {
            binding.toolbar.setTitle(getString(configSelectedIndex))
            return
        }

        binding.toolbar.setTitle(destination.label)
    }

    fun maybeShowAd() {
        // The popup shows only on the call whose count equals config.volume. With volume 3 it
        // shows on the third call; later counts pass 3 and never match again.
        adCallCount++
        if (config?.volume?.let { adCallCount == it } == true) {
            config?.showPopupDefault(this)
        }
    }

    /** A result video went to the gallery. */
    fun onFileSaved() {
        Toast.makeText(this, StringResources.utils_saved_to_gallery, Toast.LENGTH_SHORT).show()
    }

    fun navigateIfDestination(
        destinationId: Int,
        directions: NavDirections
    ) {
        // Navigation happens only while the controller is still on destinationId. A repeated tap
        // after the first navigation has moved on does nothing, instead of using an action the new
        // destination lacks.
        val ctrl = navController ?: return
        if (ctrl.currentDestination?.id == destinationId) ctrl.navigate(directions)
    }

    fun showInterstitialThen(onClosed: Runnable? = null) {
        val cfg = config
        // Without a config the callback runs at once, so callers go on whether or not an ad
        // exists.
        if (cfg != null) cfg.showInterstitialAndRun(onClosed) else onClosed?.run()
    }

    fun setAdEnabled(enabled: Boolean) {
        config?.setEnabled(enabled)
    }

    companion object {
        fun start(
            context: Context?,
            config: EmojiSoundsPopup?
        ) {
            // A null config is still put as the extra, and onCreate then reads it back as null.
            val intent = Intent(context, EmojiSoundsActivity::class.java).apply {
                putExtra("emoji_configure", config)
            }
            context?.startActivity(intent)
        }
    }
}
