/*
 * Drives the booking detail screen: it loads one booking from the ride endpoints, runs accept,
 * reject and cancel actions against the backend, and opens related screens. Loading starts on
 * every resume, and the accept and reject actions call load again once their request finishes, so
 * the screen shows the server's current view after each change. Handlers that need the booking
 * read it from a state snapshot and use only its contents, while dialog open and dismiss events go
 * through updateExistingContentsIfNeeded. Each request's outcome is passed through fold to a pair
 * of closure objects, one for each result.
 */
package dk.talromex.screens.ridesharing.booking

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.presenter.model.BookingDetailAction
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.screens_mvp.messages.PostMessageModalScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.EditRideScreenArgs
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject
import kotlinx.coroutines.launch
import io.ktor.http.Url
import okhttp3.HttpUrl

class BookingDetailViewModel @Inject constructor() : ScreenViewModel<BookingDetailScreenArgs, BookingDetailScreenContents>() {

    /**
     * Jackson's TypeReference keeps the full generic type
     * ScreenState<BookingDetailScreenContents>, which erasure would otherwise lose when the state
     * is read back.
     */
    override val stateTypeReference: TypeReference<ScreenState<BookingDetailScreenContents>> =
        BookingDetailViewModelStateTypeReferenceClosure()

    /**
     * Because load runs on every resume, returning from the edit, message or profile screens
     * fetches the booking again.
     */
    override fun onResume() {
        super.onResume()
        load()
    }

    internal fun load() {
        viewModelScope.launchWithStateSnapshot {
            // The state is marked as updating before the request starts, so the screen can show
            // that a load is in progress while the fetch runs.
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The booking to fetch comes from the screen args, not from the current contents, so a
            // load works even before any contents exist.
            with(RideEndpoints) { backendClient.getBookingDetail(args.bookingDetailType) }.fold(
                BookingDetailViewModelLoadClosure1x1(this@BookingDetailViewModel),
                BookingDetailViewModelLoadClosure1x2(this@BookingDetailViewModel),
            )
        }
    }

    /**
     * Rejecting calls cancelBooking with a null second argument.
     */
    fun onRejectBooking(bookingId: Long) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)

            with(RideBookingEndpoints) { backendClient.cancelBooking(bookingId, null) }.fold(
                BookingDetailViewModelOnRejectBookingClosure1x1(),
                BookingDetailViewModelOnRejectBookingClosure1x2(),
            )

            // The HUD is dismissed after fold returns, whichever outcome was taken, and before the
            // reload starts.
            dismissProgressHUD()

            // load runs after the request finishes, so the refetch sees the server's state after
            // the cancel.
            load()
        }
    }

    fun onAcceptBooking(bookingId: Long) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)

            with(RideBookingEndpoints) { backendClient.acceptBooking(bookingId) }.fold(
                BookingDetailViewModelOnAcceptBookingClosure1x1(this@BookingDetailViewModel),
                BookingDetailViewModelOnAcceptBookingClosure1x2(this@BookingDetailViewModel),
            )

            // Reload follows the accept request whatever its outcome.
            load()
        }
    }

    /**
     * Each okhttp HttpUrl is turned into a ktor Url through its string form. For example, three
     * pictures become three remote images, and the pager opens on the first one.
     */
    fun openCarPictures(pictures: List<HttpUrl>) =
        navigate(
            ScreenNavigation.Start(
                FullScreenImagePagerScreenArgs(
                    fullScreenImages = pictures.map { FullScreenImage(FullScreenImage.Source.Remote(Url(it.toString()))) },
                    initialPage = 0
                )
            )
        )

    fun openProfile(id: Long) = navigate(ScreenNavigation.Start(ProfileScreenArgs(id)))

    fun openStream(id: Long) = navigate(ScreenNavigation.Start(StreamScreenArgs(id)))

    // region Message

    fun onMessageAllPassengersClicked() {
        // This handler runs only when the snapshot has contents; the booking's route and rideId
        // come from there.
        viewModelScope.launchWithStateSnapshotRequireContents {
            val bookingDetail = it.contents.bookingDetail
            val messageAll = L10n.Messages.SendToAll

            // The post message modal starts for a result, so its outcome comes back tagged with
            // REQUEST_CODE_POST_MESSAGE. Its title is the from-to route, and its placeholder and
            // button text come from the send-to-all strings.
            navigate(
                ScreenNavigation.StartForResult(
                    PostMessageModalScreenArgs(
                        RideHelper.route(bookingDetail.from, bookingDetail.to),
                        messageAll.placeholder,
                        null,
                        messageAll.actionTitle,
                        AbstractButton.Color.BLUE,
                        false,
                        null,
                        null
                    ),
                    BookingDetailScreenConstants.REQUEST_CODE_POST_MESSAGE
                )
            )
        }
    }

    /**
     * The message goes to the ride taken from the current contents, so it needs a loaded booking
     * and sends nothing otherwise.
     */
    fun onSendMessageToAllPassengers(message: String) {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val bookingDetail = it.contents.bookingDetail

            with(RideEndpoints) { backendClient.postMessageToAllPassengers(
                    id = bookingDetail.rideId,
                    text = message
                ) }.fold(
                BookingDetailViewModelOnSendMessageToAllPassengersClosure1x1(this@BookingDetailViewModel),
                BookingDetailViewModelOnSendMessageToAllPassengersClosure1x2(this@BookingDetailViewModel),
            )
        }
    }

    // endregion

    // region Cancel ride

    fun onCancelRideConfirmed(rideId: Long, message: String?) {
        // The cancel work is in a closure that holds the optional message, this view model and the
        // rideId, and it runs as the coroutine body.
        viewModelScope.launch(
            block = BookingDetailViewModelOnCancelRideConfirmedClosure(message, this, rideId)
        )
    }

    fun openEditRide() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            navigate(ScreenNavigation.Start(EditRideScreenArgs(rideId = it.contents.bookingDetail.rideId)))
        }
    }

    fun openRideDetail() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val bookingDetail = it.contents.bookingDetail
            // The matched pickup and dropoff go along with the ride id, and the fraud dialog is
            // switched off for this entry point.
            navigate(
                ScreenNavigation.Start(
                    RideDetailsScreenArgs(
                        rideId = bookingDetail.rideId,
                        matchedPickup = bookingDetail.matchedPickup,
                        matchedDropoff = bookingDetail.matchedDropoff,
                        showFraudDialog = false
                    )
                )
            )
        }
    }

    // endregion

    // region Cancel booking

    fun onCancelPassengerClicked(bookingId: Long) {
        viewModelScope.launch {
            // Both closures get the bookingId, so the dialog state they produce refers to the
            // passenger the user chose.
            updateExistingContentsIfNeeded(
                BookingDetailViewModelOnCancelPassengerClickedClosure1x1(bookingId),
                BookingDetailViewModelOnCancelPassengerClickedClosure1x2(bookingId)
            )
        }
    }

    fun onCancelPassengerDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                BookingDetailViewModelOnCancelPassengerDialogDismissedClosure1x1(),
                BookingDetailViewModelOnCancelPassengerDialogDismissedClosure1x2()
            )
        }
    }

    fun onCancelPassengerConfirmed(bookingId: Long, message: String?) {
        viewModelScope.launch(
            block = BookingDetailViewModelOnCancelPassengerConfirmedClosure(message, this, bookingId)
        )
    }

    fun onBookingCancelledConfirmationDialogDismissed() {
        viewModelScope.launch {
            // Besides the two usual closures, this passes a successUpdate closure that holds a
            // reference to this view model.
            updateExistingContentsIfNeeded(
                BookingDetailViewModelOnBookingCancelledConfirmationDialogDismissedClosure1x1(),
                BookingDetailViewModelOnBookingCancelledConfirmationDialogDismissedClosure1x2(),
                successUpdate = BookingDetailViewModelOnBookingCancelledConfirmationDialogDismissedClosure1x3(
                    this@BookingDetailViewModel
                )
            )
        }
    }

    fun onCancelBookingConfirmed(
        bookingDetailAction: BookingDetailAction.CancelBooking,
        message: String?
    ) {
        // The whole CancelBooking action is passed to the closure, not just an id, together with
        // the optional message.
        viewModelScope.launch(
            block = BookingDetailViewModelOnCancelBookingConfirmedClosure(message, this, bookingDetailAction)
        )
    }

    // endregion

    // region Fraud

    fun onFraudDialogDismissed() {
        viewModelScope.launch {
            // Dismissing the fraud dialog changes only the existing contents and makes no backend
            // call.
            updateExistingContentsIfNeeded(
                BookingDetailViewModelOnFraudDialogDismissedClosure1x1(),
                BookingDetailViewModelOnFraudDialogDismissedClosure1x2()
            )
        }
    }

    // endregion
}
