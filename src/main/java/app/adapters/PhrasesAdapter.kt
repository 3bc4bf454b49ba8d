/*
 * Shows phrases for one chosen source and target language, and each row takes both texts from the
 * phrase's phraseMap. setPhrases sets the languages and the list together and redraws everything.
 * The star is filled when the phrase's favorites contain an entry whose src equals the shown
 * source text. Tapping the star builds a Favorite from the shown texts and the languages and
 * passes it to the listener. Sound icons and tap-to-speak follow the same rules as the favorites
 * rows, including the toast for unsupported languages.
 */
package app.adapters

import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.ads.ui.DrawableResources
import app.ads.ui.StringResources
import app.ads.ui.ViewIds
import app.sync.CountryCatalog
import com.ixmevel.databinding.PhItemPhraseBinding
import com.ixmevel.model.Favorite
import com.ixmevel.model.Phrase
import java.util.Locale

class PhrasesAdapter() :
  RecyclerView.Adapter<PhrasesAdapter.PhraseViewHolder>() {

  /**
   * Both languages must be non-null before any row binds, since bindPhrase asserts them with !!.
   */
  private var sourceLng: String? = null
  private var targetLng: String? = null
  private var phrases: ArrayList<Phrase> = ArrayList()

  inner class PhraseViewHolder(val binding: PhItemPhraseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val speech = RowSpeech(itemView)
    private val tts: TextToSpeech get() = speech.tts

    fun bindPhrase(
      phrase: Phrase,
      sourceLng: String?,
      targetLng: String?, listener: PhrasesFavoriteListener?
    ) {
      // A language missing from phraseMap gives null, which leaves that text empty.
      binding.phraseText.text = phrase.phraseMap.get(sourceLng) as CharSequence?
      binding.translationText.text = phrase.phraseMap.get(targetLng) as CharSequence?
      setSoundClicks(sourceLng!!, targetLng!!)

      // The Favorite is built at click time from the texts currently shown, so it matches what the
      // user sees.
      binding.flagImage.setOnClickListener {
        val fav = Favorite(
          binding.phraseText.text.toString(),
          binding.translationText.text.toString(), sourceLng, targetLng
        )
        // With no listener set, the tap builds the Favorite and then drops it.
        listener?.onFavoriteClicked(fav)
      }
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
      // The log line does not gate speech; only membership in unsupportedLngs does.
      Log.d("PHRASE_", "lng supported : ${tts.isLanguageAvailable(Locale(lng, "")) == TextToSpeech.LANG_AVAILABLE} ")
      if (lng in CountryCatalog.unsupportedLngs)
        Toast.makeText(view.context, StringResources.ph_error_speaking, Toast.LENGTH_SHORT)
          .show()
      else {
        tts.language = Locale(lng, "")
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
      }
    }
  }

  private var favListener: PhrasesFavoriteListener? = null

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): PhraseViewHolder {
    return PhraseViewHolder(
      PhItemPhraseBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(
    holder: PhraseViewHolder,
    position: Int
  ) {
    val pos = position
    phrases[pos].let {
      holder.bindPhrase(it, sourceLng, targetLng, favListener)
      // Matches favorites by source text alone. A null or empty favorites list yields the passive
      // star, and any match yields the active one.
      val starDrawable =
        it.favorites?.firstOrNull { phrase ->
          phrase.src == holder.binding.phraseText.text
        }
          .let { fav ->
            when (fav) {
              null -> DrawableResources.ph_fav_passive
              else -> DrawableResources.ph_fav_active
            }
          }
      // This runs after bindPhrase, so the comparison above uses the text just set for this row.
      holder.binding.flagImage.setImageResource(starDrawable)

      // These icons depend only on the adapter-wide languages, so every row gets the same pair.
      val starDrawable2 =
        if (sourceLng in CountryCatalog.unsupportedLngs)
          DrawableResources.ph_ic_sound_left_passive
        else DrawableResources.ph_ic_sound_left
      val starDrawable3 =
        if (targetLng in CountryCatalog.unsupportedLngs)
          DrawableResources.ph_ic_sound_right_passive
        else DrawableResources.ph_ic_sound_right
      holder.binding.phraseText.setCompoundDrawablesWithIntrinsicBounds(
        starDrawable2, 0, 0, 0
      )
      holder.binding.translationText.setCompoundDrawablesWithIntrinsicBounds(
        0, 0, starDrawable3, 0
      )
    }
  }

  override fun getItemCount(): Int {
    return phrases.size
  }

  fun setPhrases(
    list: List<Phrase>,
    srcLng: String?,
    targetLng: String?
  ) {
    this.sourceLng = srcLng
    this.targetLng = targetLng
    // The list must really be an ArrayList or the cast throws ClassCastException; the caller's
    // list object itself is kept.
    phrases = list as ArrayList<Phrase>
    notifyDataSetChanged()
  }

  fun setFavListener(favListener: PhrasesFavoriteListener) {
    this.favListener = favListener
  }

  /**
   * As a fun interface it can be passed as a lambda.
   */
  fun interface PhrasesFavoriteListener {
    fun onFavoriteClicked(phrase: Favorite)
  }
}
