/*
 * On success, tells the attached view, if there is one, to show the ride-updated hint and finish.
 * It then clears the draft interactor, which happens even without a view.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.utils.L10n

internal class EditRidePresenterPostRidesEditClosure1x2(
    private val presenter: EditRidePresenter,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        presenter.view?.run {
            showMessage(L10n.Ride.Edit.rideUpdatedHint)
            finish()
        }
        presenter.editRideDraftInteractor.clear()
    }
}
