/*
 * Lists every Language enum value with a check box and records the chosen one as the input or
 * output index in TranslatePrefs, depending on which. A row's position is the stored index, so
 * this relies on Language.values() keeping declaration order. Tapping a box writes the index and
 * rebinds all rows, so only the stored row shows as checked in each mode.
 */
package app.ui.language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.lantavel.databinding.KbItemLngBinding
import translate.models.Language
import translate.prefs.TranslatePrefs

class LanguageAdapter(
    private val context: Context,
    private val which: String
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    private val languages = Language.values()

    /**
     * Any which other than SRC_KEY, including TARGET_KEY, selects output mode.
     */
    val isSourceMode: Boolean
        get() = which == SRC_KEY

    private val languageStore = TranslatePrefs.create(context)

    companion object {
        val SRC_KEY = "src"
        val TARGET_KEY = "target"
    }

    private fun onCheckedChanged(position: Int, buttonView: CompoundButton, isChecked: Boolean) {
        // Only presses count: setting isChecked during binding can fire a recycled row's old
        // listener, and this check keeps that from overwriting the stored index.
        if (buttonView.isPressed) {
            if (isSourceMode) {
                languageStore.setInputIndex(position)
            } else {
                languageStore.setOutputIndex(position)
            }
            // Rebinding every row unchecks the previous choice; tapping the checked box again
            // leaves the store unchanged, so the box is shown checked again.
            notifyDataSetChanged()
        }
    }

    class LanguageViewHolder(val binding: KbItemLngBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindLanguage(lng: Language) {
            binding.lngItem = lng
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = KbItemLngBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        with(holder) {
            bindLanguage(languages[position])
            binding.checkBox.isChecked = if (isSourceMode)
                languageStore.inputIndex == position else languageStore.outputIndex == position
            binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckedChanged(position, buttonView, isChecked)
            }
        }
    }
}
