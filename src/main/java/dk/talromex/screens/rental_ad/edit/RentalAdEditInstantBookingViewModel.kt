/*
 * Drives the screen for editing a rental ad's instant booking settings: each resume fetches them
 * from the backend by the ad id in the screen args, and fold hands the result to one of two
 * handler objects that receive this view model. User actions either navigate, send the current
 * contents back behind a loading HUD, or call updateExistingContentsIfNeeded with a checker and a
 * producer of new contents. All work runs in viewModelScope coroutines, so it is cancelled when
 * the view model is cleared.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.fold

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenArgs

import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalAdEditInstantBookingViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditInstantBookingScreenArgs, RentalAdEditInstantBookingScreenContents>() {

    /**
     * Type token that keeps the generic ScreenState of these contents available to Jackson despite
     * erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditInstantBookingScreenContents>> =
        RentalAdEditInstantBookingViewModelStateTypeReferenceClosure()

    override fun onResume() {
        super.onResume()
        // Loading on every resume, not once, means returning from the handover times screen
        // fetches the settings again.
        load()
    }

    private fun load() {
        viewModelScope.launch {
            // Both handlers get this view model so they can update its state, and fold runs one of
            // them depending on the call's outcome.
            with(RentalAdEndpoints) { backendClient.getRentalAdEditInstantBooking(id = args.rentalAdId) }.fold(
                RentalAdEditInstantBookingViewModelLoadClosure1x1(this@RentalAdEditInstantBookingViewModel),
                RentalAdEditInstantBookingViewModelLoadClosure1x2(this@RentalAdEditInstantBookingViewModel)
            )
        }
    }

    fun onToggleInstantBookingClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditInstantBookingViewModelOnToggleInstantBookingClickedClosure1x1(),
                newContentsProducer = RentalAdEditInstantBookingViewModelOnToggleInstantBookingClickedClosure1x2(),
            )
        }
    }

    fun onHandoverTimesClicked() {
        // The key exchange schedule args are passed as an object with no ad id.
        navigate(screenNavigation = ScreenNavigation.Start(args = KeyExchangeScheduleScreenArgs))
    }

    fun onActionClicked(action: RentalAdEditInstantBooking.FaqSection.Element.Response.Action) {
        viewModelScope.launch {
            // The tapped FAQ action goes only to the producer, and the checker takes no input.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditInstantBookingViewModelOnActionClickedClosure1x1(),
                newContentsProducer = RentalAdEditInstantBookingViewModelOnActionClickedClosure1x2(action),
            )
        }
    }

    fun onActionButtonClicked() {
        // The loading HUD is shown before the request, and the update body is read from the state
        // snapshot the block receives.
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            showProgressHUD(progressHUDState = ProgressHUDState.Loading)

            with(RentalAdEndpoints) { backendClient.updateRentalAdEditInstantBooking(id = args.rentalAdId, updateRentalAdEditInstantBooking = stateWithContents.contents.updateRentalAdEditInstantBooking) }.fold(
                RentalAdEditInstantBookingViewModelOnActionButtonClickedClosure1x1(this@RentalAdEditInstantBookingViewModel),
                RentalAdEditInstantBookingViewModelOnActionButtonClickedClosure1x2(this@RentalAdEditInstantBookingViewModel),
            )
        }
    }

    fun onBookingNoticeClicked() {
        // The snapshot the block receives is handed whole to the producer.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditInstantBookingViewModelOnBookingNoticeClickedClosure1x1(),
                newContentsProducer = RentalAdEditInstantBookingViewModelOnBookingNoticeClickedClosure1x2(contents),
            )
        }
    }

    fun onBookingNoticeSelected(key: Long) {
        viewModelScope.launch {
            // The selected key feeds both the checker and the producer, and a third successUpdate
            // handler, given this view model, is also passed.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditInstantBookingViewModelOnBookingNoticeSelectedClosure1x1(key),
                newContentsProducer = RentalAdEditInstantBookingViewModelOnBookingNoticeSelectedClosure1x2(key),
                successUpdate = RentalAdEditInstantBookingViewModelOnBookingNoticeSelectedClosure1x3(this@RentalAdEditInstantBookingViewModel),
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditInstantBookingViewModelOnBottomSheetClosedClosure1x1(),
                newContentsProducer = RentalAdEditInstantBookingViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }
}
