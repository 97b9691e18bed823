/*
 * Padding and centred text style for medium buttons; the text style is re-read from
 * TalroMexTheme.typography on each composable access.
 */
package dk.talromex.components.composables.buttons.tokens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme

object MediumButtonTokens {

    /**
     * With 20.dp at the sides and 13.dp above and below, content sits 40.dp narrower and 26.dp
     * shorter than the button.
     */
    val paddingValues: PaddingValues = PaddingValues(
        start = 20.dp,
        top = 13.dp,
        end = 20.dp,
        bottom = 13.dp,
    )

    val textStyle: TextStyle
        @Composable get() {
        return TalroMexTheme.typography.bodyMStrong.copy(textAlign = TextAlign.Center)
    }
}
