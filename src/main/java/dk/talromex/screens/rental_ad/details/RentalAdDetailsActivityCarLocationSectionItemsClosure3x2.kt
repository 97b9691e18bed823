/*
 * Returns box content that shows a delivery option's value as one text in the theme's strong small
 * body style.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.material3.Text

/**
 * Placement inside the box is left to the caller's Box.
 */
internal fun RentalAdDetailsActivityCarLocationSectionItemsClosure3x2(
    delivery: RentalAdDetails.Car.Location.Delivery,
): @Composable BoxScope.() -> Unit = {
    Text(
        delivery.value,
        style = TalroMexTheme.typography.bodySStrong,
    )
}
