/*
 * Guides the user through enabling the keyboard checked by KeyboardUtils and making it the default
 * input method. launch passes an optional KeyboardConfigure as a serializable extra. onCreate
 * reads it back and lets it fill the top and bottom areas of the bound layout. updateUI refreshes
 * the button states and two LiveData flags whenever the screen resumes or regains focus.
 */
package com.lantavel.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.lantavel.R
import com.lantavel.databinding.ActivityKeyboardBinding

import inputmethod.KeyboardUtils

import model.KeyboardConfigure

import app.util.ActivityCheck

class KeyboardActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?, configure: KeyboardConfigure?) {
            launch(context, configure)
        }

        fun launch(context: Context?, configure: KeyboardConfigure?) {
            // An invalid context returns without starting anything.
            if (!ActivityCheck.isContextValid(context)) return
            Intent(context, KeyboardActivity::class.java).apply {
                putExtra("configure", configure)
            }.also {
                context?.startActivity(it)
            }
        }
    }

    private lateinit var binding: ActivityKeyboardBinding
    private var configure: KeyboardConfigure? = null

    private val _keyboardEnabled = MutableLiveData<Boolean>()
    val keyboardEnabled: MutableLiveData<Boolean>
        get() = _keyboardEnabled

    private val _isKeyboardDefault = MutableLiveData<Boolean>()
    val isKeyboardDefault: MutableLiveData<Boolean>
        get() = _isKeyboardDefault


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.intent?.let {
            // A missing extra leaves configure null, and the top and bottom loaders are then
            // skipped.
            this.configure = it.getSerializableExtra("configure") as KeyboardConfigure?
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_keyboard)
        binding.lifecycleOwner = this
        // Exposes the activity to the layout binding, and the lifecycleOwner set above lets the
        // binding observe the LiveData below.
        binding.act = this

        configure?.let {
            it.loadTop(this, binding.top)
            it.loadBottom(this, binding.bottom)
        }
    }

    override fun onResume() {
        super.onResume()
        updateUI()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The input method picker is a system dialog that takes focus without pausing the
        // activity, so focus changes are also needed to catch a new default.
        updateUI()
    }

    private fun updateUI() {
        val keyboardEnabled = KeyboardUtils.isKeyboardEnabled(this)
        val isDefaultKeyboard = KeyboardUtils.isKeyboardDefault(this)

        // Each button is disabled once its step is done: an enabled keyboard turns off the
        // settings button, and a default keyboard turns off the picker.
        binding.btnPermission.isEnabled = !keyboardEnabled
        binding.btnPicker.isEnabled = !isDefaultKeyboard
        _isKeyboardDefault.value = isDefaultKeyboard
        _keyboardEnabled.value = keyboardEnabled
    }

    fun enablePermission() {
        Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    }

    fun showPicker() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.showInputMethodPicker()
    }
}
