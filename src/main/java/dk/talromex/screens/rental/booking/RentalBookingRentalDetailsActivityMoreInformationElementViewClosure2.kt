package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.foundation.layout.BoxScope as CellScope

/**
 * Draws the more-information element's action text as a blue title, styled like a link.
 */
internal class RentalBookingRentalDetailsActivityMoreInformationElementViewClosure2(
    private val moreInformationElement: RentalBookingOptions.Section.LegacySection.Element.MoreInformation,
) : @Composable (CellScope) -> Unit {
    @Composable
    override fun invoke(cellScope: CellScope) {
        Title(moreInformationElement.action, color = TalroMexTheme.colors.foregroundBlue60)
    }
}
