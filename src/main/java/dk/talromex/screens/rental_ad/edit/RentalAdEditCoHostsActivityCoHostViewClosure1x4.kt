/*
 * Shows a co-host's title and subtitle as stacked text inside a column, each only when it is
 * present.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalAdEditCoHostsActivityCoHostViewClosure1x4Body(
    private val coHostElement: RentalAdEditCoHosts.Section.Element.CoHost
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {

        // Copying the nullable property into a local lets the null check smart-cast it to String.
        // A null title or subtitle emits nothing, so an element with neither adds no text to the
        // column.
        val title: String? = coHostElement.title
        if (title != null) {
            Title(title)
        }

        val subtitle: String? = coHostElement.subtitle
        if (subtitle != null) {
            Subtitle(subtitle)
        }

    }
}

internal fun RentalAdEditCoHostsActivityCoHostViewClosure1x4(coHostElement: RentalAdEditCoHosts.Section.Element.CoHost): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCoHostsActivityCoHostViewClosure1x4Body(coHostElement)
    return { p1 -> body(p1) }
}
