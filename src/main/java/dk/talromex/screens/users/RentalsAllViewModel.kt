/*
 * Loads a user's rentals from the backend, pages through them and handles the screen's filter,
 * date-range, link and per-rental action events. Most state edits go through
 * updateExistingContentsIfNeeded with closure objects, and the filter and date-range handlers also
 * pass a successUpdate closure bound to this view model. update cancels the previous load job
 * before starting a new one and decides whether to show the updating state from what is already
 * loaded. Navigation handlers build ScreenNavigation values and pass them to navigate. The
 * contract flow first posts to the backend in initiateRentalContract, and openRentalContract later
 * reads the action and post held in contents, navigates, then clears them.
 */
package dk.talromex.screens.users

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.ServerKeyValues2
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.Place
import dk.talromex.backend.model.domain.rental.RentalPeriod
import java.time.ZoneId
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRental
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.backend.model.domain.users.UserRentalsAllRequest
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingStarterScreenArgs
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.AssetsManager
import dk.talromex.utils.L10n
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

/**
 * The injected helpers are used in only a few places: assetsManager preloads contract animations,
 * rentalContractNavigationManager builds the contract screen stack, and rentalSearchQueryStorage
 * receives the query for the find-similar-cars search.
 */
class RentalsAllViewModel @Inject constructor(
    private val assetsManager: AssetsManager,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
) : ScreenViewModel<RentalsAllScreenArgs, RentalsAllScreenContents>() {

    /**
     * Gives the base class the full generic state type as a Jackson TypeReference, which is needed
     * because generic type arguments are erased at runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalsAllScreenContents>> =
        RentalsAllViewModelStateTypeReferenceClosure()

    /**
     * Holds the load most recently launched by update so the next call can cancel it; null until
     * the first update.
     */
    private var updateJob: Job? = null

    /**
     * Edits the existing contents through the two closures, with no successUpdate step.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalsAllViewModelOnBottomSheetClosedClosure1x1(),
                RentalsAllViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    fun onClearAllFiltersClicked() {
        viewModelScope.launch {
            // The successUpdate closure is bound to this view model, unlike the first two
            // closures, which take no arguments.
            updateExistingContentsIfNeeded(
                RentalsAllViewModelOnClearAllFiltersClickedClosure1x1(),
                RentalsAllViewModelOnClearAllFiltersClickedClosure1x2(),
                successUpdate = RentalsAllViewModelOnClearAllFiltersClickedClosure1x3(this@RentalsAllViewModel)
            )
        }
    }

    fun onContinueRentalContractActionClicked() {
        openRentalContract()
    }

    fun onDateRangeCleared() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalsAllViewModelOnDateRangeClearedClosure1x1(),
                RentalsAllViewModelOnDateRangeClearedClosure1x2(),
                successUpdate = RentalsAllViewModelOnDateRangeClearedClosure1x3(this@RentalsAllViewModel)
            )
        }
    }

    /**
     * The picked range goes to the second closure, which applies it to the contents; the other two
     * closures match the pattern of the other filter handlers.
     */
    fun onDateRangePicked(range: UserRentalsAll.Filter.Settings.DateRange.Range) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalsAllViewModelOnDateRangePickedClosure1x1(),
                RentalsAllViewModelOnDateRangePickedClosure1x2(range),
                successUpdate = RentalsAllViewModelOnDateRangePickedClosure1x3(this@RentalsAllViewModel)
            )
        }
    }

    fun onEditFilterMultiSelectResult(result: RentalsAllEditFilterMultiSelectScreenResult) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalsAllViewModelOnEditFilterMultiSelectResultClosure1x1(),
                RentalsAllViewModelOnEditFilterMultiSelectResultClosure1x2(result),
                successUpdate = RentalsAllViewModelOnEditFilterMultiSelectResultClosure1x3(this@RentalsAllViewModel)
            )
        }
    }

    /**
     * Runs only with a snapshot that has contents; the closure receives the clicked filter and
     * this view model.
     */
    fun onFilterClicked(filter: UserRentalsAll.Filter) {
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = RentalsAllViewModelOnFilterClickedClosure(filter, this)
        )
    }

    /**
     * Opens the link in the in-app web view with an empty title.
     */
    fun onLinkClicked(url: HttpUrl) {
        navigate(
            ScreenNavigation.Start(
                SimpleTalroMexWebViewScreenArgs(
                    url = url,
                    title = ""
                )
            )
        )
    }

    /**
     * Requests the next page only when no update is running and pagination is non-null; a null
     * pagination is treated here as nothing more to load.
     */
    fun onLoadMore() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            // Skipping during Updating keeps a load-more tap from cancelling the running request
            // through update's cancel.
            if (it is ScreenState.ScreenStateWithContents.Updating) return@launchWithStateSnapshotRequireContents
            val contents = it.contents
            if (contents.userRentalsAll.pagination == null) return@launchWithStateSnapshotRequireContents
            // Sets loadingMore before calling update(false), which passes the current
            // userRentalsAll as pagination; with, say, 3 sections already loaded, update then
            // skips UPDATE_INITIATED and the list stays on screen.
            updateState(it.withNewContents(contents.copy(loadingMore = true)))
            update(false)
        }
    }

    fun onRentalContractAlertDialogDismissed() {
        clearRentalContract()
    }

    /**
     * Reloads on resume only when the state is neither Updating nor Updated, so a screen that
     * already loaded is not fetched again; update(false) keeps any current pagination.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents.Updating || state is ScreenState.ScreenStateWithContents.Updated) return@launchWithStateSnapshot
            update(false)
        }
    }

    fun onScrolledToTop() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalsAllViewModelOnScrolledToTopClosure1x1(),
                RentalsAllViewModelOnScrolledToTopClosure1x2()
            )
        }
    }

    /**
     * Dials the number once the user has confirmed the support-phone blocker.
     */
    fun onSupportPhoneBlockerConfirmed(phoneNumber: String) {
        callSupportPhone(phoneNumber)
    }

    fun onUserRentalActionClicked(action: UserRentalAction) {
        when (action) {
            is UserRentalAction.Call -> {
                val blocker = action.supportPhoneBlocker
                // With a blocker present, the closure handles it in a coroutine instead of
                // dialing; without one the call starts at once.
                if (blocker != null) {
                    viewModelScope.launch(
                        block = RentalsAllViewModelOnUserRentalActionClickedClosure(action, blocker, this)
                    )
                } else {
                    callSupportPhone(action.phoneNumber)
                }
            }
            is UserRentalAction.Contract -> initiateRentalContract(action)
            is UserRentalAction.Destination -> {
                // Builds the destination stack with the inherited destinationNavigationManager,
                // then ScreenArgs.dropUntilRootScreen trims it using a closure over the current
                // args and args.rootScreenRelaunch.
                val destinationScreenStackArgsList = ScreenArgs.dropUntilRootScreen(
                    destinationNavigationManager.buildDestinationScreenNavigationStack(action.destination),
                    RentalsAllViewModelOnUserRentalActionClickedDestinationScreenStackArgsListClosure(args),
                    args.rootScreenRelaunch
                )
                navigate(
                    ScreenNavigation.StartStack(destinationScreenStackArgsList)
                )
            }
            is UserRentalAction.Edit -> {
                // Starts the edit flow for this rental, passing null as the second argument.
                navigate(
                    ScreenNavigation.Start(
                        RentalBookingStarterScreenArgs.EditRentalRentalBookingStarterScreenArgs(
                            action.rentalId,
                            null
                        )
                    )
                )
            }
            is UserRentalAction.Location -> {
                // Starts a two-screen stack so the location screen sits on top of the rental's
                // main booking screen.
                navigate(
                    ScreenNavigation.StartStack(
                        listOf(
                            RentalBookingScreenArgs.RentalBookingMainScreenArgs(action.rentalId),
                            RentalBookingScreenArgs.RentalBookingLocationScreenArgs(action.rentalId)
                        )
                    )
                )
            }
            is UserRentalAction.Message -> {
                navigate(
                    ScreenNavigation.Start(
                        StreamScreenArgs(action.streamId)
                    )
                )
            }
            is UserRentalAction.Search -> {
                // Stores a search query built from the empty query, with a place taken from the
                // filter's coordinates under the localized recent-location label, and a period in
                // the device's default time zone.
                rentalSearchQueryStorage.setRentalSearchQuery(
                    RentalSearchQuery.EMPTY_RENTAL_SEARCH_QUERY.copy(
                        Place(
                            Coordinates(action.filter.location.latitude, action.filter.location.longitude),
                            L10n.FindMoreCars.recentLocation,
                            null
                        ),
                        RentalPeriod(action.filter.pickupDateTime, action.filter.returnDateTime, ZoneId.systemDefault())
                    )
                )
                // Tracks the find-similar-cars event with rentals_tab as its source.
                appEventTracker.track(AppEvent.FIND_SIMILAR_CARS, mapOf("source" to "rentals_tab"))

                // Puts the main screen, set to the search tab, beneath the list-mode results
                // screen, which receives the filter's classifications and price bounds and no
                // selected options.
                navigate(
                    ScreenNavigation.StartStack(
                        listOf(
                            MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                                tabType = UserTabType.SearchRental
                            ),
                            RentalSearchResultsScreenArgs(
                                classifications = action.filter.classifications,
                                maximumPrice = action.filter.price.maximum,
                                minimumPrice = action.filter.price.minimum,
                                rentalSearchResultsMode = RentalSearchResultsMode.LIST,
                                selectedOptions = emptyMap()
                            )
                        )
                    )
                )
            }
            is UserRentalAction.Website -> {
                navigate(
                    ScreenNavigation.Start(
                        SimpleTalroMexWebViewScreenArgs(
                            title = "",
                            url = action.url
                        )
                    )
                )
            }
        }
    }

    /**
     * Opens the main booking screen for the tapped rental's id.
     */
    fun onUserRentalClicked(rental: UserRental) {
        navigate(
            ScreenNavigation.Start(
                RentalBookingScreenArgs.RentalBookingMainScreenArgs(
                    rentalId = rental.id
                )
            )
        )
    }

    /**
     * Hands the number to an external call-phone navigation.
     */
    private fun callSupportPhone(phoneNumber: String) {
        navigate(
            ScreenNavigation.External.CallPhone(
                phoneNumber = phoneNumber
            )
        )
    }

    /**
     * Resets the contract-related contents through the two closures; it is called both when the
     * alert is dismissed and after the contract stack is opened.
     */
    private fun clearRentalContract() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalsAllViewModelClearRentalContractClosure1x1(),
                RentalsAllViewModelClearRentalContractClosure1x2()
            )
        }
    }

    /**
     * Moves the state to updating, posts the contract for the action's rental id and phase, and
     * folds the result into two closures; only the second receives the action.
     */
    private fun initiateRentalContract(rentalContractAction: UserRentalAction.Contract) {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalContractEndpoints) { backendClient.postRentalContractPost(
                    rentalContractAction.rentalId,
                    rentalContractAction.phase
                ) }.fold(
                RentalsAllViewModelInitiateRentalContractClosure1x1(this@RentalsAllViewModel),
                RentalsAllViewModelInitiateRentalContractClosure1x2(this@RentalsAllViewModel, rentalContractAction)
            )
        }
    }

    /**
     * Requires contents whose rentalContractAction is non-null and whose rentalContractPost is
     * Startable; otherwise requireNotNull or the cast throws.
     */
    internal fun openRentalContract() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val rentalContractAction = requireNotNull(it.contents.rentalContractAction)
            val rentalContractPost = it.contents.rentalContractPost as RentalContractPost.Startable
            // Animations are preloaded before the contract screens are started.
            assetsManager.preloadRentalContractAnimations()
            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalContractAction.rentalId,
                        rentalContractAction.phase,
                        rentalContractPost.nextStep
                    )
                )
            )
            // Runs only after navigate, once the action and post above have been read.
            clearRentalContract()
        }
    }

    /**
     * resetPagination true drops the loaded list: pagination becomes null, the updating state is
     * shown, and the request starts fresh; false reuses the current userRentalsAll.
     */
    internal fun update(resetPagination: Boolean) {
        // Cancelling first keeps two loads started from here from running at once.
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot {
            val contents = it.contentsOrNull()
            val pagination = if (resetPagination) {
                null
            } else {
                contents?.userRentalsAll
            }
            // Only show the updating state when there is nothing loaded to keep on screen
            if (pagination == null || pagination.sections.isEmpty()) {
                updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            }
            // Falls back to an empty ServerKeyValues when there are no contents; only its non-null
            // values, flattened, are sent with args.filter.
            val serverKeyValues = it.contentsOrNull()?.updatedServerKeyValues ?: RentalsAllScreenContents.ServerKeyValues()
            val request = UserRentalsAllRequest(
                args.filter,
                with(ServerKeyValues2) { serverKeyValues.flattenValuesNotNull() }
            )
            // The pagination closure combines the previous list with the new response and the
            // backend client, and the result is folded into an error closure and a success closure
            // that gets resetPagination and the serverKeyValues that were sent.
            RentalsAllViewModelUpdateInvokeSuspendInlinedWithPaginationClosure1x1(
                    pagination,
                    with(UserEndpoints) { backendClient.postUserRentalsAll(request) },
                    backendClient
                ).fold(
                RentalsAllViewModelUpdateClosure1x1(this@RentalsAllViewModel),
                RentalsAllViewModelUpdateClosure1x2(this@RentalsAllViewModel, resetPagination, serverKeyValues)
            )
        }
    }
}
