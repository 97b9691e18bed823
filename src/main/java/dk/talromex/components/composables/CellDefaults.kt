/*
 * Holds the fallback colour, paddings, shape and borders for Cell styles; Dp and Color values are
 * fixed, while the composable getters read the current theme on every access and so work only
 * inside composition.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object CellDefaults {
    /**
     * Transparent, so a style left at its default paints no background of its own.
     */
    val BackgroundColor: Color = Color.Transparent

    val cellCardOuterShape: Shape
        @Composable get() = TalroMexTheme.shapes.outer

    val cellOutlineDefaultBorder: BorderStroke
        @Composable get() = TalroMexTheme.borders.separator.toBorderStroke()

    /**
     * Width stays 2 dp in every theme; only the colour follows the theme.
     */
    val cellOutlineSelectedBorder: BorderStroke
        @Composable get() = BorderStroke(
            width = 2.dp,
            color = TalroMexTheme.colors.backgroundBlue60
        )

    /**
     * Style.Card's default padding uses the horizontal value for start and end, and the vertical
     * for top and bottom.
     */
    val CellCardVerticalPadding: Dp = SpacingTokens.spacing3
    val CellCardHorizontalPadding: Dp = SpacingTokens.spacing3

    val CellOutlineVerticalPadding: Dp = SpacingTokens.spacing4
    val CellOutlineHorizontalPadding: Dp = SpacingTokens.spacing4

    val CellRegularVerticalPadding: Dp = SpacingTokens.spacing2
    val CellRegularHorizontalPadding: Dp = SpacingTokens.spacing2

    val CellStandaloneVerticalPadding: Dp = SpacingTokens.spacing3
    val CellStandaloneHorizontalPadding: Dp = SpacingTokens.spacing2
}
