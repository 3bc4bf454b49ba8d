/*
 * Builds the argument-free navigation action from the onboarding screen to the try keyboard
 * screen.
 */
package com.lantavel.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.R

abstract class OnboardingDirections () {
    companion object {
        fun actionToTryKeyboard(): NavDirections {
            return ActionOnlyNavDirections(R.id.onboarding_to_tryKeyboard)
        }

    }
}
