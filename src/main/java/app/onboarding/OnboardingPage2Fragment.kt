/*
 * Shows the second onboarding page. All content is hidden when the view is created and on pause,
 * then made visible and animated together on each resume. Unlike the first page, there is no
 * staged reveal: title, description, images, Lottie view and button all start in the same call.
 * The title is colored in two parts, and the button label follows the view model's button state.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import app.base2.BaseOnboardingFragment
import app.res6.AnimRes
import app.res6.ColorRes
import app.res6.LayoutRes
import app.res6.StringRes
import app.ui.UiHelper
import com.airbnb.lottie.RenderMode
import com.zentavex.mailbox.databinding.FragmentOnboarding2Binding

class OnboardingPage2Fragment : BaseOnboardingFragment(LayoutRes.fragment_onboarding_2) {

    private val binding
        get() = _binding as FragmentOnboarding2Binding

    /**
     * Each read loads a new Animation, so every view in startEntranceAnimations gets its own
     * instance.
     */
    private val entranceAnimation: Animation
        get() = AnimationUtils.loadAnimation(
            requireContext(),
            AnimRes.onboarding_entrance_animation
        )

    private val secondEntranceAnimation: Animation
        get() = AnimationUtils.loadAnimation(
            requireContext(),
            AnimRes.onboarding_entrance_animation_2
        )

    private fun startEntranceAnimations() {
        binding.tvTitle.startAnimation(entranceAnimation)
        binding.tvDesc.startAnimation(entranceAnimation)
        binding.ivInsert.startAnimation(secondEntranceAnimation)
        binding.ivLanguageSwitch.startAnimation(secondEntranceAnimation)
        binding.lottie1.startAnimation(secondEntranceAnimation)
        binding.tvNext.startAnimation(secondEntranceAnimation)
    }

    private fun setContentAlpha(alpha: Float) {
        binding.tvTitle.alpha = alpha
        binding.tvDesc.alpha = alpha

        binding.ivInsert.alpha = alpha
        binding.ivLanguageSwitch.alpha = alpha
        binding.lottie1.alpha = alpha
        binding.tvNext.alpha = alpha
    }

    override fun onPause() {
        super.onPause()
        setContentAlpha(0f)
    }

    override fun onResume() {
        super.onResume()
        // Alpha goes to 1 before the animations start, because onViewCreated and onPause leave
        // every view at 0.
        setContentAlpha(1f)
        startEntranceAnimations()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setContentAlpha(0f)
        UiHelper.colorTwoParts(
            binding.tvTitle,
            ContextCompat.getString(requireContext(), StringRes.onb_2_title_1),
            ContextCompat.getString(requireContext(), StringRes.onb_2_title_2),
            ColorRes.white,
            ColorRes.onboarding_text_color,
            requireContext(),
        )

        // Enables merge paths and forces hardware rendering for the Lottie view once, when the
        // view is created, not on every resume.
        binding.lottie1.apply {
            enableMergePathsForKitKatAndAbove(true)
            setRenderMode(RenderMode.HARDWARE)
        }

        binding.tvNext.setOnClickListener {
            enableButtonAfterDelay(it, 600L)
        }
        // Observing with viewLifecycleOwner ties updates to the view, so the label stops changing
        // after the view is destroyed.
        viewModel.buttonState.observe(viewLifecycleOwner) {
            binding.tvNext.text = it.text
        }
    }

    companion object {
        fun createFragment() = OnboardingPage2Fragment()
    }
}
