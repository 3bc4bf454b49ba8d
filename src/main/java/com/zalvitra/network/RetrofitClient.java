/*
 * Builds a Retrofit instance for the call-screen backend: an OkHttp client whose interceptor adds
 * the projectId header to every request, the server's base URL, Gson conversion and RxJava 3 call
 * adapters.
 */
package com.zalvitra.network;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.res3.ServerConfig;
import app.zalvitra.StringResources;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the call-screen backend at the app's one base-URL setting; every request carries
 * the projectId header. Callbacks run on the main thread.
 */
public abstract class RetrofitClient {

    /**
     * Each call builds a new client and Retrofit; only the application context is kept, and the
     * header value is read from resources on every request.
     */
    public static Retrofit getClient(Context context) {
        Context app = context.getApplicationContext();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("projectId", app.getString(StringResources.our_apps_project_id))
                        .build()))
                .build();
        return new Retrofit.Builder()
                .baseUrl(ServerConfig.baseUrl(app))
                .client(client)
                .callbackExecutor(ContextCompat.getMainExecutor(app))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }
}
