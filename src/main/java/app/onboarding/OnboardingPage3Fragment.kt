/*
 * Shows the third onboarding page. All content, including three Lottie views and a phone image, is
 * hidden when the view is created and on pause, then shown and animated at once on each resume.
 * Each Lottie view is set up once, in onViewCreated. The title is colored in two parts. The button
 * follows the view model's button state, both for its label and for whether it can be tapped.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import app.base2.BaseOnboardingFragment
import app.base2.ButtonState
import app.res6.AnimRes
import app.res6.ColorRes
import app.res6.LayoutRes
import app.res6.StringRes
import app.ui.UiHelper
import com.airbnb.lottie.RenderMode
import com.zentavex.mailbox.databinding.FragmentOnboarding3Binding

class OnboardingPage3Fragment : BaseOnboardingFragment(LayoutRes.fragment_onboarding_3) {

    private val binding
        get() = _binding as FragmentOnboarding3Binding

    /**
     * Each read loads a new Animation, so views started together in startEntranceAnimations do not
     * share an instance.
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

    /**
     * Text views use the first animation resource; the button, Lottie views and phone image use
     * the second.
     */
    private fun startEntranceAnimations() {
        binding.tvTitle.startAnimation(entranceAnimation)
        binding.tvDesc.startAnimation(entranceAnimation)
        binding.tvNext.startAnimation(secondEntranceAnimation)

        binding.lottieEmoji1.startAnimation(secondEntranceAnimation)
        binding.lottieEmoji2.startAnimation(secondEntranceAnimation)
        binding.lottieMusic.startAnimation(secondEntranceAnimation)
        binding.ivPhone.startAnimation(secondEntranceAnimation)
    }

    private fun setContentAlpha(alpha: Float) {
        binding.tvTitle.alpha = alpha
        binding.tvDesc.alpha = alpha
        binding.tvNext.alpha = alpha

        binding.lottieEmoji1.alpha = alpha
        binding.lottieEmoji2.alpha = alpha
        binding.lottieMusic.alpha = alpha
        binding.ivPhone.alpha = alpha
    }

    override fun onPause() {
        super.onPause()
        setContentAlpha(0f)
    }

    override fun onResume() {
        super.onResume()
        // Views must be made visible before animating, because onViewCreated and onPause leave
        // them at alpha 0.
        setContentAlpha(1f)
        startEntranceAnimations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setContentAlpha(0f)
        UiHelper.colorTwoParts(
            binding.tvTitle,
            ContextCompat.getString(requireContext(), StringRes.onb_3_title_1),
            ContextCompat.getString(requireContext(), StringRes.onb_3_title_2),
            ColorRes.white,
            ColorRes.onboarding_text_color,
            requireContext(),
        )

        // Enables merge paths and hardware rendering on each Lottie view in turn.
        binding.lottieEmoji1.apply {
            enableMergePathsForKitKatAndAbove(true)
            setRenderMode(RenderMode.HARDWARE)
        }
        binding.lottieEmoji2.apply {
            enableMergePathsForKitKatAndAbove(true)
            setRenderMode(RenderMode.HARDWARE)
        }
        binding.lottieMusic.apply {
            enableMergePathsForKitKatAndAbove(true)
            setRenderMode(RenderMode.HARDWARE)
        }

        binding.tvNext.setOnClickListener {
            enableButtonAfterDelay(it, 600L)
        }
        viewModel.buttonState.observe(viewLifecycleOwner) {
            // Every other state enables the button, so it is re-enabled or disabled on each state
            // change, not only when leaving WaitForInters.
            binding.tvNext.isEnabled = it !is ButtonState.WaitForInters
            binding.tvNext.text = it.text
        }

    }

    companion object {
        fun createFragment() = OnboardingPage3Fragment()
    }
}
