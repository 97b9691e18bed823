package dk.talromex.components.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme

/**
 * A horizontal bar filled from the start to [progress], where 0.0 is empty and 1.0 is full; values
 * outside that range are clamped. The bar takes the full width it is given and [height], unless the
 * modifier sizes it.
 */
@Composable
fun Progress(
    progress: Double,
    modifier: Modifier = Modifier,
    height: Dp = SpacingTokens.spacing2,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(TalroMexTheme.shapes.circle)
            .background(TalroMexTheme.colors.backgroundBlue10)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(progress.coerceIn(0.0, 1.0).toFloat())
                .fillMaxHeight()
                .clip(TalroMexTheme.shapes.circle)
                .background(TalroMexTheme.colors.foregroundBlue60)
        )
    }
}
