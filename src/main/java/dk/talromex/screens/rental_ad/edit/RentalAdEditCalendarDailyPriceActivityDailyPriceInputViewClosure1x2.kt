/*
 * Handles each edit of the daily price field: it stores the new text in the shared buffer, updates
 * the field state so the edit shows, then passes the text on to the change handler.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.utils.UserInputValueChangeHandler

import androidx.compose.ui.text.input.TextFieldValue

import java.util.concurrent.atomic.AtomicReference

import androidx.compose.runtime.MutableState

internal class RentalAdEditCalendarDailyPriceActivityDailyPriceInputViewClosure1x2(
    private val displayedDailyPriceText: AtomicReference<String?>,
    private val dailyPriceTextValueChangeHandler: UserInputValueChangeHandler<String>,
    private val dailyPriceTextFieldValue: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {

    override fun invoke(newDailyPriceTextFieldValue: TextFieldValue) {
        displayedDailyPriceText.set(newDailyPriceTextFieldValue.text)
        dailyPriceTextFieldValue.value = newDailyPriceTextFieldValue
        // Reads the text back from the buffer, and orEmpty passes an empty string instead of null.
        dailyPriceTextValueChangeHandler(displayedDailyPriceText.get().orEmpty())
    }
}
