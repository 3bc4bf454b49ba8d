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

    /**
     * Throws if _binding is null or holds another page's binding type.
     */
    private val binding
        get() = _binding as FragmentOnboarding3Binding

    /**
     * Each read loads a new Animation, so no two views share one instance.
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
     * Every view starts at once. onResume has already set their alpha to 1.
     */
    private fun startEntranceAnimations() {
        binding.headerTextTitle.startAnimation(entranceAnimation)
        binding.headerTextTitle2.startAnimation(entranceAnimation)
        binding.nextButton.startAnimation(secondEntranceAnimation)

        binding.emojiLottie.startAnimation(secondEntranceAnimation)
        binding.emojiLottie2.startAnimation(secondEntranceAnimation)
        binding.emojicon.startAnimation(secondEntranceAnimation)
        binding.etBio.startAnimation(secondEntranceAnimation)
    }

    private fun setContentAlpha(alpha: Float) {
        binding.headerTextTitle.alpha = alpha
        binding.headerTextTitle2.alpha = alpha
        binding.nextButton.alpha = alpha

        binding.emojiLottie.alpha = alpha
        binding.emojiLottie2.alpha = alpha
        binding.emojicon.alpha = alpha
        binding.etBio.alpha = alpha
    }

    override fun onPause() {
        super.onPause()
        setContentAlpha(0f)
    }

    override fun onResume() {
        // Alpha is restored first because onPause and onViewCreated leave these views at 0.
        super.onResume()
        setContentAlpha(1f)
        startEntranceAnimations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts hidden so nothing shows before the first entrance animation.
        setContentAlpha(0f)
        UiHelper.colorTwoParts(
            binding.headerTextTitle,
            ContextCompat.getString(requireContext(), StringRes.onb_3_title_1),
            ContextCompat.getString(requireContext(), StringRes.onb_3_title_2),
            ColorRes.white,
            ColorRes.onboarding_text_color,
            requireContext(),
        )

        // Each Lottie view needs merge paths and its render mode set separately, so this is
        // repeated for all three.
        binding.emojiLottie.apply {
            enableMergePathsForKitKatAndAbove(true)
            setRenderMode(RenderMode.HARDWARE)
        }
        binding.emojiLottie2.apply {
            enableMergePathsForKitKatAndAbove(true)
            setRenderMode(RenderMode.HARDWARE)
        }
        binding.emojicon.apply {
            enableMergePathsForKitKatAndAbove(true)
            setRenderMode(RenderMode.HARDWARE)
        }

        binding.nextButton.setOnClickListener {
            enableButtonAfterDelay(it, 600L)
        }
        viewModel.getNextButtonState.observe(viewLifecycleOwner) {
            // The button stays disabled while the state is WaitForInters and is enabled again on
            // any other state.
            binding.nextButton.isEnabled = it !is ButtonState.WaitForInters
            binding.nextButton.text = it.text
        }

    }

    companion object {
        fun createFragment() = OnboardingPage3Fragment()
    }
}
