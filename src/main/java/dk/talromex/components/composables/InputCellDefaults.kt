/*
 * Holds fixed spacing values for input cells, plus a text style and title colour read from
 * TalroMexTheme.
 */
package dk.talromex.components.composables

import androidx.compose.ui.graphics.Color

import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

import androidx.compose.ui.text.TextStyle

import androidx.compose.runtime.Composable

object InputCellDefaults {
    val horizontalPadding = SpacingTokens.spacing4
    val topPadding = SpacingTokens.spacing1
    val bottomPadding = SpacingTokens.spacing3

    /**
     * The getter is composable and runs on each access, so the value follows the current theme
     * instead of being stored.
     */
    val textStyle: TextStyle
        @Composable
        get() = TalroMexTheme.typography.bodyM

    val titleColor: Color
        @Composable
        get() = TalroMexTheme.colors.foregroundGray100
}
