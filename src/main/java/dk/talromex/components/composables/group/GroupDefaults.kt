/*
 * Shared defaults for groups: a fixed corner size and an outline border taken from the theme.
 */
package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme

object GroupDefaults {
    val cornerSize = 24.dp

    /**
     * The getter is composable, so it can be read only during composition and follows the current
     * theme.
     */
    val outlinedBorder: Borders.Border
        @Composable get() = TalroMexTheme.borders.separator
}
