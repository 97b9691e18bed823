/*
 * Loads the signed-in user's settings and lets the user enter a new password with a confirmation,
 * then submits it. Each resume reloads the settings unless the state is already Updated. A load
 * marks the state as update-initiated, then fetches the settings from the backend: failure marks
 * the update failed, and success replaces the state with fresh contents. Password and confirmation
 * input go through separate change handlers, and each launches coroutines for immediate and
 * debounced processing. The action button shows a loading HUD and submits the loaded email with
 * the entered password.
 */
package dk.talromex.screens.account

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.UpdatedSettings
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountPasswordViewModel @Inject constructor(internal val sessionManager: SessionManager) :
    ScreenViewModel<AccountPasswordScreenArgs, AccountPasswordScreenContents>() {
    /**
     * Keeps the full generic type ScreenState<AccountPasswordScreenContents> for Jackson, since
     * type erasure would otherwise lose the type argument.
     */
    override val stateTypeReference: TypeReference<ScreenState<AccountPasswordScreenContents>> =
        AccountPasswordViewModelStateTypeReferenceClosure()

    /**
     * Each confirmation change launches one coroutine with the view model and the new value, and
     * the debounced callback launches another.
     */
    private val passwordConfirmationValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChange(value: String) {
                viewModelScope.launch(
                    block = AccountPasswordViewModelPasswordConfirmationValueChangeHandlerOnValueChangeClosure1x1(
                        this@AccountPasswordViewModel,
                        value
                    )
                )
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch(
                    block = AccountPasswordViewModelPasswordConfirmationValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                        this@AccountPasswordViewModel,
                        value
                    )
                )
            }
        }

    /**
     * Handles the password field in the same way as the confirmation handler, but as a separate
     * handler instance.
     */
    private val passwordValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = AccountPasswordViewModelPasswordValueChangeHandlerOnValueChangeClosure1x1(
                    this@AccountPasswordViewModel,
                    value
                )
            )
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = AccountPasswordViewModelPasswordValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                    this@AccountPasswordViewModel,
                    value
                )
            )
        }
    }

    /**
     * Counts UTF-16 chars, so "abcde" (5) fails, "abcdef" (6) passes and an empty string fails.
     */
    internal fun validatePassword(password: String): Boolean {
        return password.length >= 6
    }

    private fun load() {
        // Marks the update as initiated before the network call so the state shows that loading is
        // under way.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
            )

            with(UserEndpoints) { backendClient.getUserSettings() }.fold(
                { error ->
                    withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents) {
                            // The error message appears only when contents are already on screen;
                            // otherwise only the failed state records the error.
                            emitMessageErrorUnknown()
                        }

                        updateState(
                            state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                        )
                    }
                }
            ) { settings ->
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = AccountPasswordScreenContents(
                            false,
                            "",
                            "",
                            false,
                            false,
                            false,
                            settings
                        )
                    )
                )
            }
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            showProgressHUD(ProgressHUDState.Loading)

            // The email comes from the loaded settings, so only the entered password differs from
            // what the backend returned.
            val updateRequest = UpdatedSettings(
                email = contents.contents.userSettings.email,
                password = contents.contents.password
            )

            // The result of the submit closure is folded into separate error and success handlers.
            AccountPasswordViewModelOnActionButtonClickedClosure1x1(
                    this@AccountPasswordViewModel,
                    updateRequest,
                    contents
                ).fold(
                AccountPasswordViewModelOnActionButtonClickedClosure1x2(this@AccountPasswordViewModel),
                AccountPasswordViewModelOnActionButtonClickedClosure1x3(this@AccountPasswordViewModel),
            )
        }
    }

    override suspend fun onDismissedProgressHUD(key: String?) {
        // Runs the base dismissal handling before the screen-specific step, which needs contents.
        super.onDismissedProgressHUD(key)

        withStateSnapshotRequireContents(AccountPasswordViewModelOnDismissedProgressHUDClosure2(this))
    }

    fun onPasswordChanged(password: String) {
        passwordValueChangeHandler.invoke(password)
    }

    fun onPasswordConfirmationChanged(passwordConfirmation: String) {
        passwordConfirmationValueChangeHandler.invoke(passwordConfirmation)
    }

    override fun onResume() {
        super.onResume()

        // Reloads after a failure or on the first resume, but keeps an Updated screen and any
        // input in it.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                load()
            }
        }
    }
}
