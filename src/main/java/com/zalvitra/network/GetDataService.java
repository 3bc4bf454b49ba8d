package com.zalvitra.network;

import com.zalvitra.model.CallScreen;
import com.zalvitra.model.Category;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The call-screen backend. Pages are counted from zero (pageIndex) and hold limit items; a null
 * category asks for all screens.
 */
public interface GetDataService {
    @GET("v1/callscreens")
    Single<List<CallScreen>> getCallScreens(@Query("category") String category, @Query("pageIndex") int page, @Query("limit") int length);

    @GET("v1/callscreens/categories")
    Call<List<Category>> getCategories();
}
