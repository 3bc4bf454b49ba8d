/*
 * Keeps one Retrofit instance and builds a new one when the configured base URL no longer matches
 * the cached one's. Setting ServerConfig.baseUrlOverride therefore takes effect on the next call.
 * Each build adds a projectId header to every request, runs callbacks on the main thread, parses
 * JSON with Gson and allows RxJava 3 return types.
 */
package app.network

import android.content.Context
import androidx.core.content.ContextCompat
import app.res3.ServerConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The emoji-sounds REST client, built once per base URL (the server_base_url setting). */
object ApiClient {
    private var retrofit: Retrofit? = null

    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): Retrofit {
        val baseUrl = ServerConfig.baseUrl(context)
        retrofit?.let { if (it.baseUrl().toString() == baseUrl) return it }
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().addHeader("projectId", "YOUR_PROJECT_ID").build()) }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .also { retrofit = it }
    }
}
