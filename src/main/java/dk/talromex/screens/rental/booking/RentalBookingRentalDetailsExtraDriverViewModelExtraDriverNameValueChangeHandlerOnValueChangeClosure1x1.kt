/*
 * Passes two objects, both built from one typed name value, to the model's
 * updateExistingContentsIfNeeded; the coroutine scope is not passed on. The debounced variant in
 * this package passes ExtraDriverNameChangedCheck and ExtraDriverNameContentsUpdate instead.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

class RentalBookingRentalDetailsExtraDriverViewModelExtraDriverNameValueChangeHandlerOnValueChangeClosure1x1(
    private val model: RentalBookingRentalDetailsExtraDriverViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            RentalBookingRentalDetailsExtraDriverViewModelExtraDriverNameValueChangeHandlerOnValueChangeClosure1x1x1(value),
            RentalBookingRentalDetailsExtraDriverViewModelExtraDriverNameValueChangeHandlerOnValueChangeClosure1x1x2(value),
        )
    }
}
