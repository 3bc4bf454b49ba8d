package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.MediaUtils
import java.io.File

/** Fetches a sample video into the cache once, for sharing; the share row hides while it downloads. */
class SaveShareViewModel(app: Application) : AndroidViewModel(app) {
    private val visible = MutableLiveData(true)

    fun isVisible(): LiveData<Boolean> = visible

    fun prepareFile(url: String, prepared: File?, onReady: (File?) -> Unit) {
        if (prepared != null && prepared.exists()) return onReady(prepared)
        visible.value = false
        MediaUtils.downloadVideo(getApplication(), url) {
            visible.value = true
            onReady(it)
        }
    }
}
