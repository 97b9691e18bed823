package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the raw age text and marks user input as in progress, unless the contents already hold that state.
 */
internal class RentalBookingOptionsExtraDriverViewModelExtraDriverAgeTextValueChangeHandlerOnValueChangeClosure1x1(
    private val model: RentalBookingOptionsExtraDriverViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The text is stored raw on every keystroke; parsing into a value waits for the debounced
     * handler, so the age value can lag behind the text meanwhile.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The predicate skips the write when the text is unchanged and input is already in
        // progress, so repeated identical events cause no update.
        model.updateExistingContentsIfNeeded(
            { contents ->
                value != contents.extraDriverAgeText || !contents.userInputInProgress
            },
            { contents ->
                contents.copy(
                    extraDriverAgeText = value,
                    userInputInProgress = true
                )
            }
        )
    }
}
