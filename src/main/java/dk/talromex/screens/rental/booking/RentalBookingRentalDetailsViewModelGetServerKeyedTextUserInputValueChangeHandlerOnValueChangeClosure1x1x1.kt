package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

/**
 * Marks the user input as in progress in the screen contents, unless it already is.
 */
internal class RentalBookingRentalDetailsViewModelGetServerKeyedTextUserInputValueChangeHandlerOnValueChangeClosure1x1x1(
    private val model: RentalBookingRentalDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the update only while the flag is false, then sets it true; later keystrokes see true
     * and skip.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            ::noUserInputInProgress,
            ::markUserInputInProgress
        )
    }
}
