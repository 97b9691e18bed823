/*
 * Renders the ride booking details screen (route, seat count, price per seat, total price and a
 * message to the driver) and forwards user input to the presenter. The presenter pushes contents,
 * and showContents redraws each section from them. The message cell, seat stepper, price stepper,
 * bottom summary and proceed button report back to the presenter through listeners wired in
 * onCreate. Only the message text is guarded against feedback: showMessage detaches its watcher
 * while writing presenter text into the cell.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.ActivityRideBookingDetailsInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.spaceParagraphs
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.widget.component.TextAreaCell

@AndroidEntryPoint
class RideBookingDetailsActivity :
    Hilt_RideBookingDetailsActivity<RideBookingDetailsScreenArgs, RideBookingDetailsScreenContents, ActivityRideBookingDetailsInnerContentsBinding,
            RideBookingDetailsPresenter, RideBookingDetailsScreenView>(), RideBookingDetailsScreenView {

    override val argsClass: Class<RideBookingDetailsScreenArgs> = RideBookingDetailsScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type at runtime, which Jackson needs despite
     * type erasure to restore the saved screen state with the right contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideBookingDetailsScreenContents>> =
        object : TypeReference<ScreenState<RideBookingDetailsScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /**
     * The binding is attached to innerContentsLayoutContainer as it is inflated.
     */
    override fun inflateInnerContentsBinding(): ActivityRideBookingDetailsInnerContentsBinding =
        ActivityRideBookingDetailsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * The base class runs first, and then each section redraws from the same contents object, so
     * every call fully resets its views.
     */
    override fun showContents(contents: RideBookingDetailsScreenContents) {
        super.showContents(contents)

        showRoute(contents)
        showSeats(contents)
        showPricing(contents)
        showMessage(contents)
    }

    /**
     * The lambdas read presenter only when they fire, so creating the watcher at construction does
     * not touch the presenter early.
     */
    private val messageDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        editionStartedListener = { presenter.onTextInputStarted() },
        textChangedListener = { presenter.onMessageChanged(it) }
    )

    private fun showMessage(contents: RideBookingDetailsScreenContents) {
        // The cell is only rewritten when the user is not mid-edit and the text actually differs,
        // so presenter updates never overwrite what is being typed.
        if (!contents.textInputEditionInProgress && contents.message != innerContentsBinding.messageCell.text) {
            // The watcher is detached so this programmatic setText is not reported back to the
            // presenter as a user edit, and it is re-attached afterwards.
            innerContentsBinding.messageCell.removeTextChangedListener(messageDelayedTextWatcher)
            // The caret and selection are captured before setText and restored after it.
            val selectionStart = innerContentsBinding.messageCell.selectionStart
            val selectionEnd = innerContentsBinding.messageCell.selectionEnd
            innerContentsBinding.messageCell.setText(contents.message)
            innerContentsBinding.messageCell.setSelection(selectionStart, selectionEnd)
            innerContentsBinding.messageCell.addTextChangedListener(messageDelayedTextWatcher)
        }

        // One flag, isNoteRequired, drives both the required state of the cell and the visibility
        // of the partial-ride note.
        val messageCellState = if (contents.rideBookingRouteData.isNoteRequired)
            TextAreaCell.State.REQUIRED
        else
            TextAreaCell.State.NORMAL
        innerContentsBinding.messageCell.setState(messageCellState)

        val partialRideNoteVisibility = if (contents.rideBookingRouteData.isNoteRequired)
            View.VISIBLE
        else
            View.GONE
        innerContentsBinding.textViewPartRideNote.setVisibility(partialRideNoteVisibility)
    }

    private fun showPricing(contents: RideBookingDetailsScreenContents) {
        // An editable price uses the stepper, bounded by priceSettings and stepped by its step
        // amount. Otherwise a read-only cell is shown. Exactly one of the two is visible.
        if (contents.rideBookingRouteData.isPriceEditable) {
            innerContentsBinding.pricePerSeatStepperCell.min = contents.rideBookingRouteData.priceSettings.minimum.amount.intValue
            innerContentsBinding.pricePerSeatStepperCell.max = contents.rideBookingRouteData.priceSettings.maximum.amount.intValue
            innerContentsBinding.pricePerSeatStepperCell.stepSize = contents.rideBookingRouteData.priceSettings.step.amount.intValue
            innerContentsBinding.pricePerSeatStepperCell.updateStep(contents.rideBookingRouteData.pricePerSeat.amount.intValue)
            innerContentsBinding.pricePerSeatStepperCell.setTitle(
                L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(contents.rideBookingRouteData.pricePerSeat))
            )
            innerContentsBinding.pricePerSeatStepperCell.setVisibility(View.VISIBLE)
            innerContentsBinding.priceCell.setVisibility(View.GONE)
        } else {
            // Any amount of 0 or less shows the free label. For example, 0 gives priceFree, while
            // 50 gives the formatted currency.
            val priceText = if (contents.rideBookingRouteData.pricePerSeat.amount.intValue > 0)
                CurrencyUtils.format(contents.rideBookingRouteData.pricePerSeat)
            else
                L10n.Ride.Detail.priceFree
            innerContentsBinding.priceCell.setValue(priceText)
            innerContentsBinding.priceCell.setVisibility(View.VISIBLE)
            innerContentsBinding.pricePerSeatStepperCell.setVisibility(View.GONE)
        }

        // The flex footer appears only when the price is editable and the ride has leg pricing,
        // and is hidden in every other case.
        if (contents.rideBookingRouteData.isPriceEditable && contents.rideBookingRouteData.hasLegPricing) {
            innerContentsBinding.pricePerSeatSectionFooter.setText(
                L10n.Ride.Booking.Option.Section.Price.footerFlex(L10n.App.name)
            )
            innerContentsBinding.pricePerSeatSectionFooter.setVisibility(View.VISIBLE)
        } else {
            innerContentsBinding.pricePerSeatSectionFooter.setVisibility(View.GONE)
        }

        // The total comes from ridePricing with its own currency code, separate from the per-seat
        // price above.
        innerContentsBinding.bottomSummary.setTitle(
            L10n.Ride.Booking.Order.price(
                CurrencyUtils.format(contents.ridePricing.priceAmount, contents.ridePricing.currencyCode)
            )
        )

        // The summary shows loading while the presenter is recomputing the price after a seat or
        // price change.
        innerContentsBinding.bottomSummary.loading = contents.updatingRidePricing
    }

    private fun showRoute(contents: RideBookingDetailsScreenContents) {
        // Extra stops are always passed empty, so only the start, the end and the matched pickup
        // and dropoff are drawn.
        innerContentsBinding.routeView.render(
            departureDateTime = contents.rideBookingRouteData.departureDateTime,
            from = contents.rideBookingRouteData.rideFrom,
            to = contents.rideBookingRouteData.rideTo,
            via = emptyList(),
            matchedPickup = contents.matchedPickup,
            matchedDropoff = contents.matchedDropoff,
        )
    }

    private fun showSeats(contents: RideBookingDetailsScreenContents) {
        // The seat count ranges from 1 up to the ride's availableSeats.
        innerContentsBinding.seatsCountCell.min = 1
        innerContentsBinding.seatsCountCell.max = contents.rideBookingRouteData.availableSeats
        innerContentsBinding.seatsCountCell.updateStep(contents.seatsCount)
        // The title uses the step the cell reports after updateStep, not contents.seatsCount
        // directly. Only exactly 1 picks the singular form, so 2 uses the plural.
        val seatCount = innerContentsBinding.seatsCountCell.step
        val title = if (seatCount == 1)
            L10n.Shared.Seats.singular(seatCount.toString())
        else
            L10n.Shared.Seats.plural(seatCount.toString())
        innerContentsBinding.seatsCountCell.setTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The message watcher is attached here. showMessage removes and re-adds it around
        // programmatic updates.
        innerContentsBinding.messageCell.addTextChangedListener(messageDelayedTextWatcher)
        // Every stepper change goes to onPricePerSeatChanging, while onPricePerSeatChanged
        // receives the debounced value with a 300 ms delay, so rapid taps collapse into one final
        // update.
        innerContentsBinding.pricePerSeatStepperCell.countChangedListener = { presenter.onPricePerSeatChanging(it) }
        innerContentsBinding.pricePerSeatStepperCell.debouncedCountChangedListener = { presenter.onPricePerSeatChanged(it) }
        innerContentsBinding.pricePerSeatStepperCell.debounceDelayMillis = 300
        innerContentsBinding.seatsCountCell.countChangedListener = { presenter.onSeatsCountChanged(it) }
        innerContentsBinding.bottomSummary.setOnClickListener { presenter.onBottomSummaryClicked() }

        innerContentsBinding.proceedButton.setDividerVisibility(View.GONE)
        innerContentsBinding.proceedButton.setOnClickListener { presenter.onActionButtonClicked() }
        // The bottom summary is passed as the view group for scroll insets.
        innerContentsBinding.proceedButton.enableSmartScroll(
            nestedScrollView = innerContentsBinding.nestedScrollView,
            syncedViews = listOf(innerContentsBinding.bottomSummary),
        )
    }

    override fun scrollToMessageView() {
        // The vertical target is the message cell's bottom edge, and the horizontal target is 0.
        innerContentsBinding.nestedScrollView.smoothScrollTo(0, innerContentsBinding.messageCell.bottom)
    }

    override fun showPartialRouteInformationDialog() {
        // The dialog body joins the two paragraphs with a newline and passes them through
        // spaceParagraphs.
        AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
            .setTitle(L10n.Ride.Booking.PartialRouteInformation.title)
            .setCancelable(false)
            .setMessage(L10n.Ride.Booking.PartialRouteInformation.run { "$bodyParagraph1\n$bodyParagraph2" }.spaceParagraphs())
            .setPositiveButton(L10n.Ride.Booking.PartialRouteInformation.action, null)
            .show()
    }

    /**
     * The screen's own action button type is NONE, so the inline proceed button, whose click calls
     * onActionButtonClicked, mirrors the enabled state here as well.
     */
    override fun updateActionButton(enabled: Boolean) {
        super.updateActionButton(enabled)
        innerContentsBinding.proceedButton.setEnabled(enabled)
    }

}
