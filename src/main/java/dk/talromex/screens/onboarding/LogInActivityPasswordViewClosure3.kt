/*
 * Draws the label of the password show/hide toggle. It reads showPassword from the screen contents
 * and offers the opposite action, using the theme's strong body style recoloured blue.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

internal class LogInActivityPasswordViewClosure3Body(private val contents: LogInScreenContents) {
    @Composable
    operator fun invoke(position: ColumnScope) {
        Text(
            text = if (contents.showPassword) L10n.Login.Password.hide else L10n.Login.Password.show,
            style =
                TalroMexTheme.typography.bodyMStrong.copy(
                    color = TalroMexTheme.colors.foregroundBlue60
                )
        )
    }
}

internal fun LogInActivityPasswordViewClosure3(contents: LogInScreenContents): @Composable (ColumnScope) -> Unit {
    val body = LogInActivityPasswordViewClosure3Body(contents)
    // The column scope passed in is ignored; the lambda always delegates to the same body
    // instance.
    return { p1 -> body(p1) }
}
