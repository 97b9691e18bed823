/*
 * Holds the fixed paddings and the theme-dependent text, title, cursor and border values that an
 * input cell reads. The composable getters resolve against the current TalroMexTheme on every
 * read, so they can only be used inside composition.
 */
package dk.talromex.components.composables.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme

/**
 * Spacing, text, cursor and border defaults of input cells.
 */
object InputCellDefaults {
    /**
     * Padding sits on the spacing grid: 16 dp on each side, 4 dp above and 12 dp below.
     */
    val horizontalPadding: Dp = SpacingTokens.spacing4
    val topPadding: Dp = SpacingTokens.spacing1
    val bottomPadding: Dp = SpacingTokens.spacing3

    val textStyle: TextStyle
        @Composable get() = TalroMexTheme.typography.bodyM

    val titleColor: Color
        @Composable get() = TalroMexTheme.colors.foregroundGray100

    val cursorColor: Color
        @Composable get() = TalroMexTheme.colors.foregroundBlue60

    /**
     * The border while the cell has focus.
     */
    val focusedBorder: Borders.Border
        /**
         * Keeps the width of the interactive border and swaps only its colour, to the same blue as
         * the cursor, so focus changes the colour but not the thickness.
         */
        @Composable get() = Borders.Border(TalroMexTheme.borders.interactive.width, TalroMexTheme.colors.foregroundBlue60)

    val unfocusedBorder: Borders.Border
        @Composable get() = TalroMexTheme.borders.interactive
}
