/*
 * Drives the forgotten-password screen: the initial state holds the e-mail from the screen
 * arguments, and the action handler posts that e-mail to the user forgotten-password endpoint. A
 * failed request republishes the current contents and shows an error HUD with the unknown-error
 * text. A successful one finishes the screen with result code -1 and no data. Both paths read
 * state through snapshots that require contents, so the state must already hold contents.
 */
package dk.talromex.screens.onboarding

import arrow.core.raise.fold

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n
import javax.inject.Inject

class ForgottenPasswordViewModel @Inject constructor() : ScreenViewModel<ForgottenPasswordScreenArgs, ForgottenPasswordScreenContents>() {
    /**
     * A Jackson TypeReference keeps the full generic state type at runtime, which plain class
     * literals cannot do.
     */
    override val stateTypeReference: TypeReference<ScreenState<ForgottenPasswordScreenContents>> =
        object : TypeReference<ScreenState<ForgottenPasswordScreenContents>>() {}

    override suspend fun createInitialState(): ScreenState<ForgottenPasswordScreenContents> {
        return ScreenState.ScreenStateWithContents.Updated(ForgottenPasswordScreenContents(args.email))
    }

    suspend fun onActionButtonClicked() {
        withStateSnapshotRequireContents { contentsStateSnapshot ->
            val call = with(UserEndpoints) { backendClient.postUserForgottenPassword(contentsStateSnapshot.contents.email) }
            // On failure restore the contents and show an error HUD; on success finish with an OK result
            call.fold(
                { _: BackendClientError<Unit> ->
                    withStateSnapshotRequireContents { contentsSnapshot ->
                        updateState(ScreenState.ScreenStateWithContents.Updated(contentsSnapshot.contents))
                        showProgressHUD(ProgressHUDState.Companion.error(L10n.Error.unknown))
                    }
                },
                { _: Unit ->
                    navigate(ScreenNavigation.FinishWithResult(-1, null))
                }
            )
        }
    }
}
