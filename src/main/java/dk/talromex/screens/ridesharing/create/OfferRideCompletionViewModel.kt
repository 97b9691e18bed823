/*
 * Drives the ride-offer completion screen, whose state is always the same fixed contents. Closing
 * it replaces the navigation stack and then clears the ride draft. The new stack starts on the
 * main screen's Rides tab, and adds the ride details screen on top when a ride ID is present.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenArgs
import javax.inject.Inject

class OfferRideCompletionViewModel @Inject constructor(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
) : ScreenViewModel<OfferRideCompletionScreenArgs, OfferRideCompletionScreenContents>() {
    /**
     * Keeps the full generic state type so the base class can deserialize saved state despite type
     * erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<OfferRideCompletionScreenContents>>() {}

    override suspend fun createInitialState(): ScreenState<OfferRideCompletionScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(contents = OfferRideCompletionScreenContents)

    fun onClose() {
        // When goToRideId is null, listOfNotNull drops the details entry, leaving only the main
        // screen in the stack.
        val rideID = args.ridesCreateComplete.goToRideId
        navigate(
            ScreenNavigation.StartStack(
                listOfNotNull(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                        tabType = UserTabType.Rides,
                    ),
                    rideID?.let {
                        RideDetailsScreenArgs(
                            rideId = it,
                            matchedPickup = null,
                            matchedDropoff = null,
                            showFraudDialog = args.ridesCreateComplete.fraud,
                        )
                    },
                ),
            ),
        )
        // Clears the ride draft only after navigation has been requested.
        createRideDraftInteractor.clear()
    }
}
