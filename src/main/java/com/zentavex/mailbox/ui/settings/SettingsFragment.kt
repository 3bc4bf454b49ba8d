/*
 * Settings screen that wires a night-mode switch, a premium button and a licences link to app-wide
 * helpers. The binding lives between onCreateView and onDestroyView; every listener is set in
 * onViewCreated, and the switch and premium handlers first check that the activity is still
 * active.
 */
package com.zentavex.mailbox.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.billing.BillingDialogs
import app.res3.FeedbackLauncher
import notifications.NightModeController
import app.util.ActivityCheck
import com.zentavex.mailbox.activities.MainStarterActivity
import com.zentavex.mailbox.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment() {

    private var binding: FragmentSettingsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when binding is null.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!ActivityCheck.isActive(activity)) return

        // This callback only ever shows the ad button; a false value leaves its visibility
        // unchanged.
        BillingDialogs.dialogs.observeSubscription(activity) { hasAd ->
            if (hasAd) {
                requireBinding.adButton.visibility = View.VISIBLE
            }
        }

        // The switch starts from the stored night-mode state and is set before the listener, so
        // this assignment triggers no apply.
        requireBinding.notificationSwitch.isChecked =
            NightModeController.settings.isNightMode(requireActivity())

        requireBinding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!ActivityCheck.isActive(activity)) return@setOnCheckedChangeListener

            if (isChecked) {
                // Only when switching on inside MainStarterActivity is its skip-on-resume flag
                // cleared before the mode is applied.
                if (activity is MainStarterActivity) {
                    (activity as MainStarterActivity).updateSkipOnResume(false)
                }
            }
            NightModeController.settings.applyNightMode(requireActivity(), isChecked)
        }

        requireBinding.adButton.setOnClickListener {
            if (!ActivityCheck.isActive(activity)) return@setOnClickListener
            BillingDialogs.dialogs.showPremium(requireActivity() as AppCompatActivity, true, null)
        }

        requireBinding.licencesText.setOnClickListener {
            FeedbackLauncher.launch(requireActivity())
        }
    }
}
