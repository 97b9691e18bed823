/*
 * Supplies the content for a button row: two primary medium buttons, update app then continue,
 * whose clicks go to the activity's view model. The factory wraps a body object holding the
 * activity in a composable lambda over ButtonRowScope.
 */
package dk.talromex.screens.splash

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

class SplashActivityScreenViewClosure1x1x1Body(
    private val activity: SplashActivity
) {
    @Composable
    operator fun invoke(buttonRowScope: ButtonRowScope) {
        // Emitted before the continue button; both buttons use a plain background and gray-100
        // foreground read from the theme.
        buttonRowScope.PrimaryMediumButton(
            { activity.viewModel.onUpdateAppClicked() },
            L10n.Shared.updateApp,
            PrimaryButtonColors(
                TalroMexTheme.colors.backgroundPlain,
                TalroMexTheme.colors.foregroundGray100
            )
        )
        buttonRowScope.PrimaryMediumButton(
            { activity.viewModel.onContinueClicked() },
            L10n.Shared.`continue`,
            PrimaryButtonColors(
                TalroMexTheme.colors.backgroundPlain,
                TalroMexTheme.colors.foregroundGray100
            )
        )
    }
}

fun SplashActivityScreenViewClosure1x1x1(activity: SplashActivity): @Composable (ButtonRowScope) -> Unit {
    val body = SplashActivityScreenViewClosure1x1x1Body(activity)
    // Each invocation delegates to the same body instance.
    return { p1 -> body(p1) }
}
