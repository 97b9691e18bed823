/*
 * On a successful ride creation, tracks a RIDE_CREATE Firebase event and then starts a new screen
 * stack of two screens: the main screen on its rides tab, followed by the completion screen
 * carrying the created rides.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.rides.RidesCreateComplete
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.main.MainScreenArgs

internal class OfferRideDetailsPresenterOnActionButtonClickedClosure1x2(
    private val presenter: OfferRideDetailsPresenter
) : suspend (RidesCreateComplete) -> Unit {

    override suspend fun invoke(ridesCreateComplete: RidesCreateComplete) {
        presenter.firebaseEventTracker.track(FirebaseEvent.RIDE_CREATE)
        // The main screen args are the empty defaults with only tabType changed, and they come
        // first in the list, before the completion screen.
        presenter.navigationController.startScreenStack(
            listOf<ScreenArgs>(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                    tabType = UserTabType.Rides
                ),
                OfferRideCompletionScreenArgs(
                    ridesCreateComplete
                )
            )
        )
    }
}
