/*
 * Shows the all-day switch in a cell's trailing slot. The body class holds the screen contents,
 * and the factory wraps it in a composable lambda that takes the cell's BoxScope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

internal class AllDaySwitchContentBody(private val contents: RentalAdEditCalendarBlockScreenContents) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        // The checked state comes from contents.allDay. With a null change callback the switch
        // cannot be toggled directly, so taps are handled by the surrounding cell.
        Switch(
            contents.allDay,
            null,
            colors = TalroMexTheme.switchColors,
        )
    }
}

internal fun AllDaySwitchContent(contents: RentalAdEditCalendarBlockScreenContents): @Composable (BoxScope) -> Unit {
    val body = AllDaySwitchContentBody(contents)
    return { p1 -> body(p1) }
}
