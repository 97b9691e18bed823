/*
 * Drives a rental delivery-options screen. On resume it loads contents unless the state is already
 * Updated. Each user edit, a picked location or a radio change, rewrites the held contents and
 * then reloads. update() publishes an update-initiated state before running the load closure,
 * whose outcome is folded into two handler closures. updateJob lets each new update() cancel the
 * previous load.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptionsLocation
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenResult
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RentalBookingOptionsDeliveryViewModel @Inject constructor() : ScreenViewModel<RentalBookingOptionsDeliveryScreenArgs, RentalBookingOptionsDeliveryScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RentalBookingOptionsDeliveryScreenContents>> =
        RentalBookingOptionsDeliveryViewModelStateTypeReferenceClosure()

    /**
     * Holds the latest load started by update(), so a newer call cancels it before launching its
     * own.
     */
    private var updateJob: Job? = null

    override fun onResume() {
        super.onResume()

        // Decides from a state snapshot: a state that is not Updated, for example one that is
        // still loading or failed, triggers a reload, while an Updated state keeps its contents.
        viewModelScope.launchWithStateSnapshot { currentState ->
            if (currentState !is ScreenState.ScreenStateWithContents.Updated)
                update()
        }
    }

    fun update() {
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot { stateSnapshot ->

            val newState = stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
            updateState(newState)

            RentalBookingOptionsDeliveryViewModelUpdateClosure1x1(stateSnapshot, this@RentalBookingOptionsDeliveryViewModel).fold(
                RentalBookingOptionsDeliveryViewModelUpdateClosure1x2(this@RentalBookingOptionsDeliveryViewModel),
                RentalBookingOptionsDeliveryViewModelUpdateClosure1x3(this@RentalBookingOptionsDeliveryViewModel)
            )
        }
    }

    fun onActionButtonClicked() {
        navigate(ScreenNavigation.Finish)
    }

    fun onLocationAdded(result: SelectLocationScreenResult) {
        viewModelScope.launch {
            // requireNotNull throws inside this coroutine if the chosen waypoint has no placeId,
            // and then no contents are changed.
            val location = UpdateRentalBookingOptionsLocation.Location(
                result.geocodedWaypoint.name,
                requireNotNull(result.geocodedWaypoint.placeId)
            )
            // The checker always returns true, so this check never skips the edit; on success
            // update() reloads with the new location.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { contents ->
                    contents.copy(
                        updateRentalBookingOptionsLocation = contents.updateRentalBookingOptionsLocation.copy(
                            location = location
                        )
                    )
                },
                successUpdate = { update() }
            )
        }
    }

    /**
     * A cancelled pick still triggers the same reload that follows a successful edit.
     */
    fun onLocationCancelled() = update()

    fun onOptionElementRadioChanged(
        control: RentalBookingOptionsLocation.Section.Element.Option.Control.Radio,
        optionElement: RentalBookingOptionsLocation.Section.Element.Option
    ) {
        viewModelScope.launch {
            // Same edit-then-reload pattern as onLocationAdded, with the new contents and the
            // success step supplied by closure classes.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = RentalBookingOptionsDeliveryViewModelOnOptionElementRadioChangedClosure1x2(optionElement, control),
                successUpdate = RentalBookingOptionsDeliveryViewModelOnOptionElementRadioChangedClosure1x3(this@RentalBookingOptionsDeliveryViewModel)
            )
        }
    }
}
