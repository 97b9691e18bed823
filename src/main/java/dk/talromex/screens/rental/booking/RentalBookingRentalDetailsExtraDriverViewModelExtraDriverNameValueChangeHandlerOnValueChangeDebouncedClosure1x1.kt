/*
 * Pairs ExtraDriverNameChangedCheck with ExtraDriverNameContentsUpdate for the same value and
 * hands both to the model's updateExistingContentsIfNeeded; the check is true while input is in
 * progress, and the update clears that flag.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

class RentalBookingRentalDetailsExtraDriverViewModelExtraDriverNameValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: RentalBookingRentalDetailsExtraDriverViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            ExtraDriverNameChangedCheck(value),
            ExtraDriverNameContentsUpdate(value),
        )
    }
}
