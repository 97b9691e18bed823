/*
 * Coroutine body for the action button that raises the shared loading flag, awaits the view
 * model's action handler, then lowers the flag.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class RentalBookingOptionsActivityScreenViewClosure3x1x1x1(
    private val activity: RentalBookingOptionsActivity,
    private val loading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the call, so the flag stays true for the whole suspension.
        loading.value = true
        try {
            activity.viewModel.onActionButtonClicked()
        } finally {
            // Cleared even if the call throws or the coroutine is cancelled.
            loading.value = false
        }
    }
}
