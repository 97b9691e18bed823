/*
 * Shows the delivery radius title inside a cell; the factory captures the radius in a body object
 * and returns a composable lambda that takes the column scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal class DeliveryRadiusTitleCellBody(private val deliveryRadius: RentalAdEditDeliveryRadius.DeliverCarSection.DeliveryRadius) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // The text comes straight from the model, with no formatting applied here.
        Title(deliveryRadius.title)
    }
}

internal fun DeliveryRadiusTitleCell(deliveryRadius: RentalAdEditDeliveryRadius.DeliverCarSection.DeliveryRadius): @Composable (ColumnScope) -> Unit {
    val body = DeliveryRadiusTitleCellBody(deliveryRadius)
    return { p1 -> body(p1) }
}
