package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.liveData
import app.network.ApiClient
import com.valvimex.model.Sample
import com.valvimex.remote.Api
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Pages one list of the backend by item offset ("_p") and count ("_l"); a short page is the last. */
class SamplePagingSource(private val call: (start: Int, limit: Int) -> Single<List<Sample>>) : PagingSource<Int, Sample>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Sample> {
        val start = params.key ?: 0
        return try {
            val items = withContext(Dispatchers.IO) { call(start, params.loadSize).blockingGet() }
            LoadResult.Page(items, null, if (items.size < params.loadSize) null else start + items.size)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Sample>): Int? = null

    companion object {
        /** A paged list read through [Api] with the module's REST client. */
        fun pager(context: Context, call: Api.(start: Int, limit: Int) -> Single<List<Sample>>): LiveData<PagingData<Sample>> {
            val api = ApiClient.getInstance(context).create(Api::class.java)
            return Pager(PagingConfig(pageSize = 12)) { SamplePagingSource { s, l -> api.call(s, l) } }.liveData
        }
    }
}
