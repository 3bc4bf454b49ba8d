/*
 * Loading states of a ringtone list: idle, loading, the loaded ringtones, or an error message.
 */
package common

import com.evnelia.data.model.RingtoneModel

sealed class RingtoneState {
    object Idle : RingtoneState()
    object Loading : RingtoneState()
    class Success(val ringtones: List<RingtoneModel>) : RingtoneState()
    class Error(val message: String) : RingtoneState()
}
