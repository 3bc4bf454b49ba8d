/*
 * Hosts the translate flow inside a navigation graph, configured by a serialized TranslatePopup
 * and a TranslateFeatures value that start puts into the launching intent and onCreate reads back.
 * The config fills the top and bottom containers and shows its default popup, and the public
 * fields and setters hold recognised text and progress on this activity. Back presses on the
 * translate destination end the activity with an isAnythingDone flag for the caller, and elsewhere
 * they pass to the next back handler.
 */
package com.alvolor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.resources2.TranslatePopup
import app.resources2.ViewIds
import com.alvolor.databinding.TrActivityTranslateBinding
import com.alvolor.model.TranslateFeatures

class TranslateActivity : AppCompatActivity() {
    companion object Companion {
        fun start(context: Context, config: TranslatePopup,
                  NOTIF_BUTTON_ID: TranslateFeatures? =
                      TranslateFeatures.TEXT
        ) {
            val intent = Intent(context, TranslateActivity::class.java).apply {
                putExtra("config", config)
                putExtra("notif_button_id", NOTIF_BUTTON_ID)
            }
            // context must be an Activity, because the intent is started for a result with request
            // code 1342; any other Context fails this cast.
            val activity = context as Activity
            activity.startActivityForResult(intent, 1342)
        }
    }

    lateinit var binding: TrActivityTranslateBinding
    var language: String? = null
    var config: TranslatePopup? = null
        private set
    /**
     * Set by onTextRecognized and sent back to the caller as isAnythingDone when the activity
     * finishes.
     */
    var anythingDone = false
    /**
     * Makes startTranslationOnce call showPopupDefault at most once per activity instance.
     */
    private var translationStarted = false
    var features: TranslateFeatures? = TranslateFeatures.TEXT
        private set
    /** Text recognised by the camera, waiting for the translate screen to translate it. */
    var sharedText: String? = null

    fun setTranslatableText(text: String) {
        sharedText = text
    }

    fun onTextRecognized() {
        anythingDone = true
    }

    /**
     * Returns false while the controller has no current destination yet.
     */
    private fun isTranslateFragment(navController: NavController): Boolean {
        val currentDestination = navController.currentDestination ?: return false
        return currentDestination.id == ViewIds.translateFragment
    }

    /**
     * Each container stays visible only if it holds at least one child after the config has filled
     * it; with a null config, both keep whatever children they already had.
     */
    fun updateLayoutVisibility() {
        config?.showBottom(this, binding.bottom)
        config?.showTop(this, binding.top)

        //  بررسی اینکه آیا ویوهای bottom و top تغییر کرده‌اند
        binding.bottom.isVisible =
            binding.bottom.childCount > 0

        binding.top.isVisible =
            binding.top.childCount > 0

    }


    fun startTranslationOnce() {
        if (translationStarted) return
        translationStarted = true

        config?.showPopupDefault(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // گرفتن داده‌ها از intent
        config =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("config", TranslatePopup::class.java)

        } else {
            intent.getSerializableExtra("config") as? TranslatePopup
        }


        // A missing extra leaves features null, not the TEXT default.
        features =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("notif_button_id", TranslateFeatures::class.java)

        } else {
            intent.getSerializableExtra("notif_button_id") as? TranslateFeatures
        }

        language = config?.getLanguage()

        binding = TrActivityTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Camera redirection only happens when a config was received.
        if (config != null) {
            val navController = Navigation.findNavController(this, ViewIds.tr_nav_host_fragment_content_main)
            // بررسی فرصت برای هدایت به CameraFragment
            if (features == TranslateFeatures.CAMERA  && isTranslateFragment(navController)) {
                // هدایت به CameraFragment
                navController.navigate(ViewIds.action_translateFragment_to_cameraFragment)
                // Returning here skips updateLayoutVisibility and the back callback registration
                // when the activity opens in camera mode.
                return
            }
        }
        updateLayoutVisibility()
        val navController = Navigation.findNavController(this, ViewIds.tr_nav_host_fragment_content_main)
        // متد OnBackPressed برای فراخوانی هنگام فشردن دکمه بازگشت
        //سیستم
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // On the translate destination the activity finishes with result code 1342, the same
            // number start uses as its request code; elsewhere the callback disables itself so the
            // repeated onBackPressed reaches the next handler or the default behaviour, then
            // re-enables for later presses.
            override fun handleOnBackPressed() {
                if (isTranslateFragment(navController)) {
                    val resultIntent = Intent().apply {
                        putExtra("isAnythingDone", anythingDone) // ارسال داده‌ای به Activity مبدأ
                    }
                    setResult(1342, resultIntent)
                    finish()
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }


}
