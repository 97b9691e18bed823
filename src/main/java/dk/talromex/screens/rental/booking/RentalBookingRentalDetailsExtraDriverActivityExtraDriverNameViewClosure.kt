/*
 * Builds the extra driver name input cell: a text line showing the contents' name, with each edit
 * passed to the activity's view model via onExtraDriverNameChanged. The factory returns a lambda
 * that forwards the InputCellScope to a body object holding the contents and the activity.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

import dk.talromex.components.composables.InputCellScope
import dk.talromex.components.composables.TextLine

internal class RentalBookingRentalDetailsExtraDriverActivityExtraDriverNameViewClosureBody(
    private val contents: RentalBookingRentalDetailsExtraDriverScreenContents,
    private val activity: RentalBookingRentalDetailsExtraDriverActivity,
) {
    @Composable
    operator fun invoke(
        scope: InputCellScope,
    ) {
        // A null name shows as empty. The keyboard capitalizes each word and shows a Next action
        // key.
        scope.TextLine(contents.extraDriverName.orEmpty(), { activity.viewModel.onExtraDriverNameChanged(it) }, keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, keyboardType = KeyboardType.Text, imeAction = ImeAction.Next))
    }
}

internal fun RentalBookingRentalDetailsExtraDriverActivityExtraDriverNameViewClosure(contents: RentalBookingRentalDetailsExtraDriverScreenContents, activity: RentalBookingRentalDetailsExtraDriverActivity): @Composable (InputCellScope) -> Unit {
    val body = RentalBookingRentalDetailsExtraDriverActivityExtraDriverNameViewClosureBody(contents, activity)
    return { p1 -> body(p1) }
}
