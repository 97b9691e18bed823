/*
 * Draws the instant-booking switch inside a box scope, using the theme's switch colors. The switch
 * is checked from the enabled flag of contents.updateRentalAdEditInstantBooking. The factory
 * stores the contents in one body object and returns a lambda that forwards the box scope to it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdEditInstantBookingActivityOptionSectionItemsClosure3x3Body(
    private val contents: RentalAdEditInstantBookingScreenContents,
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // Because onCheckedChange is null, the Material switch takes no input of its own. It shows
        // a new state only when it is recomposed with contents whose enabled flag differs.
        Switch(
            checked = contents.updateRentalAdEditInstantBooking.enabled,
            onCheckedChange = null,
            colors = TalroMexTheme.switchColors,
        )
    }
}

internal fun RentalAdEditInstantBookingActivityOptionSectionItemsClosure3x3(contents: RentalAdEditInstantBookingScreenContents): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityOptionSectionItemsClosure3x3Body(contents)
    return { p1 -> body(p1) }
}
