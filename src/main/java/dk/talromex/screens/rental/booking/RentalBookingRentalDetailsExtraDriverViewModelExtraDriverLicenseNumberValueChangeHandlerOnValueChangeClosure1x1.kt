package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

// Stores the typed license number right away and marks the input as still in progress.
internal class RentalBookingRentalDetailsExtraDriverViewModelExtraDriverLicenseNumberValueChangeHandlerOnValueChangeClosure1x1(
    private val model: RentalBookingRentalDetailsExtraDriverViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first lambda decides whether the update applies and the second builds the new
        // contents. The check lives in Closure1x1x1 and is not shown here.
        model.updateExistingContentsIfNeeded(
            RentalBookingRentalDetailsExtraDriverViewModelExtraDriverLicenseNumberValueChangeHandlerOnValueChangeClosure1x1x1(value),
            licenseNumberInProgressUpdate(value),
        )
    }
}
