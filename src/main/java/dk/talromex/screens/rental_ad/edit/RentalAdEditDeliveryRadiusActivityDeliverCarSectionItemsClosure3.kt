/*
 * Builds the selectable delivery radius row as a lazy list item. It is an outlined cell whose
 * selected state follows the enabled flag, with the title as main content and the switch as
 * trailing content. Taps go through EnableDeliveryRadiusClick to the view model.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.Cell

internal class RentalAdEditDeliveryRadiusActivityDeliverCarSectionItemsClosure3Body(private val deliveryRadius: RentalAdEditDeliveryRadius.DeliverCarSection.DeliveryRadius, private val activity: RentalAdEditDeliveryRadiusActivity) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The switch factory needs a ColumnScope, so it is wrapped in a Column; a new click
        // handler and new cell lambdas are built on every recomposition.
        Cell(Cell.Style.Outline(selected = deliveryRadius.enabled), onClick = EnableDeliveryRadiusClick(activity), content = DeliveryRadiusTitleCell(deliveryRadius), trailingContent = { Column { DeliveryRadiusSwitchCell(deliveryRadius)(this) } })
    }
}

internal fun RentalAdEditDeliveryRadiusActivityDeliverCarSectionItemsClosure3(deliveryRadius: RentalAdEditDeliveryRadius.DeliverCarSection.DeliveryRadius, activity: RentalAdEditDeliveryRadiusActivity): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityDeliverCarSectionItemsClosure3Body(deliveryRadius, activity)
    return { p1 -> body(p1) }
}
