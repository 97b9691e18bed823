/*
 * Builds the allow-location cell of the map section as a composable taking a ColumnScope. The
 * factory captures the item in a body object, and the returned lambda passes the caller's scope
 * through to the body, which draws the item's image and text side by side in a full-width row.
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
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.ImageAtomView
import androidx.compose.material3.Text

internal class RentalBookingActivityMapSectionViewClosure1x3x2Body(
    private val allowLocation: RentalBooking.Map.AllowLocation,
) {

    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // spacedBy with CenterHorizontally puts spacing1 between image and text and centres the
        // pair when together they are narrower than the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImageAtomView(allowLocation.image)
            // The bodySStrong style is copied with only its colour swapped for foregroundBlue60,
            // so its other style properties are kept.
            Text(
                text = allowLocation.text,
                style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundBlue60),
            )
        }
    }
}

internal fun RentalBookingActivityMapSectionViewClosure1x3x2(allowLocation: RentalBooking.Map.AllowLocation): @Composable (ColumnScope) -> Unit {
    val body = RentalBookingActivityMapSectionViewClosure1x3x2Body(allowLocation)
    return { p1 -> body(p1) }
}
