/*
 * Drives KeyboardService as the system would, so its keys and translate panel can be checked
 * against a real EditText. A plain host activity shows the keyboard's input view, and start()
 * binds the editor's input connection to the service. press() and tap() send finger-like touch
 * events, so each key and button goes through its normal touch handling. The translation callback
 * is static on KeyboardService, so it is cleared after each test along with destroying the
 * service.
 */
package com.lantavel

import android.app.Activity
import android.inputmethodservice.Keyboard
import android.os.Looper
import android.os.SystemClock
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.await
import com.lantavel.configure.view.LKeyboardView
import com.lantavel.service.KeyboardService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import translate.models.Language
import translate.prefs.TranslatePrefs

@RunWith(RobolectricTestRunner::class)
class KeyboardServiceTest {

    /**
     * TYPE_CLASS_TEXT makes the editor hand out a text input connection, and the host activity
     * gives it a window to live in.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val editor = EditText(host).apply { inputType = InputType.TYPE_CLASS_TEXT }
    private val controller = Robolectric.buildService(KeyboardService::class.java).create()
    private val service = controller.get()
    // The keyboard's view, shown in a window as the system shows it above the editor.
    private val input: View = service.onCreateInputView().also { host.setContentView(it) }
    private val keys = input.requireViewById<LKeyboardView>(R.id.kb_keyboard)

    @After
    fun stop() {
        // The callback is held statically by KeyboardService, so a recorder left over from one
        // test would otherwise receive another test's translations.
        KeyboardService.setTranslationCallback(null)
        controller.destroy()
    }

    /**
     * The order matches the system's. imeOptions must be set before onCreateInputConnection fills
     * the EditorInfo, then the connection is bound, then the input view is started. Calling start
     * again restarts input with the new options.
     */
    private fun start(imeOptions: Int = EditorInfo.IME_ACTION_NONE) {
        editor.imeOptions = imeOptions
        val info = EditorInfo()
        val connection = editor.onCreateInputConnection(info)
        (service.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
        service.onStartInputView(info, false)
    }

    /** A tap on the key, as the user's finger gives it. */
    private fun press(code: Int) {
        // Only the current layout is searched, and `first` throws if the code is not on it. For
        // example, '1' can only be pressed after the mode-change key has switched to the symbols
        // layout.
        val key = keys.keyboard.keys.first { it.codes[0] == code }
        val x = key.x + key.width / 2f
        val y = key.y + key.height / 2f
        val now = SystemClock.uptimeMillis()
        // DOWN and UP land at the same centre point 50 ms apart, which the keyboard view reads as
        // a tap on that key.
        keys.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        keys.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Types "hello" with a translation callback that records each "source=result". */
    private fun typeHello(): List<String> {
        val seen = ArrayList<String>()
        // The recorder is registered before input starts, so every translation of this session
        // reaches it.
        KeyboardService.setTranslationCallback { source, result -> seen.add("$source=$result") }
        start()
        "hello".forEach { press(it.code) }
        return seen
    }

    @Test
    fun keysTypeIntoTheEditor() {
        start()
        press('h'.code)
        press('i'.code)
        assertEquals("hi", editor.text.toString())
    }

    @Test
    fun translateReplacesTheTypedText() {
        val seen = typeHello()
        input.requireViewById<TextView>(R.id.kb_translate_button).performClick()
        // The callback fires once the translation is done, so the check waits on it before reading
        // the editor.
        await { seen.isNotEmpty() }
        assertEquals("hola", editor.text.toString())
        assertEquals(listOf("hello=hola"), seen)
    }

    @Test
    fun translateTakesInTheSelectedText() {
        val seen = typeHello()
        // Only "he" is selected, yet the recorded source is still the whole "hello".
        editor.setSelection(0, 2)
        input.requireViewById<TextView>(R.id.kb_translate_button).performClick()
        await { seen.isNotEmpty() }
        assertEquals(listOf("hello=hola"), seen)
        assertEquals("hola", editor.text.toString())
    }

    @Test
    fun aPairWithoutAModelReportsAFailedTranslation() {
        // The output language becomes the one whose code is "fr", found by its position in
        // Language.all().
        TranslatePrefs.create(service).setOutputIndex(Language.all().indexOfFirst { it.code == "fr" })
        start()
        "hello".forEach { press(it.code) }
        val button = input.requireViewById<TextView>(R.id.kb_translate_button)
        button.performClick()
        // The button text returns to its idle label once the attempt has ended. Only then are the
        // failure message and the untouched text checked.
        await { button.text == service.getString(R.string.kb_translate) }
        assertEquals("Translation failed", input.requireViewById<TextView>(R.id.kb_message).text.toString())
        assertEquals("hello", editor.text.toString())
    }

    @Test
    fun shiftSymbolsAndDeleteKeys() {
        start()
        // Shift, then A, then switch to symbols and press 1 and 2. Delete removes the 2, leaving
        // "A1".
        press(Keyboard.KEYCODE_SHIFT)
        press('A'.code)
        press(Keyboard.KEYCODE_MODE_CHANGE)
        press('1'.code)
        press('2'.code)
        press(Keyboard.KEYCODE_DELETE)
        assertEquals("A1", editor.text.toString())
    }

    @Test
    fun enterRunsTheEditorsActionOrBreaksTheLine() {
        val actions = ArrayList<Int>()
        editor.setOnEditorActionListener { _, action, _ -> actions.add(action); true }
        start(EditorInfo.IME_ACTION_DONE)
        press(Keyboard.KEYCODE_DONE)
        // The editor action arrives through the main looper, so the looper is drained before the
        // recorded actions are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(EditorInfo.IME_ACTION_DONE), actions)
        // With IME_FLAG_NO_ENTER_ACTION set, the same key inserts a line break instead of running
        // DONE.
        start(EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_ENTER_ACTION)
        press(Keyboard.KEYCODE_DONE)
        assertEquals("\n", editor.text.toString())
    }

    @Test
    fun emptyTextIsNotTranslated() {
        start()
        input.requireViewById<TextView>(R.id.kb_translate_button).performClick()
        // Nothing was typed, so a prompt is shown and the button keeps its translate label.
        assertEquals(service.getString(R.string.kb_type_somethign), input.requireViewById<TextView>(R.id.kb_message).text)
        assertEquals(service.getString(R.string.kb_translate), input.requireViewById<TextView>(R.id.kb_translate_button).text)
    }

    @Test
    fun languageListSetsTheTargetLanguage() {
        start()
        input.requireViewById<TextView>(R.id.kb_target_lng).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = input.requireViewById<RecyclerView>(R.id.rvLng)
        // Row 2's first child gets a real touch, so the row's own click handling runs and stores 2
        // as the output index.
        tap((list.findViewHolderForAdapterPosition(2)!!.itemView as ViewGroup).getChildAt(0))
        assertEquals(2, TranslatePrefs.create(service).outputIndex)
        input.requireViewById<TextView>(R.id.btnDismiss).performClick()
        // After dismissing the list, the target label shows the chosen language's code in upper
        // case.
        assertEquals(Language.all()[2].code.uppercase(), input.requireViewById<TextView>(R.id.kb_target_lng).text)
    }

    /** A finger's tap on the view. */
    private fun tap(view: View) {
        // The view's position in its window plus half its size gives the centre. The events go to
        // the root view, so normal hit-testing routes them to the target, and the looper is
        // drained afterwards.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
