package dk.talromex.components.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Where a [Scrim]'s gradient is dark: at the left or at the right edge, fading out across the width.
 */
enum class ScrimStyle {
    GradientHorizontalLeft,
    GradientHorizontalRight,
}

/**
 * Draws [content] over a horizontal gradient that darkens one side, so light content stays legible
 * on top of an image.
 */
@Composable
fun Scrim(
    style: ScrimStyle,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    val dark = Color.Black.copy(alpha = 0.5f)
    val colors = when (style) {
        ScrimStyle.GradientHorizontalLeft -> listOf(dark, Color.Transparent)
        ScrimStyle.GradientHorizontalRight -> listOf(Color.Transparent, dark)
    }
    Box(modifier = modifier.background(Brush.horizontalGradient(colors)), content = content)
}
