/*
 * Shows the detail screen for either a passenger's booking or a driver's ride, built from the view
 * model's BookingDetailScreenContents. ScreenView wires a Compose scaffold to the view model and
 * the shared message channel. The binding extensions turn the current BookingDetail into row
 * models through the private create helpers, then fill adapters or views and hide any section that
 * has nothing to show. User actions either call the view model or open one of the Hilt-injected
 * bottom-sheet pages. The fraud and cancel-passenger sheets are tagged, so each state change first
 * dismisses the old sheet before it may open a new one.
 */
package dk.talromex.screens.ridesharing.booking

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.style.TextAlign
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.text.Title
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.domain.model.Paragraph.Content
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityBookingDetailInnerContentsBinding
import dk.talromex.navigation.CancelBookingBottomSheetPage
import dk.talromex.navigation.EditTextBottomSheetPage
import dk.talromex.navigation.RidesharingInsuranceBottomSheetPage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.presentation.buildUserRatingCountPresentationString
import dk.talromex.presenter.model.BookingDetailAction
import dk.talromex.presenter.model.BookingDetailRow
import dk.talromex.presenter.model.BookingDetailRowPassenger
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens_mvp.messages.PostMessageModalScreenResult
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

/**
 * The three type arguments are the screen's argument, contents and view-model types. The lateinit
 * bottom-sheet pages below are filled by Hilt injection and must not be used before it runs.
 */
@AndroidEntryPoint
class BookingDetailActivity : Hilt_BookingDetailActivity<BookingDetailScreenArgs, BookingDetailScreenContents, BookingDetailViewModel>() {

    @Inject
    lateinit var cancelBookingBottomSheetPage: CancelBookingBottomSheetPage

    @Inject
    lateinit var editTextBottomSheetPage: EditTextBottomSheetPage

    @Inject
    lateinit var ridesharingInsuranceBottomSheetPage: RidesharingInsuranceBottomSheetPage

    @Inject
    lateinit var textBottomSheetPage: TextBottomSheetPage

    /**
     * itemId is used both as the popup menu item id and as its display order, so these values set
     * the order MESSAGE, CALL, PROFILE, CANCEL. They must stay distinct because the click listener
     * in showPopActions dispatches on them.
     */
    private enum class PopAction(val itemId: Int) {
        MESSAGE(0),
        CALL(1),
        PROFILE(2),
        CANCEL(3),
    }

    /**
     * Class object of the screen arguments, handed to the base class.
     */
    override val argsClass = BookingDetailScreenArgs::class.java

    /**
     * Activity-scoped view model from the viewModels delegate, created lazily on first access and
     * kept across configuration changes.
     */
    override val viewModel by viewModels<BookingDetailViewModel>()

    /**
     * The same remembered scroll state is passed to both the top bar and the content, so both see
     * one scroll position.
     */
    @Composable
    override fun ScreenView() {
        val state = rememberScrollState()
        val systemUi = rememberSystemUiController()

        // The scaffold receives the view model and the inherited manager's message channel
        // together with the top bar and content objects.
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            topBar = BookingDetailActivityScreenViewClosure(state, systemUi, this),
            content = BookingDetailActivityScreenViewClosure2(state, this),
        )
    }

    /**
     * Draws nothing unless the contents flag is set, so clearing the flag in the view model
     * removes the dialog on the next recomposition. The dismiss and confirm handlers are both
     * built from the model passed in.
     */
    @Composable
    internal fun BookingCancelledConfirmationDialog(
        contents: BookingDetailScreenContents,
        model: BookingDetailViewModel,
    ) {
        if (contents.showBookingCancelledConfirmationDialog) {
            AlertDialog(
                onDismissRequest = BookingDetailActivityBookingCancelledConfirmationDialogClosure(model),
                confirmButton = BookingDetailActivityBookingCancelledConfirmationDialogClosure2(model),
                title = { Title(L10n.Ride.Detail.DeleteBooking.Confirmation.title) },
                text = {
                    Text(
                        text = L10n.Ride.Detail.DeleteBooking.Confirmation.body,
                        style = TalroMexTheme.typography.bodyM,
                        textAlign = TextAlign.Center,
                    )
                },
                containerColor = TalroMexTheme.colors.backgroundPlain,
            )
        }
    }

    /**
     * The LaunchedEffect is keyed on the flag, so it runs once per change rather than on every
     * recomposition.
     */
    @Composable
    internal fun FraudDialog(
        showFraudDialog: Boolean,
    ) {
        LaunchedEffect(showFraudDialog) {
            // Dismissing by tag first means that a false value only closes the sheet, and a true
            // value never stacks a second copy on top of an existing one.
            textBottomSheetPage.dismiss(FRAUD_DIALOG_SHEET)

            if (showFraudDialog) {
                // The sheet body has an intro paragraph that embeds the app name, followed by a
                // titled bullet list of two items. Its action listener is built from this
                // activity.
                textBottomSheetPage.go(
                    title = L10n.FraudModal.Title.default,
                    actionText = L10n.FraudModal.cta,
                    actionListener = BookingDetailActivityFraudDialogClosure1x1(this@BookingDetailActivity),
                    tag = FRAUD_DIALOG_SHEET,
                    paragraphs = listOf(
                        Paragraph(content = Content.Body(L10n.FraudModal.body(L10n.App.name))),
                        Paragraph(
                            L10n.FraudModal.Detail.OnlineDescription.title,
                            content = Content.BulletList(
                                listOf(
                                    L10n.FraudModal.Detail.OnlineDescription.bullet1,
                                    L10n.FraudModal.Detail.OnlineDescription.bullet2,
                                )
                            )
                        )
                    ),
                )
            }
        }
    }

    /**
     * Keyed on the booking id, so a change from 42 to 57 closes the sheet for 42 and opens one for
     * 57. A change to null only closes it.
     */
    @Composable
    internal fun CancelPassengerDialog(
        cancelPassengerBookingId: Long?,
    ) {
        LaunchedEffect(cancelPassengerBookingId) {
            editTextBottomSheetPage.dismiss(CANCEL_PASSENGER_DIALOG_SHEET)

            if (cancelPassengerBookingId != null)
                // The action listener carries this activity and the booking id. The dismiss
                // listener goes to the view model, so closing the sheet is reported there as well.
                editTextBottomSheetPage.go(
                    title = L10n.Booking.cancelTitle,
                    placeholder = L10n.Booking.CancelConfirmation.passengerMessagePlaceholder,
                    actionText = L10n.BookingDetail.Actions.Cancel.booking,
                    actionListener = BookingDetailActivityCancelPassengerDialogClosure1x2(this@BookingDetailActivity, cancelPassengerBookingId),
                    dismissListener = BookingDetailActivityCancelPassengerDialogClosure1x1(viewModel),
                        actionColor = AbstractButton.Color.RED,
                    tag = CANCEL_PASSENGER_DIALOG_SHEET,
                )
        }
    }

    /**
     * The base class handles the result first. Only a successful post-message result is handled
     * here, and every other request code or result code is ignored.
     */
    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.handleActivityResult(requestCode, resultCode, data)

        when {
            // Result of the post-message modal
            requestCode == BookingDetailScreenConstants.REQUEST_CODE_POST_MESSAGE
                    && resultCode == Activity.RESULT_OK -> {
                // requireNotNull throws IllegalArgumentException when the EXTRA_RESULT string is
                // missing. Otherwise the string is parsed with Jackson into the modal's result
                // type, and its message is sent to all passengers.
                val result = objectMapper
                    .readValue<PostMessageModalScreenResult>(
                        requireNotNull(
                            data?.getStringExtra("EXTRA_RESULT")
                        )
                    )

                viewModel.onSendMessageToAllPassengers(result.message)
            }
        }
    }

    /**
     * Returns null when the detail has no driver, which makes showDriverView hide the driver
     * section.
     */
    private fun createDriverRow(bookingDetail: BookingDetail): BookingDetailRow.Driver? =
        bookingDetail.driver?.let { BookingDetailRow.Driver(driver = it) }

    /**
     * Pairs the insurance with the ride id, because the insurance sheet opened from showInsurance
     * needs both.
     */
    private fun createInsuranceRow(bookingDetail: BookingDetail): BookingDetailRow.Insurance? =
        bookingDetail.insurance?.let { BookingDetailRow.Insurance(
            rideId = bookingDetail.rideId,
            insurance = it
        ) }

    /**
     * Builds at most two actions, with edit first and cancel second. Cancel takes the form of the
     * detail type: a booking gets CancelBooking, with bookingAccepted true only in ACCEPTED state.
     * A ride gets CancelRide, flagged when any passenger exists. For example, an editable,
     * cancellable ride with two passengers yields [EditRide, CancelRide(hasPassenger = true)].
     */
    private fun createActions(
        bookingDetail: BookingDetail,
        bookingDetailType: BookingDetailType
    ) = buildList {
        if (bookingDetail.editable) add(BookingDetailRow.Action(action = BookingDetailAction.EditRide(rideId = bookingDetail.rideId)))
        if (bookingDetail.cancellable) {
            when (bookingDetailType) {
                is BookingDetailType.Booking -> add(
                    BookingDetailRow.Action(
                        action = BookingDetailAction.CancelBooking(
                            bookingId = bookingDetailType.bookingId,
                            departureDateTime = bookingDetail.departureDateTime,
                            bookingAccepted = bookingDetail.state == BookingDetail.BookingState.ACCEPTED,
                        )
                    )
                )
                is BookingDetailType.Ride -> add(
                    BookingDetailRow.Action(
                        action = BookingDetailAction.CancelRide(
                            rideId = bookingDetailType.rideId,
                            hasPassenger = bookingDetail.passengers.isNotEmpty(),
                        )
                    )
                )
            }
        }
    }

    /**
     * Copies only the route and time fields that routeView.render takes.
     */
    private fun createRideDetailRow(bookingDetail: BookingDetail) = BookingDetailRow.RideDetail(
        departureDateTime = bookingDetail.departureDateTime,
        from = bookingDetail.from,
        to = bookingDetail.to,
        via = bookingDetail.via,
        matchedPickup = bookingDetail.matchedPickup,
        matchedDropoff = bookingDetail.matchedDropoff,
    )

    /**
     * Present only for a ride with at least one passenger. A booking never gets this action.
     */
    private fun createMessageAllPassengerAction(
        bookingDetail: BookingDetail,
        bookingDetailType: BookingDetailType,
    ): BookingDetailRow.MessageAllPassenger? =
        if (bookingDetailType is BookingDetailType.Ride && bookingDetail.passengers.isNotEmpty()) {
            BookingDetailRow.MessageAllPassenger(
                from = bookingDetail.from,
                to = bookingDetail.to,
                rideId = bookingDetail.rideId,
            )
        } else null

    /**
     * For a booking, each passenger is repeated once per seat. For a ride, each passenger gets
     * exactly one row. In both cases availableSeats free-seat rows are appended. Example: a
     * booking with one passenger holding 2 seats and availableSeats 1 gives passenger, passenger,
     * free seat. List(n) throws on a negative size, so seats and availableSeats must not be
     * negative.
     */
    private fun createPassengerRows(
        bookingDetail: BookingDetail,
        bookingDetailType: BookingDetailType
    ) = when (bookingDetailType) {
        is BookingDetailType.Booking -> bookingDetail
            .passengers.flatMap { passenger ->
                List(passenger.seats) {
                    BookingDetailRowPassenger.Passenger(passenger = passenger)
                }
            }
        is BookingDetailType.Ride -> {
            bookingDetail
                .passengers
                .map { BookingDetailRowPassenger.Passenger(passenger = it) }
        }
    }.plus(List(bookingDetail.availableSeats) { BookingDetailRowPassenger.FreeSeat() })

    /**
     * Makes one price row per non-null amount, in this fixed order: ride price, earnings, points,
     * coupon, service fee, total, total earnings. filterNotNull then drops the absent ones. If
     * only bookingAmount and paidAmount are set, the result is [ride price, total], with the
     * payment option as the total's subtitle. If all amounts are null, the list is empty. Each
     * amount is converted to Float and shares the detail's currency code.
     */
    private fun createPriceRows(
        bookingDetail: BookingDetail
    ) = arrayOf(
        bookingDetail.bookingAmount?.let {
            BookingDetailRow.Price(
                title = L10n.BookingDetail.PriceSection.RidePrice.title,
                subtitle = null,
                amount = it.toFloat(),
                currencyCode = bookingDetail.currencyCode,
            )
        },
        bookingDetail.totalBookingsAmount?.let {
            BookingDetailRow.Price(
                title = L10n.BookingDetail.PriceSection.RideEarnings.title,
                subtitle = L10n.BookingDetail.PriceSection.RideEarnings.subtitle,
                amount = it.toFloat(),
                currencyCode = bookingDetail.currencyCode,
            )
        },
        bookingDetail.pointAmount?.let {
            BookingDetailRow.Price(
                title = L10n.BookingDetail.PriceSection.Points.title,
                subtitle = null,
                amount = it.toFloat(),
                currencyCode = bookingDetail.currencyCode,
            )
        },
        bookingDetail.couponAmount?.let {
            BookingDetailRow.Price(
                title = L10n.BookingDetail.PriceSection.Coupon.title,
                subtitle = bookingDetail.couponCode,
                amount = it.toFloat(),
                currencyCode = bookingDetail.currencyCode,
            )
        },
        bookingDetail.serviceFeeAmount?.let {
            BookingDetailRow.Price(
                title = L10n.BookingDetail.PriceSection.ServiceFee.title,
                subtitle = null,
                amount = it.toFloat(),
                currencyCode = bookingDetail.currencyCode,
            )
        },
        bookingDetail.paidAmount?.let {
            BookingDetailRow.Price(
                title = L10n.BookingDetail.PriceSection.Total.title,
                subtitle = bookingDetail.paymentOption,
                amount = it.toFloat(),
                currencyCode = bookingDetail.currencyCode,
            )
        },
        bookingDetail.earningsAmount?.let {
            BookingDetailRow.Price(
                title = L10n.BookingDetail.PriceSection.TotalEarnings.title,
                subtitle = null,
                amount = it.toFloat(),
                currencyCode = bookingDetail.currencyCode,
            )
        }
    ).filterNotNull()

    /**
     * One row per request, each tagged with the detail's currency. No requests gives an empty
     * list.
     */
    private fun createRequestRows(
        bookingDetail: BookingDetail
    ) = bookingDetail.requests.map { request ->
        BookingDetailRow.Request(
            request = request,
            currencyCode = bookingDetail.currencyCode,
        )
    }

    /**
     * Hides both the requests title and the list when there are no requests. The adapter still
     * receives the empty list, so stale rows are replaced.
     */
    internal fun ActivityBookingDetailInnerContentsBinding.showRequestView(
        contents: BookingDetailScreenContents,
        requestAdapter: BookingDetailRequestAdapter,
    ) {
        createRequestRows(contents.bookingDetail).let {
            requestsTitleView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            requestsListView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            requestAdapter.currencyCode = contents.bookingDetail.currencyCode
            requestAdapter.items = it
        }
    }

    /**
     * Renders the route from the ride detail row. The click listener is set again on every call
     * and opens the ride detail through the view model.
     */
    internal fun ActivityBookingDetailInnerContentsBinding.showRideDetailView(
        contents: BookingDetailScreenContents,
    ) {
        with(
            createRideDetailRow(
                bookingDetail = contents.bookingDetail,
            )
        ) {
            routeView.render(
                departureDateTime = departureDateTime,
                from = from,
                to = to,
                via = via,
                matchedPickup = matchedPickup,
                matchedDropoff = matchedDropoff,
            )
        }
        routeView.setOnClickListener {
            viewModel.openRideDetail()
        }
    }

    /**
     * Shows and fills the driver section when a driver exists, and otherwise hides both the title
     * and the view.
     */
    internal fun ActivityBookingDetailInnerContentsBinding.showDriverView(
        contents: BookingDetailScreenContents,
    ) {
        createDriverRow(bookingDetail = contents.bookingDetail)
            ?.driver
            ?.let { driver ->
                with(driverView) {
                    driverTitleView.visibility = View.VISIBLE
                    driverView.visibility = View.VISIBLE
                    setTitle(driver.fullName)
                    setImage(driver.avatar)
                    setRating(
                        rating = driver.rating,
                        ratingCountText = buildUserRatingCountPresentationString(driver.ratingCount)
                    )
                    setSuperUser(superUser = driver.superUser)
                    // A tap opens the popup anchored to the driver view's anchor view. No
                    // bookingId is passed, so the cancel entry is never offered for the driver.
                    // The call entry appears only when the driver has a mobile number.
                    setOnClickListener {
                        showPopActions(
                            id = driver.id,
                            firstName = driver.firstName,
                            streamId = driver.streamId,
                            mobile = driver.mobile,
                            view = driverView.popupMenuAnchorView,
                        )
                    }
                }
            } ?: run {
            driverTitleView.visibility = View.GONE
            driverView.visibility = View.GONE
        }
    }

    /**
     * Uses the same hide-when-empty pattern as the requests section. The count already includes
     * the free seats, so a detail with free seats but no passengers still shows the section.
     */
    internal fun ActivityBookingDetailInnerContentsBinding.showPassengers(
        contents: BookingDetailScreenContents,
        passengerAdapter: BookingDetailPassengerAdapter
    ) {
        createPassengerRows(
            bookingDetail = contents.bookingDetail,
            bookingDetailType = contents.bookingDetailType,
        ).let {
            passengersTitleView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            passengersListView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            passengerAdapter.currencyCode = contents.bookingDetail.currencyCode
            passengerAdapter.items = it
        }
    }

    /**
     * Visibility follows whether insurance exists. The listener is cleared first so a hidden cell
     * keeps no handler from an earlier state.
     */
    internal fun ActivityBookingDetailInnerContentsBinding.showInsurance(
        contents: BookingDetailScreenContents,
    ) {
        val insuranceRow = createInsuranceRow(
            bookingDetail = contents.bookingDetail,
        )
        val insurance = insuranceRow?.insurance
        insuranceSectionTitle.visibility = if (insurance != null) View.VISIBLE else View.GONE
        insuranceCell.visibility = if (insurance != null) View.VISIBLE else View.GONE
        insuranceCell.setOnClickListener(null)
        if (insurance != null) {
            insuranceSectionTitle.visibility = View.VISIBLE
            insuranceCell.visibility = View.VISIBLE

            // The title and subtitle both embed the insurance name. A tap opens the insurance
            // sheet with the ride id and the insurance.
            insuranceSectionTitle.setText(L10n.BookingDetail.InsuranceSection.title(insuranceName = insurance.name))
            insuranceCell.setSubtitle(L10n.BookingDetail.InsuranceSection.description(insuranceName = insurance.name))
            insuranceCell.setOnClickListener {
                ridesharingInsuranceBottomSheetPage.go(insuranceRow.rideId, insurance)
            }
        }
    }

    /**
     * The section title is picked from the detail type before visibility is decided, so it is set
     * even when the section ends up hidden.
     */
    internal fun ActivityBookingDetailInnerContentsBinding.showPrices(
        contents: BookingDetailScreenContents,
        priceAdapter: BookingDetailPriceAdapter,
    ) {
        priceSectionTitle.setText(
            when(contents.bookingDetailType) {
                is BookingDetailType.Booking -> L10n.BookingDetail.PriceSection.Title.booking
                is BookingDetailType.Ride -> L10n.BookingDetail.PriceSection.Title.ride
            }
        )

        // The adapter is only given items when there are some. When the list becomes empty, the
        // adapter keeps its old items but the list view is hidden.
        val items = createPriceRows(bookingDetail = contents.bookingDetail)
        if (items.isNotEmpty()) {
            priceAdapter.items = items
            priceSectionTitle.visibility = View.VISIBLE
            pricesListView.visibility = View.VISIBLE
        } else {
            priceSectionTitle.visibility = View.GONE
            pricesListView.visibility = View.GONE
        }
    }

    internal fun ActivityBookingDetailInnerContentsBinding.showActions(
        contents: BookingDetailScreenContents,
    ) {
        // All three action buttons are hidden first. Each one is then made visible again only when
        // createActions produced its action, and the container shows only if at least one action
        // exists.
        createActions(
            bookingDetail = contents.bookingDetail,
            bookingDetailType = contents.bookingDetailType,
        ).let { actions ->
            actionEditRide.visibility = View.GONE
            actionCancelRide.visibility = View.GONE
            actionCancelBooking.visibility = View.GONE
            actionsView.visibility = if (actions.isNotEmpty()) View.VISIBLE else View.GONE
            for (action in actions) {
                when (val action = action.action) {
                    is BookingDetailAction.CancelRide -> {
                        actionCancelRide.visibility = View.VISIBLE
                        actionCancelRide.setOnClickListener {
                            // A ride with passengers opens a text-input sheet, whose listener gets
                            // this activity and the action. A ride without passengers only asks
                            // for confirmation in a plain dialog.
                            when (action.hasPassenger) {
                                true -> editTextBottomSheetPage
                                    .go(
                                        title = L10n.Ride.Detail.deleteTitle,
                                        placeholder = L10n.Ride.Detail.deletePassengerMessagePlaceholder,
                                        actionText = L10n.Ride.Detail.deleteActionTitle,
                                        actionListener = BookingDetailActivityShowActionsClosure1x1x1(this@BookingDetailActivity, action),
                                        actionColor = AbstractButton.Color.RED,
                                    )
                                false -> showConfirmRideDeletionDialog(rideId = action.rideId)
                            }
                        }
                    }
                    is BookingDetailAction.EditRide -> {
                        actionEditRide.visibility = View.VISIBLE
                        actionEditRide.setOnClickListener { viewModel.openEditRide() }
                    }
                    is BookingDetailAction.CancelBooking -> {
                        actionCancelBooking.visibility = View.VISIBLE
                        actionCancelBooking.setOnClickListener {
                            // The cancellation-fee table is enabled only for an accepted booking,
                            // and the departure time is passed for the sheet's use.
                            cancelBookingBottomSheetPage.go(
                                title = L10n.Booking.cancelTitle,
                                placeholder = L10n.Ride.Detail.deleteBookingDriverMessagePlaceholder,
                                actionText = L10n.BookingDetail.Actions.Cancel.booking,
                                actionColor = AbstractButton.Color.RED,
                                actionListener = BookingDetailActivityShowActionsClosure1x2x1(this@BookingDetailActivity, action),
                                enableCancellationFeeTable = action.bookingAccepted,
                                rideDepartAt = action.departureDateTime,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The button is hidden when there is no action, and the early return leaves its listener
     * unchanged in that case. The listener is only set when the button is shown.
     */
    internal fun ActivityBookingDetailInnerContentsBinding.showMessageAllPassenger(
        contents: BookingDetailScreenContents,
    ) {
        createMessageAllPassengerAction(
            bookingDetail = contents.bookingDetail,
            bookingDetailType = contents.bookingDetailType,
        ).let { action ->
            actionMessageAllPassenger.visibility =
                if (action != null) View.VISIBLE else View.GONE
            action ?: return@let
            actionMessageAllPassenger.setOnClickListener {
                viewModel.onMessageAllPassengersClicked()
            }
        }
    }

    /**
     * MESSAGE and PROFILE are always added. CALL is added only with a mobile number, and CANCEL
     * only with a bookingId, in group 1. Every handled item returns true to consume the click.
     */
    internal fun showPopActions(
        id: Long,
        firstName: String,
        streamId: Long?,
        bookingId: Long? = null,
        mobile: String? = null,
        view: View
    ) {
        // Builds the popup with gravity 0, no style attribute and the app's popup menu style
        // resource.
        PopupMenu(this, view, 0, 0, R.style.TalroMex_PopupMenu).apply {
            menu.add(
                /* groupId = */ 0,
                /* itemId = */ PopAction.MESSAGE.itemId,
                /* order = */ PopAction.MESSAGE.itemId,
                /* title = */ L10n.BookingDetail.Actions.messagePassenger(firstName = firstName)
            )
            mobile?.let { menu.add(
                /* groupId = */ 0,
                /* itemId = */ PopAction.CALL.itemId,
                /* order = */ PopAction.CALL.itemId,
                /* title = */ L10n.BookingDetail.Actions.call(firstName = firstName)
            ) }
            menu.add(
                /* groupId = */ 0,
                /* itemId = */ PopAction.PROFILE.itemId,
                /* order = */ PopAction.PROFILE.itemId,
                /* title = */ R.string.booking_detail_actions_see_profile
            )
            bookingId?.let { menu.add(
                /* groupId = */ 1,
                /* itemId = */ PopAction.CANCEL.itemId,
                /* order = */ PopAction.CANCEL.itemId,
                /* title = */ R.string.booking_detail_actions_cancel_passenger
            ) }
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    PopAction.MESSAGE.itemId -> {
                        // Without a streamId, the message item does nothing but still consumes the
                        // click.
                        streamId?.let(viewModel::openStream)
                        true
                    }
                    PopAction.CALL.itemId -> {
                        // Relies on CALL being added only when mobile was non-null.
                        navigate(ScreenNavigation.External.CallPhone(phoneNumber = mobile!!))
                        true
                    }
                    PopAction.PROFILE.itemId -> {
                        viewModel.openProfile(id = id)
                        true
                    }
                    PopAction.CANCEL.itemId -> {
                        // Relies on CANCEL being added only when bookingId was non-null.
                        viewModel.onCancelPassengerClicked(bookingId = bookingId!!)
                        true
                    }
                    else -> false
                }
            }
        }.show()
    }

    /**
     * The positive button cancels the ride with a null message, since no passenger needs to be
     * told. The negative button has no listener and only closes the dialog.
     */
    private fun showConfirmRideDeletionDialog(rideId: Long) {
        androidx.appcompat.app.AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
            .setTitle(L10n.Ride.Detail.deleteTitle)
            .setPositiveButton(L10n.Ride.Detail.deleteActionTitle) { _, _ ->
                viewModel.onCancelRideConfirmed(
                    rideId = rideId,
                    message = null,
                )
            }
            .setNegativeButton(L10n.Shared.cancel, null)
            .show()
    }

    /**
     * Tags that identify the two tagged sheets, so that dismiss closes exactly the sheet opened
     * with the same tag.
     */
    private companion object {
        const val CANCEL_PASSENGER_DIALOG_SHEET = "CancelPassengerDialog"

        const val FRAUD_DIALOG_SHEET = "FraudDialog"
    }

}
