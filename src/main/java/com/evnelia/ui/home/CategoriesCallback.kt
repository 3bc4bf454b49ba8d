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
        // Only a successful response with a body changes the state. Other responses leave it as it
        // was.
        if (response.isSuccessful && response.body() != null) {
            viewModel._categoryList.value = CategoryState.Success(response.body()!!)
        }
    }

    override fun onFailure(call: Call<List<CategoryModel>>, t: Throwable) {
        Logger.error("response.message(): ${t.message}")
        // A null message becomes the text "null".
        viewModel._categoryList.value = CategoryState.Error(t.message.toString())
    }
}
