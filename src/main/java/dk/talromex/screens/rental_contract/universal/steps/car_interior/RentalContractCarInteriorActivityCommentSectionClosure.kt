/*
 * Builds the composable content for the car-interior comment text area. A body object holds the
 * screen contents and the activity, and the factory function wraps that body in a lambda that
 * takes a TextAreaScope. The field shows the stored description, or an empty string when it is
 * null, and passes each edit to the view model's onDescriptionChanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TextAreaScope
import dk.talromex.components.composables.TextAreaTextField
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

internal class RentalContractCarInteriorActivityCommentSectionClosureBody(
    private val contents: RentalContractCarInteriorScreenContents,
    private val activity: RentalContractCarInteriorActivity,
) {
    @Composable
    operator fun invoke(
        textArea: TextAreaScope,
    ) {
        // The text comes from contents and not from local state, so what the field displays
        // follows whatever contents this body was built with.
        textArea.TextAreaTextField(
            contents.rentalContractCarInterior.description.orEmpty(),
            activity.viewModel::onDescriptionChanged,
            placeholder = {
                Text(text = L10n.Rental.Contract.Steps.CarInterior.Comment.placeholder, style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40))
            },
        )
    }
}

internal fun RentalContractCarInteriorActivityCommentSectionClosure(contents: RentalContractCarInteriorScreenContents, activity: RentalContractCarInteriorActivity): @Composable (TextAreaScope) -> Unit {
    val body = RentalContractCarInteriorActivityCommentSectionClosureBody(contents, activity)
    // Each call makes one body, and the returned lambda keeps it, so different contents need a new
    // call to this factory.
    return { p1 -> body(p1) }
}
