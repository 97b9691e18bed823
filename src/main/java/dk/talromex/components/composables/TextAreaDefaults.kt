package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import dk.talromex.components.theme.TalroMexTheme

/**
 * Contains default values used by the text area composables to customize their appearance.
 */
public object TextAreaDefaults {
    /**
     * Default text style used by the composable.
     */
    public val textStyle: TextStyle
        /**
         * Marked composable because the style is read from the current TalroMexTheme and follows the
         * active theme.
         */
        @Composable
        get() = TalroMexTheme.typography.bodyM

    /**
     * Default title color used by the text area composable.
     */
    public val titleColor: Color
        /**
         * Read at composition time, so the color changes with the theme, including dark mode.
         */
        @Composable
        get() = TalroMexTheme.colors.foregroundGray100
}
