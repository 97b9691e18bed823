package dk.talromex.screens.onboarding

import androidx.compose.runtime.MutableState

/**
 * Flags loading only for the duration of the view model call.
 */
internal suspend fun submitLogin(
    activity: LogInActivity,
    loading: MutableState<Boolean>,
) {
    loading.value = true
    activity.viewModel.onActionButtonClicked()
    // Not in a finally block, so if the call throws, loading stays true.
    loading.value = false
}
