/*
 * Loads pages of GifSubContent for one query from the API for the Paging library, turning a page
 * key that starts at zero into an offset in steps of ITEM_PER_PAGE items. load fetches one page
 * and links it to its neighbours through prevKey and nextKey, and getRefreshKey picks the key to
 * reload from after an invalidation.
 */
package com.elronex.data

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.elronex.model.GifSubContent
import network.ApiProvider
import app.util.Logger

class PagingSource(
    private val gifApi: String,
    private val query: String
) : androidx.paging.PagingSource<Int, GifSubContent>() {

    companion object {
        const val GIPHY_STARTING_PAGE_INDEX = 0
        const val ITEM_PER_PAGE = 24
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GifSubContent> {

        // A null key means the first load, so it starts at page 0. Page 2, for example, asks for
        // 24 items from offset 48.
        val position = params.key ?: GIPHY_STARTING_PAGE_INDEX
        return try {
            val response = ApiProvider.api()
                .getGifContent(
                    gifApi,
                    query,
                    ITEM_PER_PAGE,
                    position * ITEM_PER_PAGE

                )

            val items = response.gif_content_data
            // Page 0 has no previous page, and an empty result ends paging forward.
            LoadResult.Page(
                data = items,
                prevKey = if (position == GIPHY_STARTING_PAGE_INDEX) null else position - 1,
                nextKey = if (items.isNotEmpty()) position + 1 else null
            )
        } catch (e: Exception) {
            Logger.log("PagingSource exception:$e")
            // The failure goes back to Paging as an error result, so the exception never escapes
            // load.
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GifSubContent>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }

        }
    }

}
