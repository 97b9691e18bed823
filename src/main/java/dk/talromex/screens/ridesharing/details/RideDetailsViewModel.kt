/*
 * Shows the details of one ride and turns the user's taps into navigation to profiles, the route
 * map, reporting, booking and driver messaging. Every resume refetches the ride through
 * RideEndpoints.getRideDetails and replaces the screen state with fresh contents. Handlers that
 * need the loaded ride read it from a state snapshot and do nothing until contents exist. Booking
 * and messaging both require a verified phone number; without one, a user-initiated tap opens
 * phone verification instead, and a completion callback re-enters with the number treated as
 * valid. Fraud notices are shown by writing a bottom sheet into the existing contents, and
 * onBottomSheetClosed clears it.
 */
package dk.talromex.screens.ridesharing.details

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.google.maps.android.PolyUtil
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.presentation.asPassengerPresentationString
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.messages.PostMessageModalNoticeCellContents
import dk.talromex.screens_mvp.messages.PostMessageModalScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingDetailsScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.toCoordinatesList
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenContents

/**
 * Screen view model whose contents hold the fetched RideDetails, the matched pickup and an
 * optional bottom sheet.
 */
class RideDetailsViewModel @Inject constructor() : ScreenViewModel<RideDetailsScreenArgs, RideDetailsScreenContents>() {
    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RideDetailsScreenContents>, which erasure would otherwise lose when Jackson
     * handles the state.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideDetailsScreenContents>> =
        object : TypeReference<ScreenState<RideDetailsScreenContents>>() {}

    /**
     * The ride is fetched again on every resume, so returning from booking, messaging or reporting
     * shows current data.
     */
    override fun onResume() {
        super.onResume()
        val updateJob = update()
        if (args.showFraudDialog) {
            showFraudRemoved(updateJob)
            // The flag is cleared in args right after the notice is triggered, so later resumes do
            // not show the fraud-removed sheet again.
            args = args.copy(showFraudDialog = false)
        }
    }

    /**
     * Marks the state as updating, fetches the ride, then either replaces the state with new
     * contents or records the failure.
     */
    private fun update(): Job {
        return viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The matched pickup and dropoff from args are sent with the ride id, and fold routes
            // the result to the failure handler or to the success block below.
            with(RideEndpoints) { backendClient.getRideDetails(
                rideId = args.rideId,
                matchedPickup = args.matchedPickup,
                matchedDropoff = args.matchedDropoff,
            ) }.fold(
                failureHandler = {
                    withStateSnapshot { currentState ->
                        if (currentState is ScreenState.ScreenStateWithContents) {
                            // The error HUD appears only when contents are already on screen; with
                            // no contents yet, only the UPDATE_FAILED event records the failure.
                            showProgressHUD(
                                progressHUDState = ProgressHUDState.errorUnknown(),
                            )
                        }

                        // A fresh snapshot is read here instead of the one from launch, because
                        // the state may have changed while the request ran.
                        updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
            ) {
                // A successful fetch builds contents from scratch with bottomSheetContent set to
                // null, so any sheet open at that moment is dropped.
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        RideDetailsScreenContents(
                            bottomSheetContent = null,
                            matchedPickup = args.matchedPickup,
                            rideDetails = it,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Builds a navigation stack for the ride's reportDestination and starts it for a result.
     */
    fun onReportRideClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val backstack = destinationNavigationManager.buildDestinationScreenNavigationStack(state.contents.rideDetails.reportDestination)

            // The built backstack goes through ScreenArgs.dropUntilRootScreen, which compares
            // entries with args.isSameScreenThan and takes args.rootScreenRelaunch.
            val screenArgs = ScreenArgs.dropUntilRootScreen(backstack, args::isSameScreenThan, args.rootScreenRelaunch)

            navigate(
                ScreenNavigation.StartStackForResult(
                    screenStack = screenArgs,
                    requestCode = 4675,
                ),
            )
        }
    }

    /**
     * Needs loaded contents because the driver id comes from the fetched ride; before contents
     * exist the tap does nothing.
     */
    fun onShowDriver() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(
                ScreenNavigation.Start(
                    ProfileScreenArgs(
                        userId = state.contents.rideDetails.driver.id,
                    ),
                ),
            )
        }
    }

    /**
     * Navigates at once without a state snapshot, since the caller passes the passenger and its id
     * directly.
     */
    fun onShowPassenger(bookedPassenger: RideDetails.BookedPassenger) {
        navigate(
            ScreenNavigation.Start(
                ProfileScreenArgs(
                    userId = bookedPassenger.id,
                ),
            ),
        )
    }

    /**
     * The filter skips the update when no sheet is shown, so closing an already closed sheet
     * leaves the state untouched.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    it.bottomSheetContent != null
                },
                newContentsProducer = {
                    it.copy(
                        bottomSheetContent = null,
                    )
                },
            )
        }
    }

    @Suppress("ComplexMethod")
    fun onWaypointClicked(waypoint: RideDetails.Waypoint) {
        // Opens the route map centred on the clicked waypoint and returns early, without
        // navigating, when any needed data is missing.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val coordinates = waypoint.location?.run {
                Coordinates(
                    latitude = latitude,
                    longitude = longitude,
                )
            } ?: return@launchWithStateSnapshotRequireContents

            // The encoded routePolyline is decoded into coordinates; an empty decode result means
            // no map is opened.
            val route = PolyUtil.decode(
                state.contents.rideDetails.routePolyline,
            ).toCoordinatesList()
                .takeIf { it.isNotEmpty() } ?: return@launchWithStateSnapshotRequireContents

            // Waypoints without a location are dropped; for example, a route of three waypoints
            // where one has no location yields two markers, and a route where none has a location
            // stops navigation.
            val waypoints = state.contents.rideDetails.route
                .mapNotNull { it.location }
                .map {
                    Coordinates(
                        latitude = it.latitude,
                        longitude = it.longitude,
                    )
                }
                .takeIf { it.isNotEmpty() } ?: return@launchWithStateSnapshotRequireContents

            // The camera focuses on the clicked point while the whole route and all located
            // waypoints are drawn.
            val mapScreenArgs = MapScreenArgs(
                title = L10n.Booking.Route.title,
                mapCameraSetup = MapCameraSetup.FocusPoint(
                    coordinates = coordinates,
                ),
                mapContentItems = listOf(
                    MapContentItem.Route(
                        route = route,
                        waypoints = waypoints,
                    ),
                ),
            )

            navigate(ScreenNavigation.Start(mapScreenArgs))
        }
    }

    /**
     * Callback after phone verification for booking; passing validPhoneNumber as true goes
     * straight to the booking screen.
     */
    fun onProceedPhoneVerificationCompleted() {
        proceed(
            isUserInitiated = false,
            validPhoneNumber = true,
        )
    }

    /**
     * If [validPhoneNumber] user is allowed to proceed to the booking screen,
     * otherwise launches phone number verification screen (for which
     * [onProceedPhoneVerificationCompleted] is the expected callback).
     */
    @Suppress("SameParameterValue")
    private fun proceed(
        isUserInitiated: Boolean,
        validPhoneNumber: Boolean,
    ) = if (validPhoneNumber) {
        // The booking screen receives the same ride id and matched stops this screen was opened
        // with.
        navigate(
            ScreenNavigation.Start(
                RideBookingDetailsScreenArgs(
                    rideId = args.rideId,
                    matchedPickup = args.matchedPickup,
                    matchedDropoff = args.matchedDropoff,
                ),
            ),
        )
    } else {
        // Verification is only started when the user triggered the action.
        if (isUserInitiated) {
            // This verification launch uses request code 7666, which differs from the 7863 used by
            // sendMessage, so the two verification flows can be told apart.
            navigate(
                ScreenNavigation.StartForResult(
                    args = VerifyPhoneNumberScreenArgs(
                        reason = null,
                        userInitiated = true,
                    ),
                    requestCode = 7666,
                ),
            )
        }
    }

    /**
     * Reads verifiedPhoneNumber from the loaded ride and marks the call as user-initiated so
     * verification can start if needed.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            proceed(
                isUserInitiated = true,
                validPhoneNumber = state.contents.rideDetails.verifiedPhoneNumber,
            )
        }
    }

    /**
     * Same gate as booking: messaging uses the ride's verifiedPhoneNumber and counts as
     * user-initiated.
     */
    fun onSendMessageClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            sendMessage(
                isUserInitiated = true,
                validPhoneNumber = state.contents.rideDetails.verifiedPhoneNumber,
            )
        }
    }

    /**
     * Re-enters sendMessage after verification; it still needs loaded contents, because the modal
     * is built from the ride details.
     */
    fun onSendMessagePhoneVerificationCompleted() {
        sendMessage(
            isUserInitiated = false,
            validPhoneNumber = true,
        )
    }

    /**
     * Posts the typed message to the driver; the outcome is shown only as a HUD or a fraud sheet,
     * with no state change on success.
     */
    fun onSendMessageToDriver(message: String) {
        viewModelScope.launch {
            with(RideEndpoints) { backendClient.postMessageToRideDriver(
                rideId = args.rideId,
                message = message,
            ) }.fold(
                failureHandler = { error ->
                    val failure = (error as? BackendClientError.ApiError<PostMessageFailure>)?.data
                    when (failure?.reason) {
                        PostMessageFailure.Reason.FRAUD_DETECTED -> {
                            // A fraud verdict shows the explanatory bottom sheet instead of a HUD.
                            showFraudDetected()
                        }

                        else -> {
                            showProgressHUD(ProgressHUDState.errorUnknown())
                        }
                    }
                },
            ) {
                // On success a confirmation HUD titled with the sent-message text appears.
                showProgressHUD(
                    ProgressHUDState.success(
                        title = L10n.SendMessage.messageSentTitle,
                    ),
                )
            }
        }
    }

    /**
     * Opens the message modal when the phone number is valid, or opens verification when it is not
     * and the user triggered the call.
     */
    @Suppress("SameParameterValue")
    private fun sendMessage(
        isUserInitiated: Boolean,
        validPhoneNumber: Boolean,
    ) {
        // Runs inside a contents-requiring snapshot, so nothing happens before the ride has
        // loaded.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val rideDetails = state.contents.rideDetails

            // The modal's notice lists the driver's detour preference and a luggage line made of
            // the baggage size title and its description.
            if (validPhoneNumber) {
                navigate(
                    ScreenNavigation.StartForResult(
                        args = PostMessageModalScreenArgs(
                            sendTitle = L10n.SendMessage.sendTitle,
                            subtitle = L10n.SendMessage.subtitle(
                                name = L10n.App.name,
                            ),
                            titleInputField = L10n.SendMessage.writeMessageTitle,
                            inputFieldTitle = L10n.SendMessage.title(
                                driverName = rideDetails.driver.name,
                            ),
                            showDefaultAlert = false,
                            noticeCellContents = PostMessageModalNoticeCellContents(
                                title = L10n.Ride.Detail.SendMessage.remember,
                                content = Paragraph.Content.BulletList(
                                    items = listOf(
                                        rideDetails.detourPreference.asPassengerPresentationString(),
                                        "${L10n.Ride.Detail.Preferences.Luggage.title}: ${
                                        when (rideDetails.baggageAllowance) {
                                            RideDetails.BaggageAllowance.SMALL -> L10n.Ride.Luggage.small
                                            RideDetails.BaggageAllowance.MEDIUM -> L10n.Ride.Luggage.medium
                                            RideDetails.BaggageAllowance.LARGE -> L10n.Ride.Luggage.large

                                        }
                                        } - ${
                                        when (rideDetails.baggageAllowance) {
                                            RideDetails.BaggageAllowance.SMALL -> L10n.Ride.Luggage.smallDescription
                                            RideDetails.BaggageAllowance.MEDIUM -> L10n.Ride.Luggage.mediumDescription
                                            RideDetails.BaggageAllowance.LARGE -> L10n.Ride.Luggage.largeDescription
                                        }
                                        }",
                                    ),
                                ),
                            ),
                        ),
                        requestCode = 1338,
                    ),
                )
            } else {
                // Verification is only started when the user triggered the action.
                if (isUserInitiated) {
                    // After verification, onSendMessagePhoneVerificationCompleted is expected to
                    // call back into this method with a valid number.
                    navigate(
                        ScreenNavigation.StartForResult(
                            args = VerifyPhoneNumberScreenArgs(
                                reason = null,
                                userInitiated = true,
                            ),
                            requestCode = 7863,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Builds the fraud-detected sheet (intro body plus online-safety bullets) and stores it in the
     * current contents.
     */
    private fun showFraudDetected() {
        viewModelScope.launch {
            val bottomSheetContent = RideDetailsScreenContents.BottomSheetContent.ParagraphItems(
                actionButtonTitle = L10n.FraudModal.cta,
                paragraphs = listOf(
                    Paragraph(
                        content = Paragraph.Content.Body(
                            content = L10n.FraudModal.body(L10n.App.name),
                        ),
                    ),
                    Paragraph(
                        title = L10n.FraudModal.Detail.OnlineDescription.title,
                        content = Paragraph.Content.BulletList(
                            items = listOf(
                                L10n.FraudModal.Detail.OnlineDescription.bullet1,
                                L10n.FraudModal.Detail.OnlineDescription.bullet2,
                            ),
                        ),
                    ),
                ),
                modalTitle = L10n.FraudModal.Title.default,
            )

            // The update happens only when existing contents hold a different sheet, so showing
            // the same sheet twice writes nothing.
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    bottomSheetContent != it.bottomSheetContent
                },
                newContentsProducer = { it.copy(bottomSheetContent = bottomSheetContent) },
            )
        }
    }

    /**
     * Builds the fraud-removed sheet, which adds a body paragraph saying information was removed
     * and uses the removed title. It waits for the fetch started on the same resume, so the
     * fetched contents don't drop the sheet.
     */
    private fun showFraudRemoved(updateJob: Job) {
        viewModelScope.launch {
            updateJob.join()
            val bottomSheetContent = RideDetailsScreenContents.BottomSheetContent.ParagraphItems(
                actionButtonTitle = L10n.FraudModal.cta,
                paragraphs = listOf(
                    Paragraph(
                        content = Paragraph.Content.Body(
                            content = L10n.FraudModal.body(L10n.App.name),
                        ),
                    ),
                    Paragraph(
                        content = Paragraph.Content.Body(
                            content = L10n.FraudModal.Detail.WeRemovedInfo.default,
                        ),
                    ),
                    Paragraph(
                        title = L10n.FraudModal.Detail.OnlineDescription.title,
                        content = Paragraph.Content.BulletList(
                            items = listOf(
                                L10n.FraudModal.Detail.OnlineDescription.bullet1,
                                L10n.FraudModal.Detail.OnlineDescription.bullet2,
                            ),
                        ),
                    ),
                ),
                modalTitle = L10n.FraudModal.Title.removed,
            )

            // As with the detected sheet, this only writes into existing contents; it changes
            // nothing when contents are absent or the same sheet is already set.
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    bottomSheetContent != it.bottomSheetContent
                },
                newContentsProducer = { it.copy(bottomSheetContent = bottomSheetContent) },
                requireContents = false,
            )
        }
    }
}
