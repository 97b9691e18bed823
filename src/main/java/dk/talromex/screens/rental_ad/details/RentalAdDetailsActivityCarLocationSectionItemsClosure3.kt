package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.Cell

/**
 * The delivery cell uses the outline style with both leading and trailing slots built from the
 * same delivery value; titleWeight .45f gives the title 45% of the width.
 */
internal class RentalAdDetailsActivityCarLocationSectionItemsClosure3(
    private val delivery: RentalAdDetails.Car.Location.Delivery,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Cell(
            style = Cell.Style.Outline(isDestructive = false),
            leading = RentalAdDetailsActivityCarLocationSectionItemsClosure3x1(delivery),
            trailing = RentalAdDetailsActivityCarLocationSectionItemsClosure3x2(delivery),
            titleWeight = .45f,
        )
    }
}
