package dk.talromex.screens.rental.booking

import androidx.compose.ui.Alignment as c_2
import androidx.compose.ui.Modifier as i_2
import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth as h
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBooking
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.LabelAtomView

/**
 * Cell content for a map label, with the same row modifier, spacing and alignment as the
 * allow-location cell.
 */
internal class RentalBookingActivityMapSectionViewClosure1x4x1Body(
    private val label: RentalBooking.Map.Label,
) {

    /**
     * cellScope is not read here.
     */
    @Composable
    operator fun invoke(cellScope: f_2) {
        Row(
            modifier = i_2.h(),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1, c_2.CenterHorizontally),
            verticalAlignment = c_2.CenterVertically,
        ) {
            LabelAtomView(label.text)
        }
    }
}

internal fun RentalBookingActivityMapSectionViewClosure1x4x1(label: RentalBooking.Map.Label): @Composable (f_2) -> Unit {
    val body = RentalBookingActivityMapSectionViewClosure1x4x1Body(label)
    return { p1 -> body(p1) }
}
