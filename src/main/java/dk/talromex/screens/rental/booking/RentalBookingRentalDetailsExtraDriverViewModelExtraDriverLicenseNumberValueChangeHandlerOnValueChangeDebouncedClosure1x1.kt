/*
 * Handles a settled license number change by passing the view model a check and an update, both
 * built from the same typed value.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

// Stores the settled license number and ends the in-progress state.
internal class RentalBookingRentalDetailsExtraDriverViewModelExtraDriverLicenseNumberValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: RentalBookingRentalDetailsExtraDriverViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The check passes when the number differs from the stored one or input is still in
        // progress, so an unchanged number entered mid-typing still gets finalized.
        model.updateExistingContentsIfNeeded(licenseNumberChangedOrInProgress(value), licenseNumberInputDoneUpdate(value))
    }
}
