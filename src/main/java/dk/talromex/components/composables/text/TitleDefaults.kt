package dk.talromex.components.composables.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import dk.talromex.components.theme.TalroMexTheme

/**
 * Title default values.
 */
public object TitleDefaults {
    /**
     * Foreground color of a title
     */
    public val color: Color
        /**
         * Read from the current TalroMexTheme on each access, so it must be called inside
         * composition.
         */
        @Composable get() = TalroMexTheme.colors.foregroundGray100

    /**
     * Text style of a title
     */
    public val style: TextStyle
        /**
         * Resolved per composition from the active theme typography.
         */
        @Composable get() = TalroMexTheme.typography.bodyMStrong
}
