/*
 * Shows the first onboarding page, hiding its views when the view is created and replaying
 * entrance animations each time the page resumes. Title, description and button appear at once. A
 * coroutine tied to the view lifecycle then reveals the keyboard, arrow and dialog images in steps
 * 500, 300 and 300 ms apart. Pausing cancels that coroutine and hides everything again, so every
 * resume starts from a hidden state. The title is colored in two parts, and the button label
 * follows the shared view model's button state.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base2.BaseOnboardingFragment
import app.res6.AnimRes
import app.res6.ColorRes
import app.res6.LayoutRes
import app.res6.StringRes
import app.ui.UiHelper
import com.zentavex.mailbox.databinding.FragmentOnboarding1Binding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnboardingPage1Fragment : BaseOnboardingFragment(LayoutRes.fragment_onboarding_1) {

    /**
     * Holds the staged reveal coroutine so that onPause, or a repeated start, can cancel it; it
     * stays null until the first resume.
     */
    private var revealJob: Job? = null

    /**
     * Casts the base class's binding on each access, so it is valid only while _binding holds this
     * page's binding.
     */
    private val binding
        get() = _binding as FragmentOnboarding1Binding

    /**
     * Each read loads a new Animation instance, so views started in the same call get separate
     * objects.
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

    private val thirdEntranceAnimation: Animation
        get() = AnimationUtils.loadAnimation(
            requireContext(),
            AnimRes.onboarding_entrance_animation_3
        )

    private fun startEntranceAnimations() {
        binding.tvTitle.startAnimation(entranceAnimation)
        binding.tvDesc.startAnimation(entranceAnimation)
        binding.tvNext.startAnimation(secondEntranceAnimation)

        // Alpha is raised only after the animations start, because onViewCreated and onPause leave
        // these views at 0; the images stay hidden until the coroutine reaches them.
        binding.tvTitle.alpha = 1f
        binding.tvDesc.alpha = 1f
        binding.tvNext.alpha = 1f

        // This is tied to the view lifecycle. It is cancelled when the view is destroyed and on
        // pause.
        revealJob?.cancel()
        // For example, after a resume the keyboard appears at about 500 ms, the arrow at 800 ms
        // and both dialogs at 1100 ms.
        revealJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            binding.ivKeyboard.alpha = 1f
            binding.ivKeyboard.startAnimation(entranceAnimation)
            delay(300)
            binding.ivArrow.alpha = 1f
            binding.ivArrow.startAnimation(thirdEntranceAnimation)
            delay(300)
            binding.ivDialogLeft.alpha = 1f
            binding.ivDialogLeft.startAnimation(secondEntranceAnimation)
            binding.ivDialogRight.alpha = 1f
            binding.ivDialogRight.startAnimation(secondEntranceAnimation)
        }
    }

    /**
     * Applies one alpha to every animated view; 0 hides the page until its animations run.
     */
    private fun setContentAlpha(alpha: Float) {
        binding.tvTitle.alpha = alpha
        binding.tvDesc.alpha = alpha
        binding.tvNext.alpha = alpha

        binding.ivKeyboard.alpha = alpha
        binding.ivDialogLeft.alpha = alpha
        binding.ivArrow.alpha = alpha
        binding.ivDialogRight.alpha = alpha
    }

    override fun onPause() {
        super.onPause()
        // Cancelling before hiding stops a pending step from setting an image's alpha back to 1
        // while the page is paused.
        revealJob?.cancel()
        setContentAlpha(0f)
    }

    override fun onResume() {
        super.onResume()
        startEntranceAnimations()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setContentAlpha(0f)
        UiHelper.colorTwoParts(
            binding.tvTitle,
            ContextCompat.getString(requireContext(), StringRes.onb_1_title_1),
            ContextCompat.getString(requireContext(), StringRes.onb_1_title_2),
            ColorRes.white,
            ColorRes.onboarding_text_color,
            requireContext(),
        )
        binding.tvNext.setOnClickListener {
            enableButtonAfterDelay(it, 600L)
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after teardown.
        viewModel.buttonState.observe(viewLifecycleOwner) {
            binding.tvNext.text = it.text
        }
    }

    companion object {
        fun createFragment() = OnboardingPage1Fragment()
    }
}
