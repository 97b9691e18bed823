/*
 * Builds the label of the show/hide password toggle as a composable lambda over a ColumnScope. The
 * label names the action the toggle would take: with contents.showPassword true it shows the hide
 * text, and otherwise the show text. It is drawn in body M style with the blue 60 foreground
 * colour.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

internal class SignUpActivityPasswordViewClosure3Body(private val contents: SignUpScreenContents) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Text(
            text = when {
                contents.showPassword -> L10n.Signup.Password.hide
                else -> L10n.Signup.Password.show
            },
            style = TalroMexTheme.typography.bodyM.copy(color = TalroMexTheme.colors.foregroundBlue60),
        )
    }
}

internal fun SignUpActivityPasswordViewClosure3(contents: SignUpScreenContents): @Composable (ColumnScope) -> Unit {
    val body = SignUpActivityPasswordViewClosure3Body(contents)
    return { p1 -> body(p1) }
}
