/*
 * Base for onboarding pages: it inflates the given layout, wraps the view in a data binding once
 * it exists, and reaches both the activity-scoped OnboardingViewModel and the hosting
 * OnboardingActivity2. The binding exists only between onViewCreated and onDestroyView.
 */
package app.base2

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

abstract class BaseOnboardingFragment(
    layoutId: Int,
) : Fragment(layoutId) {

    protected var _binding: ViewDataBinding? = null

    // Shared with the hosting activity
    protected val viewModel: OnboardingViewModel by activityViewModels()

    protected val onboardingActivity: OnboardingActivity2?
        get() = activity as? OnboardingActivity2

    /**
     * Does nothing when the host is not an OnboardingActivity2, because the safe cast then yields
     * null.
     */
    protected fun enableButtonAfterDelay(button: View, delay: Long) {
        onboardingActivity?.onNextClicked(button, delay)
    }


    private val fragmentTag: String =
        onboardingActivity?.logTag.toString() + "_Fragment"

    protected val dataBinding: ViewDataBinding
        get() {
            // Throws if read before onViewCreated or after onDestroyView.
            return _binding!!
        }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
    }
}
