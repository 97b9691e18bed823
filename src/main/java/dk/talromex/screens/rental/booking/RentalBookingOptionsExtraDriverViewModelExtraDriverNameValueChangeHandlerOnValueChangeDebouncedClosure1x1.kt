/*
 * Suspend block that asks the view model to update its screen contents with the captured extra
 * driver name.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsExtraDriverViewModelExtraDriverNameValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: RentalBookingOptionsExtraDriverViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The copy lambda writes the captured string into extraDriverName and clears
        // userInputInProgress, both in one new contents value.
        model.updateExistingContentsIfNeeded(
            RentalBookingOptionsExtraDriverViewModelExtraDriverNameValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(value),
            { it.copy(extraDriverName = value, userInputInProgress = false) })
    }
}
