/*
 * Shows the user's title and subtitle in a column cell; the factory wraps them in a body object
 * and returns it as a composable lambda taking ColumnScope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalAdEditCoHostActivityUserViewClosure3Body(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // Emission order sets the vertical order in the column: title above subtitle.
        Title(userElement.title)
        Subtitle(userElement.subtitle)
    }
}

internal fun RentalAdEditCoHostActivityUserViewClosure3(userElement: RentalAdEditCoHost.Section.Element.User): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCoHostActivityUserViewClosure3Body(userElement)
    return { p1 -> body(p1) }
}
