/*
 * Builds column content that shows a toggle control's title and its optional subtitle. The factory
 * wraps a body object in a lambda of the composable column type, and the body does not use the
 * scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalAdEditBookingSettingsActivityScreenViewClosure3x1x2Body(
    private val control: RentalAdEditBookingSettings.Section.Item.Control
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The cast throws for any control that is not a Toggle; after it succeeds, the stable
        // private val is smart-cast, which lets the next line read subtitle.
        Title((control as RentalAdEditBookingSettings.Section.Item.Control.Toggle).title)
        val subtitle = control.subtitle
        // When the subtitle is null, only the title is drawn.
        if (subtitle != null) {
            Subtitle(subtitle)
        }
    }
}

internal fun RentalAdEditBookingSettingsActivityScreenViewClosure3x1x2(control: RentalAdEditBookingSettings.Section.Item.Control): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditBookingSettingsActivityScreenViewClosure3x1x2Body(control)
    return { p1 -> body(p1) }
}
