/*
 * Pairs a secondary button's background and text colour; the companion's preview resolves the Blue
 * style through ButtonDefaults, so it needs a composition.
 */
package dk.talromex.components.composables.buttons.defaults

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

data class SecondaryButtonColors(
    val backgroundColor: Color,
    val textColor: Color,
) {
    companion object {
        /**
         * The blue colours, for previews.
         */
        @Composable
        fun preview(): SecondaryButtonColors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
    }
}
