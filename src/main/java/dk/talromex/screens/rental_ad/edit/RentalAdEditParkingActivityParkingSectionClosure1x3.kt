/*
 * Builds a row-slot composable that draws a radio indicator whose icon and tint both follow one
 * selected flag. The factory captures the flag in a body object and returns a lambda that hands
 * the row scope on to it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdEditParkingActivityParkingSectionClosure1x3Body(
    private val selected: Boolean
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // When selected is true, the image shows the selected radio drawable tinted blue 60. When
        // it is false, it shows the unselected drawable tinted gray 40. The null content
        // description leaves the image out of accessibility announcements.
        Image(
            painter = painterResource(
                if (selected) {
                    Assets.Component.Radio.selected.drawableResId
                } else {
                    Assets.Component.Radio.unselected.drawableResId
                }
            ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                if (selected) {
                    TalroMexTheme.colors.foregroundBlue60
                } else {
                    TalroMexTheme.colors.foregroundGray40
                }
            )
        )
    }
}

internal fun RentalAdEditParkingActivityParkingSectionClosure1x3(selected: Boolean): @Composable (RowScope) -> Unit {
    val body = RentalAdEditParkingActivityParkingSectionClosure1x3Body(selected)
    return { p1 -> body(p1) }
}
