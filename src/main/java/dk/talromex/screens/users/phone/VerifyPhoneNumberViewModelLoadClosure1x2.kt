package dk.talromex.screens.users.phone

import dk.talromex.backend.model.domain.users.UserVerifyPhone
import dk.talromex.screens.ScreenState

// Runs when loading succeeds; publishes fresh contents for the loaded phone data.
internal class VerifyPhoneNumberViewModelLoadClosure1x2(
    private val viewModel: VerifyPhoneNumberViewModel
) : suspend (UserVerifyPhone) -> Unit {
    /**
     * Every load success replaces the whole contents, so any earlier error, sheet or flag is
     * cleared, not merged.
     */
    override suspend fun invoke(user: UserVerifyPhone) {
        viewModel.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                VerifyPhoneNumberScreenContents(null, null, false, user)
            )
        )
    }
}
