/*
 * Receives the Retrofit result of the category request and writes it into HomeViewModel's
 * _categoryList as Success or Error, replacing the Loading state set before the request.
 */
package com.evnelia.ui.home

import com.evnelia.data.model.CategoryModel
import common.CategoryState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.Logger

internal class CategoriesCallback(private val viewModel: HomeViewModel) :
    Callback<List<CategoryModel>> {
    override fun onResponse(
        call: Call<List<CategoryModel>>,
        response: Response<List<CategoryModel>>
    ) {
        // A successful response with a body gives Success. Other responses give Error.
        if (response.isSuccessful && response.body() != null) {
            viewModel._categoryList.value = CategoryState.Success(response.body()!!)
        } else {
            viewModel._categoryList.value = CategoryState.Error(response.message())
        }
    }

    override fun onFailure(call: Call<List<CategoryModel>>, t: Throwable) {
        // Network or conversion failures end here, and a Throwable with no message yields the text
        // "null" in the Error state.
        Logger.error("response.message(): ${t.message}")
        viewModel._categoryList.value = CategoryState.Error(t.message.toString())
    }
}
