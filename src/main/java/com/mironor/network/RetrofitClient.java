package com.mironor.network;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.res3.ServerConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the sticker backend, on the one base-URL setting read by ServerConfig, with
 * its callbacks on the main thread. It is built again when that setting changes.
 */
public class RetrofitClient {
    private static Retrofit retrofit;

    public static synchronized Retrofit getClient(Context context) {
        String baseUrl = ServerConfig.baseUrl(context);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(ContextCompat.getMainExecutor(context))
                    .build();
        }
        return retrofit;
    }
}
