/*
 * Keeps one reusable composable that renders the localized forgotten-password label in blue bold
 * body text.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

// Composable lambdas shared by LogInActivity
object `ComposableSingletons$LogInActivityKt` {

    /**
     * Takes ColumnScope as receiver, so it fits a column-shaped content slot; it only draws text
     * and adds no click handling itself.
     */
    internal val `lambda$445228593`: @Composable ColumnScope.() -> Unit = {
        Text(
            L10n.Login.Password.forgotten,
            style = TalroMexTheme.typography.bodyMStrong.copy(color = TalroMexTheme.colors.foregroundBlue60),
        )
    }
}
