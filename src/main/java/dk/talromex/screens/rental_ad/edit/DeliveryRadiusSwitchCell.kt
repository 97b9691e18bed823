/*
 * Draws a read-only switch that mirrors the delivery radius enabled flag; the factory wraps the
 * radius in a body object and returns a composable lambda that passes the column scope on to it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.ColumnScope

internal class DeliveryRadiusSwitchCellBody(private val deliveryRadius: RentalAdEditDeliveryRadius.DeliverCarSection.DeliveryRadius) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // Display only; the whole cell handles the click
        Switch(checked = deliveryRadius.enabled, onCheckedChange = null, colors = TalroMexTheme.switchColors)
    }
}

internal fun DeliveryRadiusSwitchCell(deliveryRadius: RentalAdEditDeliveryRadius.DeliverCarSection.DeliveryRadius): @Composable (ColumnScope) -> Unit {
    val body = DeliveryRadiusSwitchCellBody(deliveryRadius)
    // Each call builds a new body, so the switch shows the radius passed at that call.
    return { p1 -> body(p1) }
}
