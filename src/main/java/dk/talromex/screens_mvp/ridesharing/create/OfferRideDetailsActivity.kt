/*
 * Renders the ride-offer details form from an OfferRideDetailsScreenContents snapshot and reports
 * every user action to the presenter. Data flows one way: contents come in through showContents,
 * which redraws every section, and events go out as presenter calls from the listeners set up in
 * onCreate. onCreate must create both adapters before the first showContents, because the show
 * helpers write into them. Almost every listener first clears focus from the comment field. The
 * comment field's delayed text watcher is detached whenever the view itself writes text into that
 * field.
 */
package dk.talromex.screens_mvp.ridesharing.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.R
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.databinding.ActivityOfferRideDetailsInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.presentationName
import dk.talromex.utils.extensions.getAlertForPrice
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.recycler.adapter.PaymentOptionsAdapter
import dk.talromex.view.recycler.adapter.RideRouteLegsAdapter
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.component.StepperCell

class OfferRideDetailsActivity : Hilt_OfferRideDetailsActivity<OfferRideDetailsScreenArgs, OfferRideDetailsScreenContents, ActivityOfferRideDetailsInnerContentsBinding, OfferRideDetailsPresenter, OfferRideDetailsScreenView>(), OfferRideDetailsScreenView {

    /**
     * Assigned only in setupPaymentOptions during onCreate; showPaymentOptions dereferences it, so
     * any showContents call before that point would throw UninitializedPropertyAccessException.
     */
    lateinit var paymentOptionsAdapter: PaymentOptionsAdapter

    /**
     * Assigned in setupRideRouteLegs during onCreate; showLegs both fills it and reads its legs
     * back to decide section visibility.
     */
    lateinit var rideRouteLegsAdapter: RideRouteLegsAdapter

    override val argsClass = OfferRideDetailsScreenArgs::class.java

    /**
     * An anonymous TypeReference subclass keeps the generic argument
     * ScreenState<OfferRideDetailsScreenContents> available at runtime, which Jackson needs
     * because a plain class literal would lose the type parameter.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<OfferRideDetailsScreenContents>>() {}

    /**
     * attachToParent is true, so the inflated root is added to innerContentsLayoutContainer
     * immediately.
     */
    override fun inflateInnerContentsBinding(): ActivityOfferRideDetailsInnerContentsBinding =
        ActivityOfferRideDetailsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * Each helper fully overwrites its own section from the same contents object, so the whole
     * form is redrawn on every call and no helper depends on another's output.
     */
    override fun showContents(contents: OfferRideDetailsScreenContents) {
        super.showContents(contents)
        showCoronaNotice(contents)
        showPricing(contents)
        showLegs(contents)
        showPaymentOptions(contents)
        showCarDetails(contents)
        showSettings(contents)
        showPreferences(contents)
        showCommentToPassengers(contents)
        showPaymentFacilitatorAgreement(contents)
    }

    /**
     * Called by every non-text listener before it notifies the presenter, so the comment field
     * never keeps focus while another control is being changed.
     */
    private fun clearCommentToPassengersFocus() {
        innerContentsBinding.commentToPassengersTextAreaCell.clearFocus()
    }

    private fun setupListeners() {
        innerContentsBinding.priceSectionTitle.setQuestionMarkClickListener {
            clearCommentToPassengersFocus()
            presenter.onPriceInfoClicked()
        }

        // Fires on every tap; it runs together with the debounced listener below.
        innerContentsBinding.priceStepperCell.countChangedListener = { newValue ->
            clearCommentToPassengersFocus()
            presenter.onPriceChanging(newValue)
        }

        // Fires only after the count has been still for the delay set below. For example, three
        // quick taps on plus within 300 ms produce three onPriceChanging calls but a single
        // onPriceChanged with the final value.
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

        // The watcher is a stored instance rather than a lambda, because showCommentToPassengers
        // must remove and re-add this exact object around its own setText.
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

    private fun setupPaymentOptions() {
        // The bound reference captures the presenter instance at this moment, so the presenter
        // must already exist when onCreate calls this.
        paymentOptionsAdapter = PaymentOptionsAdapter(presenter::onPaymentOptionSelected)
        innerContentsBinding.paymentOptionsRecyclerView.adapter = paymentOptionsAdapter
    }

    private fun setupRideRouteLegs() {
        rideRouteLegsAdapter = RideRouteLegsAdapter()
        innerContentsBinding.legPricesView.adapter = rideRouteLegsAdapter
    }

    private fun showCarDetails(contents: OfferRideDetailsScreenContents) {
        val rideDraftContents = contents.rideDraftUIContents

        val seatCount = rideDraftContents.seatsCount
        val seatsMax = rideDraftContents.seatsMax

        innerContentsBinding.seatsCountCell.max = seatsMax
        innerContentsBinding.seatsCountCell.updateStep(seatCount)

        // The singular string is used only when seatCount is exactly 1. The number printed is read
        // back from the cell's step after updateStep, not taken from seatCount directly.
        innerContentsBinding.seatsCountCell.setTitle(
            when (seatCount) {
                1 -> L10n.Shared.Seats.singular(innerContentsBinding.seatsCountCell.step.toString())
                else -> L10n.Shared.Seats.plural(innerContentsBinding.seatsCountCell.step.toString())
            }
        )

        innerContentsBinding.luggageCell.setText(rideDraftContents.luggage.presentationName)
    }

    private fun showCommentToPassengers(contents: OfferRideDetailsScreenContents) {
        val commentToPassengers = contents.rideDraftUIContents.notes

        // only update the view while the user is not editing the comment
        if (!contents.textInputEditionInProgress) {
            // Text is rewritten only when it differs, so an echo of what the user already typed
            // leaves the field and cursor untouched.
            if (commentToPassengers != innerContentsBinding.commentToPassengersTextAreaCell.text) {
                // Without detaching, setText would fire the watcher and report the presenter's own
                // value back as a new user edit through onTextInputStarted and
                // onCommentToPassengersUpdated.
                innerContentsBinding.commentToPassengersTextAreaCell.removeTextChangedListener(commentToPassengersDelayedTextWatcher)

                // The selection is captured before setText, which moves the cursor, and is
                // restored right after it.
                val selectionStart = innerContentsBinding.commentToPassengersTextAreaCell.selectionStart
                val selectionEnd = innerContentsBinding.commentToPassengersTextAreaCell.selectionEnd

                innerContentsBinding.commentToPassengersTextAreaCell.setText(commentToPassengers)

                innerContentsBinding.commentToPassengersTextAreaCell.setSelection(selectionStart, selectionEnd)

                innerContentsBinding.commentToPassengersTextAreaCell.addTextChangedListener(commentToPassengersDelayedTextWatcher)
            }
        }
    }

    private fun showCoronaNotice(contents: OfferRideDetailsScreenContents) {
        val showCoronaLimitation = contents.rideCreateDetails.showCoronaLimitation

        // GONE rather than INVISIBLE, so the hidden notice takes no layout space.
        innerContentsBinding.coronaNoticeCell.visibility = if (showCoronaLimitation) View.VISIBLE else View.GONE
        // the section view follows the notice's visibility
        innerContentsBinding.coronaNoticeSectionView.visibility = innerContentsBinding.coronaNoticeCell.visibility
    }

    private fun showLegs(contents: OfferRideDetailsScreenContents) {
        val rideDraftContents = contents.rideDraftUIContents

        // Legs are shown only when useWaypointsAsPickup is true; otherwise the adapter is cleared
        // with an empty list.
        rideRouteLegsAdapter.legs = (
            rideDraftContents.legs.takeIf { rideDraftContents.useWaypointsAsPickup } ?: emptyList()
        )

        // Visibility is derived from the adapter's list after setLegs, so the three leg views hide
        // in both cases. For example, useWaypointsAsPickup false with three legs hides them, and
        // true with zero legs also hides them.
        val showLegPrices = rideRouteLegsAdapter.legs.isNotEmpty()
        innerContentsBinding.legPricesSectionTitle.visibility = if (showLegPrices) View.VISIBLE else View.GONE
        innerContentsBinding.legPricesView.visibility = if (showLegPrices) View.VISIBLE else View.GONE
        innerContentsBinding.adjustLegPricesButtonCell.visibility = if (showLegPrices) View.VISIBLE else View.GONE
    }

    private fun showPaymentFacilitatorAgreement(contents: OfferRideDetailsScreenContents) {
        val rideCreateDetails = contents.rideCreateDetails

        // When showPfa is false, the checkbox state is left as it was and only the agreement views
        // are hidden.
        if (rideCreateDetails.showPfa) {
            innerContentsBinding.paymentFacilitatorAgreementCheckBox.setChecked(
                contents.rideDraftUIContents.acceptPfa,
                doNotNotifyListener = false
            )

            innerContentsBinding.paymentFacilitatorAgreementCheckBox.visibility = View.VISIBLE
            innerContentsBinding.paymentFacilitatorAgreementLink.visibility = View.VISIBLE
            innerContentsBinding.paymentFacilitatorAgreementSpacing.visibility = View.VISIBLE
        } else {
            innerContentsBinding.paymentFacilitatorAgreementCheckBox.visibility = View.GONE
            innerContentsBinding.paymentFacilitatorAgreementLink.visibility = View.GONE
            innerContentsBinding.paymentFacilitatorAgreementSpacing.visibility = View.GONE
        }
    }

    private fun showPaymentOptions(contents: OfferRideDetailsScreenContents) {
        val paymentOptions = contents.rideCreateDetails.pricing.paymentOptions

        // A null payment options list hides the section; the adapter keeps whatever items it held
        // before.
        if (paymentOptions != null) {
            paymentOptionsAdapter.items = paymentOptions

            // The selection is applied after setItems, so it refers to the list just set.
            paymentOptionsAdapter.selectedPaymentOption = contents.rideDraftUIContents.paymentOption

            innerContentsBinding.paymentOptionsSectionTitle.visibility = View.VISIBLE
            innerContentsBinding.paymentOptionsRecyclerView.visibility = View.VISIBLE
        } else {
            innerContentsBinding.paymentOptionsSectionTitle.visibility = View.GONE
            innerContentsBinding.paymentOptionsRecyclerView.visibility = View.GONE
        }
    }

    private fun showPreferences(contents: OfferRideDetailsScreenContents) {
        val ridePreferences = contents.rideDraftUIContents.preferences

        // Field names differ from the view names: childrenCheck follows kids and petsCheck follows
        // animals. This matches the listeners, which map childrenCheck to KIDS and petsCheck to
        // PETS.
        innerContentsBinding.viewRidePreferencesBinding.musicCheck.setChecked(ridePreferences.music, doNotNotifyListener = false)
        innerContentsBinding.viewRidePreferencesBinding.childrenCheck.setChecked(ridePreferences.kids, doNotNotifyListener = false)
        innerContentsBinding.viewRidePreferencesBinding.petsCheck.setChecked(ridePreferences.animals, doNotNotifyListener = false)
        innerContentsBinding.viewRidePreferencesBinding.smokingCheck.setChecked(ridePreferences.smoking, doNotNotifyListener = false)
    }

    private fun showPricing(contents: OfferRideDetailsScreenContents) {
        val ridePriceSuggestion = contents.ridePriceSuggestion
        val pricing = contents.rideCreateDetails.pricing

        // The stepper's range, step size and current value all come from
        // rideCreateDetails.pricing. The separate ridePriceSuggestion is used only for the alert
        // lookup and the warning text.
        innerContentsBinding.priceStepperCell.allowFree = pricing.allowFree
        innerContentsBinding.priceStepperCell.min = pricing.minimum.amount.intValue
        innerContentsBinding.priceStepperCell.max = pricing.maximum.amount.intValue
        innerContentsBinding.priceStepperCell.stepSize = pricing.step.amount.intValue
        innerContentsBinding.priceStepperCell.updateStep(pricing.suggestion.amount.intValue)
        innerContentsBinding.priceStepperCell.setTitle(L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(pricing.suggestion)))
        innerContentsBinding.priceStepperCell.setSubtitle(L10n.Ride.Create.Details.PricePerSeat.subtitle(CurrencyUtils.format(pricing.earnings)))

        // The alert is looked up for the current suggested price; a null result means no alert
        // applies and clears the warning below.
        val priceAlert = ridePriceSuggestion.alerts.getAlertForPrice(pricing.suggestion.amount.intValue)
        updatePriceWarning(priceAlert?.level, ridePriceSuggestion.suggestion)

        // The footnote's visibility follows showPriceFootnote alone, independent of any price
        // alert.
        innerContentsBinding.pricePerSeatSectionFooter.visibility = when {
            contents.rideCreateDetails.showPriceFootnote -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun showSettings(contents: OfferRideDetailsScreenContents) {
        val rideDraftContents = contents.rideDraftUIContents

        innerContentsBinding.instantBookingCheck.setChecked(rideDraftContents.instantBooking, doNotNotifyListener = false)
        // When comfortLocked is true the checkbox is disabled, but its checked state is still
        // written from the draft on the next line.
        innerContentsBinding.maxPassengersBackSeatCheck.isEnabled = !contents.rideCreateDetails.defaults.comfortLocked
        innerContentsBinding.maxPassengersBackSeatCheck.setChecked(rideDraftContents.comfort, doNotNotifyListener = false)
    }

    /**
     * Maps an alert level to the stepper title colour and the warning cell's style. LOW gives an
     * INFO highlight with a black title, and HIGH gives a WARNING highlight with an orange title.
     * The warning text is built from the formatted suggestion. Because the when covers both enum
     * values, all three vals are definitely assigned before use.
     */
    private fun updatePriceWarning(alertLevel: RidePriceSuggestion.Alert.AlertLevel?, suggestion: Money) {
        if (alertLevel != null) {
            val mode: HighlightMode
            val textColor: StepperCell.TextColor
            val warningText: String

            when (alertLevel) {
                RidePriceSuggestion.Alert.AlertLevel.LOW -> {
                    mode = HighlightMode.INFO
                    textColor = StepperCell.TextColor.BLACK
                    warningText = L10n.Ride.Create.Details.PricePerSeat.Alert.low(CurrencyUtils.format(suggestion))
                }
                RidePriceSuggestion.Alert.AlertLevel.HIGH -> {
                    mode = HighlightMode.WARNING
                    textColor = StepperCell.TextColor.ORANGE
                    warningText = L10n.Ride.Create.Details.PricePerSeat.Alert.low(CurrencyUtils.format(suggestion))
                }
            }

            innerContentsBinding.priceWarningCell.setHighlightMode(mode)
            innerContentsBinding.priceStepperCell.setTitleColor(textColor)
            innerContentsBinding.priceWarningCell.setContent(warningText)

            innerContentsBinding.priceWarningCell.visibility = View.VISIBLE
        } else {
            // The title colour is reset to black because an earlier call may have turned it
            // orange; without this, the colour would persist after the alert disappears.
            innerContentsBinding.priceStepperCell.setTitleColor(StepperCell.TextColor.BLACK)
            innerContentsBinding.priceWarningCell.visibility = View.GONE
        }
    }

    /**
     * Only an OK result with this request code reaches the presenter; cancelled results and other
     * request codes are passed to super and otherwise ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the leg prices adjustment screen
        if (requestCode == OfferRideDetailsScreenConstants.REQUEST_CODE_ADJUST_RIDE_ROUTE_LEGS_PRICES && resultCode == Activity.RESULT_OK) {
            presenter.onLegPricesAdjusted()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both adapters are created before the listeners are wired and before any contents can
        // arrive, which the lateinit fields require.
        setupRideRouteLegs()
        setupPaymentOptions()

        // The seat count can never go below one.
        innerContentsBinding.seatsCountCell.min = 1
        innerContentsBinding.seatsCountCell.max = 8 // initial value, until the contents set the real maximum

        setupListeners()

        actionButton.setTitle(L10n.Ride.Create.Details.createRideButton)
    }

    /**
     * Builds and shows the partial-routes instant booking dialog, with its title, message and
     * action text taken from L10n.
     */
    override fun showPartialRoutesInstantBookingDialog() {
        with(AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)) {
            val L10nPartialRoutes = L10n.Ride.Create.Details.PartialRoutes.InstantBooking

            setTitle(L10nPartialRoutes.title)
            setCancelable(false)
            setMessage(L10nPartialRoutes.body)
            setPositiveButton(L10nPartialRoutes.action, null)
            show()
        }
        // The presenter is told right after the builder block returns, without waiting for any
        // response to the dialog.
        presenter.onPartialRoutesInstantBookingDialogShown()
    }

    /**
     * Initialized when the activity is constructed, before onCreate. Its lambdas read presenter
     * only when text events occur, so the field can be declared last. The first callback reports
     * that editing has begun, and the second forwards the changed text to the presenter.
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
