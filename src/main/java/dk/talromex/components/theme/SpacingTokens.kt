package dk.talromex.components.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing steps of the layout grid.
 */
object SpacingTokens {
    val spacing0 = 0.dp
    val spacing1 = 4.dp
    val spacing2 = 8.dp
    val spacing3 = 12.dp
    val spacing4 = 16.dp
    val spacing5 = 24.dp
    val spacing6 = 32.dp
}
