package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.ridesharing.RideConflicts
import dk.talromex.screens.ScreenState

internal class DuplicateRideDetailsPresenterProceedClosure1x2(
    private val presenter: DuplicateRideDetailsPresenter,
) : suspend (RideConflicts) -> Unit {

    /**
     * If there are no collisions, this creates the ride. Otherwise it shows a dialog for the first
     * collision only.
     */
    override suspend operator fun invoke(conflicts: RideConflicts) {
        val conflictingFrom = when {
            conflicts.collisions.isNotEmpty() -> {
                // Just warn about the first collision found.
                conflicts.collisions.first()
            }

            else -> {
                // If there are no ride conflicts, we can go ahead and attempt to create the ride
                presenter.postRidesCreate()
                // Returning here skips the state reset and dialog below, so the ride creation owns
                // the state from this point on.
                return
            }
        }

        // Restore an updated state with unchanged contents before the dialog so the screen is no
        // longer pending.
        presenter.state = ScreenState.ScreenStateWithContents.Updated(presenter.state.requireContents())

        presenter.view?.showConflictDialog(
            conflictDateTime = conflictingFrom,
        )
    }
}
