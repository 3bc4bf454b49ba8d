package paging

import androidx.paging.PagingSource
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

/**
 * Subclasses implement only loadSingle, because load is final.
 */
abstract class SinglePagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    // suspends until the Single returned by loadSingle emits its result
    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> {
        return loadSingle(params).await()
    }

    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>
}
