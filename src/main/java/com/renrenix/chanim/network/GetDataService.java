/*
 * Declares the single Retrofit endpoint that fetches a page of animation items for a category,
 * sending the page number and page size as query parameters.
 */
package com.renrenix.chanim.network;

import com.renrenix.chanim.model.AnimationScreen;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetDataService {
    @GET("/v1/anim?_s=o")
    Single<List<AnimationScreen>> getAnimationScreens(@Query("category") String category, @Query("_p") int page, @Query("_l") int length);
}
