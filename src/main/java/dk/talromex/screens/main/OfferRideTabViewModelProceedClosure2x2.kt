/*
 * Reacts to the ride-conflict check for the captured screen contents. With no collisions, it
 * starts the ride details screen and passes on the previously created rides from the create route.
 * In every case it then marks the state Outdated and stores the first collision, or null, as the
 * conflict date-time.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.ridesharing.RideConflicts
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsScreenArgs

internal class OfferRideTabViewModelProceedClosure2x2(
    private val viewModel: OfferRideTabViewModel,
    private val contents: OfferRideTabScreenContents,
) : suspend (RideConflicts) -> Unit {
    override suspend fun invoke(conflicts: RideConflicts) {
        val firstCollision = conflicts.collisions.firstOrNull()

        // No conflicting ride: continue to the ride details screen
        if (firstCollision == null) {
            val rideCreateRoute = contents.rideCreateRoute
            viewModel.navigate(
                screenNavigation =
                ScreenNavigation.Start(
                    args =
                    OfferRideDetailsScreenArgs(
                        createdPreviousRides = rideCreateRoute.createdPreviousRides,
                    ),
                ),
            )
        }

        // Runs whether or not navigation happened; with no collision, this writes null and clears
        // any earlier conflict.
        viewModel.updateState(
            newState =
            ScreenState.ScreenStateWithContents.Outdated(
                contents.copy(
                    rideConflictDateTime = firstCollision,
                ),
            ),
        )
    }
}
