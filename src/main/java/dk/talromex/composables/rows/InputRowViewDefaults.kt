/*
 * Holds shared timing and size constants for input rows plus borders whose getters are composable,
 * so they read the current theme on each access.
 */
package dk.talromex.composables.rows

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme

object InputRowViewDefaults {
    const val DebounceTimeoutMillis: Long = 300
    const val TextAreaHeightInLines: Int = 4

    /**
     * Focused fields get a fixed 2 dp blue outline rather than a theme border.
     */
    val focusedBorder: Borders.Border
        @Composable
        get() = Borders.Border(
            2.dp,
            TalroMexTheme.colors.foregroundBlue60,
        )

    val unfocusedBorder: Borders.Border
        @Composable
        get() = TalroMexTheme.borders.interactive
}
