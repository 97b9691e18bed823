/*
 * Draws a help entry's title in the theme's foregroundBlue60 color inside a column. The factory
 * wraps the body in a lambda of the composable column type, and the scope goes unused.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdEditBookingSettingsActivityScreenViewClosure3x1x5Body(
    private val help: RentalAdEditBookingSettings.Section.Item.Help
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Title(help.title, color = TalroMexTheme.colors.foregroundBlue60)
    }
}

internal fun RentalAdEditBookingSettingsActivityScreenViewClosure3x1x5(help: RentalAdEditBookingSettings.Section.Item.Help): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditBookingSettingsActivityScreenViewClosure3x1x5Body(help)
    return { p1 -> body(p1) }
}
