/*
 * Maps the backend's four button colours onto the component library's primary and secondary colour
 * sets. Each function turns the colour into a style value and passes it to ButtonDefaults.colors,
 * which returns the matching colour set.
 */
package dk.talromex.domain.model

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.ButtonStyle
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

object ButtonStylePresentation {
    /**
     * The mapping is one-to-one by name. Because the when is exhaustive, a new ButtonStyle.Color
     * value fails compilation until it is handled here.
     */
    @Composable fun toThemedPrimaryButtonColors(color: ButtonStyle.Color): PrimaryButtonColors
    {
        return ButtonDefaults.colors(
            style = when(color) {
                ButtonStyle.Color.Blue -> PrimaryButtonStyle.Blue
                ButtonStyle.Color.Disabled -> PrimaryButtonStyle.Disabled
                ButtonStyle.Color.Gray -> PrimaryButtonStyle.Gray
                ButtonStyle.Color.Red -> PrimaryButtonStyle.Red
            }
        )
    }
    /**
     * Uses the same name-for-name mapping as the primary variant, so a given backend colour looks
     * consistent across both button kinds.
     */
    @Composable fun toThemedSecondaryButtonColors(color: ButtonStyle.Color): SecondaryButtonColors
    {
        return ButtonDefaults.colors(
            style = when(color) {
                ButtonStyle.Color.Blue -> SecondaryButtonStyle.Blue
                ButtonStyle.Color.Disabled -> SecondaryButtonStyle.Disabled
                ButtonStyle.Color.Gray -> SecondaryButtonStyle.Gray
                ButtonStyle.Color.Red -> SecondaryButtonStyle.Red
            }
        )
    }
}
