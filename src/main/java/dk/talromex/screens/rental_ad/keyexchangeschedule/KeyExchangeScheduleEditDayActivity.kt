package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import unnamed.u92

/**
 * These three titles share the Title composable; only the none, full or partial string differs.
 */
@Composable
fun u92.noneAvailabilityTitle() {
    Title(L10n.KeyExchange.Day.Availability.none)
}



@Composable
fun u92.fullAvailabilityTitle() {
    Title(L10n.KeyExchange.Day.Availability.full)
}



@Composable
fun u92.partialAvailabilityTitle() {
    Title(L10n.KeyExchange.Day.Availability.partial)
}
