/*
 * Builds the editable daily-price field as a composable lambda over a ColumnScope; the top-level
 * function wraps the captured values in one body object and returns a lambda that calls it. The
 * field's text lives in a remembered TextFieldValue. That value is seeded from the shared
 * AtomicReference and checked against it on every recomposition, so text set outside the field
 * replaces what is shown. Edits are routed to a handler built from a coroutine scope and the value
 * 500L, and only its debounced callback passes text on to the activity's view model. Input is
 * drawn through a thousands-separator transformation made from the given symbols, and while the
 * field is empty the price's rendered amount is shown as a placeholder.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarDailyPrice
import dk.talromex.components.composables.text.NumericThousandsSeparatorVisualTransformation
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.UserInputValueChangeHandler
import java.text.DecimalFormatSymbols
import java.util.concurrent.atomic.AtomicReference

internal class RentalAdEditCalendarDailyPriceActivityDailyPriceInputViewClosureBody(
    private val decimalFormatSymbols: DecimalFormatSymbols,
    private val displayedDailyPriceText: AtomicReference<String?>,
    private val activity: RentalAdEditCalendarDailyPriceActivity,
    private val contents: RentalAdEditCalendarDailyPriceScreenContents,
    private val rentalAdCalendarDailyPrice: RentalAdCalendarDailyPrice
) {

    @Composable
    operator fun invoke(cell: ColumnScope) {
        val focusManager = LocalFocusManager.current
        // Keyed on the symbols, so the transformation is rebuilt only when they change and the
        // same instance is reused across recompositions.
        val transformation = remember(decimalFormatSymbols) {
            NumericThousandsSeparatorVisualTransformation(decimalFormatSymbols)
        }
        // Remembered without a key, so the reference is read here only on first composition; later
        // changes are caught by the check below. The reference must hold a non-null string at that
        // point or the cast throws.
        val displayedValue = remember {
            mutableStateOf(TextFieldValue(displayedDailyPriceText.get() as String))
        }
        // Text changed outside the field replaces the field's text, with the cursor at its end
        if (displayedDailyPriceText.get() != displayedValue.value.text) {
            // Putting the selection at text.length places the cursor after the last character,
            // e.g. at 4 for "1200", rather than keeping a range from the old text.
            val text = displayedDailyPriceText.get() as String
            displayedValue.value = displayedValue.value.copy(text = text, selection = TextRange(text.length))
        }

        val scope = rememberCoroutineScope()
        // Remembered without a key, so one handler survives recompositions and keeps the scope
        // captured on first composition.
        val dailyPriceTextValueChangeHandler = remember {
            object : UserInputValueChangeHandler<String>(scope, 500L) {
                override fun onValueChange(value: String) {
                    // left empty intentionally
                }

                override fun onValueChangeDebounced(value: String) {
                    // This is the only path from the field to the view model, since the immediate
                    // callback above does nothing.
                    activity.viewModel.onDailyPriceTextChanged(value)
                }
            }
        }

        BasicTextField(
            value = displayedValue.value,
            onValueChange = RentalAdEditCalendarDailyPriceActivityDailyPriceInputViewClosure1x2(
                displayedDailyPriceText,
                dailyPriceTextValueChangeHandler,
                displayedValue
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpacingTokens.spacing1),
            textStyle = TalroMexTheme.typography.bodyM,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            keyboardActions = KeyboardActions(
                onDone = RentalAdEditCalendarDailyPriceActivityDailyPriceInputViewClosure1x1(focusManager)
            ),
            singleLine = true,
            visualTransformation = transformation,
            decorationBox = { innerTextViewRender ->
                Box {
                    // The placeholder shows only for empty text, and the inner field is still
                    // drawn after it in the same Box so input and cursor stay visible.
                    if (displayedValue.value.text.isEmpty()) {
                        Text(
                            text = rentalAdCalendarDailyPrice.renderedAmount,
                            style = TalroMexTheme.typography.bodyM
                        )
                    }
                    innerTextViewRender()
                }
            }
        )
    }
}

/**
 * The captured values are fixed when this function runs, and every call of the returned lambda
 * goes to the same body instance.
 */
internal fun RentalAdEditCalendarDailyPriceActivityDailyPriceInputViewClosure(decimalFormatSymbols: DecimalFormatSymbols, displayedDailyPriceText: AtomicReference<String?>, activity: RentalAdEditCalendarDailyPriceActivity, contents: RentalAdEditCalendarDailyPriceScreenContents, rentalAdCalendarDailyPrice: RentalAdCalendarDailyPrice): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCalendarDailyPriceActivityDailyPriceInputViewClosureBody(decimalFormatSymbols, displayedDailyPriceText, activity, contents, rentalAdCalendarDailyPrice)
    return { p1 -> body(p1) }
}
