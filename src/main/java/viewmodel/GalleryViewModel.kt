/*
 * Supplies a paged list of sounds to the gallery tabs, read through the shared paging source.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import category.GalleryCategory
import com.valvimex.model.Sample

/** The emoji sounds to choose from (GET v1/sounds). */
class GalleryViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * The cast only widens the element type to nullable, which the compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    private val sounds by lazy {
        // The pager is built on first use; cachedIn keeps loaded pages alive while the ViewModel
        // lives, so observers that return reuse them.
        SamplePagingSource.pager(app) { s, l -> getSounds(s, l) }.cachedIn(viewModelScope) as LiveData<PagingData<Sample>?>
    }

    fun getMediaFor(tab: GalleryCategory.Tab): LiveData<PagingData<Sample>?> = sounds
}
