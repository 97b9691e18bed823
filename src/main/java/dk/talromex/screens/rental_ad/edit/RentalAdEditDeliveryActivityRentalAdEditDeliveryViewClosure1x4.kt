/*
 * Builds the instructions section of the delivery edit screen as a composable that takes an
 * AnimatedVisibilityScope. The factory at the bottom wraps the screen contents and view model in a
 * body object. Each call reads the instructions from the contents and stacks the title, body text
 * and a text area in a column.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextArea
import dk.talromex.components.composables.TextCell

// Instructions section: title, body text and an editable text area.
internal class RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x4Body(
    private val contents: RentalAdEditDeliveryScreenContents,
    private val viewModel: RentalAdEditDeliveryViewModel,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val instructions = contents.rentalAdEditDelivery.instructions
        Column {
            SectionTitle(instructions.title)
            TextCell(instructions.body)
            // The text area gets an object built from the same instructions and the view model.
            TextArea(
                RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x4x1x1(instructions, viewModel)
            )
        }
    }
}

internal fun RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x4(contents: RentalAdEditDeliveryScreenContents, viewModel: RentalAdEditDeliveryViewModel): @Composable (AnimatedVisibilityScope) -> Unit {
    val body = RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x4Body(contents, viewModel)
    // The body is created once per factory call, and the returned lambda reuses it on every
    // invocation.
    return { p1 -> body(p1) }
}
