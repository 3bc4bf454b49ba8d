/*
 * Retrofit interface for the sticker service: one call lists a category's stickers using a fixed
 * query string, and the other lists the categories.
 */
package com.mironor.network;

import java.util.List;

import model.Sticker;
import model.StickerCategory;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StickerApi {

    @GET("/v1/stickers?_p=0&_l=100&_s=o,desc")
    Call<List<Sticker>> getStickers(@Query("category") String category);

    @GET("/v1/categories")
    Call<List<StickerCategory>> getCategories();
}
