package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

/**
 * Stacks the top cell's title above its subtitle, in call order, inside the caller's column.
 */
internal class RentalBookingRentalDetailsActivityTopViewClosure2(
    private val top: RentalBookingOptions.Top,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Title(
            text = top.title,
        )

        Subtitle(
            text = top.subtitle,
        )
    }
}
