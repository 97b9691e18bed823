package dk.talromex.components.composables.buttons.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import dk.talromex.components.theme.TalroMexTheme

object ButtonTokens {

    /**
     * Composable because the shape comes from TalroMexTheme.shapes in the current composition.
     */
    val cornerRadius: Shape
        @Composable get() = TalroMexTheme.shapes.inner
}
