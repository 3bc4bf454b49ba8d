/*
 * Keeps the GIF screens' state: getCategory publishes a loading state and then the categories
 * result or error through categoryModel. Assigning subCategoryList republishes that list through
 * listSubCategory. loadGifContent builds a paged stream of one query's GIFs. The two LiveData
 * values are wrapped in Event.
 */
package com.elronex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.elronex.data.PagingSource
import com.elronex.model.GifCategoryModel
import com.elronex.model.GifSubContent
import com.elronex.model.SubCategory
import kotlinx.coroutines.launch
import network.ApiProvider
import resource.Event
import resource.Resource

/** Categories of the GIF web API, the selected category's sub categories and a sub category's GIFs. */
class GifMainViewModel : ViewModel() {
    /**
     * Stays private so only this ViewModel writes it. Screens read it through categoryModel.
     */
    private val categories = MutableLiveData<Event<Resource<GifCategoryModel>>>()
    val categoryModel: LiveData<Event<Resource<GifCategoryModel>>> get() = categories

    private val subCategories = MutableLiveData<Event<List<SubCategory>>>()
    val listSubCategory: LiveData<Event<List<SubCategory>>> get() = subCategories

    /** Setting it hands the list to listSubCategory's observers. */
    var subCategoryList: List<SubCategory> = emptyList()
        set(value) {
            field = value
            subCategories.value = Event(value)
        }

    fun getCategory(apiKey: String) {
        // This sets the value directly, so getCategory must be called on the main thread.
        // Observers get the loading state before the request starts.
        categories.value = Event(Resource.loading())
        viewModelScope.launch {
            categories.value = Event(
                try {
                    // Runs in viewModelScope, so the request ends with the ViewModel.
                    Resource.success(ApiProvider.api().getCategories(apiKey))
                } catch (e: Exception) {
                    // Any exception from the request becomes an error Resource that carries the
                    // exception's message, which may be null.
                    Resource.error(e.message)
                }
            )
        }
    }

    /**
     * Each call builds a new Pager, which creates a PagingSource with pages of
     * PagingSource.ITEM_PER_PAGE items. cachedIn shares the loaded pages until viewModelScope is
     * cancelled.
     */
    fun loadGifContent(apiKey: String, query: String): LiveData<PagingData<GifSubContent>> =
        Pager(PagingConfig(pageSize = PagingSource.ITEM_PER_PAGE)) { PagingSource(apiKey, query) }
            .liveData
            .cachedIn(viewModelScope)
}
