package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

/**
 * Composable content lambda for a link element's cell; the receiver is not used and only the
 * action title is drawn.
 */
internal class RentalAdEditCoHostActivityLinkViewClosure2(
    private val linkElement: RentalAdEditCoHost.Section.Element.Link
) : @Composable (f_2) -> Unit {

    @Composable
    override fun invoke(p1: f_2) {
        // The blue foreground colour marks the title as an action.
        Title(
            text = linkElement.actionTitle,
            color = TalroMexTheme.colors.foregroundBlue60
        )
    }

}
