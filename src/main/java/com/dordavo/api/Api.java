/*
 * Declares a Retrofit GET call on v1/wall_papers that returns a list of WallpaperModel.
 */
package com.dordavo.api;

import com.dordavo.model.WallpaperModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Api {
    @GET("v1/wall_papers")
    Call<List<WallpaperModel>> getWpModels();
}
