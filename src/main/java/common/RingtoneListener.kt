package common

import com.evnelia.data.model.RingtoneModel

/**
 * Clicks on a ringtone row. onFavoriteClick gets whether the ringtone was a favourite when the
 * row was bound.
 */
interface RingtoneListener {
    fun onPlayClick(ringtoneModel: RingtoneModel, position: Int)
    fun onFavoriteClick(value: Boolean, ringtoneModel: RingtoneModel)
    fun onMoreClick(ringtoneModel: RingtoneModel)
}
