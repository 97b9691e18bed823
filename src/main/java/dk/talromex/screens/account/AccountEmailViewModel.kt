/*
 * Drives a screen for editing the account email. On resume it fetches the user settings unless the
 * contents are already in the Updated state. Each edit goes to an input handler that stores the
 * raw text at once and validates it once the input settles. The action button sends the email to
 * the backend while a progress HUD is shown. A successful save sets a flag, so dismissing the HUD
 * then finishes the screen.
 */
package dk.talromex.screens.account

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.UpdatedSettings
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountEmailViewModel @Inject constructor() : ScreenViewModel<AccountEmailScreenArgs, AccountEmailScreenContents>() {
    /**
     * Keeps the full generic type of the screen state, which a plain class reference would lose
     * through erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<AccountEmailScreenContents>> =
        object : TypeReference<ScreenState<AccountEmailScreenContents>>() {}

    private fun validateEmail(value: String) = Patterns.EMAIL_ADDRESS.matcher(value).matches()

    /**
     * Set only after updateSettings succeeds and never reset, so every HUD dismissal after a
     * successful save finishes the screen.
     */
    private var emailSaved = false

    private val emailValueChangeHandler = object: UserInputValueChangeHandler<String>(viewModelScope) {
        // Validates the settled value; matches() needs the whole string to be an address, so an
        // empty field clears emailIsValid.
        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                // Update once input has settled, unless this value was already handled
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { value != it.email || it.userInputInProgress },
                    newContentsProducer = { it.copy(userInputInProgress = false, emailIsValid = validateEmail(value)) }
                )
            }
        }

        override fun onValueChange(value: String) {
            viewModelScope.launch {
                // Skip when this value is already shown and marked as in progress
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { value != it.email || !it.userInputInProgress },
                    newContentsProducer = { it.copy(email = value, userInputInProgress = true) }
                )
            }
        }
    }

    private fun load() {
        // Applies UPDATE_INITIATED to the snapshot and then fetches the settings. On failure,
        // UPDATE_FAILED is applied to the same pre-fetch snapshot. On success, the contents are
        // replaced entirely with the fetched email, its validity and no input in progress.
        viewModelScope.launchWithStateSnapshot { currentState ->
            updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(UserEndpoints) { backendClient.getUserSettings() }.fold(
                { _ -> updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) },
                { userSettings ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            AccountEmailScreenContents(email = userSettings.email, emailIsValid = validateEmail(userSettings.email), userInputInProgress = false, userSettings = userSettings)
                        )
                    )
                },
            )
        }
    }

    fun onEmailChanged(email: String) = emailValueChangeHandler(email)

    override fun onResume() {
        super.onResume()
        // Once the contents are Updated, the fetch is skipped, so coming back to the screen keeps
        // the user's edits instead of reloading them.
        viewModelScope.launchWithStateSnapshot { state ->
            if(state is ScreenState.ScreenStateWithContents.Updated) return@launchWithStateSnapshot
            load()
        }
    }

    fun onActionButtonClicked() {
        // Requires contents to be present. The email stored there is sent with null as the second
        // UpdatedSettings argument, and the loading HUD is then replaced by an error or success
        // HUD depending on the result.
        viewModelScope.launchWithStateSnapshotRequireContents { requireContents ->
            val email = requireContents.contents.email
            val settings = UpdatedSettings(email, null)
            showProgressHUD(progressHUDState = ProgressHUDState.Loading)
            with(UserEndpoints) { backendClient.updateSettings(updatedSettings = settings) }.fold(
                { _ -> showProgressHUD(progressHUDState = ProgressHUDState.errorUnknown()) },
                { emailSaved = true; showProgressHUD(progressHUDState = ProgressHUDState.success()) },
            )
        }
    }

    override suspend fun onDismissedProgressHUD(key: String?) {
        super.onDismissedProgressHUD(key)
        // Closes the screen only after the email was saved; dismissing an error HUD keeps the
        // screen open so the user can retry.
        if (!emailSaved) return
        withStateSnapshotRequireContents { navigate(ScreenNavigation.Finish) }
    }
}
