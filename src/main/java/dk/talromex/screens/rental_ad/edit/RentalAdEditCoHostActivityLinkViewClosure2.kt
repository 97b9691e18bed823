/*
 * Supplies column content that shows a link element's action title in the theme's blue foreground
 * colour. The factory function keeps the element in a body object and returns a composable lambda
 * taking a ColumnScope, which simply calls that body.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdEditCoHostActivityLinkViewClosure2Body(
    private val linkElement: RentalAdEditCoHost.Section.Element.Link
) {

    @Composable
    operator fun invoke(p1: ColumnScope) {
        Title(
            text = linkElement.actionTitle,
            color = TalroMexTheme.colors.foregroundBlue60
        )
    }

}

internal fun RentalAdEditCoHostActivityLinkViewClosure2(linkElement: RentalAdEditCoHost.Section.Element.Link): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCoHostActivityLinkViewClosure2Body(linkElement)
    return { p1 -> body(p1) }
}
