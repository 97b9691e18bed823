package dk.talromex.screens.rental_contract.universal.steps.car_charging

import kotlinx.coroutines.CoroutineScope as f93
import androidx.compose.runtime.MutableState as tl8

internal class RentalContractCarChargingActivityScreenViewClosure4x1x1x1(
    private val activity: RentalContractCarChargingActivity,
    private val loadingDelegate: tl8<Boolean>,
) : suspend (f93) -> Unit {
    override suspend fun invoke(scope: f93) {
        // Loading is set before the action and cleared after, so the flag stays true for the whole
        // suspended call. If the action throws, the reset below never runs.
        loadingDelegate.value = true

        activity.viewModel.onActionButtonClicked()

        loadingDelegate.value = false
    }
}
