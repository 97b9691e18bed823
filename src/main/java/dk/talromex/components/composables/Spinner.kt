/*
 * Shows an endless circular progress indicator in theme colors. SpinnerDefaults holds the default
 * size, and the stroke width scales with whatever size is passed.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme

object SpinnerDefaults {
    val iconSize: Dp = 24.dp
}

/**
 * Endless loading indicator: an arc in [color] turning over a ring in [passiveColor].
 */
@Composable
fun Spinner(
    modifier: Modifier = Modifier,
    size: Dp = SpinnerDefaults.iconSize,
    color: Color = TalroMexTheme.colors.foregroundBlue60,
    passiveColor: Color = TalroMexTheme.colors.backgroundGray30,
) {
    // The stroke is one eighth of the size, so the default 24 dp gives a 3 dp stroke.
    CircularProgressIndicator(
        modifier = modifier.size(size),
        color = color,
        trackColor = passiveColor,
        strokeWidth = size / 8,
    )
}
