package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.res4.DrawableResources
import app.res4.StringResourceIds
import com.lantavel.databinding.KbItemOnboardingLanguageBinding
import p2.e_2
import r2.w_2
import translate.models.Language
import translate.prefs.TranslatePrefs
import y2.h_2

class LanguageAdapter(private val context: Context) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Row positions equal indexes into this array, so the stored prefs indexes double as adapter
     * positions.
     */
    private val languages = Language.values()
    private val prefs = TranslatePrefs.from(context)

    /**
     * Read from prefs on each access, so it reflects the latest choice.
     */
    val selectedPosition: Int get() = prefs.outputIndex

    inner class LanguageViewHolder(private val binding: KbItemOnboardingLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Language) {
            e_2.a_2(binding.ivFlag.context)
                .c(p2.b_2.a_2().a(w_2.b_2())
                    .e())
                .b().a(
                    h_2.a_2(binding.ivFlag.context)
                        .b("file:///android_asset/flags/${item.flagCode}")
                        .j(binding.ivFlag)
                        .a()
                )

            binding.tvName.text = context.getString(item.nameResId)

            // Only the row whose position matches the stored output index shows the filled radio.
            binding.ivSelected.setImageResource(
                if (prefs.outputIndex == adapterPosition)
                    DrawableResources.ct_onboarding_radio_on else DrawableResources.ct_onboarding_radio_off
            )


            // adapterPosition is read when the click happens, not when the row was bound.
            binding.container.setOnClickListener {
                // The output language may not be the same as the input language
                if (prefs.inputIndex == adapterPosition) {
                    // Selecting the current input language is refused, and the stored output index
                    // stays unchanged.
                    Toast.makeText(context, context.getString(StringResourceIds.kb_language_warning), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                prefs.outputIndex = adapterPosition
                // Rebinds every row so the previously selected radio switches off.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageViewHolder(
            KbItemOnboardingLanguageBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(languages[position])
    }

    private companion object
}
