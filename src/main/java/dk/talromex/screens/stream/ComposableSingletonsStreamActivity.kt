/*
 * Keeps two composable lambdas as single shared instances, each rendering a Title with localized
 * conversation message text.
 */
package dk.talromex.screens.stream

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

object ComposableSingletonsStreamActivity {
    internal val viewProfileTitle: @Composable () -> Unit = {
        Title(L10n.Conversation.Message.viewProfile)
    }

    /**
     * Unlike the profile title, this one overrides the text color with the theme's red foreground.
     */
    internal val reportTitle: @Composable () -> Unit = {
        Title(
            L10n.Conversation.Message.report,
            color = TalroMexTheme.colors.foregroundRed60,
        )
    }
}
