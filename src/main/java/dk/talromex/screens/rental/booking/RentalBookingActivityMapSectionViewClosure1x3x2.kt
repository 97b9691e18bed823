package dk.talromex.screens.rental.booking

import androidx.compose.ui.Alignment as c_2
import androidx.compose.ui.Modifier as i_2
import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBooking
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.ImageAtomView
import androidx.compose.material3.Text as b

/**
 * Cell content for the allow-location prompt: image, then text, in one row spaced by spacing1. The
 * text uses bodySStrong in foregroundBlue60.
 */
internal class RentalBookingActivityMapSectionViewClosure1x3x2Body(
    private val allowLocation: RentalBooking.Map.AllowLocation,
) {

    /**
     * cellScope is not read; the layout depends only on the Row settings.
     */
    @Composable
    operator fun invoke(cellScope: f_2) {
        Row(
            modifier = i_2.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1, c_2.CenterHorizontally),
            verticalAlignment = c_2.CenterVertically,
        ) {
            ImageAtomView(allowLocation.image)
            b(
                text = allowLocation.text,
                style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundBlue60),
            )
        }
    }
}

internal fun RentalBookingActivityMapSectionViewClosure1x3x2(allowLocation: RentalBooking.Map.AllowLocation): @Composable (f_2) -> Unit {
    val body = RentalBookingActivityMapSectionViewClosure1x3x2Body(allowLocation)
    return { p1 -> body(p1) }
}
