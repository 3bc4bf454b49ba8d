package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.media.MediaUtils
import com.valvimex.model.Sample
import data.SampleQuery
import java.io.File

/** Videos without sound to put a sound on (GET v1/video), and the download of the chosen one. */
class MediaViewModel(app: Application) : AndroidViewModel(app) {
    private val videos by lazy { SamplePagingSource.pager(app) { s, l -> getVideos(s, l) }.cachedIn(viewModelScope) }
    private val loadingData = MutableLiveData(false)

    /** True while a download runs (the progress overlay shows). */
    val loading: LiveData<Boolean> get() = loadingData

    fun pagedVideos(filter: SampleQuery.VideoFilter): LiveData<PagingData<Sample>> = videos

    fun download(url: String?, onReady: (File?) -> Unit) {
        if (url == null) return onReady(null)
        loadingData.value = true
        MediaUtils.downloadVideo(getApplication(), url) {
            loadingData.value = false
            onReady(it)
        }
    }
}
