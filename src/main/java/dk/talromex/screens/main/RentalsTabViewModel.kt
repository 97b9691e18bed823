/*
 * Backs the rentals tab. It reloads the user's rentals on every resume and push notification, and
 * it turns taps on a rental, its actions and links into navigation. A contract action works in two
 * steps. initiateRentalContract posts the contract to the backend and hands the outcome to its
 * handler objects. Later, openRentalContract reads the stored action and post from the contents,
 * starts the contract screen stack and clears them again. The Search action also writes the shared
 * search query storage and calls into mainViewModel.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.Place
import dk.talromex.backend.model.domain.rental.RentalPeriod
import java.time.ZoneId
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRental
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingStarterScreenArgs
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.users.RentalsAllScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.AssetsManager
import dk.talromex.utils.L10n
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

class RentalsTabViewModel @Inject constructor(
    private val assetsManager: AssetsManager,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
) : ScreenViewModel<RentalsTabScreenArgs, RentalsTabScreenContents>() {
    /**
     * Must be assigned before a Search action is handled, because that branch calls
     * onOpenSearchRentalClicked on it; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel

    /**
     * Carries the full generic type ScreenState<RentalsTabScreenContents> at runtime, which a
     * plain class literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalsTabScreenContents>> =
        RentalsTabViewModelStateTypeReferenceClosure()

    fun onUserRentalClicked(rental: UserRental) {
        // Tapping a rental opens only the booking main screen for that rental id; nothing is
        // stacked beneath it.
        val args = RentalBookingScreenArgs.RentalBookingMainScreenArgs(rentalId = rental.id)
        navigate(ScreenNavigation.Start(args))
    }

    fun onUserRentalActionClicked(action: UserRentalAction) {
        when (action) {
            is UserRentalAction.Call -> {
                val supportPhoneBlocker = action.supportPhoneBlocker

                // With no blocker the phone call starts at once. With one, the work moves to a
                // coroutine that gets the action, the blocker and this view model.
                // onSupportPhoneBlockerConfirmed reaches the same callSupportPhone.
                if (supportPhoneBlocker == null) {
                    callSupportPhone(phoneNumber = action.phoneNumber)

                } else {
                    viewModelScope.launch(
                        block = RentalsTabViewModelOnUserRentalActionClickedClosure(
                            action,
                            supportPhoneBlocker,
                            this,
                        ),
                    )
                }
            }

            is UserRentalAction.Contract -> initiateRentalContract(rentalContractAction = action)

            is UserRentalAction.Destination -> {
                // The full stack for the destination is built first. Then dropUntilRootScreen
                // trims it against this screen's args and the rootScreenRelaunch flag, and
                // whatever remains is started as one stack.
                val destinationScreenNavigationStack =
                    destinationNavigationManager.buildDestinationScreenNavigationStack(
                        destination = action.destination,
                    )

                val destinationScreenStackArgsList = ScreenArgs.dropUntilRootScreen(
                    destinationScreenNavigationStack,
                    RentalsTabViewModelOnUserRentalActionClickedDestinationScreenStackArgsListClosure(args),
                    args.rootScreenRelaunch,
                )

                navigate(ScreenNavigation.StartStack(destinationScreenStackArgsList))
            }

            is UserRentalAction.Edit -> {
                // Only the edited rental id is set; the second constructor argument is passed as
                // null.
                navigate(
                    ScreenNavigation.Start(
                        RentalBookingStarterScreenArgs.EditRentalRentalBookingStarterScreenArgs(
                            editedRentalId = action.rentalId,
                            null,
                        ),
                    ),
                )
            }

            is UserRentalAction.Location -> navigate(
                ScreenNavigation.StartStack(
                    listOf(
                        RentalBookingScreenArgs.RentalBookingMainScreenArgs(
                            rentalId = action.rentalId,
                        ),
                        RentalBookingScreenArgs.RentalBookingLocationScreenArgs(rentalId = action.rentalId),
                    ),
                ),
            )

            is UserRentalAction.Message -> navigate(
                ScreenNavigation.Start(
                    StreamScreenArgs(streamId = action.streamId),
                ),
            )

            is UserRentalAction.Search -> {
                // The query starts from EMPTY_RENTAL_SEARCH_QUERY, and only place and rentalPeriod
                // are replaced. The place takes the filter's coordinates and the recentLocation
                // label. Pickup and return times are read in the device's default time zone. It is
                // written before navigating.
                rentalSearchQueryStorage.rentalSearchQuery =
                    RentalSearchQuery.EMPTY_RENTAL_SEARCH_QUERY.copy(
                        place = Place(
                            Coordinates(
                                latitude = action.filter.location.latitude,
                                longitude = action.filter.location.longitude,
                            ),
                            L10n.FindMoreCars.recentLocation,
                            null,
                        ),
                        rentalPeriod = RentalPeriod(action.filter.pickupDateTime, action.filter.returnDateTime, ZoneId.systemDefault()),
                    )

                // Logged with source "rentals_tab", so this entry into the similar-cars search can
                // be told apart in tracking.
                appEventTracker.track(
                    event = AppEvent.FIND_SIMILAR_CARS,
                    parameters = mapOf("source" to "rentals_tab"),
                )

                // The main screen on the SearchRental tab goes beneath the results screen. The
                // results screen gets the filter's classifications and price bounds, list mode and
                // no selected options.
                navigate(
                    ScreenNavigation.StartStack(
                        listOf(
                            MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(tabType = UserTabType.SearchRental),
                            RentalSearchResultsScreenArgs(
                                classifications = action.filter.classifications,
                                maximumPrice = action.filter.price.maximum,
                                minimumPrice = action.filter.price.minimum,
                                rentalSearchResultsMode = RentalSearchResultsMode.LIST,
                                selectedOptions = emptyMap(),
                            ),
                        ),
                    ),
                )

                // Called after navigate, so the main view model is told about the search tab as
                // well.
                mainViewModel.onOpenSearchRentalClicked()
            }

            is UserRentalAction.Website -> {
                // Opens the action's URL in the in-app web view screen.
                navigate(
                    ScreenNavigation.Start(
                        SimpleTalroMexWebViewScreenArgs("", url = action.url),
                    ),
                )
            }
        }
    }

    /**
     * Title and filter pass through unchanged to the all-rentals screen.
     */
    fun onRentalsAllClicked(title: String, filter: String) {
        navigate(ScreenNavigation.Start(RentalsAllScreenArgs(title = title, filter = filter)))
    }

    fun onSupportPhoneBlockerConfirmed(phoneNumber: String) {
        callSupportPhone(phoneNumber = phoneNumber)
    }

    /**
     * Every path that dials the support phone ends here, as an external CallPhone navigation.
     */
    private fun callSupportPhone(phoneNumber: String) {
        navigate(ScreenNavigation.External.CallPhone(phoneNumber = phoneNumber))
    }

    fun onRentalContractAlertDialogDismissed() {
        clearRentalContract()
    }

    /**
     * Runs in its own coroutine. The checker closure decides whether the current contents need
     * changing, and the producer closure builds the new contents. It is used both when the
     * contract dialog is dismissed and after the contract screens are opened.
     */
    private fun clearRentalContract() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalsTabViewModelClearRentalContractClosure1x1(),
                newContentsProducer = RentalsTabViewModelClearRentalContractClosure1x2(),
            )
        }
    }

    fun onContinueRentalContractActionClicked() {
        openRentalContract()
    }

    private fun initiateRentalContract(rentalContractAction: UserRentalAction.Contract) {
        // The UPDATE_INITIATED event is applied to the snapshot state before the request is sent.
        // The post carries the rental id and phase, and its outcome goes to one of two handler
        // objects. Only the second handler also receives the action.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_INITIATED))

            with(RentalContractEndpoints) { backendClient.postRentalContractPost(
                rentalId = rentalContractAction.rentalId,
                rentalContractPhase = rentalContractAction.phase,
            ) }.fold(
                RentalsTabViewModelInitiateRentalContractClosure1x1(this@RentalsTabViewModel),
                RentalsTabViewModelInitiateRentalContractClosure1x2(
                    this@RentalsTabViewModel,
                    rentalContractAction,
                ),
            )
        }
    }

    /**
     * Each call launches a separate coroutine with no cancelling of earlier ones, so a resume and
     * a push arriving close together can run two fetches at the same time.
     */
    private fun load() {
        viewModelScope.launch {
            with(UserEndpoints) { backendClient.getUserRentals() }.fold(
                RentalsTabViewModelLoadClosure1x1(this@RentalsTabViewModel),
                RentalsTabViewModelLoadClosure1x2(this@RentalsTabViewModel),
            )
        }
    }

    /**
     * Needs loaded contents. requireNotNull throws IllegalArgumentException if no contract action
     * is stored, and the cast throws ClassCastException unless the stored post is Startable. Its
     * nextStep becomes the step the contract stack opens at.
     */
    internal fun openRentalContract() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val rentalContractAction =
                requireNotNull(value = contents.contents.rentalContractAction)
            val rentalContractPost = contents.contents.rentalContractPost as RentalContractPost.Startable

            // Contract animations are preloaded before the contract screens are started.
            assetsManager.preloadRentalContractAnimations()

            navigate(
                ScreenNavigation.StartStack(
                    argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = rentalContractAction.rentalId,
                        rentalContractPhase = rentalContractAction.phase,
                        rentalContractStep = rentalContractPost.nextStep,
                    ),
                ),
            )

            // The stored contract state is cleared only after navigation has been requested.
            clearRentalContract()
        }
    }

    /**
     * Base handling runs first, then the rentals list is fetched again.
     */
    override suspend fun handlePushNotification(pushNotification: PushNotification) {
        super.handlePushNotification(pushNotification)
        load()
    }

    /**
     * Refetching on every resume keeps the tab current after returning from booking, contract or
     * search screens.
     */
    override fun onResume() {
        super.onResume()
        load()
    }

    /**
     * Same checker-and-producer update pattern as clearRentalContract, with closures for the
     * bottom sheet.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalsTabViewModelOnBottomSheetClosedClosure1x1(),
                newContentsProducer = RentalsTabViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    /**
     * Links open in the same web view screen as the Website action.
     */
    fun onLinkClicked(url: HttpUrl) {
        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url = url)))
    }
}
