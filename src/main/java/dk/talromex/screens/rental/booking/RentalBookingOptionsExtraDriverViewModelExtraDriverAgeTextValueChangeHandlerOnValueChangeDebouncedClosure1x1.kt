package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

/**
 * Parses the age text into a value, normalizes the text from that value and ends the user input.
 */
internal class RentalBookingOptionsExtraDriverViewModelExtraDriverAgeTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: RentalBookingOptionsExtraDriverViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Unparseable text gives a null value, which also nulls the text below, clearing the field
        // instead of keeping invalid input.
        val ageValue = model.toExtraDriverAgeValue(value)
        // The text is rebuilt from the parsed value, so the stored text always matches the value
        // once input ends.
        val extraDriverText = ageValue?.let { model.toExtraDriverAgeText(it) }
        // Update runs even with unchanged text and value while input is in progress, so the
        // in-progress flag is always cleared.
        model.updateExistingContentsIfNeeded(
            { contents ->
                ageValue != contents.extraDriverAgeValue || extraDriverText != contents.extraDriverAgeText || contents.userInputInProgress
            },
            { contents ->
                contents.copy(
                    extraDriverAgeText = extraDriverText,
                    extraDriverAgeValue = ageValue,
                    // Input not in progress now
                    userInputInProgress = false
                )
            }
        )
    }
}
