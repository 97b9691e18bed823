/*
 * Builds the label cell of the map section as a composable taking a ColumnScope. The factory
 * captures the label in a body object, and the returned lambda hands the caller's scope to the
 * body, which shows the label text through LabelAtomView in a full-width row.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBooking
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.LabelAtomView

internal class RentalBookingActivityMapSectionViewClosure1x4x1Body(
    private val label: RentalBooking.Map.Label,
) {

    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // With one child, spacedBy adds no gap, so CenterHorizontally alone places the label in
        // the middle of the full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LabelAtomView(label.text)
        }
    }
}

internal fun RentalBookingActivityMapSectionViewClosure1x4x1(label: RentalBooking.Map.Label): @Composable (ColumnScope) -> Unit {
    // One body per factory call, so the label shown is the one captured here.
    val body = RentalBookingActivityMapSectionViewClosure1x4x1Body(label)
    return { p1 -> body(p1) }
}
