package com.evnelia.api;

import com.evnelia.data.model.CategoryModel;
import com.evnelia.data.model.RingtoneModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * API interface for ringtone-related operations.
 * 
 * This interface defines REST API endpoints using Retrofit annotations for
 * fetching ringtone categories and sounds. All endpoints return Call objects
 * that can be executed synchronously or asynchronously to receive API responses.
 * 
 * Endpoints:
 * - GET /v1/categories - Fetch all ringtone categories
 * - GET /v1/sounds - Fetch the ringtone sounds of a category
 */
public interface Api {
    /**
     * Fetches the list of available ringtone categories from the API.
     * 
     * Makes a GET request to the categories endpoint to retrieve all categories.
     * 
     * Endpoint: GET /v1/categories
     * 
     * @return A Call object that can be executed to retrieve the list of categories
     */
    @GET("v1/categories")
    Call<List<CategoryModel>> getRingtoneCategories();

    /**
     * Fetches the list of ringtones (sounds) of a category from the API.
     * 
     * Makes a GET request to the sounds endpoint, passing the category key as a query parameter.
     * 
     * Endpoint: GET /v1/sounds
     *
     * @param categoryKey The key of the category to fetch sounds for
     * @return A Call object that can be executed to retrieve the list of sounds
     */
    @GET("v1/sounds")
    Call<List<RingtoneModel>> getRingtonesByCategory(@Query("categoryKey") String categoryKey);
}
