package dk.talromex.screens.rental_ad.details

import Y.b_2
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.theme.TalroMexTheme
import o0.n1_2

/**
 * Renders the delivery value as strong small body text beside the cell content.
 */
internal fun RentalAdDetailsActivityCarLocationSectionItemsClosure3x2(
    delivery: RentalAdDetails.Car.Location.Delivery,
): @Composable b_2.() -> Unit = {
    n1_2.b(
        delivery.value,
        style = TalroMexTheme.typography.bodySStrong,
    )
}
