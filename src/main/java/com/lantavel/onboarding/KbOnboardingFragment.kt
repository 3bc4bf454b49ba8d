/*
 * Runs a two-page setup screen for the app's keyboard. The first page's button opens the system
 * input method settings. Once the keyboard is enabled, a slide animation swaps in the second page
 * with a language list. There the button opens the input method picker and, once the keyboard is
 * the default, invokes KeyboardService.callback and navigates on. The keyboardEnabled field
 * carries the last known state between resumes, so onResume can tell when the user comes back from
 * settings having just enabled the keyboard; otherwise refreshButtons keeps the check mark and
 * button label current.
 */
package com.lantavel.onboarding

import app.adapters2.LanguageAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantavel.databinding.KbFragmentOnboardingBinding
import com.lantavel.service.KeyboardService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.res4.AnimResources
import app.res4.LayoutIds
import app.res4.StringResourceIds
import app.ui.click.KeyboardEnabledChecker
import app.ui.click.setOnClickListeners

class KbOnboardingFragment : Fragment() {

    /**
     * Built on first access in onViewCreated, so it needs the fragment to be attached to a context
     * by then.
     */
    private val pagerAdapter: LanguageAdapter by lazy { LanguageAdapter(requireContext()) }

    private lateinit var binding: KbFragmentOnboardingBinding
    /**
     * Stays null until the first onResume, so the first resume never counts as a change of state.
     */
    private var keyboardEnabled: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, LayoutIds.kb_fragment_onboarding, container, false)
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val wasEnabled = keyboardEnabled
        // Cases: first resume is null, so refreshButtons runs; false then true means the user
        // returned from settings after enabling, so the animation plays; true then true, or true
        // then false, only refreshes.
        keyboardEnabled = KeyboardEnabledChecker.isKeyboardEnabled(requireContext())
        when {
            wasEnabled != null && wasEnabled != keyboardEnabled && keyboardEnabled == true ->
                playIntroAnimation()

            else -> refreshButtons()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a local so the back arrow can restore the first page's text exactly.
        val desc1Text = getString(StringResourceIds.kb_onboarding_1_desc) + "\n(${resources.getString(
            StringResourceIds.app_name)})"
        binding.tvDescription.text = desc1Text

        (activity as? KeyboardActivity)?.windowFocusCallback = {
            if (isAdded && context != null) {
                // Guarded because refreshButtons calls requireContext, which throws once the
                // fragment is detached.
                refreshButtons()
            }
        }
        binding.rvLanguages.adapter = pagerAdapter
        // Scrolls the list to the adapter's selected language when the view is created.
        binding.rvLanguages.scrollToPosition(pagerAdapter.selectedPosition)

        binding.ivBack.setOnClickListener {
            // Passes the back arrow itself so showFirstPage can hide it.
            showFirstPage(desc1Text, it)
        }
        // The background view and the label share one handler, and the state is re-read on each
        // tap. The order of checks matters: enabling comes first, then leaving the first page,
        // then making the keyboard the default, and only after all three does it move on.
        listOf(binding.viewBtn, binding.tvBtn).setOnClickListeners {
            keyboardEnabled = KeyboardEnabledChecker.isKeyboardEnabled(requireContext())
            when {
                keyboardEnabled == false -> openImeSettings()
                binding.ivOnboarding1.visibility == View.VISIBLE -> playIntroAnimation()
                !isKeyboardSelected() -> showImePicker()
                else -> {
                    KeyboardService.callback?.invoke()
                    findNavController().navigate(
                        OnboardingDirections.actionToTryKeyboard()
                    )
                }
            }
        }
    }

    private fun openImeSettings() {
        (activity as? KeyboardActivity)?.setBannerActive(false)
        startActivity(
            Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }

    private fun isKeyboardSelected(): Boolean {
        return KeyboardEnabledChecker.isKeyboardDefault(requireContext())
    }

    /**
     * Does nothing when there is no context, because of the safe cast and the safe calls.
     */
    private fun showImePicker() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showInputMethodPicker()
    }

    /**
     * Undoes the layout changes from onAnimationEnd without any animation and restores the first
     * page's texts.
     */
    private fun showFirstPage(desc1Text: String, it: View) {
        it.visibility = View.GONE
        binding.rvLanguages.visibility = View.INVISIBLE
        binding.viewSeparator.visibility = View.INVISIBLE
        binding.tvLanguages.visibility = View.INVISIBLE
        binding.ivOnboarding1.visibility = View.VISIBLE
        binding.tvTitle.setText(StringResourceIds.kb_onboarding_1_title)
        binding.tvDescription.text = desc1Text
        binding.tvBtn.setText(StringResourceIds.kb_onboarding_1_button)
        refreshButtons()
    }

    /**
     * The visibility of the language list decides which page is showing. The second page checks
     * whether the keyboard is the default, and the first checks whether it is enabled. Either way
     * the label becomes kb_next when the condition holds. This also updates keyboardEnabled.
     */
    private fun refreshButtons() {
        keyboardEnabled = KeyboardEnabledChecker.isKeyboardEnabled(requireContext())
        if (binding.rvLanguages.visibility == View.VISIBLE) {
            if (isKeyboardSelected()) {
                binding.ivCheck.visibility = View.VISIBLE
                binding.tvBtn.text = activity?.resources?.getString(StringResourceIds.kb_next) ?: ""
            } else {
                binding.ivCheck.visibility = View.GONE
                binding.tvBtn.text = activity?.resources?.getString(StringResourceIds.kb_onboarding_2_button) ?: ""
            }
        } else {
            when {
                keyboardEnabled == true -> {
                    binding.ivCheck.visibility = View.VISIBLE
                    binding.tvBtn.text = activity?.resources?.getString(StringResourceIds.kb_next) ?: ""
                }

                else -> {
                    binding.ivCheck.visibility = View.GONE
                    binding.tvBtn.text = activity?.resources?.getString(StringResourceIds.kb_onboarding_1_button) ?: ""
                }
            }
        }
    }

    private fun playIntroAnimation() {
        val rightToLeft = AnimationUtils.loadAnimation(requireContext(), AnimResources.right_to_left_anim)
        val leftToRight = AnimationUtils.loadAnimation(requireContext(), AnimResources.left_to_right_anim)

        rightToLeft.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The button is hidden for the whole slide so it can't be tapped mid-transition.
                binding.tvBtn.visibility = View.GONE
                binding.viewBtn.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.tvBtn.visibility = View.VISIBLE
                binding.viewBtn.visibility = View.VISIBLE
                binding.ivBack.visibility = View.VISIBLE
                binding.ivOnboarding1.visibility = View.INVISIBLE
                binding.tvTitle.setText(StringResourceIds.kb_onboarding_2_title)
                val desc2Text = getString(StringResourceIds.kb_onboarding_2_desc) + "\n(${resources.getString(
                    StringResourceIds.app_name)})"
                binding.tvDescription.text = desc2Text
                binding.tvBtn.setText(StringResourceIds.kb_onboarding_2_button)
                // Resets alpha in case the animation left the first-page image faded, so it shows
                // fully when the back arrow brings it back.
                binding.ivOnboarding1.alpha = 1f
                refreshButtons()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })

        // Waits 200 ms before sliding, inside lifecycleScope, so the job is cancelled if the
        // fragment's lifecycle ends first.
        lifecycleScope.launch {
            delay(200)
            binding.ivOnboarding1.startAnimation(rightToLeft)
            binding.rvLanguages.startAnimation(leftToRight)
            binding.tvLanguages.startAnimation(leftToRight)
            binding.viewSeparator.startAnimation(leftToRight)
            // Made visible right after their animations start, so they appear while sliding in
            // rather than popping in afterwards.
            binding.rvLanguages.visibility = View.VISIBLE
            binding.tvLanguages.visibility = View.VISIBLE
            binding.viewSeparator.visibility = View.VISIBLE
        }
    }
}
