/*
 * Builds the extra driver licence number input cell. It is a text line showing the contents'
 * licence number, and each edit goes to the activity's view model through
 * onExtraDriverLicenseNumberChanged. The factory wraps the body in a composable lambda taking
 * InputCellScope.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

import dk.talromex.components.composables.InputCellScope
import dk.talromex.components.composables.TextLine

internal class RentalBookingRentalDetailsExtraDriverActivityExtraDriverLicenseNumberViewClosureBody(
    private val contents: RentalBookingRentalDetailsExtraDriverScreenContents,
    private val activity: RentalBookingRentalDetailsExtraDriverActivity,
) {
    @Composable
    operator fun invoke(
        scope: InputCellScope,
    ) {
        // A null number shows as empty. The text keyboard capitalizes words and shows a Done
        // action key, where the name and age fields use Next.
        scope.TextLine(contents.extraDriverLicenseNumber.orEmpty(), { activity.viewModel.onExtraDriverLicenseNumberChanged(it) }, keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, keyboardType = KeyboardType.Text, imeAction = ImeAction.Done))
    }
}

internal fun RentalBookingRentalDetailsExtraDriverActivityExtraDriverLicenseNumberViewClosure(contents: RentalBookingRentalDetailsExtraDriverScreenContents, activity: RentalBookingRentalDetailsExtraDriverActivity): @Composable (InputCellScope) -> Unit {
    val body = RentalBookingRentalDetailsExtraDriverActivityExtraDriverLicenseNumberViewClosureBody(contents, activity)
    return { p1 -> body(p1) }
}
