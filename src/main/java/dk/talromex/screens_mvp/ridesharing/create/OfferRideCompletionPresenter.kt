/*
 * Presenter for the ride-offer completion screen. On create it publishes the data-less contents at
 * once. On close it finishes the screen, then starts a new screen stack. It clears the stored ride
 * draft last.
 */
package dk.talromex.screens_mvp.ridesharing.create

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenArgs
import javax.inject.Inject

class OfferRideCompletionPresenter @Inject constructor(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val navigationController: ActivityNavigationController,
) : ScreenPresenter<OfferRideCompletionScreenArgs, OfferRideCompletionScreenContents, OfferRideCompletionScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        state = ScreenState.ScreenStateWithContents.Updated(OfferRideCompletionScreenContents)
    }
    /**
     * The screen shows no action button, so there is nothing to handle.
     */
    override fun onActionButtonClicked() { }

    fun onClose() {
        view?.finish()
        // The stack always opens the main screen on its Rides tab. Ride details are added on top
        // only when the completion result names a ride to go to, and they carry that result's
        // fraud value.
        navigationController.startScreenStack(
                listOfNotNull(
                        MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                                tabType = UserTabType.Rides,
                        ),
                        args.ridesCreateComplete.goToRideId?.let { rideId ->
                            RideDetailsScreenArgs(
                                rideId,
                                null,
                                null,
                                args.ridesCreateComplete.fraud,
                            )
                        },
                )
        )
        // The draft is cleared only after navigation has started.
        createRideDraftInteractor.clear()
    }
}
