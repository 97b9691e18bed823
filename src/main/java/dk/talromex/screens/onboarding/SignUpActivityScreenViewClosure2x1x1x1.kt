/*
 * Click handler for the form's action button. It clears focus, then launches a coroutine that sets
 * the loading flag, awaits the view model's onActionButtonClicked and clears the flag when that
 * finishes.
 */
package dk.talromex.screens.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SignUpActivityScreenViewClosure2x1x1x1(
    private val focusManager: FocusManager,
    private val actionScope: CoroutineScope,
    private val activity: SignUpActivity,
    private val loading: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Runs synchronously on click, before the coroutine is launched.
        focusManager.clearFocus()
        actionScope.launch {
            // Show loading while the action runs
            loading.value = true
            try {
                activity.viewModel.onActionButtonClicked()
            } finally {
                // Reset also when onActionButtonClicked throws or is cancelled.
                loading.value = false
            }
        }
    }
}
