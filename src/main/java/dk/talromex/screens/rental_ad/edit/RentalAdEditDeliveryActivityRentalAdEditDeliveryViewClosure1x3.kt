/*
 * Builds the delivery on/off switch as a row composable, wrapping the screen contents and view
 * model in a body that the returned lambda calls.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

// Accessory of the delivery row: the switch that turns delivery on or off.
internal class RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x3Body(
    private val contents: RentalAdEditDeliveryScreenContents,
    private val viewModel: RentalAdEditDeliveryViewModel,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The switch only shows the captured contents' enabled flag and sends the new value to the
        // view model; it flips only when a closure is built with updated contents.
        Switch(
            checked = contents.rentalAdEditDelivery.enabled,
            onCheckedChange = viewModel::onDeliveryEnabledChanged,
            colors = TalroMexTheme.switchColors,
        )
    }
}

internal fun RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x3(contents: RentalAdEditDeliveryScreenContents, viewModel: RentalAdEditDeliveryViewModel): @Composable (RowScope) -> Unit {
    val body = RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x3Body(contents, viewModel)
    return { p1 -> body(p1) }
}
