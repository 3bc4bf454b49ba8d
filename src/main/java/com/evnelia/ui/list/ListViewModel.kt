/*
 * Fetches the ringtones of one category through Retrofit and publishes the outcome as a read-only
 * state flow of RingtoneUiState, starting at Idle. Each call to getAllRingtonesByCategory moves
 * the state to Loading and queues the request. The asynchronous callback then replaces Loading
 * with Success, which holds the body, or with Error, which holds a message. Collectors see only
 * the latest state.
 */
package com.evnelia.ui.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.evnelia.data.model.RingtoneModel
import common.RingtoneUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ListViewModel : ViewModel() {
    private val _ringtoneList = MutableStateFlow<RingtoneUiState>(RingtoneUiState.Idle)
    val ringtoneList = _ringtoneList.asStateFlow()

    fun getAllRingtonesByCategory(categoryKey: String) = viewModelScope.launch(Dispatchers.IO) {
        _ringtoneList.value = RingtoneUiState.Loading
        // enqueue returns at once, so the coroutine ends before any callback runs; the IO
        // dispatcher covers only setting Loading and queuing the call.
        ApiClient.getApiService().getRingtonesByCategory(categoryKey).enqueue(object : Callback<List<RingtoneModel>> {
                override fun onFailure(call: Call<List<RingtoneModel>>, t: Throwable) {
                    // A throwable without a message still yields an Error, whose text is then the
                    // string "null".
                    _ringtoneList.value = RingtoneUiState.Error(t.message.toString())
                }

                override fun onResponse(call: Call<List<RingtoneModel>>, response: Response<List<RingtoneModel>>) {
                    // A successful status with a null body also counts as an error. For example, a
                    // 404 becomes Error("404 " plus the status message).
                    if (response.isSuccessful && response.body() != null) _ringtoneList.value = RingtoneUiState.Success(response.body()!!)
                    else _ringtoneList.value = RingtoneUiState.Error("${response.code()} ${response.message()}")
                }
            })
    }
}
