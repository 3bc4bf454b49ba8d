/*
 * Builds and caches a Retrofit API for one GET endpoint. getApi creates the Api proxy through
 * createRetrofit on first use and returns the cached proxy after that. Every request passes
 * through ProjectIdInterceptor, and the Gson converter turns the JSON body into a RequestOurApp
 * list.
 */
package com.github.lanvotor.our_apps.api

import android.content.Context
import com.github.lanvotor.our_apps.model.RequestOurApp
import com.google.gson.GsonBuilder
import app.res3.ServerConfig
import app.res.StringIds
import androidx.core.content.ContextCompat
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

internal object RetrofitClient {

    /**
     * Builds the API once and reuses it, so the application context of the first call is the one
     * the interceptor keeps.
     */
    fun getApi(context: Context): Api {
        return api ?: createRetrofit(context.applicationContext).create(Api::class.java)
            .also { api = it }
    }

    private var api: Api? = null

    private fun createRetrofit(
        context: Context,
        baseUrl: String = ServerConfig.baseUrl(context)
    ): Retrofit {
        val client = OkHttpClient.Builder().apply {
            addInterceptor(ProjectIdInterceptor(context))
        }.build()
        val gson = GsonBuilder().create()

        return Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(
                RxJava3CallAdapterFactory.create()
            )
            .build()
    }

    // Adds the project id header to every request
    private class ProjectIdInterceptor(val context: Context) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
                .newBuilder()
                .addHeader(
                    "projectId",
                    context.getString(StringIds.our_apps_project_id)
                ).build()
            return chain.proceed(request)
        }
    }

    interface Api {
        /**
         * This path is relative to the base URL, and the body must be a JSON array.
         */
        @GET("v1/apps")
        fun getApps(): Call<List<RequestOurApp>>
    }
}
