/*
 * Builds the composable content for the top cell's text inside a ColumnScope. It emits the Top's
 * title and then its subtitle, so the column stacks them in that order. The factory wraps the body
 * in a lambda.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalBookingRentalDetailsActivityTopViewClosure2Body(
    private val top: RentalBookingOptions.Top,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Title(
            text = top.title,
        )

        Subtitle(
            text = top.subtitle,
        )
    }
}

internal fun RentalBookingRentalDetailsActivityTopViewClosure2(top: RentalBookingOptions.Top): @Composable (ColumnScope) -> Unit {
    val body = RentalBookingRentalDetailsActivityTopViewClosure2Body(top)
    return { p1 -> body(p1) }
}
