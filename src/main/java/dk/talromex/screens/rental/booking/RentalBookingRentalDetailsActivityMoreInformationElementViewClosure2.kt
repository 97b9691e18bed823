/*
 * Renders the button cell of a more-information element as a single title showing the element's
 * action text. The factory wraps the body in a lambda taking a BoxScope.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.foundation.layout.BoxScope

internal class RentalBookingRentalDetailsActivityMoreInformationElementViewClosure2Body(
    private val moreInformationElement: RentalBookingOptions.Section.LegacySection.Element.MoreInformation,
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        // The color is read from TalroMexTheme.colors during composition, so it follows the theme
        // in effect.
        Title(moreInformationElement.action, color = TalroMexTheme.colors.foregroundBlue60)
    }
}

internal fun RentalBookingRentalDetailsActivityMoreInformationElementViewClosure2(moreInformationElement: RentalBookingOptions.Section.LegacySection.Element.MoreInformation): @Composable (BoxScope) -> Unit {
    val body = RentalBookingRentalDetailsActivityMoreInformationElementViewClosure2Body(moreInformationElement)
    return { p1 -> body(p1) }
}
