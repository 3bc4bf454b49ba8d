/*
 * Retrofit callback that turns a ringtone list response into a RingtoneState on the view model's
 * uiState.
 */
package ringtone

import com.evnelia.data.model.RingtoneModel
import common.RingtoneState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RingtoneListCallback(
    private val viewModel: RingtoneViewModel
) : Callback<List<RingtoneModel>> {
    override fun onResponse(
        call: Call<List<RingtoneModel>>,
        response: Response<List<RingtoneModel>>
    ) {
        // A failed response or a null body sets the state to Error.
        when {
            response.isSuccessful && response.body() != null -> {
                response.body()?.let { list ->
                    viewModel.uiState.value.let {
                        // Keeps the first item for each ringtoneUrl. For example, URLs a, b, a
                        // give a two-item list: a, b.
                        viewModel.uiState.value = RingtoneState.Success(list.distinctBy { it.ringtoneUrl })
                    }
                }
            }
            else -> viewModel.uiState.value = RingtoneState.Error(response.message())
        }
    }
    override fun onFailure(call: Call<List<RingtoneModel>>, t: Throwable) {
        // If t.message is null, toString makes the error text the string "null".
        viewModel.uiState.value.let { viewModel.uiState.value = RingtoneState.Error(t.message.toString()) }
    }

}
