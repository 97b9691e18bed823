package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

// Accessory of the delivery row: the switch that turns delivery on or off.
internal class RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x3(
    private val contents: RentalAdEditDeliveryScreenContents,
    private val viewModel: RentalAdEditDeliveryViewModel,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Switch(
            checked = contents.rentalAdEditDelivery.enabled,
            onCheckedChange = viewModel::onDeliveryEnabledChanged,
            colors = TalroMexTheme.switchColors,
        )
    }
}
