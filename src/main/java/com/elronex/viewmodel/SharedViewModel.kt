package com.elronex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.elronex.model.GifSubContent

/** What GifMainActivity's screens share: the API key and the GIF list of the selected tab. */
class SharedViewModel : ViewModel() {
    private val key = MutableLiveData<String?>()
    val apiKey: LiveData<String?> get() = key

    val list = MutableLiveData<PagingData<GifSubContent>?>()

    fun setApiKey(apiKey: String) {
        key.value = apiKey
    }
}
