/*
 * Exposes the ringtone loading state as a read-only StateFlow. loadRingtones sets Loading, then
 * enqueues a Retrofit call, and RingtoneListCallback later writes Success or Error into uiState.
 */
package ringtone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.RingtoneState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.ApiClient

class RingtoneViewModel : ViewModel() {

    // updated by RingtoneListCallback
    internal val uiState = MutableStateFlow<RingtoneState>(RingtoneState.Idle)
    val scope: StateFlow<RingtoneState> = uiState.asStateFlow()

    /**
     * The returned Job finishes once the call is enqueued, not when the response arrives. Watch
     * scope to see the result.
     */
    fun loadRingtones(categoryKey: String): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            uiState.value = RingtoneState.Loading
            ApiClient.apiService.getRingtonesByCategory(categoryKey)
                .enqueue(RingtoneListCallback(this@RingtoneViewModel))
        }
    }

}
