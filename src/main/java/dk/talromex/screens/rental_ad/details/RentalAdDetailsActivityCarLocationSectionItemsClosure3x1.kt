/*
 * Returns column content that stacks a delivery option's title above its subtitle, read directly
 * from the given delivery.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

/**
 * The caller's Column decides the layout; this lambda only emits the two texts.
 */
internal fun RentalAdDetailsActivityCarLocationSectionItemsClosure3x1(
    delivery: RentalAdDetails.Car.Location.Delivery,
): @Composable ColumnScope.() -> Unit = {
    Title(delivery.title)
    Subtitle(delivery.subtitle)
}
