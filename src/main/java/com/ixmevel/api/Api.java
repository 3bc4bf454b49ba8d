/*
 * Retrofit endpoints that each fetch a Category list from a path relative to the base URL.
 */
package com.ixmevel.api;

import com.ixmevel.model.Category;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Api {

    @GET("v1/words")
    Call<List<Category>> getWords();

    @GET("v1/phrases")
    Call<List<Category>> getPhrases();
}
