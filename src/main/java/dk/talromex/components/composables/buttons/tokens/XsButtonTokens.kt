/*
 * Padding and centred text style for extra-small buttons, built like the medium tokens but with
 * 6.dp vertical padding and theme spacing at the sides.
 */
package dk.talromex.components.composables.buttons.tokens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

object XsButtonTokens {

    val paddingValues: PaddingValues = PaddingValues(
        start = SpacingTokens.spacing3,
        top = 6.dp,
        end = SpacingTokens.spacing3,
        bottom = 6.dp,
    )

    /**
     * copy builds a new TextStyle on each access, changing only textAlign from the theme's
     * bodySStrong.
     */
    val textStyle: TextStyle
        @Composable get() {
        return TalroMexTheme.typography.bodySStrong.copy(textAlign = TextAlign.Center)
    }
}
