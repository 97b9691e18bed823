/*
 * Builds a link cell's content as a composable lambda over ColumnScope. The factory captures the
 * link element in a body object, which shows only the link's action title in the theme's
 * foregroundBlue60 colour.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdEditCoHostsActivityLinkViewClosure2Body(private val link: RentalAdEditCoHosts.Section.Element.Link) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        Title(link.actionTitle, color = TalroMexTheme.colors.foregroundBlue60)
    }
}

internal fun RentalAdEditCoHostsActivityLinkViewClosure2(link: RentalAdEditCoHosts.Section.Element.Link): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCoHostsActivityLinkViewClosure2Body(link)
    return { p1 -> body(p1) }
}
