/*
 * Builds the switch that shows and changes whether the whole ad is active. Its position comes from
 * the active flag in the screen contents, and changes go through ActiveChanged to the view model.
 * Nothing is kept locally, so the switch moves only when it is rebuilt from updated contents.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Switch
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdEditBookingSettingsActivityScreenViewClosure3x1x6Body(
    private val contents: RentalAdEditBookingSettingsScreenContents,
    private val activity: RentalAdEditBookingSettingsActivity
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        Switch(
            contents.updateRentalAdEditBookingSettings.active,
            ActiveChanged(activity),
            colors = TalroMexTheme.switchColors,
        )
    }
}

internal fun RentalAdEditBookingSettingsActivityScreenViewClosure3x1x6(contents: RentalAdEditBookingSettingsScreenContents, activity: RentalAdEditBookingSettingsActivity): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditBookingSettingsActivityScreenViewClosure3x1x6Body(contents, activity)
    return { p1 -> body(p1) }
}
