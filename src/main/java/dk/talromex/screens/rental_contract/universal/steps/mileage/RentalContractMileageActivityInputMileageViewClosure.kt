/*
 * Renders the large numeric mileage input as a composable column cell. The factory wraps a body
 * holding the number symbols, the activity, the displayed text and the screen contents into a
 * lambda. The body builds a single-line BasicTextField. Its edits go to the view model's
 * onMileageTextChanged, its Done key clears focus, and its decoration draws the "0" placeholder.
 * The field keeps no text of its own: it shows whatever displayedMileageText the caller passes in,
 * so typed text appears only once the caller recomposes with the new value.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp

import dk.talromex.components.composables.text.NumericThousandsSeparatorVisualTransformation
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

import java.text.DecimalFormatSymbols

internal class RentalContractMileageActivityInputMileageViewClosureBody(private val symbols: DecimalFormatSymbols, private val activity: RentalContractMileageActivity, private val displayedMileageText: String, private val contents: RentalContractMileageScreenContents) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        val focusManager = LocalFocusManager.current
        // The thousands-separator transformation is cached and rebuilt only when the symbols
        // change.
        val transformation = remember(symbols) { NumericThousandsSeparatorVisualTransformation(symbols) }
        val textStyle = TalroMexTheme.typography.bodyM.copy(fontSize = 40.sp, lineHeight = 40.sp)
        // The view model receives the raw typed text. The thousands-separator transformation
        // changes only what is drawn, so grouping characters never reach onMileageTextChanged.
        val onValueChange = MileageTextChangedReference(activity.viewModel)
        val modifier = Modifier.fillMaxWidth()
        // Only the done keyboard action is set; it clears the focus.
        val keyboardActions = KeyboardActions(onDone = ClearFocusOnDone(focusManager))
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
        // The "0" placeholder is keyed on contents.mileageText, not on displayedMileageText. The
        // caller must keep the two in step, or the placeholder can show or hide out of line with
        // the visible value.
        BasicTextField(
            value = displayedMileageText,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = transformation,
            decorationBox = InnerTextFieldContent(contents, textStyle),
        )
    }
}

internal fun RentalContractMileageActivityInputMileageViewClosure(symbols: DecimalFormatSymbols, activity: RentalContractMileageActivity, displayedMileageText: String, contents: RentalContractMileageScreenContents): @Composable (ColumnScope) -> Unit {
    val body = RentalContractMileageActivityInputMileageViewClosureBody(symbols, activity, displayedMileageText, contents)
    return { p1 -> body(p1) }
}
