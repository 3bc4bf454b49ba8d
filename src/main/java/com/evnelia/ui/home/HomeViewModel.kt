/*
 * Holds the home screen's category state as a StateFlow that starts at Idle, becomes Loading when
 * the fetch starts and is then set by CategoriesCallback.
 */
package com.evnelia.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.CategoryState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.ApiClient

class HomeViewModel : ViewModel() {

    internal val _categoryList =
        MutableStateFlow<CategoryState>(CategoryState.Idle)
    val categoryList = _categoryList.asStateFlow()

    init {
        // The fetch runs once, when the ViewModel is created; nothing here requests it again.
        getAllCategories()
    }

    private fun getAllCategories() = viewModelScope.launch(Dispatchers.IO) {
        _categoryList.value = CategoryState.Loading
        ApiClient.get().getRingtoneCategories().enqueue(CategoriesCallback(this@HomeViewModel))
    }
}
