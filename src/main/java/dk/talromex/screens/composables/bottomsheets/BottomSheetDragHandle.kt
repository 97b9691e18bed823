/*
 * Draws a drag handle as a colored bar: vertical padding goes on the caller's modifier, a Surface
 * paints the bar with the theme's custom(28.dp) shape, and an empty inner Box sets the bar's size.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun BottomSheetDragHandle(
    modifier: Modifier = Modifier,
    dragHandleWidth: Dp = ScreenBottomSheetDefaults.dragHandleWidth,
    dragHandleHeight: Dp = ScreenBottomSheetDefaults.dragHandleHeight,
    topPadding: Dp = ScreenBottomSheetDefaults.dragHandleVerticalPadding,
    bottomPadding: Dp = ScreenBottomSheetDefaults.dragHandleVerticalPadding,
    color: Color = ScreenBottomSheetDefaults.dragHandleColor
) {
    // Padding is chained onto the modifier before Surface receives it, so the gap sits outside the
    // colored area and stays unpainted.
    val margins = modifier.padding(
        top = topPadding,
        bottom = bottomPadding
    )
    Surface(
        modifier = margins,
        shape = TalroMexTheme.shapes.custom(28.dp),
        color = color
    ) {
        // The Surface has no size of its own, so this empty Box gives the visible width and
        // height.
        Box(modifier = Modifier.size(width = dragHandleWidth, height = dragHandleHeight))
    }

}
