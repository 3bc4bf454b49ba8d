/*
 * Holds the onboarding button and page state as LiveData. It starts from the Initial next label
 * and page 0 with no response.
 */
package app.base2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.res.StringIds
import app.util.Logger

class OnboardingViewModel(app: Application) : AndroidViewModel(app) {
    val buttonState: MutableLiveData<ButtonState> = MutableLiveData<ButtonState>(
        ButtonState.Initial(app.getString(StringIds.btn_onboarding_next))
    )
    private val pageState: MutableLiveData<PageEvent> =
        MutableLiveData<PageEvent>(PageEvent.PageSelected(0, false))

    fun setButtonState(state: ButtonState) {
        Logger.log("onboarding set button state : $state", "Onboarding")
        // setValue must run on the main thread. Each change is logged before it is published.
        buttonState.setValue(state)
    }

    fun setPageState(state: PageEvent) {
        pageState.setValue(state)
    }
}
