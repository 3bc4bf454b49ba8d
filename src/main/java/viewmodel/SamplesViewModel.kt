/*
 * Supplies the home screen's paged sample videos from one lazily built, cached pager.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.valvimex.model.Sample
import data.AudioTrimToResultDirections

/** The ready-made sample videos of the home screen (GET v1/samples). */
class SamplesViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * With a page size of 12, Paging's first load asks for 36 items from offset 0; a reply of 20
     * items ends the list.
     */
    private val samples by lazy { SamplePagingSource.pager(app) { s, l -> getSamples(s, l) }.cachedIn(viewModelScope) }

    fun samples(source: AudioTrimToResultDirections.Source): LiveData<PagingData<Sample>> = samples
}
