/*
 * Coroutine body that sets the loading state to true, runs the view model's action-button handler,
 * then sets the state back to false.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal class RentalContractCarChargingActivityScreenViewClosure4x1x1x1(
    private val activity: RentalContractCarChargingActivity,
    private val loadingDelegate: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is set before the handler is called, so loading shows while the handler runs.
        loadingDelegate.value = true

        activity.viewModel.onActionButtonClicked()

        loadingDelegate.value = false
    }
}
