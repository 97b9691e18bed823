/*
 * Supplies the trailing cell of the location card. The factory captures the location in a body
 * object and returns a BoxScope lambda that draws one extra-small secondary button in the blue
 * style, labelled with the location's action title.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle


/**
 * Contains the trailing action button for the delivery-radius location card.
 */
internal class RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure4x3Body(
    private val location: RentalAdEditDeliveryRadius.DistanceSection.Location,
) {
    /**
     * Renders the trailing secondary button for opening the location-radius editor.
     */
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        // The arguments are positional, so their order must match the SecondaryXsButton signature:
        // null first, then the label, then the colors.
        SecondaryXsButton(
            null,
            location.actionTitle,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue),
        )
    }
}

internal fun RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure4x3(location: RentalAdEditDeliveryRadius.DistanceSection.Location): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure4x3Body(location)
    return { p1 -> body(p1) }
}
