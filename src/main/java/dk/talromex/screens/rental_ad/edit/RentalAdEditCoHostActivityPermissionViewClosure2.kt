/*
 * Supplies column content for one permissions option, showing its title and subtitle text. The
 * factory wraps the option in a body object and returns a composable lambda that passes its
 * ColumnScope straight to the body.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalAdEditCoHostActivityPermissionViewClosure2Body(
    private val option: RentalAdEditCoHost.Section.Element.Permissions.Option
) {

    @Composable
    operator fun invoke(cell: ColumnScope) {
        // Each text is optional and is skipped when null, so an option with neither draws nothing,
        // and with both the title comes first.
        option.title?.let {
            Title(text = it)
        }
        option.subtitle?.let {
            Subtitle(text = it)
        }
    }
}

internal fun RentalAdEditCoHostActivityPermissionViewClosure2(option: RentalAdEditCoHost.Section.Element.Permissions.Option): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCoHostActivityPermissionViewClosure2Body(option)
    return { p1 -> body(p1) }
}
