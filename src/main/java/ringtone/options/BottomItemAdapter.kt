/*
 * Binds each BottomSheetOption to a row showing its title and a theme-specific icon, and reports
 * taps on the row to the supplied callback.
 */
package ringtone.options

import android.graphics.Color
import com.evnelia.databinding.RingtoneItemBottomBinding
import ringtone.ui.BindingAdapter

class BottomItemAdapter(private val isDark: Boolean,
                        private val onBottomItemClicked: (BottomSheetOption) -> Unit
) : BindingAdapter<BottomSheetOption, RingtoneItemBottomBinding>(RingtoneItemBottomBinding::inflate) {

    override fun bind(holder: BindingViewHolder<RingtoneItemBottomBinding>, item: BottomSheetOption, position: Int) {
        holder.binding.textItem.text = holder.binding.root.context.getString(item.titleRes)
        holder.binding.imageItem.setImageResource(if (isDark) { item.darkIconRes  } else {item.lightIconRes})

        // Custom style for light theme
        if (!isDark) {
            holder.binding.textItem.setTextColor(Color.parseColor("#0D2238"))
            holder.binding.imageNext.setImageResource(app.res7.R.drawable.ringtone_next_ic_light)
        }

        // The listener captures the bound item, so a rebound holder reports its new item.
        holder.binding.root.setOnClickListener {
            onBottomItemClicked(item)
        }
    }
}
