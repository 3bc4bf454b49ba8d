/*
 * Gives the UI access to favourites: it builds the repository over the shared database's DAO,
 * exposes the repository's favourites stream, and runs additions off the main thread.
 */
package com.evnelia.data.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evnelia.data.model.RingtoneModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ringtone.favourites.FavouritesRepository

class FavouritesViewModel(application: Application) : AndroidViewModel(application) {
    private val dao = FavouritesDatabase.getDatabase(application).favouritesDao()
    private val repository = FavouritesRepository(dao)
    val favourites = repository.favourites
    /**
     * Writes run on Dispatchers.IO inside viewModelScope, so they are cancelled when the ViewModel
     * is cleared, and the Job is returned to the caller.
     */
    fun addFavouriteUrl(url: String) = viewModelScope.launch(Dispatchers.IO) {
        repository.addFavouriteUrl(url)
    }
    fun addFavouriteModel(ringtoneModel: RingtoneModel) = viewModelScope.launch(Dispatchers.IO) {
        repository.addFavouriteModel(ringtoneModel)
    }
}
