package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * Provide and read default values for the [SectionTitle] composable
 */
public object SectionTitleDefaults {
    /**
     * Horizontal, top and bottom paddings are fixed spacing tokens, with extra space above the
     * title to separate sections.
     */
    public val paddingHorizontal: Dp = SpacingTokens.spacing4
    public val paddingTop: Dp = SpacingTokens.spacing6
    public val paddingBottom: Dp = SpacingTokens.spacing2

    /**
     * Read-only, so it reads the theme without writing composition state; it must still be called
     * inside a TalroMexTheme.
     */
    @Composable
    @ReadOnlyComposable
    public fun getTitleStyle(): TextStyle {
        return TalroMexTheme.typography.titleS
    }
}
