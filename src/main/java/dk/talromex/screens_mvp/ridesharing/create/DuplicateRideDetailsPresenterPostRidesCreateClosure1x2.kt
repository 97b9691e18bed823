/*
 * Finishes a successful ride creation: the event is tracked, navigation restarts on a new screen
 * stack, and the stored ride draft is cleared last.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.rides.RidesCreateComplete
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenArgs

internal class DuplicateRideDetailsPresenterPostRidesCreateClosure1x2(
    private val presenter: DuplicateRideDetailsPresenter,
) : suspend (RidesCreateComplete) -> Unit {

    override suspend fun invoke(ridesCreateComplete: RidesCreateComplete) {
        presenter.firebaseEventTracker.track(FirebaseEvent.RIDE_CREATE)

        // The stack always starts at the main screen on the Rides tab; listOfNotNull drops the
        // ride details screen when goToRideId is null.
        presenter.navigationController.startScreenStack(
            listOfNotNull(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(tabType = UserTabType.Rides),
                ridesCreateComplete.goToRideId?.let { rideId ->
                    RideDetailsScreenArgs(rideId, null, null, ridesCreateComplete.fraud)
                },
            )
        )

        presenter.createRideDraftInteractor.clear()
    }
}
