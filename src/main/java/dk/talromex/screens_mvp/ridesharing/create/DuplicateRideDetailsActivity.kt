/*
 * Renders the duplicate-ride details form from a DuplicateRideDetailsScreenContents snapshot and
 * reports every user action to the presenter. Contents come in through showContents, which redraws
 * every section; events go out as presenter calls from the listeners set up in onCreate.
 */
package dk.talromex.screens_mvp.ridesharing.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import dk.talromex.R
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.databinding.ActivityDuplicateRideDetailsInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.cityOrNameIfBlank
import dk.talromex.utils.extensions.getAlertForPrice
import dk.talromex.utils.extensions.presentationName
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.recycler.adapter.RideRouteLegsAdapter
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.component.StepperCell
import java.time.ZoneId

/**
 * Apart from rideRouteLegsAdapter, the screen keeps no form state of its own. showContents
 * rebuilds each section from the contents, and the listeners only report to the presenter. The
 * comment field is the exception, as it is left alone while the user is typing.
 */
class DuplicateRideDetailsActivity : Hilt_DuplicateRideDetailsActivity<DuplicateRideDetailsScreenArgs, DuplicateRideDetailsScreenContents, ActivityDuplicateRideDetailsInnerContentsBinding, DuplicateRideDetailsPresenter, DuplicateRideDetailsScreenView>(), DuplicateRideDetailsScreenView {

    /**
     * Assigned in setupRideRouteLegs during onCreate; showLegs fills it and reads its legs back to
     * decide section visibility.
     */
    lateinit var rideRouteLegsAdapter: RideRouteLegsAdapter

    override val argsClass = DuplicateRideDetailsScreenArgs::class.java

    override val stateTypeReference = DuplicateRideDetailsScreenStateTypeReference()

    override fun inflateInnerContentsBinding(): ActivityDuplicateRideDetailsInnerContentsBinding =
        ActivityDuplicateRideDetailsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * showLegs relies on rideRouteLegsAdapter, so setupRideRouteLegs in onCreate must have run
     * before the first showContents. showCommentToPassengers may leave the comment untouched while
     * the user is typing.
     */
    override fun showContents(contents: DuplicateRideDetailsScreenContents) {
        super.showContents(contents)
        showCoronaNotice(contents)
        showWaypoints(contents)
        showDateTimes(contents)
        showCarDetails(contents)
        showPricing(contents)
        showLegs(contents)
        showCommentToPassengers(contents)
        showPaymentFacilitatorAgreement(contents)
    }

    /**
     * Called at the start of almost every listener, so a tap anywhere else on the form takes focus
     * away from the comment field; the debounced price listener and the text watcher do not call
     * it.
     */
    private fun clearCommentToPassengersFocus() {
        innerContentsBinding.commentToPassengersTextAreaCell.clearFocus()
    }

    private fun setupListeners() {
        innerContentsBinding.dateTimesCell.setOnClickListener {
            clearCommentToPassengersFocus()
            presenter.onDateTimesClicked()
        }

        innerContentsBinding.priceSectionTitle.setQuestionMarkClickListener {
            clearCommentToPassengersFocus()
            presenter.onPriceInfoClicked()
        }

        // Each stepper change goes to onPriceChanging at once. onPriceChanged comes from the
        // debounced listener, which is set up below with a 300 ms delay, so the presenter receives
        // every step as well as the debounced value.
        innerContentsBinding.priceStepperCell.countChangedListener = { newValue ->
            clearCommentToPassengersFocus()
            presenter.onPriceChanging(newValue)
        }

        innerContentsBinding.priceStepperCell.debouncedCountChangedListener = { newValue ->
            presenter.onPriceChanged(newValue)
        }

        innerContentsBinding.priceStepperCell.debounceDelayMillis = 300L

        innerContentsBinding.adjustLegPricesButtonCell.setOnClickListener {
            clearCommentToPassengersFocus()
            presenter.onAdjustLegPricesButtonClicked()
        }

        // Seat count changes are sent on every step, with no debouncing.
        innerContentsBinding.seatsCountCell.countChangedListener = { newValue ->
            clearCommentToPassengersFocus()
            presenter.onSeatsCountChanged(newValue)
        }

        innerContentsBinding.luggageCell.setOnClickListener {
            clearCommentToPassengersFocus()
            presenter.onSelectLuggageClicked()
        }

        // The watcher is a property declared at the end of the class. Property initializers run
        // when the activity is constructed, so it already exists when onCreate calls this method.
        innerContentsBinding.commentToPassengersTextAreaCell.addTextChangedListener(commentToPassengersDelayedTextWatcher)

        innerContentsBinding.paymentFacilitatorAgreementCheckBox.checkedChangeListener = { checked ->
            clearCommentToPassengersFocus()
            presenter.onPaymentFacilitatorAgreementChecked(checked)
        }

        innerContentsBinding.paymentFacilitatorAgreementLink.setOnClickListener {
            clearCommentToPassengersFocus()
            presenter.onPaymentFacilitatorAgreementLinkClicked()
        }
    }

    private fun setupRideRouteLegs() {
        // Created once per activity; later redraws only replace its legs.
        rideRouteLegsAdapter = RideRouteLegsAdapter()
        innerContentsBinding.legPricesView.adapter = rideRouteLegsAdapter
    }

    private fun showCarDetails(contents: DuplicateRideDetailsScreenContents) {
        val rideDraftContents = contents.rideDraftUIContents

        // The limits are set before updateStep so the count is applied under the current maximum.
        // doNotNotifyListener keeps this programmatic update from calling onSeatsCountChanged
        // back.
        innerContentsBinding.seatsCountCell.max = rideDraftContents.seatsMax
        innerContentsBinding.seatsCountCell.updateStep(rideDraftContents.seatsCount, doNotNotifyListener = true)

        // The plural form is chosen from seatsCount, but the number shown is read back from the
        // stepper's step. Example: seatsCount 1 gives the singular string with "1", and seatsCount
        // 3 the plural string with "3".
        innerContentsBinding.seatsCountCell.setTitle(
            when (rideDraftContents.seatsCount) {
                1 -> L10n.Shared.Seats.singular(innerContentsBinding.seatsCountCell.step.toString())
                else -> L10n.Shared.Seats.plural(innerContentsBinding.seatsCountCell.step.toString())
            }
        )

        innerContentsBinding.luggageCell.setText(rideDraftContents.luggage.presentationName)
    }

    private fun showCommentToPassengers(contents: DuplicateRideDetailsScreenContents) {
        val commentToPassengers = contents.rideDraftUIContents.notes

        // only update the view while the user is not editing the comment
        if (!contents.textInputEditionInProgress) {
            if (commentToPassengers != innerContentsBinding.commentToPassengersTextAreaCell.text) {
                // The watcher is detached while the text is replaced, so setText is not reported
                // to the presenter as a user edit, and it is attached again afterwards.
                innerContentsBinding.commentToPassengersTextAreaCell.removeTextChangedListener(commentToPassengersDelayedTextWatcher)

                // The selection is read before setText and reapplied after it, so the cursor keeps
                // its old offsets across the replacement.
                val selectionStart = innerContentsBinding.commentToPassengersTextAreaCell.selectionStart
                val selectionEnd = innerContentsBinding.commentToPassengersTextAreaCell.selectionEnd

                innerContentsBinding.commentToPassengersTextAreaCell.setText(commentToPassengers)

                innerContentsBinding.commentToPassengersTextAreaCell.setSelection(selectionStart, selectionEnd)

                innerContentsBinding.commentToPassengersTextAreaCell.addTextChangedListener(commentToPassengersDelayedTextWatcher)
            }
        }
    }

    private fun showCoronaNotice(contents: DuplicateRideDetailsScreenContents) {
        val showCoronaLimitation = contents.rideDuplicateDetails.showCoronaLimitation

        innerContentsBinding.coronaNoticeCell.visibility = if (showCoronaLimitation) View.VISIBLE else View.GONE
        // the section views follow the notice's visibility
        innerContentsBinding.coronaNoticeSectionView.visibility = innerContentsBinding.coronaNoticeCell.visibility
        innerContentsBinding.coronaNoticeFooterView.visibility = innerContentsBinding.coronaNoticeCell.visibility
    }

    private fun showDateTimes(contents: DuplicateRideDetailsScreenContents) {
        // A single date is formatted in the device's default time zone. Example: three selected
        // dates give multipleDatesSelected("3") instead of any of the dates.
        val dateTimes = contents.rideDraftUIContents.dateTimes
        // With no dates the hint shows; one date is formatted, several show only their count.
        innerContentsBinding.dateTimesCell.setText(
            when {
                dateTimes.isEmpty() -> null
                dateTimes.size == 1 -> with(DateAndTimeFormattingExtensions) {
                    dateTimes.first().toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
                }
                else -> L10n.Ride.Create.Departure.multipleDatesSelected(dateTimes.size.toString())
            }
        )
    }

    private fun showLegs(contents: DuplicateRideDetailsScreenContents) {
        val rideDraftContents = contents.rideDraftUIContents

        // Legs are shown only when useWaypointsAsPickup is true.
        rideRouteLegsAdapter.legs = rideDraftContents.legs?.takeIf { rideDraftContents.useWaypointsAsPickup } ?: emptyList()

        // The flag is read back from the adapter after assignment, so a null legs list and
        // useWaypointsAsPickup false both end as an empty list and hide all three leg views.
        val showLegPrices = rideRouteLegsAdapter.legs.isNotEmpty()
        innerContentsBinding.legPricesSectionTitle.visibility = if (showLegPrices) View.VISIBLE else View.GONE
        innerContentsBinding.legPricesView.visibility = if (showLegPrices) View.VISIBLE else View.GONE
        innerContentsBinding.adjustLegPricesButtonCell.visibility = if (showLegPrices) View.VISIBLE else View.GONE
    }

    private fun showPaymentFacilitatorAgreement(contents: DuplicateRideDetailsScreenContents) {
        // One visibility value drives the checkbox, the link and the spacing below them, all from
        // showPfa.
        val visibility = if (contents.rideDuplicateDetails.showPfa) View.VISIBLE else View.GONE
        innerContentsBinding.paymentFacilitatorAgreementCheckBox.visibility = visibility
        innerContentsBinding.paymentFacilitatorAgreementLink.visibility = visibility
        innerContentsBinding.paymentFacilitatorAgreementSpacing.visibility = visibility
    }

    private fun showPricing(contents: DuplicateRideDetailsScreenContents) {
        val ridePriceSuggestion = contents.ridePriceSuggestion
        val pricing = contents.rideDuplicateDetails.pricing

        // allowFree, min, max and stepSize are applied before updateStep, so the price is stepped
        // within the limits of the current pricing. Each Money amount is passed as an int through
        // intValue.
        innerContentsBinding.priceStepperCell.allowFree = pricing.allowFree
        innerContentsBinding.priceStepperCell.min = pricing.minimum.amount.intValue
        innerContentsBinding.priceStepperCell.max = pricing.maximum.amount.intValue
        innerContentsBinding.priceStepperCell.stepSize = pricing.step.amount.intValue
        // doNotNotifyListener keeps this redraw from reaching the presenter through either stepper
        // listener.
        innerContentsBinding.priceStepperCell.updateStep(pricing.price.amount.intValue, doNotNotifyListener = true)
        innerContentsBinding.priceStepperCell.setTitle(L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(pricing.price)))
        innerContentsBinding.priceStepperCell.setSubtitle(L10n.Ride.Create.Details.PricePerSeat.subtitle(CurrencyUtils.format(pricing.earnings)))

        // The alert is looked up for the price the draft holds; a null result clears the warning
        // in updatePriceWarning.
        val priceAlert = ridePriceSuggestion.alerts.getAlertForPrice(pricing.price.amount.intValue)
        updatePriceWarning(priceAlert?.level, ridePriceSuggestion.suggestion)
    }

    /**
     * The first and last waypoints give the origin and destination; the ones in between are
     * listed as the via detail text.
     */
    private fun showWaypoints(contents: DuplicateRideDetailsScreenContents) {
        val waypoints = contents.rideDraftUIContents.geocodedWaypoints
        // With no waypoints the route summary is left as it was.
        if (waypoints.isEmpty()) return

        // Example: waypoints A, B, C, D give origin A, destination D and a detail text built from
        // "B, C". With exactly two waypoints the detail text is null.
        val detailText = if (waypoints.size > 2) {
            L10n.RideDataView.by(waypoints.subList(1, waypoints.size - 1).joinToString(", ") { it.cityOrNameIfBlank })
        } else {
            null
        }
        innerContentsBinding.routeSummaryView.bind(
            originText = waypoints.first().cityOrNameIfBlank,
            destinationText = waypoints.last().cityOrNameIfBlank,
            detailText = detailText
        )
    }

    /**
     * Maps an alert level to the stepper title colour and the warning cell's style.
     */
    private fun updatePriceWarning(alertLevel: RidePriceSuggestion.Alert.AlertLevel?, suggestion: Money) {
        if (alertLevel != null) {
            val mode: HighlightMode
            val textColor: StepperCell.TextColor

            // The when is exhaustive over both alert levels, which lets the two vals be definitely
            // assigned without defaults.
            when (alertLevel) {
                RidePriceSuggestion.Alert.AlertLevel.LOW -> {
                    mode = HighlightMode.INFO
                    textColor = StepperCell.TextColor.BLACK
                }
                RidePriceSuggestion.Alert.AlertLevel.HIGH -> {
                    mode = HighlightMode.WARNING
                    textColor = StepperCell.TextColor.ORANGE
                }
            }

            innerContentsBinding.priceWarningCell.setHighlightMode(mode)
            innerContentsBinding.priceStepperCell.setTitleColor(textColor)
            innerContentsBinding.priceWarningCell.setContent(L10n.Ride.Create.Details.PricePerSeat.Alert.low(CurrencyUtils.format(suggestion)))

            innerContentsBinding.priceWarningCell.visibility = View.VISIBLE
        } else {
            // With no alert the title is set back to black, so an orange title from an earlier
            // HIGH alert does not remain.
            innerContentsBinding.priceStepperCell.setTitleColor(StepperCell.TextColor.BLACK)
            innerContentsBinding.priceWarningCell.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            DuplicateRideDetailsScreenConstants.REQUEST_CODE_PICK_DATE_TIMES -> {
                // The picker's result arrives as a string in the "EXTRA_RESULT" extra and is
                // parsed by objectMapper. requireNotNull throws IllegalArgumentException when the
                // intent or the extra is missing.
                val result = objectMapper.readValue(
                    requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                    MultiDateSingleTimePickerScreenResultTypeReference()
                )
                presenter.onDateTimesSelected(result.dateTimes)
            }
            // The leg prices result is forwarded without reading anything from the intent.
            DuplicateRideDetailsScreenConstants.REQUEST_CODE_ADJUST_RIDE_ROUTE_LEGS_PRICES -> presenter.onLegPricesAdjusted()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupRideRouteLegs()

        // The seat count can never go below one.
        innerContentsBinding.seatsCountCell.min = 1
        innerContentsBinding.seatsCountCell.max = 8 // initial value, until the contents set the real maximum

        setupListeners()

        // On this screen the base screen's action button serves as the save button.
        actionButton.setTitle(L10n.Ride.Detail.save)
    }

    /**
     * Tells the driver that another of their rides already departs at the given time.
     */
    override fun showConflictDialog(conflictDateTime: BackendDateTime) {
        // The conflict is shown in the device's default zone, with the time part at SMALL size and
        // the date part at MEDIUM.
        val zoneId = ZoneId.systemDefault()
        val message = with(DateAndTimeFormattingExtensions) {
            val localizedDateTime = conflictDateTime.toLocalizedDateTime(zoneId)
            L10n.Ride.SelectDates.AlreadyBooked.message(
                localizedDateTime.toBackendTime().toPresentationString(FormattingSize.SMALL),
                localizedDateTime.toBackendDate().toPresentationString(zoneId, FormattingSize.MEDIUM)
            )
        }
        // The positive button has no listener, so pressing it only closes the dialog.
        AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
            .setTitle(L10n.Ride.SelectDates.AlreadyBooked.title)
            .setMessage(message)
            .setPositiveButton(L10n.Ride.SelectDates.AlreadyBooked.buttonTitle, null)
            .show()
    }

    /**
     * The same instance is attached in setupListeners and detached and re-attached in
     * showCommentToPassengers, so it must stay one object. Its callbacks forward to
     * onTextInputStarted and onCommentToPassengersUpdated.
     */
    private val commentToPassengersDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        editionStartedListener = {
            presenter.onTextInputStarted()
        },
        textChangedListener = {
            presenter.onCommentToPassengersUpdated(it)
        }
    )
}
