/*
 * Builds the switch for one toggle item. It is drawn with the checked value captured when the
 * factory ran, and user changes go through ToggleChanged to the view model keyed by the item. The
 * switch does not flip by itself: it shows a new position only when the composable is rebuilt with
 * a new checked value.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Switch
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdEditBookingSettingsActivityScreenViewClosure3x1x3Body(
    private val checked: Boolean,
    private val activity: RentalAdEditBookingSettingsActivity,
    private val item: RentalAdEditBookingSettings.Section.Item
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // The first argument is the displayed state and the second is the change callback; the
        // switch's colors come from the app theme.
        Switch(
            checked,
            ToggleChanged(activity, item),
            colors = TalroMexTheme.switchColors,
        )
    }
}

internal fun RentalAdEditBookingSettingsActivityScreenViewClosure3x1x3(checked: Boolean, activity: RentalAdEditBookingSettingsActivity, item: RentalAdEditBookingSettings.Section.Item): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditBookingSettingsActivityScreenViewClosure3x1x3Body(checked, activity, item)
    return { p1 -> body(p1) }
}
