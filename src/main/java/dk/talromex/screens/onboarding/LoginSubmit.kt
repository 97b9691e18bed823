/*
 * Runs the view model's login action while the loading flag, which the button overlay watches, is
 * raised.
 */
package dk.talromex.screens.onboarding

import androidx.compose.runtime.MutableState

internal suspend fun submitLogin(
    activity: LogInActivity,
    loading: MutableState<Boolean>,
) {
    // Set before the call so the overlay appears at once.
    loading.value = true
    try {
        activity.viewModel.onActionButtonClicked()
    } finally {
        // Cleared even if the call throws.
        loading.value = false
    }
}
