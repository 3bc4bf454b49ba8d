package common

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evnelia.R

/**
 * Draws the state of one ringtone row: the selected (playing) row shows pause on the playing
 * background, the others play; the heart shows whether the ringtone is a favourite. In the light
 * theme the rows that are not playing are white with dark text.
 */
object RingtoneItemRenderer {
    @JvmStatic
    fun bind(
        isDark: Boolean,
        textView: TextView,
        imageMore: ImageView,
        imagePlayStop: ImageView,
        position: Int,
        selectedPosition: Int,
        layoutCategory: View,
        imageFav: ImageView,
        isFav: Boolean
    ) {
        val playing = position == selectedPosition
        imagePlayStop.setBackgroundResource(if (playing) R.drawable.ringtone_pause else R.drawable.ringtone_play)
        imageFav.setBackgroundResource(if (isFav) R.drawable.ring_like_empty else R.drawable.ring_empty_heart)
        when {
            playing -> layoutCategory.setBackgroundResource(R.drawable.ringtone_playing_bg)
            isDark -> layoutCategory.setBackgroundResource(R.color.ringtone_bg_black)
            else -> layoutCategory.setBackgroundColor(Color.WHITE)
        }
        val textColor = if (isDark || playing) Color.WHITE else Color.parseColor("#0D2238")
        textView.setTextColor(textColor)
        imageMore.setColorFilter(textColor)
    }
}
