/*
 * Maps each primary and secondary button style to a background and text colour pair read from
 * TalroMexTheme.colors, and exposes one fixed horizontal spacing. Callers pick a style and call
 * the matching colors overload inside a composition to get a plain data class back. The primary
 * convenience functions all route through the primary overload. In both overloads, Disabled and
 * Gray share the gray10 background and differ only in text colour.
 */
package dk.talromex.components.composables.buttons.defaults

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * Shared colour and spacing defaults for primary and secondary buttons, resolved from the current
 * TalroMexTheme.
 */
object ButtonDefaults {

    /**
     * A plain Dp taken from SpacingTokens, not a composable getter, so it can be read outside a
     * composition.
     */
    val horizontalSeparation: Dp = SpacingTokens.spacing1

    /**
     * Composable because it reads TalroMexTheme.colors, which needs a composition. The when has no
     * else branch, so adding a style fails compilation until it is mapped here.
     */
    @Composable
    fun colors(style: SecondaryButtonStyle): SecondaryButtonColors {
        return when (style) {
            SecondaryButtonStyle.Blue -> SecondaryButtonColors(
                backgroundColor = TalroMexTheme.colors.backgroundBlue5,
                textColor = TalroMexTheme.colors.foregroundBlue60,
            )
            SecondaryButtonStyle.Disabled -> SecondaryButtonColors(
                backgroundColor = TalroMexTheme.colors.backgroundGray10,
                textColor = TalroMexTheme.colors.foregroundGray40,
            )
            SecondaryButtonStyle.Gray -> SecondaryButtonColors(
                backgroundColor = TalroMexTheme.colors.backgroundGray10,
                textColor = TalroMexTheme.colors.foregroundGray100,
            )
            SecondaryButtonStyle.Red -> SecondaryButtonColors(
                backgroundColor = TalroMexTheme.colors.backgroundRed5,
                textColor = TalroMexTheme.colors.foregroundRed60,
            )
        }
    }

    /**
     * Blue and Red get solid 60 backgrounds with gray0 text here, while Disabled and Gray give
     * exactly the same pairs as the secondary overload.
     */
    @Composable
    fun colors(style: PrimaryButtonStyle): PrimaryButtonColors {
        return when (style) {
            PrimaryButtonStyle.Blue -> PrimaryButtonColors(
                backgroundColor = TalroMexTheme.colors.backgroundBlue60,
                textColor = TalroMexTheme.colors.foregroundGray0,
            )
            PrimaryButtonStyle.Disabled -> PrimaryButtonColors(
                backgroundColor = TalroMexTheme.colors.backgroundGray10,
                textColor = TalroMexTheme.colors.foregroundGray40,
            )
            PrimaryButtonStyle.Gray -> PrimaryButtonColors(
                backgroundColor = TalroMexTheme.colors.backgroundGray10,
                textColor = TalroMexTheme.colors.foregroundGray100,
            )
            PrimaryButtonStyle.Red -> PrimaryButtonColors(
                backgroundColor = TalroMexTheme.colors.backgroundRed60,
                textColor = TalroMexTheme.colors.foregroundGray0,
            )
        }
    }

    /**
     * For example, destructive = true gives the Red pair and the default false gives the Blue
     * pair; this function never yields Disabled or Gray.
     */
    @Composable
    fun primaryButtonColors(destructive: Boolean = false): PrimaryButtonColors =
        colors(if (destructive) PrimaryButtonStyle.Red else PrimaryButtonStyle.Blue)

    /**
     * Fixed shortcuts, equal to primaryButtonColors(false) and primaryButtonColors(true).
     */
    @Composable
    fun primaryBlueButtonColors(): PrimaryButtonColors = colors(PrimaryButtonStyle.Blue)

    @Composable
    fun primaryRedButtonColors(): PrimaryButtonColors = colors(PrimaryButtonStyle.Red)
}
