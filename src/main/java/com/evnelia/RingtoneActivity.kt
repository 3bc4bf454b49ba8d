/*
 * Hosts the ringtone screens in a navigation graph and runs the chain of permission steps needed
 * before a ringtone is applied. start() passes a RingtoneConfig as a serializable extra, and it
 * controls the banner kind, the toolbar styling and the ad on/off calls made around each system
 * screen. requestRingtoneChange stores the request code and model, then asks for system
 * write-settings access through PermissionDialog and settingsLauncher if needed. On devices below
 * Android 10 it also asks for storage permission, and it ends in RingtoneSetter. A contact pick
 * instead calls RingtoneSetter with request code -1 and the picked contact Uri. All launchers are
 * registered in onCreate, before any of these paths can run.
 */
package com.evnelia

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.evnelia.data.model.RingtoneModel
import com.evnelia.databinding.RingtoneActivityMainBinding
import app.ringtone.PickerType
import app.res7.RingtoneConfig
import ringtone.dialog.PermissionDialog
import app.downloader.Downloader
import helper.RingtoneSetter
import com.evnelia.helper.CustomActivitySettingsLauncher
import app.util.Logger
import setup.AppSetup

class RingtoneActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var binding: RingtoneActivityMainBinding
    /**
     * This is null when the extra is absent or has another type, and every use goes through ?. so
     * the calls then do nothing.
     */
    var configuration: RingtoneConfig? = null
        private set
    /**
     * The value is cached on first read, which happens in onCreate after configuration is
     * assigned. It is true when there is no configuration.
     */
    private val adsDisabled: Boolean by lazy { configuration?.enabled ?: true }
    private lateinit var navController: NavController
    /**
     * Holds the last code from requestRingtoneChange and is forwarded to RingtoneSetter after the
     * permission results.
     */
    private var requestCode = 1

    lateinit var settingsLauncher: ActivityResultLauncher<Void?>
    lateinit var requestWriteStoragePermission: ActivityResultLauncher<String>
    lateinit var contactLauncher: ActivityResultLauncher<Intent>
    lateinit var requestContactPermissions: ActivityResultLauncher<Array<String>>

    /**
     * Must be assigned before any launcher callback reads it, or the lateinit access throws.
     */
    lateinit var curRingtoneModel: RingtoneModel

    companion object {
        /**
         * The configuration may be null and is stored under the same key that onCreate reads back.
         */
        fun start(context: Context, configuration: RingtoneConfig?) {
            val intent = Intent(context, RingtoneActivity::class.java)
            intent.putExtra("ringtone_configuration_key", configuration)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 added the typed overload. The older path uses a safe cast, so a wrong type yields
        // null instead of throwing.
        configuration = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("ringtone_configuration_key", RingtoneConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("ringtone_configuration_key") as? RingtoneConfig
        }
        binding = RingtoneActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Downloader.initialize(this)
        AppSetup.setup(this)
        // NATIVE gets a native banner, and every other type gets the bottom banner. With no
        // configuration, neither call runs.
        if (configuration?.pickerType == PickerType.NATIVE) {
            configuration?.showNative(this, binding.bottomBanner)
        } else {
            configuration?.showBottom(this, binding.bottomBanner)
        }

        setSupportActionBar(binding.toolbar)


        // With ads disabled the dark-text title is used. Otherwise the light-text title is used
        // together with a light background.
        val style =
            if (isAdsDisabled()) R.style.RingtoneToolBarDarkTextStyle else R.style.RingtoneToolBarLightTextStyle

        binding.toolbar.setTitleTextAppearance(this, style)
        if (!isAdsDisabled()) {
            binding.toolbar.setBackgroundColor(Color.parseColor("#F6F7FB"))
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.findNavController()
        // No destination is treated as top level. The fallback gate returns false, so an up press
        // that NavController cannot handle is reported as unhandled.
        appBarConfiguration =
            AppBarConfiguration(emptySet(), null, DefaultAdGate)
        setupActionBarWithNavController(navController, appBarConfiguration)
        registerLaunchers()
    }


    private fun registerLaunchers() {
        // Both READ_CONTACTS and WRITE_CONTACTS must be granted, and a missing key counts as
        // denied. On success the system contact picker opens; otherwise a short toast appears.
        requestContactPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val read = permissions[android.Manifest.permission.READ_CONTACTS] ?: false
            val write = permissions[android.Manifest.permission.WRITE_CONTACTS] ?: false
            if (read && write) {
                val contactPickerIntent = Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI
                )
                contactLauncher.launch(contactPickerIntent)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.ringtone_contact_permission),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        contactLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    setAdVisible(false)
                    val saveRingtreset = result.data?.data
                    saveRingtreset?.let {
                        RingtoneSetter.setRingtone(this, curRingtoneModel, -1, it)
                    }
                }
            }

        // Launched by requestStoragePermission below Android 10. A denial only logs.
        requestWriteStoragePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            setAdVisible(false)
            Logger.log("requestWriteStoragePermission granted:$granted")
            if (granted) {
                RingtoneSetter.setRingtone(this, curRingtoneModel, requestCode, null)
            }
        }

        // A true result continues to the storage step, and false ends the chain.
        settingsLauncher = registerForActivityResult(CustomActivitySettingsLauncher(this)) { result ->
            setAdVisible(false)
            if (result) {
                requestStoragePermission()
            }

        }
    }


    override fun onBackPressed() {
        val destination = navController.currentDestination
        // On the home destination the activity finishes instead of going through the default back
        // handling.
        if (destination != null && (destination.id == R.id.homeFragment)) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val destination = navController.currentDestination
        return when {
            destination != null && (destination.id == R.id.homeFragment) -> {
                finish()
                true
            }

            else -> {
                // Away from home, NavController tries to go up first and the superclass handles
                // the case it cannot.
                navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
            }
        }
    }

    /**
     * For example, on API 29+ with write-settings access already granted, this goes straight to
     * RingtoneSetter with the given code. Without that access it shows the dialog, and the chain
     * resumes in settingsLauncher's callback.
     */
    fun requestRingtoneChange(requestCode: Int, curRingtoneModel: RingtoneModel) {
        this.requestCode = requestCode
        this.curRingtoneModel = curRingtoneModel
        if (Settings.System.canWrite(this)) {
            requestStoragePermission()
        } else {
            val callback: PermissionDialog.PermissionDialogListener = object : PermissionDialog.PermissionDialogListener {
                // Ads are hidden before the system settings screen opens.
                override fun onAllow() {
                    setAdVisible(false)
                    settingsLauncher.launch(null)
                }
            }
            val allowPermissionDialog = PermissionDialog.newInstance(callback)
            allowPermissionDialog.show(
                supportFragmentManager, allowPermissionDialog.tag
            )
        }
    }


    /**
     * Below Android 10, WRITE_EXTERNAL_STORAGE is requested first. From Android 10 on, the
     * ringtone is set at once with no contact Uri.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            setAdVisible(false)
            requestWriteStoragePermission.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            RingtoneSetter.setRingtone(this, curRingtoneModel, requestCode, null)
        }
    }

    /**
     * Used as AppBarConfiguration's fallback. Returning false marks the up action as unhandled.
     */
    object DefaultAdGate : () -> Boolean {
        override fun invoke() = false
    }

    fun setupActionBarUp() {
        // Does nothing when ads are disabled or there is no action bar. Otherwise it shows the up
        // arrow with the light back drawable.
        if (isAdsDisabled()) return
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ringtone_arrow_back_light)
        }
    }

    fun isAdsDisabled(): Boolean {
        return adsDisabled
    }

    /**
     * Hidden before each system dialog or launcher, and turned back on in onResume.
     */
    fun setAdVisible(visible: Boolean) {
        configuration?.setEnabled(visible)
    }

    fun runAfterAd(runnable: Runnable) {
        // With no configuration, the elvis branch runs the runnable directly.
        configuration?.showInterstitialAndRun(runnable)
            ?: runnable.run()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the activity, including after permission screens and the contact
        // picker.
        setAdVisible(true)
    }

}
