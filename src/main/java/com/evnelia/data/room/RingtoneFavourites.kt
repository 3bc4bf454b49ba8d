package com.evnelia.data.room

import com.evnelia.data.model.RingtoneModel

/** A row of the ringtone_favourites table is a RingtoneModel (see FavouritesDatabase_Impl). */
typealias RingtoneFavourites = RingtoneModel
