package network

import app.res3.ServerConfig
import com.evnelia.api.Api
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import setup.AppSetup

/**
 * Retrofit client of the ringtone backend, at "ringtones/" under the one base-URL setting read by
 * ServerConfig (AppSetup.setup must have run), so that its v1/sounds stays apart from the emoji
 * sounds' v1/sounds on the same server. The client is built again when that setting changes.
 */
object ApiClient {
    private var baseUrl: String? = null
    private var api: Api? = null

    val apiService: Api
        @Synchronized get() {
            val url = ServerConfig.baseUrl(AppSetup.context) + "ringtones/"
            if (api == null || url != baseUrl) {
                baseUrl = url
                api = Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Api::class.java)
            }
            return api!!
        }

    @JvmStatic
    fun get(): Api = apiService
}
