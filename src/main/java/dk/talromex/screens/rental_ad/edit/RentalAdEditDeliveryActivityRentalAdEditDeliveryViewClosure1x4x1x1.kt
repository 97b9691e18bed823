/*
 * Builds the editable instructions field of a text area; the returned lambda calls a body object
 * holding the instructions and view model.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery
import dk.talromex.components.composables.TextAreaScope
import dk.talromex.components.composables.TextAreaTextField

// Body of the instructions text area: the editable instructions, sent to the view model on each edit.
internal class RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x4x1x1Body(
    private val instructions: RentalAdEditDelivery.Instructions,
    private val viewModel: RentalAdEditDeliveryViewModel,
) {
    @Composable
    operator fun invoke(scope: TextAreaScope) {
        // Makes the text area scope the receiver of the call below.
        with(scope) {
            // The field shows the captured instructions.value and passes each edit to the view
            // model; the shown text changes only when a closure with new instructions is built.
            TextAreaTextField(
                value = instructions.value,
                onValueChange = viewModel::onDeliveryInstructionsChanged,
                placeholder = { Text(instructions.placeholder) },
            )
        }
    }
}

internal fun RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x4x1x1(instructions: RentalAdEditDelivery.Instructions, viewModel: RentalAdEditDeliveryViewModel): @Composable (TextAreaScope) -> Unit {
    val body = RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x4x1x1Body(instructions, viewModel)
    return { p1 -> body(p1) }
}
