package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.domain.usecase.synchronous.ImageClearingInteractor
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UnreadNotifier
import dk.talromex.view.utils.NotificationManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The first logged-in screen: loads the user's tabs, keeps the selected tab and the inbox unread
 * count, asks for the post-notifications permission while notifications are off, and opens a
 * destination the tabs carry once no bottom sheet is in the way.
 */
class MainViewModel @Inject constructor(
    private val imageClearingInteractor: ImageClearingInteractor,
    private val notificationManager: NotificationManager,
    private val sessionManager: SessionManager,
    private val unreadNotifier: UnreadNotifier,
    internal val userSettingsDataStore: UserSettingsDataStore,
) : ScreenViewModel<MainScreenArgs, MainScreenContents>(), UnreadNotifier.OnUnreadUpdateListener {

    override val stateTypeReference: TypeReference<ScreenState<MainScreenContents>> =
        object : TypeReference<ScreenState<MainScreenContents>>() {}

    private var updateJob: Job? = null

    override fun onResume() {
        super.onResume()
        unreadNotifier.addOnUnreadUpdateListener(this)
        viewModelScope.launch {
            // Tabs shown before are marked outdated, so coming back to the screen refreshes them.
            withStateSnapshot(MainViewModelOnResumeClosure1x2x1(this@MainViewModel))
            update()
        }
    }

    override fun onPause() {
        super.onPause()
        unreadNotifier.removeOnUnreadUpdateListener(this)
    }

    private fun update() {
        // A newer update replaces one still in flight, so an older response cannot overwrite it.
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot { stateSnapshot ->
            updateState(stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            val oldContents = stateSnapshot.contentsOrNull()
            // Only the first load of the screen is a startup load.
            val startup = oldContents == null
            with(UserEndpoints) { backendClient.getUserTabs(startup) }.fold(
                MainViewModelUpdateClosure1x2(this@MainViewModel),
            ) { userTabs ->
                MainViewModelUpdateClosure1x3(this@MainViewModel).invoke(buildContents(userTabs, oldContents, startup))
            }
        }
    }

    private fun buildContents(userTabs: UserTabs, oldContents: MainScreenContents?, startup: Boolean): MainScreenContents {
        // The tab shown before stays selected while the user has it; otherwise the tab asked for by
        // the args, then the one the server selects, then the first tab.
        val selectedUserTab = oldContents?.selectedUserTab?.let { old -> userTabs.tabs.firstOrNull { it.userTabType == old.userTabType } }
            ?: userTabs.tabs.firstOrNull { it.userTabType == (args.tabType ?: userTabs.selectedTabType) }
            ?: userTabs.tabs.first()
        return MainScreenContents(
            bottomSheetContent = oldContents?.bottomSheetContent,
            destination = userTabs.destination,
            navigationState = MainScreenContents.NavigationState(selectedUserTab),
            userConsentCompleted = oldContents?.userConsentCompleted ?: !userTabs.loadUserConsent,
            userTabs = userTabs,
            unreadMessageCount = oldContents?.unreadMessageCount ?: 0,
            requestPostNotificationsPermission = startup && !notificationManager.areNotificationsEnabled(),
            startup = startup,
        )
    }

    /**
     * Opens the pending destination, unless a bottom sheet is shown; closing the sheet calls this
     * again.
     */
    internal suspend fun handleDestinationIfNeeded() {
        withStateSnapshot { stateSnapshot ->
            if (stateSnapshot is ScreenState.ScreenStateWithContents) {
                val contents = stateSnapshot.contents
                if (contents.destination != null && contents.bottomSheetContent == null) {
                    viewModelScope.launch(block = MainViewModelHandleDestinationIfNeededClosure1x1(this, contents, stateSnapshot))
                }
            }
        }
    }

    fun onUserTabSelected(userTab: UserTabs.Tab) {
        viewModelScope.launch {
            // The selected tab moves to the top of the back stack.
            updateExistingContentsIfNeeded(
                { contents -> contents.selectedUserTab != userTab },
                { contents ->
                    contents.copy(
                        navigationState = MainScreenContents.NavigationState(contents.navigationState.backStack.filter { it != userTab } + userTab),
                    )
                },
            )
        }
    }

    /**
     * Shows the search rental tab, when the user has one.
     */
    fun onOpenSearchRentalClicked() {
        stateFlow.value.contentsOrNull()?.userTabs?.tabs?.firstOrNull { it.userTabType == UserTabType.SearchRental }?.let(::onUserTabSelected)
    }

    fun onFraudBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                MainViewModelOnFraudBottomSheetClosedClosure1x1(),
                MainViewModelOnFraudBottomSheetClosedClosure1x2(),
                successUpdate = MainViewModelOnFraudBottomSheetClosedClosure1x3(this@MainViewModel),
            )
        }
    }

    fun onPostNotificationsPermissionRequestResult(granted: Boolean) {
        // Granted or not, the request is made only once.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                MainViewModelOnPostNotificationsPermissionRequestResultClosure1x1(),
                MainViewModelOnPostNotificationsPermissionRequestResultClosure1x2(),
            )
        }
    }

    override fun onMessageReceived(streamId: Long) = Unit

    override fun onUnreadCounterUpdated(unreadCount: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.unreadMessageCount != unreadCount },
                { contents -> contents.copy(unreadMessageCount = unreadCount) },
                requireContents = false,
            )
        }
    }
}
