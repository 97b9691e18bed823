/*
 * Drives an account-settings screen: each resume fetches the account-edit data from the backend
 * and publishes it as the screen's contents. If the fetch fails, the state gets a failed-update
 * event, and an unknown-error message is shown only when contents are already on screen. Click
 * handlers either navigate to sibling screens, choose a bottom sheet, or pass a destination to the
 * action manager. Closing the account takes two steps: the close click only picks which sheet to
 * show, and only the confirm handler posts the deletion.
 */
package dk.talromex.screens.account

import arrow.core.raise.fold

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.users.PersonalInformationScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesScreenArgs
import dk.talromex.utils.SessionManager

import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountEditViewModel @Inject constructor(
    internal val sessionManager: SessionManager,
) : ScreenViewModel<AccountEditScreenArgs, AccountEditScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<AccountEditScreenContents>> =
        AccountEditViewModelStateTypeReferenceClosure()

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means changes made on the email, password or other screens
        // opened from here appear when the user comes back.
        load()
    }

    private fun load() {
        viewModelScope.launch {

            // The fold takes the error lambda first and the success lambda second. On success the
            // state is replaced with fresh contents whose bottom sheet is null, so a reload also
            // dismisses any open sheet.
            with(UserEndpoints) { backendClient.getAccountEdit() }.fold(
                {
                    // A first load that fails has no contents yet, so it gets only the
                    // UPDATE_FAILED transition and no message. A failed refresh over visible
                    // contents also shows the error.
                    withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { accountEdit ->
                    updateState(ScreenState.ScreenStateWithContents.Updated(AccountEditScreenContents(accountEdit, null)))
                },
            )
        }
    }

    fun onEmailClicked() {
        navigate(ScreenNavigation.Start(AccountEmailScreenArgs))
    }

    fun onPasswordClicked() {
        navigate(ScreenNavigation.Start(AccountPasswordScreenArgs))
    }

    fun onCloseAccountClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->

            val accountEdit = state.contents.accountEdit
            val unfinishedDetails = accountEdit.closeAccount.unfinishedDetails

            // Closing is only offered once all pending details are settled
            val bottomSheet = if (unfinishedDetails.isNotEmpty()) {
                AccountEditScreenContents.BottomSheetContent.CannotCloseAccount(unfinishedDetails)
            } else {
                AccountEditScreenContents.BottomSheetContent.ConfirmCloseAccount(accountEdit.email)
            }

            updateExistingContentsIfNeeded(
                AccountEditViewModelOnCloseAccountClickedClosure1x1(bottomSheet),
                AccountEditViewModelOnCloseAccountClickedClosure1x2(bottomSheet),
            )
        }
    }

    fun onCloseAccountConfirmed() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(UserEndpoints) { backendClient.postUserDelete() }.fold(
                AccountEditViewModelOnCloseAccountConfirmedClosure1x1(this@AccountEditViewModel),
                AccountEditViewModelOnCloseAccountConfirmedClosure1x2(this@AccountEditViewModel),
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                AccountEditViewModelOnBottomSheetClosedClosure1x1(),
                AccountEditViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    fun onNotificationPreferencesClicked() {
        navigate(ScreenNavigation.Start(NotificationPreferencesScreenArgs))
    }

    fun onEditProfileClicked() {
        navigate(ScreenNavigation.Start(PersonalInformationScreenArgs))
    }

    fun onSubscriptionClicked() {
        // requireNotNull throws when the account has no subscription, so this click must only be
        // reachable while one is present in the loaded contents.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            actionManager.onAction(Action.Destination(requireNotNull(state.contents.accountEdit.subscription).destination, null))
        }
    }

    fun onKeylessSubscriptionClicked() {
        // Same rule as the subscription click: a missing keyless subscription throws.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            actionManager.onAction(Action.Destination(requireNotNull(state.contents.accountEdit.keylessSubscription).destination, null))
        }
    }
}
