/*
 * Builds one shared Retrofit client on first use and exposes a generated Api proxy from it.
 * setAppContext must run before api is first read, because the lazy block reads the stored context
 * for the debug check and the base URL. The client adds JSON and project headers to every request.
 */
package api

import android.app.Activity
import android.content.Context
import app.res3.ServerConfig
import app.util.ActivityCheck
import com.dordavo.api.Api
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiProvider {
    private var appContext: Context? = null

    private val retrofitLazy = lazy {
        val builder = OkHttpClient.Builder()
        // Body-level request and response logging is attached only when this check passes.
        if (ActivityCheck.isDebugBuild(appContext as Activity)) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(loggingInterceptor)
        }
        val client = builder
            .addNetworkInterceptor { chain ->
                chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("projectId", "YOUR_PROJECT_ID")
                    .build()
                    .let(chain::proceed)
            }
            .build()
        Retrofit.Builder()
            .baseUrl(ServerConfig.baseUrl(appContext!!))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    private val retrofit get() = retrofitLazy.value
    /**
     * Created once on first access, so later setAppContext calls do not rebuild the client or
     * change its base URL.
     */
    val api by lazy { retrofit.create(Api::class.java) }

    @JvmStatic
    fun setAppContext(c: Context) {
        appContext = c
    }
}
