package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.Cell

/**
 * The delivery cell uses the outline style with both content and trailing slots built from the
 * same delivery value; the trailing value takes 55% of the width, leaving the title 45%.
 */
internal class RentalAdDetailsActivityCarLocationSectionItemsClosure3Body(
    private val delivery: RentalAdDetails.Car.Location.Delivery,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Cell(
            style = Cell.Style.Outline(selected = false),
            content = RentalAdDetailsActivityCarLocationSectionItemsClosure3x1(delivery),
            trailingContent = RentalAdDetailsActivityCarLocationSectionItemsClosure3x2(delivery),
            trailingContentWidthFraction = .55f,
        )
    }
}

internal fun RentalAdDetailsActivityCarLocationSectionItemsClosure3(delivery: RentalAdDetails.Car.Location.Delivery): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdDetailsActivityCarLocationSectionItemsClosure3Body(delivery)
    return { p1 -> body(p1) }
}
