/*
 * Drives the email entry screen: typed text goes through a debounced change handler into the
 * screen contents, and the action button checks the email before asking the backend about it.
 * Every keystroke stores the value at once and sets the in-progress flag, while the debounced path
 * runs later through a separate closure. Contents start as an empty email with the flag cleared,
 * and both button paths read the current state snapshot, which must already hold contents.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class LogInOrSignUpViewModel @Inject constructor() : ScreenViewModel<LogInOrSignUpScreenArgs, LogInOrSignUpScreenContents>() {
    override val stateTypeReference: TypeReference<ScreenState<LogInOrSignUpScreenContents>> =
        LogInOrSignUpViewModelStateTypeReferenceClosure()

    /**
     * Both callbacks of this handler launch coroutines on viewModelScope, so their state updates
     * are cancelled along with the view model.
     */
    private val emailValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            // Skips the update when the value is unchanged and input is already marked in
            // progress; for example, typing "a" over the initial contents yields ("a", null,
            // true).
            override fun onValueChange(value: String) {
                viewModelScope.launch {
                    // Marks the input as in progress while the user is typing
                    updateExistingContentsIfNeeded(
                        { it ->
                            value != it.email || !it.userInputInProgress
                        },
                        {
                            // A positional copy: the new email, null for the second field, and
                            // true for the in-progress flag.
                            it.copy(value, null, true)
                        },
                    )
                }
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch(
                    block = LogInOrSignUpViewModelEmailValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                        this@LogInOrSignUpViewModel,
                        value,
                    ),
                )
            }
        }

    override suspend fun createInitialState(): ScreenState<LogInOrSignUpScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(LogInOrSignUpScreenContents("", null, false))

    fun onEmailChanged(email: String) {
        emailValueChangeHandler.invoke(email)
    }

    /**
     * Reads the snapshot once; a valid email moves on to the backend check, and any other email
     * updates the contents through the two closures instead.
     */
    suspend fun onActionButtonClicked() {
        withStateSnapshotRequireContents { state ->
            val contents = state.contents
            if (SignUpLogic.isEmailValid(contents.email)) {
                proceed()
            } else {
                updateExistingContentsIfNeeded(
                    LogInOrSignUpViewModelOnActionButtonClickedClosure2x1(),
                    LogInOrSignUpViewModelOnActionButtonClickedClosure2x2(),
                )
            }
        }
    }

    private suspend fun proceed() {
        // Checks with the backend whether a user with the entered email already exists
        withStateSnapshotRequireContents { state ->
            val email = state.contents.email
            // The first closure receives a raised error and the second the successful check
            // result; both get this view model so they can change its state.
            with(UserEndpoints) { backendClient.postUserCheck(email) }.fold(
                LogInOrSignUpViewModelProceedClosure2x1(this@LogInOrSignUpViewModel),
                LogInOrSignUpViewModelProceedClosure2x2(this@LogInOrSignUpViewModel),
            )
        }
    }
}
