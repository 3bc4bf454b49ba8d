package app.adapters

import android.speech.tts.TextToSpeech
import android.view.View

/**
 * A list row's speech engine, created without an init listener. It is shut down while the row is
 * off the window and made again when the row comes back.
 */
internal class RowSpeech(itemView: View) : View.OnAttachStateChangeListener {
  var tts: TextToSpeech = TextToSpeech(itemView.context, null)
    private set

  private var released = false

  init {
    itemView.addOnAttachStateChangeListener(this)
  }

  override fun onViewAttachedToWindow(v: View) {
    if (released) {
      tts = TextToSpeech(v.context, null)
      released = false
    }
  }

  override fun onViewDetachedFromWindow(v: View) {
    tts.shutdown()
    released = true
  }
}
