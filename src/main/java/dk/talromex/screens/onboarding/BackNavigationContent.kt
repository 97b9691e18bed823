package dk.talromex.screens.onboarding

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

/**
 * Back arrow for the login top bar; the activity draws it so navigation handling stays in one
 * place.
 */
internal class BackNavigationContent(private val activity: LogInActivity) :
    @Composable (TopAppBarNavigationActionsScope) -> Unit {

    @Composable
    override fun invoke(position: TopAppBarNavigationActionsScope) =
        with(activity) {
            position.ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
        }
}
