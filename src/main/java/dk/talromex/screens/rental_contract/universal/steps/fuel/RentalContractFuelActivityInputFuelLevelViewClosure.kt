/*
 * Builds the fuel level input as a composable: a single-line numeric text field that shows
 * displayedFuelLevelText, sends each edit to the activity's view model, and groups digits with
 * thousands separators only on screen. The factory function at the end stores the four inputs in a
 * body object and returns a lambda that draws that body inside a column. The lambda keeps the
 * values it was created with, so showing new values needs a new closure.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import dk.talromex.components.composables.text.NumericThousandsSeparatorVisualTransformation
import dk.talromex.components.theme.TalroMexTheme
import java.text.DecimalFormatSymbols

internal class RentalContractFuelActivityInputFuelLevelViewClosureBody(
    private val decimalFormatSymbols: DecimalFormatSymbols,

    private val activity: RentalContractFuelActivity,

    private val displayedFuelLevelText: String,

    private val contents: RentalContractFuelScreenContents,
) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        val focusManager = LocalFocusManager.current
        // The transformation is remembered per DecimalFormatSymbols, so it is rebuilt only when
        // those symbols change. A visual transformation alters only what is drawn, so the view
        // model still receives the raw typed text without separators.
        val visualTransformation = remember(decimalFormatSymbols) {
            NumericThousandsSeparatorVisualTransformation(
                decimalFormatSymbols,
            )
        }
        val fuelInputTextStyle = TalroMexTheme.typography.bodyM.copy(
            fontSize = 40.sp,
            lineHeight = 40.sp,
        )
        // The keyboard's Done action only takes focus away from the field and submits nothing. The
        // placeholder check reads contents.fuelLevelText rather than displayedFuelLevelText.
        BasicTextField(
            singleLine = true,
            value = displayedFuelLevelText,
            onValueChange = activity.viewModel::onFuelLevelTextChanged,
            textStyle = fuelInputTextStyle,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() },
            ),
            modifier = Modifier.fillMaxWidth(),
        ) { innerTextField ->
            Box(
                modifier = Modifier,
                content = {
                    // "0" placeholder while no fuel level has been entered
                    if (contents.fuelLevelText == null) {
                        // This gray 0 is drawn in the same Box as the inner text field, at the
                        // same font size, so an empty field reads as 0.
                        Text(
                            text = "0",
                            style = fuelInputTextStyle.copy(
                                color = TalroMexTheme.colors.foregroundGray40
                            ),
                        )
                    }
                    innerTextField()
                },
            )
        }
    }
}

internal fun RentalContractFuelActivityInputFuelLevelViewClosure(decimalFormatSymbols: DecimalFormatSymbols, activity: RentalContractFuelActivity, displayedFuelLevelText: String, contents: RentalContractFuelScreenContents): @Composable (ColumnScope) -> Unit {
    val body = RentalContractFuelActivityInputFuelLevelViewClosureBody(decimalFormatSymbols, activity, displayedFuelLevelText, contents)
    return { p1 -> body(p1) }
}
