/*
 * Shows a full-screen activity over the lock screen that plays a chosen animation video, shows the
 * battery level as text and, if set, the date and time. Other code opens or closes it through
 * start and stop, which send the same intent with a finish extra that finishIfNeed checks in
 * onCreate and onNewIntent. onCreate finds the video file and creates a wake lock, and playVideo
 * relies on both being set first. onDestroy releases the wake lock, and onPause stops the video.
 */
package com.renrenix.chanim.activities

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.BatteryManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import android.util.Log
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.renrenix.chanim.R
import com.renrenix.chanim.adapter.CardsAdapter
import com.renrenix.chanim.databinding.ChanimActivityAnimBinding
import com.renrenix.chanim.model.AnimationScreen
import io.paperdb.Paper
import java.io.File
import kotlin.math.min
import unlock.UnlockHelper
import app.res3.AppUtils
import p1.AnimationSettings
import swipeback.SwipeBackHelper
import swipeconfig.SlideDirection
import swipeconfig.SwipeConfig

class AnimActivity : AppCompatActivity() {
    private var file: File? = null
    private var mWakeLock: PowerManager.WakeLock? = null
    /**
     * Builds the battery text from the level and scale extras. For example, level 45 of scale 100
     * gives 45.0 and text ending in ": %45", with the percent sign placed before the number.
     */
    private val mBatInfoReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val level = intent.getIntExtra("level", -1)
            val scale = intent.getIntExtra("scale", -1)
            // level * 100 is computed as an Int before the float division, so level 3 of scale 4
            // gives 300 / 4 = 75.0.
            val percentsInDouble = (level * 100).toFloat() / scale
            val status = intent.getIntExtra("status", -1)
            // A full battery counts as charging, so it shows the charging text.
            val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL
            val string = getString(if (isCharging) R.string.chanim_charging else R.string.chanim_charge)
            val finalString = "$string: %${percentsInDouble.toInt()}"
            binding.charging.setText(finalString)
        }
    }
    lateinit var binding: ChanimActivityAnimBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Paper.init(applicationContext)
        Log.e("XXXXXXXX", "onCreate");
        val intent = intent
        // Checked before any window flags or layout are set, so a close request ends the activity
        // without inflating its views.
        if (finishIfNeed(intent)) return
        // API 27 and later use the activity methods. Older versions use window flags, which also
        // ask to dismiss the keyguard.
        if (VERSION.SDK_INT >= VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                (WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            )
        }
        binding = ChanimActivityAnimBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        initSlidr()
        // Battery changes are sent as a sticky broadcast, so the receiver gets the current level
        // right after registering.
        registerReceiver(mBatInfoReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val animationId: String = AnimationSettings.getSelectedId()
        if (TextUtils.isEmpty(animationId)) {
            finish()
            return
        }
        val enabled = AnimationSettings.module.get()
        if (!enabled){
            finish()
            return
        }
        // May be null; playVideo then skips playback and only handles the wake lock.
        val result: File? = AnimationScreen.findFileById(this, animationId)
        file = result
        val keyguard = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // Created but not acquired here; playVideo acquires it only when looping.
        mWakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_DIM_WAKE_LOCK or
                    PowerManager.ON_AFTER_RELEASE, localClassName
        )
        UnlockHelper.load()
        // The card list is always empty here, so no cards are shown
        val unlockResults = emptyList<UnlockHelper.CardItem>()
        if (!unlockResults.isEmpty()) {
            binding.cards.layoutManager = GridLayoutManager(
                this, min(3, unlockResults.size), GridLayoutManager.HORIZONTAL,
                false
            )
            binding.cards.adapter = CardsAdapter(unlockResults) {
                // On tap, asks to dismiss the keyguard on API 26 and later, starts the card's
                // intent in a new cleared task, then removes this activity's task.
                if (VERSION.SDK_INT >= VERSION_CODES.O) keyguard.requestDismissKeyguard(this@AnimActivity, null)
                val intent1: Intent? = it.intent
                intent1!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                AppUtils.markCustomIntent(intent1)
                startActivity(intent1)
                if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) finishAndRemoveTask() else finish()
            }
        }
        val mute = AnimationSettings.muted.get()
        // The mute setting is read only once, here, so a later change has no effect until the
        // activity is created again.
        playVideo(mute)
        binding.date.isVisible = AnimationSettings.dateTime.get()
        binding.time.isVisible = AnimationSettings.dateTime.get()
    }

    private fun finishIfNeed(intent: Intent): Boolean {
        // launchIntent always puts the finish extra; a missing key reads as false and leaves the
        // activity open.
        val extras = intent.extras!!
        val shouldFinish = extras.getBoolean("finish")
        Log.d("XXXXXXXX", "finishIfNeed $shouldFinish");
        if (shouldFinish) {
            finish()
            return true
        }
        return false
    }

    private fun initSlidr() {
        val config = SwipeConfig.Builder()
            .direction(SlideDirection.HORIZONTAL)
            .build()
        SwipeBackHelper.attach(this, config)
    }

    override fun onDestroy() {
        super.onDestroy()
        val wakeLock = mWakeLock
        // Released only if still held, since the timed acquire in playVideo may already have
        // expired.
        if (wakeLock != null && wakeLock.isHeld) {
            wakeLock.release()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e("XXXXXXXX", "onNewIntent");
        // A new intent from stop closes the running instance; one from start leaves it as it is.
        finishIfNeed(intent)
    }

    override fun onPause() {
        super.onPause()
        // Playback stops whenever the activity leaves the foreground.
        binding.video.stopPlayback()
    }

    override fun onStart() {
        super.onStart()
        val currentWindow = window
        // -1 for both sizes is MATCH_PARENT, so the window fills the screen.
        currentWindow?.setLayout(-1, -1)
        if (VERSION.SDK_INT >= VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val insetsController = window.insetsController
            insetsController?.hide(WindowInsets.Type.navigationBars())
            val insetsController1 = window.insetsController
            insetsController1?.systemBarsBehavior = 2.toInt()
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    fun playVideo(mute: Boolean) {
        val playForever = AnimationSettings.dontLoop.get() == false
        // With looping on, the wake lock is held for at most 6,000,000 ms, that is 100 minutes.
        if (playForever) mWakeLock?.acquire(6000000L)
        if (file != null) {
            binding.video.setVideoURI(Uri.fromFile(file!!))
            // Looping and volume are set on the player passed to the prepared callback; muted
            // gives 0 on both channels.
            binding.video.setOnPreparedListener { mediaPlayer ->
                mediaPlayer.isLooping = playForever
                val volume: Float = if (mute) 0F else 1F
                mediaPlayer.setVolume(volume, volume)
            }
            binding.video.start()
        }
    }

    companion object {
        /**
         * setFlags replaces any flags on the new intent. When opening, SINGLE_TOP and
         * MULTIPLE_TASK are added; a close request carries only the base flags.
         */
        private fun launchIntent(context: Context, shouldClose: Boolean) {
            val intent = Intent(context, AnimActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            if (!shouldClose) {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            }
            intent.putExtra("finish", shouldClose)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context) {
            launchIntent(context, false)
        }

        @JvmStatic
        fun stop(context: Context) {
            launchIntent(context, true)
        }
    }
}
