/*
 * Runs as a suspend callback after a keyless action succeeds. It shows any returned alert on the
 * view, then reloads the presenter.
 */
package dk.talromex.screens_mvp.rental_ad.keylessstatus

import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess

internal class RentalAdKeylessStatusPresenterPostRentalAdKeylessActionClosure1x2(
    private val presenter: RentalAdKeylessStatusPresenter
) : suspend (RentalAdKeylessActionSuccess) -> Unit {

    override suspend fun invoke(success: RentalAdKeylessActionSuccess) {
        success.alert?.let {
            // If no view is attached, the alert is skipped but the reload still runs.
            presenter.view?.showLockSuccessAlert(it)
        }
        presenter.load()
    }
}
