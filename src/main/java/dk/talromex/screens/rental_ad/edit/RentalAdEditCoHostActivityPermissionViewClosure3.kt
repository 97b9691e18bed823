/*
 * Draws the radio indicator for a permission option inside a box, choosing both icon and tint from
 * a single selected flag. The factory keeps the flag in a body object and returns a composable
 * lambda taking a BoxScope that calls the body.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdEditCoHostActivityPermissionViewClosure3Body(
    private val selected: Boolean
) {

    @Composable
    operator fun invoke(cell: BoxScope) {
        // The same flag drives both choices: true gives the selected radio drawable tinted blue60,
        // false gives the unselected drawable tinted gray40, so icon and tint cannot disagree.
        val resId = if (selected) Assets.Component.Radio.selected.drawableResId else Assets.Component.Radio.unselected.drawableResId
        val painter = painterResource(resId)
        Image(
            painter = painter,
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                if (selected) {
                    TalroMexTheme.colors.foregroundBlue60
                } else {
                    TalroMexTheme.colors.foregroundGray40
                }
            ),
        )
    }
}

internal fun RentalAdEditCoHostActivityPermissionViewClosure3(selected: Boolean): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditCoHostActivityPermissionViewClosure3Body(selected)
    return { p1 -> body(p1) }
}
