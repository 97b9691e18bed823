/*
 * Renders the support dialog's body text, built from the support e-mail and phone via L10n, in the
 * theme's bodyM style; the factory captures the Support and returns a composable lambda.
 */
package dk.talromex.screens.splash

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.Support
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.material3.Text

class SplashActivityScreenViewClosure2x5Body(
    private val support: Support
) {
    @Composable
    operator fun invoke() {
        Text(
            L10n.AppCrashDialog.Support.body(support.supportEmail, support.supportPhone),
            style = TalroMexTheme.typography.bodyM
        )
    }
}

fun SplashActivityScreenViewClosure2x5(support: Support): @Composable () -> Unit {
    val body = SplashActivityScreenViewClosure2x5Body(support)
    return { body() }
}
