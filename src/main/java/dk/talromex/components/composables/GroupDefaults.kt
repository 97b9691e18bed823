/*
 * Holds shared group styling values: a fixed 24 dp corner size, and an outlined border read from
 * the theme's separator border during composition.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme

internal object GroupDefaults {

    val cornerSize = 24.dp

    val outlinedBorder: Borders.Border
        @Composable
        @JvmName("getOutlinedBorder")
        get() = TalroMexTheme.borders.separator
}
