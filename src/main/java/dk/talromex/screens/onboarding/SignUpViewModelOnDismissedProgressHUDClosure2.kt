/*
 * Reacts to the progress HUD being dismissed by reading the screen's contents and asking the view
 * model to navigate with Finish, but only when userCreated is true.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState

internal class SignUpViewModelOnDismissedProgressHUDClosure2(
    private val viewModel: SignUpViewModel,
) : suspend (ScreenState.ScreenStateWithContents<SignUpScreenContents>) -> Unit {

    override suspend operator fun invoke(screenState: ScreenState.ScreenStateWithContents<SignUpScreenContents>) {
        val contents = screenState.contents
        // When userCreated is false the call does nothing, so the screen stays where it is.
        if (contents.userCreated) {
            viewModel.navigate(ScreenNavigation.Finish)
        }
    }
}
