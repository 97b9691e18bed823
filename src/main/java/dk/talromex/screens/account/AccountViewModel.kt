/*
 * Drives the account screen: it loads account details together with the stored tab mode, then
 * turns user taps into navigation, bottom-sheet changes, logout or a tab-mode switch. Loading runs
 * again on every resume and after every push notification, so the contents are refetched each time
 * rather than cached. Help actions read the support phone, chatbot URL and FAQ URL from the loaded
 * account details, so they only act once contents exist. State changes go through
 * `updateExistingContentsIfNeeded` with a pair of closures, and the screen state is serialized
 * through the Jackson type reference.
 */
package dk.talromex.screens.account

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.internal.InternalFeaturesScreenArgs
import dk.talromex.screens_mvp.points.InviteFriendsScreenArgs
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AccountViewModel @Inject constructor(
    internal val environmentConfig: EnvironmentConfig,
    private val getSessionInteractor: GetSessionInteractor,
    private val sessionManager: SessionManager,
    private val userSettingsDataStore: UserSettingsDataStore,
) :
    ScreenViewModel<AccountScreenArgs, AccountScreenContents>() {

    /**
     * Jackson needs a `TypeReference` to keep the generic `ScreenState<AccountScreenContents>`
     * type, which would otherwise be lost to erasure when the state is read back.
     */
    override val stateTypeReference: TypeReference<ScreenState<AccountScreenContents>> =
        AccountViewModelStateTypeReferenceClosure()

    /**
     * Starts a new coroutine on each call without cancelling earlier ones, so rapid resumes or
     * notifications can run overlapping requests. The coroutine is tied to the ViewModel's scope.
     */
    private fun load() {
        viewModelScope.launch {
            // `first()` takes a single snapshot of the stored mode, so a later mode change does
            // not by itself reload the screen.
            val userTabsMode: UserTabsMode? = userSettingsDataStore.userTabsModeFlow.first()

            // The result is folded into two closures, and only the second one also receives the
            // tab mode read above.
            with(UserEndpoints) { backendClient.getAccountDetails() }.fold(
                AccountViewModelLoadClosure1x1(this@AccountViewModel),
                AccountViewModelLoadClosure1x2(this@AccountViewModel, userTabsMode),
            )
        }
    }

    /**
     * The base handling runs first, and only then is the account data refetched.
     */
    override suspend fun handlePushNotification(pushNotification: PushNotification) {
        super.handlePushNotification(pushNotification = pushNotification)

        load()
    }

    fun onAboutClicked() {
        navigate(screenNavigation = ScreenNavigation.Start(args = AboutScreenArgs))
    }

    fun onAccountClicked() {
        navigate(screenNavigation = ScreenNavigation.Start(args = AccountEditScreenArgs))
    }

    /**
     * Runs in a coroutine because `updateExistingContentsIfNeeded` is awaited there.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                AccountViewModelOnBottomSheetClosedClosure1x1(),
                AccountViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    fun onEarningsClicked() {
        navigate(screenNavigation = ScreenNavigation.Start(args = AccountPayoutPaymentsScreenArgs))
    }

    fun onHelpActionCallSupportClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            navigate(
                screenNavigation = ScreenNavigation.External.CallPhone(
                    phoneNumber = contents.contents.accountDetails.environment.supportPhone,
                ),
            )
        }
    }

    fun onHelpActionChatbotClicked() {
        // `requireNotNull` throws an `IllegalArgumentException` inside this coroutine when the
        // environment has no chatbot URL.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val webViewArgs = SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = requireNotNull(contents.contents.accountDetails.environment.chatbotUrl),
            )

            navigate(screenNavigation = ScreenNavigation.Start(args = webViewArgs))
        }
    }

    fun onHelpActionReadFaqClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            navigate(
                screenNavigation = ScreenNavigation.Start(
                    args = SimpleTalroMexWebViewScreenArgs(
                        title = "",
                        url = contents.contents.accountDetails.environment.supportUrl,
                    ),
                ),
            )
        }
    }

    fun onHelpClicked() {
        // Does nothing until contents have loaded, since the help sheet needs the help entries from
        // the account details.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val event: AccountScreenContents.BottomSheetContent.Help =
                AccountScreenContents.BottomSheetContent.Help(
                    help = contents.contents.accountDetails.help,
                    environment = contents.contents.accountDetails.environment,
                )

            updateExistingContentsIfNeeded(
                AccountViewModelOnHelpClickedClosure1x1(event),
                AccountViewModelOnHelpClickedClosure1x2(event),
            )
        }
    }

    fun onInternalFeaturesClicked() {
        navigate(screenNavigation = ScreenNavigation.Start(args = InternalFeaturesScreenArgs))
    }

    fun onInviteFriendsClicked() {
        navigate(screenNavigation = ScreenNavigation.Start(args = InviteFriendsScreenArgs))
    }

    /**
     * The screen does not navigate on its own; logout itself returns to the splash screen.
     */
    fun onLogoutClicked() {
        viewModelScope.launch {
            sessionManager.logout()
        }
    }

    /**
     * The user id is read from the current session at tap time, not from the loaded account
     * contents.
     */
    fun onProfileClicked() {
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = ProfileScreenArgs(
                    userId = getSessionInteractor.getSession().userId,
                ),
            ),
        )
    }

    fun onRenterApprovalClicked() {
        // `rentalId` is null here, so the validation screen opens without a specific rental.
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = RenterValidationWebScreenArgs(
                    rentalId = null,
                ),
            ),
        )
    }

    /**
     * Reloading on every resume refreshes the contents each time the screen comes back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()

        load()
    }

    fun onSwitchModeClicked() {
        viewModelScope.launch {
            val userTabsMode: UserTabsMode? = userSettingsDataStore.userTabsModeFlow.first()

            // toggle between rental and ridesharing, defaulting to rental when unset
            userSettingsDataStore.updateUserTabsMode(
                userTabsMode = when (userTabsMode) {
                    UserTabsMode.RENTAL -> UserTabsMode.RIDESHARING
                    UserTabsMode.RIDESHARING -> UserTabsMode.RENTAL
                    null -> UserTabsMode.RENTAL
                },
            )

            // The screen finishes only after `updateUserTabsMode` returns, so the new mode is
            // already saved when the screen closes.
            navigate(screenNavigation = ScreenNavigation.Finish)
        }
    }
}
