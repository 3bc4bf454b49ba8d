package ringtone.favourites

import com.evnelia.data.model.RingtoneModel

/**
 * Favourite ringtones, kept in the Room table ringtone_favourites. Writes block: call them off
 * the main thread.
 */
class FavouritesRepository(private val dao: FavouriteDao) {
    val favourites = dao.getFavourites()

    /** Adding a URL that is already a favourite removes it; a URL alone adds nothing ([addFavouriteModel] adds). */
    fun addFavouriteUrl(url: String) = dao.deleteByUrl(url)

    fun addFavouriteModel(model: RingtoneModel) = dao.insert(model)
}
