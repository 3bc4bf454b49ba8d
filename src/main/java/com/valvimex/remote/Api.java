/*
 * Declares a Retrofit HTTP interface with three paged list calls that return lists of Sample as
 * RxJava Singles, plus one call that fetches any given URL.
 */
package com.valvimex.remote;

import io.reactivex.rxjava3.core.Single;

import com.valvimex.model.Sample;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Api {

    @GET("v1/sounds")
    Single<List<Sample>> getSounds(@Query("_p") int start, @Query("_l") int limit);

    @GET
    @Streaming
    Call<ResponseBody> downloadContent(@Url String url);

    @GET("v1/video")
    Single<List<Sample>> getVideos(@Query("_p") int start, @Query("_l") int limit);

    @GET("v1/samples")
    Single<List<Sample>> getSamples(@Query("_p") int start, @Query("_l") int limit);
}
