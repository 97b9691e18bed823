/*
 * Shows the details of one shared ride (date, route, seats and price, driver, passengers,
 * preferences and insurance) and passes the user's actions on to RideDetailsPresenter. The action
 * button books the ride; its title follows the ride's action state. Results of the message and
 * phone verification screens come back through onActivityResult.
 */
package dk.talromex.screens_mvp.ridesharing.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.backend.model.domain.rides.RideDetails.ActionState
import dk.talromex.databinding.ActivityRideDetailsInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.messages.PostMessageModalScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.recycler.adapter.RideDetailsRouteAdapter
import java.time.ZoneId
import java.util.Locale

/**
 * The activity is also the RideDetailsScreenView it passes to its base, so the presenter reaches
 * back into it through calls such as showContents and openRideSharing.
 */
class RideDetailsActivity :
    Hilt_RideDetailsActivity<RideDetailsScreenArgs, RideDetailsScreenContents, ActivityRideDetailsInnerContentsBinding, RideDetailsPresenter, RideDetailsScreenView>(),
    RideDetailsScreenView {

    override val argsClass: Class<RideDetailsScreenArgs> = RideDetailsScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type ScreenState<RideDetailsScreenContents>
     * available at runtime, which a Jackson TypeReference needs; a plain class literal would lose
     * the type argument.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideDetailsScreenContents>> =
        object : TypeReference<ScreenState<RideDetailsScreenContents>>() {}

    /**
     * Created in onCreate with the presenter's waypoint handler; showRoute hands it the route.
     */
    private lateinit var routeAdapter: RideDetailsRouteAdapter

    /**
     * Passing true as the last argument attaches the inflated layout to
     * innerContentsLayoutContainer at once, so nothing else has to add the binding's root.
     */
    override fun inflateInnerContentsBinding(): ActivityRideDetailsInnerContentsBinding =
        ActivityRideDetailsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * Each helper overwrites its section completely, so calling this again with the same
     * contents is harmless.
     */
    override fun showContents(contents: RideDetailsScreenContents) {
        super.showContents(contents)
        val rideDetails = contents.rideDetails
        // A matched pickup's departure time takes priority over the ride's own pickup time.
        showRideDateTime(contents.matchedPickup?.departureDateTime ?: rideDetails.pickupDateTime)
        showRoute(rideDetails)
        showSeatsInfo(rideDetails)
        // The driver, passenger and preference sections are custom views that bind their own data;
        // the passenger view also gets seatsRemaining alongside the booked passengers.
        innerContentsBinding.rideDetailsDriverViewBinding.root.bind(rideDetails.driver)
        innerContentsBinding.rideDetailsPassengersViewBinding.root.bind(rideDetails.bookedPassengers, rideDetails.seatsRemaining)
        innerContentsBinding.rideDetailsPreferencesViewBinding.root.bind(rideDetails)
        showInsurance(rideDetails.insurance)
        // Drivers cannot report their own ride.
        innerContentsBinding.rideReportField.visibility = if (rideDetails.driver.isCurrentUser) View.GONE else View.VISIBLE
        showActionButton(rideDetails.actionState)
    }

    private fun showActionButton(actionState: ActionState) {
        // Only NONE hides the button. CANCELLED, DEPARTED and FULLY_BOOKED keep it visible and use
        // their status text as the title.
        actionButton.visibility = if (actionState == ActionState.NONE) View.GONE else View.VISIBLE
        actionButton.setTitle(
            when (actionState) {
                ActionState.BOOK_FLEXIBLE -> L10n.Ride.Detail.actionTitlePartial
                ActionState.BOOK_NORMAL -> L10n.Ride.Detail.actionTitle
                ActionState.BOOK_INSTANT -> L10n.Ride.Detail.Actions.bookInstant
                ActionState.CANCELLED -> L10n.Ride.Detail.rideDeleteActionTitle
                ActionState.DEPARTED -> L10n.Error.alreadyDeparted
                ActionState.FULLY_BOOKED -> L10n.Error.overbooked
                ActionState.NONE -> ""
            }
        )
    }

    private fun showInsurance(insurance: RideDetails.Insurance?) {
        val visibility = if (insurance != null) View.VISIBLE else View.GONE
        innerContentsBinding.insuranceSectionTitle.visibility = visibility
        innerContentsBinding.insuranceCell.visibility = visibility
        // When insurance is null this passes null, which clears any listener from an earlier call,
        // so the cell keeps no stale click after a refresh that drops insurance.
        innerContentsBinding.insuranceButtonCell.setOnClickListener(
            insurance?.let { View.OnClickListener { presenter.openLearnMoreInsurance(insurance.learnMoreUrl) } }
        )
    }

    private fun showRideDateTime(dateTime: BackendDateTime) {
        innerContentsBinding.rideDateTextView.text = with(DateAndTimeFormattingExtensions) {
            // The date is first moved to the device's zone, then cut down to its date part and
            // formatted at medium size; replaceFirstChar uppercases a lowercase first letter from
            // the formatter.
            dateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate()
                .toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
                .replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }
    }

    private fun showRoute(rideDetails: RideDetails) {
        routeAdapter.route = rideDetails.route
        // The route notice cell is shown only for flexible rides.
        innerContentsBinding.rideDetailsRouteNoticeCell.visibility = if (rideDetails.isFlexible) View.VISIBLE else View.GONE
    }

    private fun showSeatsInfo(rideDetails: RideDetails) {
        val seatsLeft = rideDetails.seatsRemaining
        innerContentsBinding.seatsNumberTextView.text = seatsLeft.toString()
        // Only exactly one seat uses the singular text; 0 and 2 both use the plural text.
        innerContentsBinding.seatsNumberDescriptionTextView.text = if (seatsLeft == 1) {
            L10n.Ride.Detail.seatsLeftSingular
        } else {
            L10n.Ride.Detail.seatsLeftPlural
        }
        // A zero or negative amount shows the free label.
        innerContentsBinding.seatsPriceTextView.text = rideDetails.pricePerSeat.amount.let {
            // For example, an amount of 0 shows priceFree, while 150 is formatted with the ride's
            // currency.
            if (it > 0) CurrencyUtils.format(it, rideDetails.pricePerSeat.currency) else L10n.Ride.Detail.priceFree
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped before the request code is even checked, so the
        // presenter hears only about completed flows.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            RideDetailsScreenConstants.REQUEST_CODE_MESSAGE_DRIVER -> {
                // The message screen returns its result as a JSON string under "EXTRA_RESULT". If
                // that extra is missing, requireNotNull throws IllegalArgumentException rather
                // than parsing null.
                val result = objectMapper.readValue(
                    requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                    PostMessageModalScreenResult::class.java
                )
                presenter.onSendMessageToDriver(result.message)
            }
            // There are two verification request codes, so the presenter knows which pending
            // action to resume: proceeding with the ride or sending the driver a message.
            RideDetailsScreenConstants.REQUEST_CODE_VERIFY_PHONE_NUMBER -> presenter.onProceedPhoneVerificationCompleted()
            RideDetailsScreenConstants.REQUEST_CODE_VERIFY_PHONE_NUMBER_FOR_SENDING_MESSAGE -> presenter.onSendMessagePhoneVerificationCompleted()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // routeAdapter is lateinit and showRoute reads it, so contents must not be shown before
        // this line has run; the adapter passes waypoint clicks straight to the presenter.
        routeAdapter = RideDetailsRouteAdapter(presenter::onWaypointClicked)
        innerContentsBinding.rideDetailsRouteView.adapter = routeAdapter

        // The driver and passenger views report clicks only to the presenter, which decides what
        // to open.
        innerContentsBinding.rideDetailsDriverViewBinding.root.apply {
            onDriverProfileClickedListener = { presenter.onShowDriver() }
            onDriverRatingsClickedListener = { presenter.onShowDriverRatings() }
            onSendMessageClickedListener = { presenter.onSendMessageClicked() }
        }
        // The method reference forwards whatever the passenger view reports on a click straight to
        // the presenter, without wrapping it.
        innerContentsBinding.rideDetailsPassengersViewBinding.root.onPassengerClickedListener = presenter::onShowPassenger
        innerContentsBinding.rideReportField.setOnClickListener { presenter.onReportRideClicked() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item id MENU_SHARE is the one matched in onOptionsItemSelected.
        // SHOW_AS_ACTION_IF_ROOM puts it in the app bar when there is space and in the overflow
        // menu otherwise.
        menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, L10n.Ride.Detail.share)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returning true marks the share item as handled; every other id, such as the up button, is
     * left to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        MENU_SHARE -> {
            presenter.onShareRideSelected()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Hands the ride's shareable link to the system share sheet.
     */
    override fun openRideSharing(rideDetails: RideDetails) {
        // The link is sent as plain text. The chooser wrapped around the intent lets the user pick
        // a target app each time instead of using a default.
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, rideDetails.shareableUrl.toString())
        }
        startActivity(Intent.createChooser(sendIntent, L10n.Ride.Detail.share))
    }

    /**
     * The menu id is private to this activity, so it cannot clash with ids used elsewhere.
     */
    private companion object {
        const val MENU_SHARE = 1
    }
}
