/*
 * Drives the rental booking price breakdown screen from backend data. onResume fetches the
 * breakdown only while the screen state has no contents. load moves the state through
 * UPDATE_INITIATED to either UPDATE_FAILED or an Updated state holding the breakdown. The bottom
 * sheet field lives inside those contents: closing the sheet clears it, and link clicks are passed
 * to a separate closure along with this view model.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalBookingPriceBreakdownViewModel @Inject constructor() :
    ScreenViewModel<RentalBookingPriceBreakdownScreenArgs, RentalBookingPriceBreakdownScreenContents>() {
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingPriceBreakdownScreenContents>> =
        RentalBookingPriceBreakdownViewModelStateTypeReferenceClosure()

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalBookingEndpoints) { backendClient.getRentalBookingPriceBreakdown(args.rentalId) }.fold(
                {
                    // A fresh snapshot is taken here because the outer state was captured before
                    // UPDATE_INITIATED was applied, and reusing it would drop that step.
                    withStateSnapshot { state ->
                        updateState(
                            newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED),
                        )
                    }
                },
                { priceBreakdown ->
                    updateState(
                        newState = ScreenState.ScreenStateWithContents.Updated(
                            contents = RentalBookingPriceBreakdownScreenContents(
                                bottomSheetContent = null,
                                rentalBookingPriceBreakdown = priceBreakdown,
                            ),
                        ),
                    )
                },
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // The checker skips the update when no sheet is set, so repeated close calls leave the
            // state untouched.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    contents.bottomSheetContent != null
                },
                newContentsProducer = {
                    it.copy(bottomSheetContent = null)
                },
            )
        }
    }

    fun onPriceSectionLinkClicked(link: RentalBookingPriceBreakdown.PriceSection.Link) {
        viewModelScope.launch(block = RentalBookingPriceBreakdownViewModelOnPriceSectionLinkClickedClosure(link, this))
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                load()
            }
        }
    }
}
