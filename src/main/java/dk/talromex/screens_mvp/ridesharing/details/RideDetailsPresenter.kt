/*
 * Drives a ride details screen. Each resume reloads the ride from the backend into screen state
 * and may show a fraud dialog once. User actions read the loaded ride from that state and route to
 * booking, phone verification, messaging, profiles, ratings, a route map, a web page or a report
 * sheet. Booking and messaging share a phone gate: an unverified user is first sent to
 * verification for a result, and the matching completion callback re-enters the same path with
 * verification treated as done. Most handlers call state.requireContents(), so they expect a load
 * to have stored contents first.
 */
package dk.talromex.screens_mvp.ridesharing.details

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import com.google.maps.android.PolyUtil
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.EditTextBottomSheetPage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.presentation.asPassengerPresentationString
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.screens.users.ratings.UserRatingsScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens_mvp.messages.PostMessageModalScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingDetailsScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.toCoordinatesList
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

class RideDetailsPresenter @Inject constructor(
    internal val editTextBottomSheetPage: EditTextBottomSheetPage,
    private val navigationController: ActivityNavigationController,
    private val textBottomSheetPage: TextBottomSheetPage
) : ScreenPresenter<RideDetailsScreenArgs, RideDetailsScreenContents, RideDetailsScreenView>() {
    /**
     * Marks the update as started before launching, then replaces state once the backend call
     * finishes. Failure maps to UPDATE_FAILED, and success goes to
     * RideDetailsPresenterLoadClosure1x2, which gets this presenter.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            // The ride is fetched with the matched pickup and dropoff from the screen args, not
            // only the ride id.
            val backendCall =
                with(RideEndpoints) { backendClient.getRideDetails(args.rideId, args.matchedPickup, args.matchedDropoff) }
            state = backendCall.fold(
                recover = {
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                transform = RideDetailsPresenterLoadClosure1x2(this@RideDetailsPresenter)
            )
        }
    }

    /**
     * The verified flag comes from the loaded ride details, so a stale load decides whether
     * verification is requested.
     */
    override fun onActionButtonClicked() {
        proceed(
            fromClick = true,
            verifiedPhoneNumber = state.requireContents().rideDetails.verifiedPhoneNumber
        )
    }

    /**
     * Runs after the proceed verification returns, so it passes true and goes straight to booking
     * without checking the ride details again.
     */
    fun onProceedPhoneVerificationCompleted() {
        proceed(fromClick = false, verifiedPhoneNumber = true)
    }

    /**
     * Three cases. A verified user opens booking with the same ride id and matched points. An
     * unverified click opens verification under REQUEST_CODE_VERIFY_PHONE_PROCEED. An unverified
     * non-click does nothing. For example, fromClick=false with verifiedPhoneNumber=false starts
     * no screen.
     */
    private fun proceed(fromClick: Boolean, verifiedPhoneNumber: Boolean) {
        if (verifiedPhoneNumber) {
            navigationController.startScreen(
                RideBookingDetailsScreenArgs(
                    rideId = args.rideId,
                    matchedPickup = args.matchedPickup,
                    matchedDropoff = args.matchedDropoff
                )
            )
        } else if (fromClick) {
            navigationController.startScreenForResult(
                VerifyPhoneNumberScreenArgs(
                    explanation = L10n.Phone.Verification.bookingExplanation
                ),
                REQUEST_CODE_VERIFY_PHONE_PROCEED
            )
        }
    }

    /**
     * Posts the text to the ride's driver in the presenter scope. The recover closure handles
     * failure and the transform closure handles success, and each gets this presenter.
     */
    fun onSendMessageToDriver(message: String) {
        presenterCoroutineScope.launch {
            val backendCall =
                with(RideEndpoints) { backendClient.postMessageToRideDriver(args.rideId, message) }
            backendCall.fold(
                recover = RideDetailsPresenterOnSendMessageToDriverClosure1x1(this@RideDetailsPresenter),
                transform = RideDetailsPresenterOnSendMessageToDriverClosure1x2(this@RideDetailsPresenter)
            )
        }
    }

    fun onSendMessageClicked() {
        // Mirrors onActionButtonClicked but gates the message modal instead of booking.
        sendMessage(fromClick = true, verifiedPhoneNumber = state.requireContents().rideDetails.verifiedPhoneNumber)
    }

    fun onSendMessagePhoneVerificationCompleted() {
        // Completion of the messaging verification. Passing true opens the message modal directly.
        sendMessage(fromClick = false, verifiedPhoneNumber = true)
    }

    /**
     * Ride details are read before the verification check, so requireContents runs even when only
     * the verification screen is opened.
     */
    private fun sendMessage(fromClick: Boolean, verifiedPhoneNumber: Boolean) {
        val rideDetails = state.requireContents().rideDetails
        if (verifiedPhoneNumber) {
            // The modal's notice lists two bullets: the detour preference, then one luggage line
            // built as the luggage title, the size name and its description. For MEDIUM this joins
            // L10n.Ride.Luggage.medium and mediumDescription with " - ". Both when expressions
            // cover all three allowances, so adding a new allowance breaks compilation here until
            // it is handled.
            navigationController.startScreenForResult(
                PostMessageModalScreenArgs(
                    L10n.SendMessage.title(rideDetails.driver.name),
                    L10n.SendMessage.writeMessageTitle,
                    L10n.SendMessage.subtitle(L10n.App.name),
                    L10n.SendMessage.sendTitle,
                    AbstractButton.Color.BLUE,
                    false,
                    PostMessageModalScreenArgs.NoticeCellContents(
                        title = L10n.Ride.Detail.SendMessage.remember,
                        bulletList = Paragraph.Content.BulletList(
                            listOf(
                                rideDetails.detourPreference.asPassengerPresentationString(),
                                "${L10n.Ride.Detail.Preferences.Luggage.title}: ${when (rideDetails.baggageAllowance) {
                                    RideDetails.BaggageAllowance.SMALL -> L10n.Ride.Luggage.small
                                    RideDetails.BaggageAllowance.MEDIUM -> L10n.Ride.Luggage.medium
                                    RideDetails.BaggageAllowance.LARGE -> L10n.Ride.Luggage.large
                                }} - ${
                                    when (rideDetails.baggageAllowance) {
                                        RideDetails.BaggageAllowance.SMALL -> L10n.Ride.Luggage.smallDescription
                                        RideDetails.BaggageAllowance.MEDIUM -> L10n.Ride.Luggage.mediumDescription
                                        RideDetails.BaggageAllowance.LARGE -> L10n.Ride.Luggage.largeDescription
                                    }
                                }"
                            )
                        )
                    ),
                    null
                ),
                REQUEST_CODE_SEND_MESSAGE
            )
        } else if (fromClick) {
            // Uses a request code separate from the booking flow's, so each verification result
            // can reach its own completion callback.
            navigationController.startScreenForResult(
                VerifyPhoneNumberScreenArgs(
                    explanation = L10n.Phone.Verification.sendmessageExplanation
                ),
                REQUEST_CODE_SEND_MESSAGE_VERIFY_PHONE
            )
        }
    }

    /**
     * Opens the passenger's profile by id. It does not need loaded state, unlike onShowDriver.
     */
    fun onShowPassenger(bookedPassenger: RideDetails.BookedPassenger) {
        navigationController.startScreen(ProfileScreenArgs(bookedPassenger.id))
    }

    fun openLearnMoreInsurance(url: HttpUrl) {
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                url = url,
                title = ""
            )
        )
    }

    fun onShowDriver() {
        navigationController.startScreen(ProfileScreenArgs(state.requireContents().rideDetails.driver.id))
    }

    fun onShowDriverRatings() {
        navigationController.startScreen(
            UserRatingsScreenArgs(state.requireContents().rideDetails.driver.id)
        )
    }

    fun onShareRideSelected() {
        // Opening the share flow is left to the view. The safe call means nothing happens while no
        // view is attached.
        view?.openRideSharing(state.requireContents().rideDetails)
    }

    /**
     * The sheet's action listener launches a coroutine that receives the typed text. The report
     * itself is handled by RideDetailsPresenterOnReportRideClickedClosure1x1.
     */
    fun onReportRideClicked() {
        editTextBottomSheetPage.go(
            title = L10n.ReportIssue.modalTitle,
            placeholder = L10n.ReportIssue.reportPlaceholder,
            actionText = L10n.ReportIssue.ctaButtonTitle,
            actionColor = AbstractButton.Color.BLUE,
            actionListener = { userInput: String ->
                presenterCoroutineScope.launch(
                    block = RideDetailsPresenterOnReportRideClickedClosure1x1(this@RideDetailsPresenter, userInput)
                )
            }
        )
    }

    /**
     * Opens a map focused on the clicked waypoint, showing the decoded route line and every
     * located route point.
     */
    fun onWaypointClicked(waypoint: RideDetails.Waypoint) {
        val pickupCoordinates = waypoint.location?.let { Coordinates(it.latitude, it.longitude) }
        // A null polyline becomes an empty string, which decodes to an empty list and so blocks
        // the map below.
        val rawPolyline = PolyUtil.decode(state.requireContents().rideDetails.routePolyline.orEmpty()).toCoordinatesList()
        // Route points without a location are dropped rather than failing the whole map.
        val waypoints = state.requireContents().rideDetails.route.mapNotNull {
            it.location?.let { location ->
                Coordinates(
                    latitude = location.latitude,
                    longitude = location.longitude
                )
            }
        }
        // All three inputs must be present, otherwise the click is silently ignored. For example,
        // a waypoint with a null location opens nothing even when the route exists.
        if (pickupCoordinates != null && rawPolyline.isNotEmpty() && waypoints.isNotEmpty()) {
            navigationController.startScreen(
                MapScreenArgs(
                    title = L10n.Booking.Route.title,
                    mapCameraSetup = MapCameraSetup.FocusPoint(
                        coordinates = pickupCoordinates
                    ),
                    mapContentItems = listOf(
                        MapContentItem.Route(
                            polylinePoints = rawPolyline,
                            waypoints = waypoints
                        )
                    )
                )
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloading on every resume refreshes the ride after the user returns from booking,
        // verification or messaging.
        load()
        if (args.showFraudDialog) {
            showFraudDialog()
            // Clearing the flag in args keeps later resumes from showing the dialog again.
            args = args.copy(showFraudDialog = false)
        }
    }

    /**
     * Variant with the removed title and an extra paragraph about removed information.
     */
    private fun showFraudDialog() {
        textBottomSheetPage.go(
            title = L10n.FraudModal.Title.removed,
            actionText = L10n.FraudModal.cta,
            paragraphs = listOf(
                Paragraph(content = Paragraph.Content.Body(L10n.FraudModal.body(L10n.App.name))),
                Paragraph(content = Paragraph.Content.Body(L10n.FraudModal.Detail.WeRemovedInfo.default)),
                Paragraph(
                    title = L10n.FraudModal.Detail.OnlineDescription.title,
                    content = Paragraph.Content.BulletList(
                        listItems = listOf(
                            L10n.FraudModal.Detail.OnlineDescription.bullet1,
                            L10n.FraudModal.Detail.OnlineDescription.bullet2
                        )
                    )
                )
            )
        )
    }

    /**
     * Same layout as showFraudDialog, but with the default title and without the
     * removed-information paragraph. It is internal, so it can be called from outside this class.
     */
    internal fun showFraudDetected() {
        textBottomSheetPage.go(
            title = L10n.FraudModal.Title.default,
            actionText = L10n.FraudModal.cta,
            paragraphs = listOf(
                Paragraph(content = Paragraph.Content.Body(L10n.FraudModal.body(L10n.App.name))),
                Paragraph(
                    title = L10n.FraudModal.Detail.OnlineDescription.title,
                    content = Paragraph.Content.BulletList(
                        listItems = listOf(
                            L10n.FraudModal.Detail.OnlineDescription.bullet1,
                            L10n.FraudModal.Detail.OnlineDescription.bullet2
                        )
                    )
                )
            )
        )
    }

    /**
     * The three codes differ from one another, which lets the result for each started screen be
     * told apart.
     */
    companion object {
        // Request codes for the screens started for a result
        private const val REQUEST_CODE_VERIFY_PHONE_PROCEED = 7666
        private const val REQUEST_CODE_SEND_MESSAGE = 1338
        private const val REQUEST_CODE_SEND_MESSAGE_VERIFY_PHONE = 7863
    }
}
