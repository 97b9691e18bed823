/*
 * Builds the content of a box cell that shows a small blue secondary button labelled with a range
 * price's action title. The factory function captures the range price in a body object and returns
 * a composable lambda that forwards the cell's BoxScope to it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import androidx.compose.foundation.layout.BoxScope

internal class RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure5x3Body(
    private val rangePrice: RentalAdEditDeliveryRadius.PricingSection.RangePrice,
) {

    @Composable
    operator fun invoke(cellScope: BoxScope) {
        SecondaryXsButton(
            null,
            rangePrice.actionTitle,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue),
        )
    }
}

internal fun RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure5x3(rangePrice: RentalAdEditDeliveryRadius.PricingSection.RangePrice): @Composable (BoxScope) -> Unit {
    // The body is created once, when the factory is called, so every run of the returned lambda
    // reuses the same captured rangePrice.
    val body = RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure5x3Body(rangePrice)
    return { p1 -> body(p1) }
}
