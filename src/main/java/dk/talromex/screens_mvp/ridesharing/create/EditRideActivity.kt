/*
 * Renders the edit-ride form from an EditRideScreenContents snapshot and reports every user action
 * to the presenter. Contents come in through showContents, which redraws every section; events go
 * out as presenter calls from the listeners set up in onCreate. A locked ride (one with bookings)
 * shows only the seats and the comment; the other sections are hidden and the reduced form footer
 * is shown.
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
import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.databinding.ActivityEditRideInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.presentation.asDriverPresentationString
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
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
 * rideEditDetails.locked is checked in every section except the comment. It hides whatever a
 * locked ride may no longer change. Most hidden sections still have their values written, so the
 * views hold current data. showPricing is the exception, as it skips its values while the ride is
 * locked.
 */
class EditRideActivity : Hilt_EditRideActivity<EditRideScreenArgs, EditRideScreenContents, ActivityEditRideInnerContentsBinding, EditRidePresenter, EditRideScreenView>(), EditRideScreenView {

    /**
     * Assigned in setupRideRouteLegs during onCreate; showLegs fills it and reads its legs back to
     * decide section visibility.
     */
    lateinit var rideRouteLegsAdapter: RideRouteLegsAdapter

    override val argsClass = EditRideScreenArgs::class.java

    override val stateTypeReference = EditRideActivityStateTypeReferenceClosure()

    override fun inflateInnerContentsBinding(): ActivityEditRideInnerContentsBinding =
        ActivityEditRideInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * The sections only read contents, so their order does not affect one another. showLegs needs
     * rideRouteLegsAdapter from onCreate before it runs.
     */
    override fun showContents(contents: EditRideScreenContents) {
        super.showContents(contents)
        showWaypoints(contents)
        showDateTimes(contents)
        showRouteOptions(contents)
        showCarDetails(contents)
        showPricing(contents)
        showLegs(contents)
        showSettings(contents)
        showPreferences(contents)
        showCommentToPassengers(contents)

        // The reduced form footer shows exactly when the other sections are hidden for a locked
        // ride.
        innerContentsBinding.reducedFormFooter.visibility = if (contents.rideEditDetails.locked) View.VISIBLE else View.GONE
    }

    private fun clearCommentToPassengersFocus() {
        innerContentsBinding.commentToPassengersTextAreaCell.clearFocus()
    }

    /**
     * Every listener clears the comment field's focus first, except the debounced price listener
     * and the text watcher, so tapping any other control moves focus out of the comment.
     */
    private fun setupListeners() {
        innerContentsBinding.routeSummaryView.setOnClickListener {
            clearCommentToPassengersFocus()
            presenter.onRouteClicked()
        }

        innerContentsBinding.dateTimesCell.setOnClickListener {
            clearCommentToPassengersFocus()
            presenter.onDateTimesClicked()
        }

        // The check listeners are set once here. The show methods update their checked state with
        // doNotNotifyListener, so only user taps reach the presenter.
        innerContentsBinding.partialRoutesCheck.checkedChangeListener = { checked ->
            clearCommentToPassengersFocus()
            presenter.onAllowPartialRouteCheckChanged(checked)
        }

        innerContentsBinding.detourPreferenceCell.setOnClickListener {
            clearCommentToPassengersFocus()
            presenter.onDetourPreferenceClicked()
        }

        innerContentsBinding.priceSectionTitle.setQuestionMarkClickListener {
            clearCommentToPassengersFocus()
            presenter.onPriceInfoClicked()
        }

        // onPriceChanging gets every stepper change at once; onPriceChanged comes from the
        // debounced listener set up below with a 300 ms delay.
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

        innerContentsBinding.seatsCountCell.countChangedListener = { newValue ->
            clearCommentToPassengersFocus()
            presenter.onSeatsCountChanged(newValue)
        }

        innerContentsBinding.luggageCell.setOnClickListener {
            clearCommentToPassengersFocus()
            presenter.onSelectLuggageClicked()
        }

        innerContentsBinding.instantBookingCheck.checkedChangeListener = { checked ->
            clearCommentToPassengersFocus()
            presenter.onInstantBookingCheckChanged(checked)
        }

        innerContentsBinding.maxPassengersBackSeatCheck.checkedChangeListener = { checked ->
            clearCommentToPassengersFocus()
            presenter.onMaxPassengersOnBackSeatCheckChanged(checked)
        }

        // The check boxes map to RidePreference values: music to MUSIC, pets to PETS, children to
        // KIDS and smoking to SMOKING. showPreferences fills them back from the preferences fields
        // music, animals, kids and smoking.
        innerContentsBinding.viewRidePreferencesBinding.musicCheck.checkedChangeListener = { checked ->
            clearCommentToPassengersFocus()
            presenter.onPreferenceCheckChange(RidePreference.MUSIC, checked)
        }

        innerContentsBinding.viewRidePreferencesBinding.petsCheck.checkedChangeListener = { checked ->
            clearCommentToPassengersFocus()
            presenter.onPreferenceCheckChange(RidePreference.PETS, checked)
        }

        innerContentsBinding.viewRidePreferencesBinding.childrenCheck.checkedChangeListener = { checked ->
            clearCommentToPassengersFocus()
            presenter.onPreferenceCheckChange(RidePreference.KIDS, checked)
        }

        innerContentsBinding.viewRidePreferencesBinding.smokingCheck.checkedChangeListener = { checked ->
            clearCommentToPassengersFocus()
            presenter.onPreferenceCheckChange(RidePreference.SMOKING, checked)
        }

        // The watcher property, declared at the end of the class, is initialised when the activity
        // is constructed, before onCreate calls this method.
        innerContentsBinding.commentToPassengersTextAreaCell.addTextChangedListener(commentToPassengersDelayedTextWatcher)
    }

    private fun setupRideRouteLegs() {
        // Created once; each showLegs call replaces only its legs.
        rideRouteLegsAdapter = RideRouteLegsAdapter()
        innerContentsBinding.legPricesView.adapter = rideRouteLegsAdapter
    }

    /**
     * Example: a locked ride with 2 booked seats and seatsCount 3 gets a stepper from 2 up to
     * seatsMax, set at 3, while an unlocked ride starts at 1. Every redraw replaces the min of 1
     * set in onCreate.
     */
    private fun showCarDetails(contents: EditRideScreenContents) {
        val rideDraftContents = contents.rideDraftUIContents
        val locked = contents.rideEditDetails.locked

        // Seats already booked cannot be removed from a locked ride
        innerContentsBinding.seatsCountCell.min = if (locked) rideDraftContents.bookedSeats else 1
        innerContentsBinding.seatsCountCell.max = rideDraftContents.seatsMax
        // doNotNotifyListener keeps the redraw from calling onSeatsCountChanged back; the title
        // below reads the step the stepper ends up with.
        innerContentsBinding.seatsCountCell.updateStep(rideDraftContents.seatsCount, doNotNotifyListener = true)

        innerContentsBinding.seatsCountCell.setTitle(
            when (rideDraftContents.seatsCount) {
                // Singular for a seatsCount of 1 and plural otherwise; for example, 4 seats give
                // the plural string with "4".
                1 -> L10n.Shared.Seats.singular(innerContentsBinding.seatsCountCell.step.toString())
                else -> L10n.Shared.Seats.plural(innerContentsBinding.seatsCountCell.step.toString())
            }
        )

        innerContentsBinding.luggageCell.setText(rideDraftContents.luggage.presentationName)
        // The luggage text is still set when the ride is locked; only the cell is hidden.
        innerContentsBinding.luggageCell.visibility = if (locked) View.GONE else View.VISIBLE
    }

    private fun showCommentToPassengers(contents: EditRideScreenContents) {
        val commentToPassengers = contents.rideDraftUIContents.notes

        // only update the view while the user is not editing the comment
        if (!contents.textInputEditionInProgress) {
            if (commentToPassengers != innerContentsBinding.commentToPassengersTextAreaCell.text) {
                // Detaching the watcher keeps setText from being reported as a user edit; the old
                // selection offsets are reapplied once the new text is set.
                innerContentsBinding.commentToPassengersTextAreaCell.removeTextChangedListener(commentToPassengersDelayedTextWatcher)

                val selectionStart = innerContentsBinding.commentToPassengersTextAreaCell.selectionStart
                val selectionEnd = innerContentsBinding.commentToPassengersTextAreaCell.selectionEnd

                innerContentsBinding.commentToPassengersTextAreaCell.setText(commentToPassengers)

                innerContentsBinding.commentToPassengersTextAreaCell.setSelection(selectionStart, selectionEnd)

                innerContentsBinding.commentToPassengersTextAreaCell.addTextChangedListener(commentToPassengersDelayedTextWatcher)
            }
        }
    }

    private fun showDateTimes(contents: EditRideScreenContents) {
        // A locked ride hides the departure section, but its text is still updated below.
        val visibility = if (contents.rideEditDetails.locked) View.GONE else View.VISIBLE
        innerContentsBinding.departureSectionTitle.visibility = visibility
        innerContentsBinding.dateTimesCell.visibility = visibility

        // Example: five dates give multipleDatesSelected("5"), and a single date is formatted in
        // the device zone at MEDIUM size.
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

    private fun showLegs(contents: EditRideScreenContents) {
        val rideDraftContents = contents.rideDraftUIContents

        // Legs are shown only when useWaypointsAsPickup is true and the ride is not locked.
        rideRouteLegsAdapter.legs =
            rideDraftContents.legs?.takeIf { rideDraftContents.useWaypointsAsPickup && !contents.rideEditDetails.locked } ?: emptyList()

        // Read back from the adapter after assignment, so a null legs list also ends as an empty
        // list and hides the title, the list and the adjust button.
        val showLegPrices = rideRouteLegsAdapter.legs.isNotEmpty()
        innerContentsBinding.legPricesSectionTitle.visibility = if (showLegPrices) View.VISIBLE else View.GONE
        innerContentsBinding.legPricesView.visibility = if (showLegPrices) View.VISIBLE else View.GONE
        innerContentsBinding.adjustLegPricesButtonCell.visibility = if (showLegPrices) View.VISIBLE else View.GONE
    }

    private fun showPreferences(contents: EditRideScreenContents) {
        val ridePreferences = contents.rideDraftUIContents.preferences

        // The preferences root copies the header's visibility, so both hide together when the ride
        // is locked.
        innerContentsBinding.preferencesHeader.visibility = if (contents.rideEditDetails.locked) View.GONE else View.VISIBLE
        innerContentsBinding.viewRidePreferencesBinding.root.visibility = innerContentsBinding.preferencesHeader.visibility

        // doNotNotifyListener keeps these redraws from calling onPreferenceCheckChange.
        innerContentsBinding.viewRidePreferencesBinding.musicCheck.setChecked(ridePreferences.music, doNotNotifyListener = true)
        innerContentsBinding.viewRidePreferencesBinding.childrenCheck.setChecked(ridePreferences.kids, doNotNotifyListener = true)
        innerContentsBinding.viewRidePreferencesBinding.petsCheck.setChecked(ridePreferences.animals, doNotNotifyListener = true)
        innerContentsBinding.viewRidePreferencesBinding.smokingCheck.setChecked(ridePreferences.smoking, doNotNotifyListener = true)
    }

    private fun showPricing(contents: EditRideScreenContents) {
        val visibility = if (contents.rideEditDetails.locked) View.GONE else View.VISIBLE
        innerContentsBinding.priceSectionTitle.visibility = visibility
        innerContentsBinding.priceStepperCell.visibility = visibility
        // A locked ride returns before the stepper values are touched, so its limits, price and
        // title keep whatever they held from an earlier redraw. The warning is hidden here because
        // updatePriceWarning is not reached.
        if (contents.rideEditDetails.locked) {
            innerContentsBinding.priceWarningCell.visibility = View.GONE
            return
        }

        val ridePriceSuggestion = contents.ridePriceSuggestion
        val pricing = contents.rideEditDetails.pricing

        // Limits and step size are set before updateStep, so the price is stepped within the
        // current pricing. Each Money amount goes in as an int through intValue, and
        // doNotNotifyListener keeps the update away from the price listeners.
        innerContentsBinding.priceStepperCell.allowFree = pricing.allowFree
        innerContentsBinding.priceStepperCell.min = pricing.minimum.amount.intValue
        innerContentsBinding.priceStepperCell.max = pricing.maximum.amount.intValue
        innerContentsBinding.priceStepperCell.stepSize = pricing.step.amount.intValue
        innerContentsBinding.priceStepperCell.updateStep(pricing.price.amount.intValue, doNotNotifyListener = true)
        innerContentsBinding.priceStepperCell.setTitle(L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(pricing.price)))
        innerContentsBinding.priceStepperCell.setSubtitle(L10n.Ride.Create.Details.PricePerSeat.subtitle(CurrencyUtils.format(pricing.earnings)))

        // The alert is looked up for the draft's price; a null alert clears the warning and resets
        // the title colour.
        val priceAlert = ridePriceSuggestion.alerts.getAlertForPrice(pricing.price.amount.intValue)
        updatePriceWarning(priceAlert?.level, ridePriceSuggestion.suggestion)
    }

    private fun showRouteOptions(contents: EditRideScreenContents) {
        // Locked hides the section, but the partial-route check and the detour text are still
        // written from the draft.
        val visibility = if (contents.rideEditDetails.locked) View.GONE else View.VISIBLE
        innerContentsBinding.routeOptionsSectionTitle.visibility = visibility
        innerContentsBinding.partialRoutesCheck.visibility = visibility
        innerContentsBinding.detourPreferenceCell.visibility = visibility

        // Set silently, so redrawing does not call onAllowPartialRouteCheckChanged.
        innerContentsBinding.partialRoutesCheck.setChecked(contents.rideDraftUIContents.flexBooking, doNotNotifyListener = true)
        innerContentsBinding.detourPreferenceCell.setText(contents.rideDraftUIContents.detourPreference.asDriverPresentationString())
    }

    private fun showSettings(contents: EditRideScreenContents) {
        val rideDraftContents = contents.rideDraftUIContents
        // Locked hides the settings, while their checked states are still written from the draft.
        val visibility = if (contents.rideEditDetails.locked) View.GONE else View.VISIBLE
        innerContentsBinding.settingsHeader.visibility = visibility
        innerContentsBinding.instantBookingCheck.visibility = visibility
        innerContentsBinding.maxPassengersBackSeatCheck.visibility = visibility

        innerContentsBinding.instantBookingCheck.setChecked(rideDraftContents.instantBooking, doNotNotifyListener = true)
        // When comfortLocked is true the checkbox is disabled, but its checked state still follows
        // the draft.
        innerContentsBinding.maxPassengersBackSeatCheck.isEnabled = !contents.rideEditDetails.comfortLocked
        innerContentsBinding.maxPassengersBackSeatCheck.setChecked(rideDraftContents.comfort, doNotNotifyListener = true)
    }

    /**
     * The first and last waypoints give the origin and destination; the ones in between are
     * listed as the via detail text.
     */
    private fun showWaypoints(contents: EditRideScreenContents) {
        val waypoints = contents.rideDraftUIContents.geocodedWaypoints
        // The summary hides for a locked ride or for no waypoints. With no waypoints the method
        // stops here; when the ride is only locked, the summary is still bound.
        innerContentsBinding.routeSummaryView.visibility = if (contents.rideEditDetails.locked || waypoints.isEmpty()) View.GONE else View.VISIBLE
        if (waypoints.isEmpty()) return

        // Middle waypoints are turned into text by
        // EditRideActivityShowWaypointsDetailTextViaLocationsClosure and joined with ", ".
        // Example: waypoints A, B, C give origin A, destination C and a detail text from B alone,
        // and two waypoints give a null detail text.
        val detailText = if (waypoints.size > 2) {
            L10n.RideDataView.by(waypoints.subList(1, waypoints.size - 1).joinToString(", ", transform = EditRideActivityShowWaypointsDetailTextViaLocationsClosure))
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

            // An exhaustive when over both alert levels, so mode and textColor are definitely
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
            // With no alert the title goes back to black, so the orange of an earlier HIGH alert
            // does not linger.
            innerContentsBinding.priceStepperCell.setTitleColor(StepperCell.TextColor.BLACK)
            innerContentsBinding.priceWarningCell.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are dropped before any request code is matched.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            EditRideScreenConstants.REQUEST_CODE_PICK_DATE_TIME -> {
                // The result string from "EXTRA_RESULT" is parsed by objectMapper; requireNotNull
                // throws IllegalArgumentException if the intent or the extra is missing.
                val result = objectMapper.readValue(
                    requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                    EditRideActivityOnActivityResultInlinedReadValueClosure()
                )
                // Only a Picked result carries a date and time; any other
                // DateAndTimePickerScreenResult is ignored.
                if (result is DateAndTimePickerScreenResult.Picked) {
                    presenter.onDateTimeSelected(result.dateTime)
                }
            }
            // The route and leg price results are forwarded without reading anything from the
            // intent.
            EditRideScreenConstants.REQUEST_CODE_EDIT_ROUTE -> presenter.onRouteChanged()
            EditRideScreenConstants.REQUEST_CODE_ADJUST_RIDE_ROUTE_LEGS_PRICES -> presenter.onLegPricesAdjusted()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupRideRouteLegs()

        // min 1 and max 8 are starting values. showCarDetails replaces both from the contents, and
        // for a locked ride min becomes the booked seat count.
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
        // The conflict is shown in the device's default zone, with its time at SMALL size and its
        // date at MEDIUM.
        val zoneId = ZoneId.systemDefault()
        val message = with(DateAndTimeFormattingExtensions) {
            val localizedDateTime = conflictDateTime.toLocalizedDateTime(zoneId)
            L10n.Ride.SelectDates.AlreadyBooked.message(
                localizedDateTime.toBackendTime().toPresentationString(FormattingSize.SMALL),
                localizedDateTime.toBackendDate().toPresentationString(zoneId, FormattingSize.MEDIUM)
            )
        }
        // A null positive listener means the button only closes the dialog.
        AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
            .setTitle(L10n.Ride.SelectDates.AlreadyBooked.title)
            .setMessage(message)
            .setPositiveButton(L10n.Ride.SelectDates.AlreadyBooked.buttonTitle, null)
            .show()
    }

    /**
     * One instance is attached in setupListeners and detached and re-attached in
     * showCommentToPassengers. Its callbacks forward to onTextInputStarted and
     * onCommentToPassengersUpdated.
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
