/*
 * Manages the screen for editing a rental ad's delivery radius, holding the state and handling
 * every user action on it. Loading and saving both go through `update`, which runs one job at a
 * time and folds the outcome into one of two handlers. Most dialog, bottom sheet and radius
 * actions go through `updateExistingContentsIfNeeded` with a pair of handlers, and some also pass
 * a success handler. The map and range price actions read the current state snapshot and navigate
 * away. `onResume` reloads the contents unless the state is already Updating or Updated.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.core.text.isNotBlank
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.map.MapScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RentalAdEditDeliveryRadiusViewModel @Inject constructor() : ScreenViewModel<RentalAdEditDeliveryRadiusScreenArgs, RentalAdEditDeliveryRadiusScreenContents>() {

    /**
     * Jackson's TypeReference keeps the full generic type
     * `ScreenState<RentalAdEditDeliveryRadiusScreenContents>`, which type erasure would otherwise
     * lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditDeliveryRadiusScreenContents>> =
        RentalAdEditDeliveryRadiusViewModelStateTypeReferenceClosure()

    /**
     * Holds the running update so a newer call can cancel it. It is null until the first update.
     */
    private var updateJob: Job? = null

    /**
     * The `save` flag separates a save (true, from the action button) from a plain reload (false,
     * from onResume). It is passed on to the work and to the second result handler.
     */
    internal fun update(save: Boolean) {
        // Cancels any update still in flight, so only the most recent call can go on to change the
        // state.
        updateJob?.cancel()
        // The snapshot is the state when the job starts. UPDATE_INITIATED is applied to it before
        // any work, so the screen shows the update as started.
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The work gets the snapshot, the flag and this view model. Its outcome is folded into
            // exactly one of the two handlers that follow.
            RentalAdEditDeliveryRadiusViewModelUpdateClosure1x1(state, save, this@RentalAdEditDeliveryRadiusViewModel).fold(
                RentalAdEditDeliveryRadiusViewModelUpdateClosure1x2(this@RentalAdEditDeliveryRadiusViewModel),
                RentalAdEditDeliveryRadiusViewModelUpdateClosure1x3(save, this@RentalAdEditDeliveryRadiusViewModel)
            )
        }
    }

    fun onActionButtonClicked() = update(true)

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditDeliveryRadiusViewModelOnBottomSheetClosedClosure1x1(),
                RentalAdEditDeliveryRadiusViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    /**
     * The chosen feedback goes only to the second handler. The success handler receives this view
     * model.
     */
    fun onDisableConfirmationConfirmed(disableFeedback: UpdateRentalAdEditDeliveryRadius.DisableFeedback) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditDeliveryRadiusViewModelOnDisableConfirmationConfirmedClosure1x1(),
                RentalAdEditDeliveryRadiusViewModelOnDisableConfirmationConfirmedClosure1x2(disableFeedback),
                successUpdate = RentalAdEditDeliveryRadiusViewModelOnDisableConfirmationConfirmedClosure1x3(this@RentalAdEditDeliveryRadiusViewModel)
            )
        }
    }

    fun onDistanceMapClicked() {
        viewModelScope.launchWithStateSnapshot { state ->
            val location = requireNotNull(state.contentsOrNull()?.rentalAdEditDeliveryRadius?.distanceSection?.location)
            // The map circle expects its radius in meters
            val circle = MapContentItem.Circle(location.coordinates, location.radiusKm * 1000.0)
            // The marker sits on the same coordinates as the circle's centre. For example, a 5 km
            // radius gives a 5000.0 m circle around the pin.
            val markerPin = MapContentItem.Marker(location.coordinates, MapContentItem.Marker.Image.Parking)
            navigate(
                ScreenNavigation.Start(
                    MapScreenArgs(
                        location.mapScreen.title,
                        location.mapScreen.subtitle,
                        mapContentItems = listOf(circle, markerPin)
                    )
                )
            )
        }
    }

    fun onEnableDeliveryRadiusClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditDeliveryRadiusViewModelOnEnableDeliveryRadiusClickedClosure1x1(),
                RentalAdEditDeliveryRadiusViewModelOnEnableDeliveryRadiusClickedClosure1x2(),
                successUpdate = RentalAdEditDeliveryRadiusViewModelOnEnableDeliveryRadiusClickedClosure1x3(this@RentalAdEditDeliveryRadiusViewModel)
            )
        }
    }

    /**
     * The dialog is dismissed before the check, so it closes even when nothing is sent.
     */
    fun onFeedbackDialogConfirmed(feedback: String?) {
        onFeedbackDialogDismiss()

        // Only feedback that passes `isNotBlank` is posted. Otherwise no request is made and no
        // progress HUD appears.
        if (feedback.isNotBlank()) {
            viewModelScope.launch {
                // The loading HUD is shown before the request. One of the two handlers below takes
                // the result.
                showProgressHUD(ProgressHUDState.Loading)
                // `args.rentalAdId` identifies the ad the feedback belongs to. `backendClient`
                // comes from the base view model.
                with(RentalAdEndpoints) { backendClient.postRentalAdEditDeliveryFeedback(args.rentalAdId, feedback) }.fold(
                    RentalAdEditDeliveryRadiusViewModelOnFeedbackDialogConfirmedClosure1x1(this@RentalAdEditDeliveryRadiusViewModel),
                    RentalAdEditDeliveryRadiusViewModelOnFeedbackDialogConfirmedClosure1x2(this@RentalAdEditDeliveryRadiusViewModel)
                )
            }
        }
    }

    fun onFeedbackDialogDismiss() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditDeliveryRadiusViewModelOnFeedbackDialogDismissClosure1x1(),
                RentalAdEditDeliveryRadiusViewModelOnFeedbackDialogDismissClosure1x2()
            )
        }
    }

    fun onFeedbackDialogOpen() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditDeliveryRadiusViewModelOnFeedbackDialogOpenClosure1x1(),
                RentalAdEditDeliveryRadiusViewModelOnFeedbackDialogOpenClosure1x2()
            )
        }
    }

    fun onLocationRadiusClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditDeliveryRadiusViewModelOnLocationRadiusClickedClosure1x1(),
                RentalAdEditDeliveryRadiusViewModelOnLocationRadiusClickedClosure1x2()
            )
        }
    }

    /**
     * The selected radius reaches both handlers. Only a successful change runs the success handler
     * with this view model.
     */
    fun onLocationRadiusSelected(radiusKm: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditDeliveryRadiusViewModelOnLocationRadiusSelectedClosure1x1(radiusKm),
                RentalAdEditDeliveryRadiusViewModelOnLocationRadiusSelectedClosure1x2(radiusKm),
                successUpdate = RentalAdEditDeliveryRadiusViewModelOnLocationRadiusSelectedClosure1x3(this@RentalAdEditDeliveryRadiusViewModel)
            )
        }
    }

    fun onRangePriceClicked(rangePrice: RentalAdEditDeliveryRadius.PricingSection.RangePrice) {
        // UPDATE_PENDING is applied before leaving for the range price screen. On return, onResume
        // reloads whenever the resulting state is neither Updating nor Updated.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(
                ScreenNavigation.Start(
                    RentalAdEditDeliveryRangePriceScreenArgs(
                        key = rangePrice.key,
                        rentalAdId = args.rentalAdId
                    )
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updating && state !is ScreenState.ScreenStateWithContents.Updated) {
                update(false)
            }
        }
    }
}
