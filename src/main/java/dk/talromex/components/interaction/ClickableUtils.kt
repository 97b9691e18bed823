package dk.talromex.components.interaction

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

/**
 * Press feedback for clickables drawn without a ripple: the caller applies the alpha to what it
 * draws, so the pressed element dims while held.
 */
object ClickableUtils {

    private const val PRESSED_ALPHA = 0.5f

    /**
     * Animates to half opacity while [interactionSource] reports a press and back to full opacity
     * when it ends.
     */
    @Composable
    fun getPressedOpacityAnimatedAlpha(interactionSource: InteractionSource): State<Float> {
        val pressed by interactionSource.collectIsPressedAsState()
        return animateFloatAsState(targetValue = if (pressed) PRESSED_ALPHA else 1f, label = "pressedOpacity")
    }
}
