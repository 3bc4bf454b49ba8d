/*
 * Shows saved favorites as phrase rows with a source and a target text, a filled star and a sound
 * icon beside each text. ListAdapter diffs submitted lists with favoriteDiffCallback. bindPhrase
 * fills the texts and wires the clicks, then onBindViewHolder dims the sound icons for languages
 * in CountryCatalog.unsupportedLngs. Tapping a text speaks it in its own language, or shows an
 * error toast when that language is unsupported. Tapping the star passes the favorite to the
 * listener set by setFavListener.
 */
package app.adapters

import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.ui.DrawableResources
import app.ads.ui.StringResources
import app.ads.ui.ViewIds
import app.sync.CountryCatalog
import com.ixmevel.databinding.PhItemPhraseBinding
import com.ixmevel.model.Favorite
import java.util.Locale

class FavoritesAdapter() :
  ListAdapter<Favorite, FavoritesAdapter.FavoriteViewHolder>(
    favoriteDiffCallback
  ) {


  interface FavoritesFavoriteListener {
    fun onFavoriteClicked(phrase: Favorite)
  }

  inner class FavoriteViewHolder(val binding: PhItemPhraseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each holder makes its own RowSpeech from its item view; tts reads speech.tts again on every
     * access.
     */
    private val speech = RowSpeech(itemView)
    private val tts: TextToSpeech get() = speech.tts

    fun bindPhrase(
      phrase: Favorite, listener: FavoritesFavoriteListener?
    ) {
      binding.phraseText.text = phrase.src
      binding.translationText.text = phrase.target
      // The star is always the active icon, since every row here is a favorite.
      binding.flagImage.setImageResource(DrawableResources.ph_fav_active)

      // The language codes are captured in the click lambdas at bind time; rebinding the holder
      // replaces them.
      setSoundClicks(phrase.srcLng, phrase.targetLng)
      // The listener is captured at bind time, so calling setFavListener later only reaches rows
      // bound after that call; with none set, a tap does nothing.
      binding.flagImage.setOnClickListener { listener?.onFavoriteClicked(phrase) }
    }

    private fun setSoundClicks(srcLng: String, targetLng: String) {
      binding.phraseText.setOnClickListener { view ->
        speakPhrase(view, srcLng)
      }
      binding.translationText.setOnClickListener { view ->
        speakPhrase(view, targetLng)
      }
    }

    private fun speakPhrase(view: View, lng: String) {
      val text =
        when (view.id) {
          ViewIds.src -> binding.phraseText.text.toString()
          else -> binding.translationText.text.toString()
        }
      // This only logs; whether speech runs is decided by unsupportedLngs below, not by this
      // check.
      Log.d("PHRASE_", "lng supported : ${tts.isLanguageAvailable(Locale(lng, "")) == TextToSpeech.LANG_AVAILABLE} ")
      if (lng in CountryCatalog.unsupportedLngs)
        Toast.makeText(view.context, StringResources.ph_error_speaking, Toast.LENGTH_SHORT)
          .show()
      else {
        // The Locale carries only a language and no country. QUEUE_FLUSH drops anything still
        // queued on this engine before speaking.
        tts.language = Locale(lng, "")
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
      }
    }
  }

  /**
   * Stays null until setFavListener is called.
   */
  private var favListener: FavoritesFavoriteListener? = null

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): FavoriteViewHolder {
    return FavoriteViewHolder(
      PhItemPhraseBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(
    holder: FavoriteViewHolder,
    position: Int
  ) {
    val pos = position
    getItem(pos).let {
      holder.bindPhrase(it, favListener)
      // Passive icon variants mark languages that cannot be spoken.
      val starDrawable =
        if (it.srcLng in CountryCatalog.unsupportedLngs)
          DrawableResources.ph_ic_sound_left_passive
        else DrawableResources.ph_ic_sound_left
      val starDrawable2 =
        if (it.targetLng in CountryCatalog.unsupportedLngs)
          DrawableResources.ph_ic_sound_right_passive
        else DrawableResources.ph_ic_sound_right
      // Argument order is left, top, right, bottom, and 0 means no drawable. The source icon sits
      // left and the target icon right.
      holder.binding.phraseText.setCompoundDrawablesWithIntrinsicBounds(
        starDrawable, 0, 0, 0
      )
      holder.binding.translationText.setCompoundDrawablesWithIntrinsicBounds(
        0, 0, starDrawable2, 0
      )
    }
  }

  fun setFavListener(favListener: FavoritesFavoriteListener) {
    this.favListener = favListener
  }
}
