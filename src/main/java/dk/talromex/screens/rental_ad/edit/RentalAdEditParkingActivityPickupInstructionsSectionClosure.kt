/*
 * Builds a text-area composable for editing pickup instructions. It shows the captured
 * instructions value and sends every edit to the activity's view model. The factory stores both
 * objects in a body and returns a lambda that takes the text-area scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import dk.talromex.components.composables.TextAreaScope
import dk.talromex.components.composables.TextAreaTextField

internal class RentalAdEditParkingActivityPickupInstructionsSectionClosureBody(
    private val pickupInstructions: RentalAdEditParking.PickupInstructions,
    private val activity: RentalAdEditParkingActivity
) {
    @Composable
    operator fun invoke(textAreaScope: TextAreaScope) {
        // The view model is read from the activity on each invocation, and the change handler is
        // bound to whichever instance that read returns.
        textAreaScope.TextAreaTextField(
            pickupInstructions.value,
            activity.viewModel::onPickupInstructionsChanged
        )
    }
}

internal fun RentalAdEditParkingActivityPickupInstructionsSectionClosure(pickupInstructions: RentalAdEditParking.PickupInstructions, activity: RentalAdEditParkingActivity): @Composable (TextAreaScope) -> Unit {
    val body = RentalAdEditParkingActivityPickupInstructionsSectionClosureBody(pickupInstructions, activity)
    return { p1 -> body(p1) }
}
