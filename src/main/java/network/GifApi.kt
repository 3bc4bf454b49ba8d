package network

import com.elronex.model.GifCategoryModel
import com.elronex.model.GifContentModel
import retrofit2.http.GET
import retrofit2.http.Query

/** The GIF web API (GIPHY's v1 shape): search and categories, keyed by the app's API key. */
interface GifApi {
    @GET("v1/gifs/search")
    suspend fun getGifContent(
        @Query("api_key") apiKey: String,
        @Query("q") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): GifContentModel

    @GET("v1/gifs/categories")
    suspend fun getCategories(@Query("api_key") apiKey: String): GifCategoryModel
}
