/*
 * Hosts the GIF browsing screen by reading launch extras, initialising helpers and attaching the
 * navigation host. The extras are the API key, an optional GifConfigure and a for-result flag. The
 * companion `start` overloads build the matching Intent, and only the two that take an
 * ActivityResultLauncher set the for-result flag. `onCreate` reads those same keys back, so each
 * extra's key must agree between the overloads and `onCreate`. The internal and public members
 * keep the launch settings and ad helpers visible to other code in the module.
 */
package com.elronex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.elronex.R
import com.elronex.model.SubCategory
import com.elronex.viewmodel.SharedViewModel
import config.GifConfigure
import setup.AppSetup
import sticker.WhStickerHelper
import util.Logger

/**
 * Use the [GifMainActivity.start] factory methods to
 * launch this activity.
 */
class GifMainActivity : AppCompatActivity() {
    private lateinit var sharedViewModel: SharedViewModel

    internal var apiKey: String? = null
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    internal var subCategoryList = listOf<SubCategory>()

    internal var configure: GifConfigure? = null

    public var isGifForResult = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when launched through an overload without a GifConfigure, and then `loadNativeAd`
        // and `showAds` fall back to doing nothing or running the callback directly.
        configure = intent.getSerializableExtra(CONFIGURE_KEY) as GifConfigure?

        setContentView(R.layout.activity_gif_main)

        AppSetup.setup(this)
        WhStickerHelper.init(this)

        sharedViewModel = ViewModelProvider(this)[SharedViewModel::class.java]
        // True only for the launcher-based `start` overloads; a missing extra gives false.
        isGifForResult = intent?.getBooleanExtra(GIF_FOR_RESULT, false) ?: false

        apiKey = intent.getStringExtra(API_KEY)
        // Only whether the key is present is logged, never its value.
        Logger.log("appGifKey:" + if (apiKey != null) "<set>" else "null")
        // A missing key shows a toast and leaves the view model without a key, but the screen
        // still opens.
        apiKey?.let {
            sharedViewModel.setApiKey(it)
        } ?: Logger.toast(this@GifMainActivity, "Your GIPHY api key is null!")

        // The layout must hold a NavHostFragment under this id, or the cast throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_gif_main) as NavHostFragment
        navController = navHostFragment.findNavController()

        // Marks gifMainFragment as top-level, so navigating up from it is not handled by the
        // controller.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.gifMainFragment))
        // The back image finishes the whole activity instead of popping the navigation back stack.
        findViewById<ImageView>(R.id.image_back)!!.setOnClickListener { finish() }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default up handling when the controller has nothing to pop.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * Does nothing when no configuration was passed in.
     */
    internal fun loadNativeAd(container: LinearLayout) {
        configure?.loadNative(
            this@GifMainActivity,
            container
        )
    }

    // Shows an ad when a configuration is present, otherwise runs the callback directly.
    fun showAds(run: Runnable) {
        configure?.let {
            it.showAd(it.adId(), run)
        } ?: run.run()
    }

    companion object {
        private const val API_KEY = "gif_api_key"
        private const val GIF_FOR_RESULT = "gif_for_result"
        private const val CONFIGURE_KEY = "gif_configuration_key"

        @JvmStatic
        fun start(context: Context, gifApiKey: String) {
            with(Intent(context, GifMainActivity::class.java)) {
                putExtra(API_KEY, gifApiKey)
                context.startActivity(this)
            }
        }

        @JvmStatic
        fun start(
            context: Context,
            gifApiKey: String,
            activityResult: ActivityResultLauncher<Intent>
        ) {
            // `context` only names the activity class here; the launcher starts it and delivers
            // any result.
            with(Intent(context, GifMainActivity::class.java)) {
                putExtra(GIF_FOR_RESULT, true)
                putExtra(API_KEY, gifApiKey)
                activityResult.launch(this)
            }
        }

        @JvmStatic
        fun start(
            context: Context,
            gifApiKey: String,
            configure: GifConfigure
        ) {
            with(Intent(context, GifMainActivity::class.java)) {
                putExtra(API_KEY, gifApiKey)
                putExtra(CONFIGURE_KEY, configure)
                context.startActivity(this)
            }
        }

        @JvmStatic
        fun start(
            context: Context,
            gifApiKey: String,
            configure: GifConfigure,
            activityResult: ActivityResultLauncher<Intent>
        ) {
            // Sets all three extras and launches for a result.
            with(Intent(context, GifMainActivity::class.java)) {
                putExtra(API_KEY, gifApiKey)
                putExtra(CONFIGURE_KEY, configure)
                putExtra(GIF_FOR_RESULT, true)
                activityResult.launch(this)
            }
        }
    }
}
