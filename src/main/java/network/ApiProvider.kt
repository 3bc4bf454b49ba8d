package network

import app.res3.ServerConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import setup.AppSetup

/**
 * Retrofit client of the GIF module's web API, at the one base-URL setting read by ServerConfig
 * (AppSetup.setup must have run). The client is built again when that setting changes.
 */
object ApiProvider {
    private var baseUrl: String? = null
    private var api: GifApi? = null

    @JvmStatic
    @Synchronized
    fun api(): GifApi {
        val url = ServerConfig.baseUrl(AppSetup.context)
        if (api == null || url != baseUrl) {
            baseUrl = url
            api = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(GifApi::class.java)
        }
        return api!!
    }
}
