/*
 * Runs when the extra driver age text changes. It writes the raw text into the screen contents and
 * marks input as in progress, leaving extraDriverAgeValue as it is. The debounced closure later
 * parses that text.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the typed age text right away and marks the input as in progress.
 */
internal class RentalBookingRentalDetailsExtraDriverViewModelExtraDriverAgeTextValueChangeHandlerOnValueChangeClosure1x1(
    private val model: RentalBookingRentalDetailsExtraDriverViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first lambda guards the copy. The write runs only if the text differs or
        // userInputInProgress is not exactly true, so null counts as not in progress. For example,
        // if "3" is already stored with the flag true, typing "3" again changes nothing.
        model.updateExistingContentsIfNeeded(
            { contents: RentalBookingRentalDetailsExtraDriverScreenContents ->
                value != contents.extraDriverAgeText ||
                    (contents.userInputInProgress != true)
            },
            { contents: RentalBookingRentalDetailsExtraDriverScreenContents ->
                contents.copy(
                    extraDriverAgeText = value,
                    userInputInProgress = true,
                )
            },
        )
    }
}
