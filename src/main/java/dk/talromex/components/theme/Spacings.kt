package dk.talromex.components.theme

import androidx.compose.ui.unit.Dp

/**
 * Spacings by size name, on the spacing tokens.
 */
object Spacings {
    val Md: Dp = SpacingTokens.spacing4
}
