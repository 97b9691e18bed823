/*
 * Produces a composable column-cell lambda that shows an option element's title through the Title
 * composable; the factory captures the option in a body object and returns a lambda forwarding the
 * ColumnScope to it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal class RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure5Body(
    private val optionElement: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option,
) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // A null title emits nothing, so the cell stays empty instead of showing a blank title.
        optionElement.title?.let { title -> Title(title) }
    }
}

internal fun RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure5(optionElement: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure5Body(optionElement)
    return { p1 -> body(p1) }
}
