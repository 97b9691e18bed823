package dk.talromex.components.composables

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.SpacingTokens

object DividerDefaults {

    /**
     * A hairline, as thin as the separator border between cells.
     */
    val Thickness: Dp = 1.dp

    /**
     * The scroll distance over which a scroll divider fades in, the same as the tab screens'
     * top bars use for their scroll ratio.
     */
    val VisibilityThreshold: Dp = SpacingTokens.spacing6
}
