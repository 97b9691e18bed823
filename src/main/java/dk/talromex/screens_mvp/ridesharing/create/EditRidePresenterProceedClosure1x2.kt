/*
 * Reacts to a ride-conflict check: with no collisions it submits the edit; otherwise it sets the
 * screen state to Updated with its current contents and passes the first collision to the view.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.ridesharing.RideConflicts
import dk.talromex.screens.ScreenState

internal class EditRidePresenterProceedClosure1x2(
    private val presenter: EditRidePresenter,
) : suspend (RideConflicts) -> Unit {
    override suspend fun invoke(conflicts: RideConflicts) {
        // Only the first collision reaches the dialog.
        val firstConflict = conflicts.collisions.firstOrNull()

        if (firstConflict == null) {
            // Done for edit ride functionality
            presenter.postRidesEdit()
        } else {
            // There are still conflicts, show dialog info
            presenter.state = ScreenState.ScreenStateWithContents.Updated(presenter.state.requireContents())
            // The view is nullable, so with no attached view the dialog is skipped.
            presenter.view?.showConflictDialog(firstConflict)
        }
    }
}
