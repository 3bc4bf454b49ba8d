/*
 * Hosts the onboarding navigation graph and shows banners from the KeyboardConfig passed in the
 * launch intent. start() packs the config under CONFIGURE, and onCreate reads it back, then picks
 * native or bottom banners plus a top banner. If the keyboard is already enabled, onCreate
 * refreshes the service and jumps from onboarding straight to the try keyboard screen. The back
 * press is intercepted to choose between popping the graph and finishing.
 */
package com.lantavel.onboarding

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.keyboard.KeyboardConfig
import app.res4.AdType
import app.R
import app.util.ActivityCheck
import com.lantavel.databinding.KbActivityKeyboardBinding
import com.lantavel.service.KeyboardService
import app.ui.click.KeyboardEnabledChecker

class KeyboardActivity : AppCompatActivity() {

    private val binding by lazy {
        KbActivityKeyboardBinding.inflate(layoutInflater)
    }
    /**
     * Stays null when the extra is absent or is not a KeyboardConfig; every banner call is then
     * skipped.
     */
    private var config: KeyboardConfig? = null

    /**
     * Set from outside and invoked on every focus change, both when focus is gained and when it is
     * lost.
     */
    var windowFocusCallback: (() -> Unit)? = null

    fun setBannerActive(value: Boolean) {
        config?.setEnabled(value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // API 33 and later use the typed overload; older versions use the untyped one, and the
        // result is cast either way.
        config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra(CONFIGURE, KeyboardConfig::class.java)
        } else {
            intent?.getSerializableExtra(CONFIGURE)
        } as? KeyboardConfig
        // The bottom slot is native or a plain bottom banner depending on adType, while the top
        // banner is always requested.
        if (config?.adType == AdType.NATIVE) {
            config?.showNative(this, binding.bottomBanner)
        } else {
            config?.showBottom(this, binding.bottomBanner)
        }
        config?.showTop(this, binding.topBanner)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.kb_nav_host_main) as NavHostFragment?
        val navController = navHostFragment?.navController
        val enabled = KeyboardEnabledChecker.isKeyboardEnabled(this)
        if (enabled) {
            KeyboardService.refreshCallback?.invoke()
            if (navController?.currentDestination?.id == R.id.kbOnboardingFragment) {
                // navController is smart-cast to non-null here because the safe-call comparison
                // matched a real id.
                navController.navigate(OnboardingDirections.actionToTryKeyboard())
            }
        }

        // Bound to the activity's lifecycle, so it is removed automatically when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {

            // Finishes on the onboarding screen or once the keyboard is enabled; otherwise navigates back
            override fun handleOnBackPressed() {
                if (navController?.currentDestination?.id != R.id.kbOnboardingFragment
                    && !KeyboardEnabledChecker.isKeyboardEnabled(this@KeyboardActivity)
                ) {
                    navController?.popBackStack()
                } else {
                    finish()
                }
            }
        })
    }

    companion object {
        const val CONFIGURE = "configure"
        fun start(context: Context?, config: KeyboardConfig?) {
            // Returns without launching when the check rejects the context.
            if (!ActivityCheck.check(context)) {
                return
            }
            val intent = Intent(context, KeyboardActivity::class.java).apply {
                putExtra(CONFIGURE, config)
            }
            context?.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the banners on each resume.
        setBannerActive(true)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        windowFocusCallback?.invoke()
    }

}
