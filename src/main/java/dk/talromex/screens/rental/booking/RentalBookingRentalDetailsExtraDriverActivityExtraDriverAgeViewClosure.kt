/*
 * Builds the content of the extra driver age input cell: a text line showing the contents' age
 * text, with every edit sent to the activity's view model. The factory function keeps contents and
 * activity in a body object. It returns a lambda that forwards the InputCellScope to that body,
 * which gives the cell the composable function type it expects.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import dk.talromex.components.composables.InputCellScope
import dk.talromex.components.composables.TextLine

internal class RentalBookingRentalDetailsExtraDriverActivityExtraDriverAgeViewClosureBody(
    private val contents: RentalBookingRentalDetailsExtraDriverScreenContents,
    private val activity: RentalBookingRentalDetailsExtraDriverActivity,
) {
    @Composable
    operator fun invoke(
        scope: InputCellScope,
    ) {
        // A null age text shows as an empty field. The keyboard options ask for a number keyboard
        // with a Next action key.
        scope.TextLine(contents.extraDriverAgeText.orEmpty(), { activity.viewModel.onExtraDriverAgeTextChanged(it) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next))
    }
}

internal fun RentalBookingRentalDetailsExtraDriverActivityExtraDriverAgeViewClosure(contents: RentalBookingRentalDetailsExtraDriverScreenContents, activity: RentalBookingRentalDetailsExtraDriverActivity): @Composable (InputCellScope) -> Unit {
    val body = RentalBookingRentalDetailsExtraDriverActivityExtraDriverAgeViewClosureBody(contents, activity)
    return { p1 -> body(p1) }
}
