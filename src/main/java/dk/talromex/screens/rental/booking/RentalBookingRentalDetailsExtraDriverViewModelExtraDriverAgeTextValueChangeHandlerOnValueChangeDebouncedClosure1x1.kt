/*
 * Finishes an age edit. The model turns the text into an Int and that Int back into text, and both
 * are stored with userInputInProgress set to false.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

/**
 * Parses the typed age text, stores the parsed value with its normalized text
 * and ends the in-progress input.
 */
internal class RentalBookingRentalDetailsExtraDriverViewModelExtraDriverAgeTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: RentalBookingRentalDetailsExtraDriverViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If parsing gives null, the rebuilt text below is null too, so both fields are cleared
        // rather than keeping the raw input.
        val extraDriverAgeValue: Int? = model.toExtraDriverAgeValue(value)
        // Rebuilding the text from the parsed Int replaces what was typed with the model's own
        // rendering of that age.
        val extraDriverAgeText: String? = extraDriverAgeValue?.let { model.toExtraDriverAgeText(it) }
        // The write is skipped only when value, text and flag already match, with the flag exactly
        // false.
        model.updateExistingContentsIfNeeded(
            { contents: RentalBookingRentalDetailsExtraDriverScreenContents ->
                extraDriverAgeValue != contents.extraDriverAgeValue ||
                    extraDriverAgeText != contents.extraDriverAgeText ||
                    (contents.userInputInProgress != false)
            },
            { contents: RentalBookingRentalDetailsExtraDriverScreenContents ->
                contents.copy(
                    extraDriverAgeText = extraDriverAgeText,
                    extraDriverAgeValue = extraDriverAgeValue,
                    userInputInProgress = false,
                )
            },
        )
    }
}
