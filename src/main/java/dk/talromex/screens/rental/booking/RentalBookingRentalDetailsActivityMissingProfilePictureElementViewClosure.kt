/*
 * Builds the cell content for a missing-profile-picture element, showing its title and its
 * subtitle. The factory function wraps a body object that holds the element in a lambda taking a
 * ColumnScope, so callers receive a plain composable function value.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

import androidx.compose.foundation.layout.ColumnScope

internal class RentalBookingRentalDetailsActivityMissingProfilePictureElementViewClosureBody(
    private val missingProfilePictureElement: RentalBookingOptions.Section.LegacySection.Element.MissingProfilePicture,
) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // Emitted in this order inside the column, so the title sits above the subtitle.
        Title(missingProfilePictureElement.title)
        Subtitle(missingProfilePictureElement.subtitle)
    }
}

internal fun RentalBookingRentalDetailsActivityMissingProfilePictureElementViewClosure(missingProfilePictureElement: RentalBookingOptions.Section.LegacySection.Element.MissingProfilePicture): @Composable (ColumnScope) -> Unit {
    val body = RentalBookingRentalDetailsActivityMissingProfilePictureElementViewClosureBody(missingProfilePictureElement)
    // The lambda only forwards the scope, and the element is fixed when the factory is called.
    return { p1 -> body(p1) }
}
